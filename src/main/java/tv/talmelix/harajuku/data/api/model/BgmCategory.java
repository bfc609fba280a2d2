/*
 * Gson model for one background-music category and its track list; isvalid is turned into a
 * boolean by BooleanTypeAdapter.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

public class BgmCategory {

    /**
     * Stays -1 when the JSON carries no id, since the no-argument constructor runs the
     * initializer.
     */
    public int id = -1;
    public String name;
    public String region;
    @SerializedName("bgmlist")
    public List<Bgm> bgmList;
    @SerializedName("isvalid")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isValid;
}
