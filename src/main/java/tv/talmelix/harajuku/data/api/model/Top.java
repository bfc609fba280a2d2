package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sections of the legacy top screen.
 */
public class Top {
    public List<BannerForTop> banners;
    @SerializedName("smallbanners")
    public List<BannerForTop> smallBanners;
    public List<Pickup> pickups;
    @SerializedName("channel")
    public ChannelParent channelParent;
    public List<Category> categories;
    @SerializedName("adindex")
    public int adIndex;

    /**
     * A channel with the clips shown for it.
     */
    public static class ChannelParent {
        public ChannelForTop channel;
        public List<Clip> clips;
    }
}
