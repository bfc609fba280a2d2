/*
 * Holds one EnqueteItem as Gson reads it from JSON and as Parceler carries it, with SerializedName
 * giving JSON keys such as itemtype, select and disporder.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class EnqueteItem {
  public int id;
  @SerializedName("enqueteitemid") public int enquateItemId;
  public String title;
  public String label;
  @SerializedName("itemtype") public Type type;
  @SerializedName("select") public List<EnqueteSelectionItem> selectionItems;
  @SerializedName("disporder") public int order;
  public boolean isRequired;
  @SerializedName("selectvalue") public String selectValue;
  public String selectLabel;

  /**
   * Gson maps the JSON value select to SELECTION and matches TEXT by its name.
   */
  public enum Type {
    @SerializedName("select")
    SELECTION, TEXT
  }
}
