/*
 * Gson-mapped search result with clip, user, category and tag lists plus a Count of clips,
 * clippers and tags, marked @Parcel so it can travel in an Android Parcel together with its
 * BaseResponse fields.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.model.User;

@Parcel
public class SearchResponse extends BaseResponse {

    @Parcel
    public static class Count {
        /**
         * JSON count keys map onto these ints; the parcel order is tag, clipper, clip.
         */
        @SerializedName("clipcount")
        public int clip;
        @SerializedName("clippercount")
        public int clipper;
        @SerializedName("tagcount")
        public int tag;
    }

    public List<Clip> clips;

    public List<User> clippers;

    @SerializedName("clipcategories")
    public List<Category> clipCategories;

    public List<Tag> tags;

    public Count count;
}
