package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * A clip category. "catnameen" is read into name and "catname" into kana. An id of -1 is none
 * chosen (the post form's empty category).
 */
@Parcel
public class Category {
    public int id = -1;
    @SerializedName("catnameen")
    public String name;
    @SerializedName("catname")
    public String kana;
    public String label;
    public List<Clip> clips;
    @SerializedName("template_comments")
    public List<String> templateComments;
}
