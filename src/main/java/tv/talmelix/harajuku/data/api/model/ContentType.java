/*
 * Maps the JSON value LOCK to SEQUENCE; Gson matches the other constants by their own names.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum ContentType {
  @SerializedName("LOCK")
  SEQUENCE,
  SPLIT,
  BATTLE,
  GENERAL,
}
