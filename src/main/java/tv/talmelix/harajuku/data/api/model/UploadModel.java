package tv.talmelix.harajuku.data.api.model;

import org.parceler.Parcel;

@Parcel
public class UploadModel {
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
}
