/*
 * Carries the language list read from JSON key lang, with base response fields, and can travel in
 * a Parcel.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.Lang;

@Parcel
public class LangResponse extends BaseResponse {
    @SerializedName("lang")
    public List<Lang> langs;
}
