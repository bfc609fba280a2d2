/*
 * Ranking movement that Gson reads from the one-letter codes N, U, E and D; each constant carries
 * a parsed ARGB color and a string resource.
 */
package tv.talmelix.harajuku.data.api.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.R;

public enum RankArrow {
    /**
     * "#00000000" has zero alpha, so NEW gets a fully transparent color. NEW also reuses UP's
     * string resource. The colors are parsed by Color.parseColor when the enum class is first
     * loaded.
     */
    @SerializedName("N") NEW(Color.parseColor("#00000000"), R.string.talmelix_ranking_arrow_up),
    @SerializedName("U") UP(Color.parseColor("#ff6679"), R.string.talmelix_ranking_arrow_up),
    @SerializedName("E") SAME(Color.parseColor("#00a698"), R.string.talmelix_ranking_arrow_same),
    @SerializedName("D") DOWN(Color.parseColor("#4a90e2"), R.string.talmelix_ranking_arrow_down);

    private int color;

    private int resId;

    private RankArrow(int color, int resId) {
        this.color = color;
        this.resId = resId;
    }

    public int getColor() {
        return color;
    }

    public int getResId() {
        return resId;
    }
}
