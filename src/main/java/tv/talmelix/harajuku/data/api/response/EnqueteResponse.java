/*
 * Response holding an Enquete, which has an id and a list of EnqueteItem, plus a token from the
 * JSON key ott; both classes are parcelable through Parceler.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.EnqueteItem;

@Parcel
public class EnqueteResponse extends BaseResponse {

    public Enquete enquete;

    @SerializedName("ott")
    public String token;

    @Parcel
    public static class Enquete {

        public int id;

        public List<EnqueteItem> items;
    }
}
