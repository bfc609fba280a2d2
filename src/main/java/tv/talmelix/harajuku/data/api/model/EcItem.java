/*
 * Describes an EcItem as Gson reads it from JSON and as Parceler carries it in an Android Parcel;
 * SerializedName gives the JSON key wherever it differs from the field name.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

@Parcel
public class EcItem {
  @SerializedName("label") public String title;
  public String note;
  @SerializedName("relateditems") public List<EcItem> relatedItems;
  public List<ImageModel> images;
  public String description;
  @SerializedName("price") public String beforePrice;
  public String thumbnail;
  @SerializedName("currentprice") public String price;
  @SerializedName("diccountrate") public String discountRate;
  /**
   * Stays -1 when the JSON has no id, because Gson leaves field initializers in place for absent
   * keys.
   */
  public int id = -1;
  @SerializedName("brandname") public String brand;
  @SerializedName("count") public int stockCount;
  @SerializedName("enqueteid") public int enqueteId;
  public List<EnqueteItem> enqueteItems;
  public List<Variation> variations;
  @SerializedName("countdown") public String remainingDay;
  /**
   * BooleanTypeAdapter turns the isexpired value into a boolean.
   */
  @SerializedName("isexpired") @JsonAdapter(BooleanTypeAdapter.class) public boolean isExpired;

  @Parcel
  public static class ImageModel {
    public String image;
  }
}
