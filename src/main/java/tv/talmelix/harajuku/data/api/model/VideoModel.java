package tv.talmelix.harajuku.data.api.model;

/**
 * Plain holder of one video's path, rotation and duration. Fields stay public and can change after
 * construction.
 */
public class VideoModel {
    /**
     * Path of the video file.
     */
    public String filePath;

    /**
     * Rotation of the video.
     */
    public int rotation;

    /**
     * Duration of the input video file.
     */
    public int duration;

    public VideoModel(String filePath, int rotation, int duration) {
        this.filePath = filePath;
        this.rotation = rotation;
        this.duration = duration;
    }
}
