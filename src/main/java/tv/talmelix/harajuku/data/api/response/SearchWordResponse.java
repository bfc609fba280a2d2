/*
 * Gson-mapped search-word suggestions with word, category, keyword and tag lists, parcelable
 * through @Parcel.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.CategoryForSearch;
import tv.talmelix.harajuku.data.api.model.TagForSearch;

@Parcel
public class SearchWordResponse extends BaseResponse {
    public List<String> words;

    public List<CategoryForSearch> categories;

    /**
     * Filled from the JSON key keywords, not subCategories.
     */
    @SerializedName("keywords")
    public List<CategoryForSearch> subCategories;

    public List<TagForSearch> tags;
}
