/*
 * Gson model holding ad clips and trend clips from the keys "adclips" and "trends".
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Clip;

public final class TrendResponse extends BaseResponse {

    @SerializedName("adclips") private List<? extends Clip> adClips;
    @SerializedName("trends") private List<? extends Clip> trendClips;

    /**
     * Returns the stored list viewed as List<Clip> through an unchecked cast; no copy is made, so
     * changes through it reach the field.
     */
    public final List<Clip> getAdClips() {
        return (List<Clip>) this.adClips;
    }

    public final List<Clip> getTrendClips() {
        return (List<Clip>) this.trendClips;
    }

    /**
     * Accepts a list of any Clip subtype and keeps that same list object.
     */
    public final void setAdClips(List<? extends Clip> adClips) {
        this.adClips = adClips;
    }

    public final void setTrendClips(List<? extends Clip> trendClips) {
        this.trendClips = trendClips;
    }
}
