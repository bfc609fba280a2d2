/*
 * Response returning an order id read from the JSON key cchanorderid.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public class OrderResponse extends BaseResponse {

    @SerializedName("cchanorderid")
    public String orderId;
}
