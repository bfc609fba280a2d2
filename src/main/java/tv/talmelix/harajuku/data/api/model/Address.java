/*
 * Holds an address and its winner codes for Gson, which writes them under the keys address and
 * winner_code.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address {

  @SerializedName("address") private String address;
  @SerializedName("winner_code") private List<String> winnerCodes;

  public Address(String address, List<String> winnerCodes) {
    this.address = address;
    this.winnerCodes = winnerCodes;
  }
}
