package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

/**
 * One background-music track; url is where its file is downloaded from.
 */
public class Bgm {
    public int id;
    public String name;
    public String url;
    @SerializedName("isvalid")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isValid;
}
