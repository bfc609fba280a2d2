package tv.talmelix.harajuku.data.db.model;

/**
 * A clip saved to the my list on the device while logged out; createdAt is "yyyy-MM-dd HH:mm:ss".
 */
public class LocalMyListModel {
    public int sequence;
    public String createdAt;

    public LocalMyListModel(int sequence, String createdAt) {
        this.sequence = sequence;
        this.createdAt = createdAt;
    }
}
