/*
 * Holds one selectable label and its value, which stays -1 until JSON or a parcel sets it.
 */
package tv.talmelix.harajuku.data.api.model;

import org.parceler.Parcel;

@Parcel
public class EnqueteSelectionItem {
  public String label;
  public int value = -1;
}
