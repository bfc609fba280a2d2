package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

@Parcel
public class EcItem {
  @SerializedName(a = "label") public String title;
  public String note;
  @SerializedName(a = "relateditems") public List<EcItem> relatedItems;
  public List<ImageModel> images;
  public String description;
  /**
   * JSON price lands in beforePrice, and currentprice lands in price.
   */
  @SerializedName(a = "price") public String beforePrice;
  public String thumbnail;
  @SerializedName(a = "currentprice") public String price;
  @SerializedName(a = "diccountrate") public String discountRate;
  /**
   * Stays -1 when the JSON has no id key.
   */
  public int id = -1;
  @SerializedName(a = "brandname") public String brand;
  /**
   * JSON count lands in stockCount.
   */
  @SerializedName(a = "count") public int stockCount;
  @SerializedName(a = "enqueteid") public int enqueteId;
  public List<EnqueteItem> enqueteItems;
  public List<Variation> variations;
  @SerializedName(a = "countdown") public String remainingDay;
  @SerializedName(a = "isexpired") @JsonAdapter(a = BooleanTypeAdapter.class) public boolean isExpired;

  @Parcel
  public static class ImageModel {
    public String image;
  }
}
