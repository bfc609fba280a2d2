package tv.talmelix.harajuku.data.api.model;

import com.google.gson.Gson;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

@Parcel
public class UploadModel {
    public enum PostType {
        CAMERA, GALLERY
    }

    /**
     * Strings and nested objects start non-null but lang starts null; unparceling replaces every
     * field with whatever was written.
     */
    public String overlayUrl = "";
    public String overlayText = "";
    public ShopInfo shopInfo = new ShopInfo();

    public String title = "";
    public String description = "";
    public String videoPath = "";
    public String thumbnailPath = "";
    public Boolean isRemovedThumbnail = false;
    public Lang lang;
    public Category category = new Category();
    public ChannelForUpload channel = new ChannelForUpload();

    // Recording state; kept by UploadManager through serialize(), not parcelled.
    public PostType postType;
    /** Name of UploadManager.UploadStatus. */
    public String status = "INIT";
    public List<VideoModel> videos = new ArrayList<>();
    public String previewVideoPath;
    public Bgm bgm;
    public int recordingSec;

    /** JSON of the whole model, read back with Gson in UploadManager.load(). */
    public String serialize() {
        return new Gson().toJson(this);
    }
}
