/*
 * Response with amount, itemprice, shipping and the cod value as codCost, all kept as strings.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public class ShippingResponse extends BaseResponse {

    public String amount;

    public String itemprice;

    public String shipping;

    @SerializedName("cod")
    public String codCost;

}
