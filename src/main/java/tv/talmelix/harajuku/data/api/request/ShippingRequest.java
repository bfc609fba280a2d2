/*
 * Carries an item id, prefecture, city and payment type, all set by the constructor; Gson sends
 * the payment type under the key paytype and the others under their field names.
 */
package tv.talmelix.harajuku.data.api.request;

import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.model.PaymentType;

public class ShippingRequest {

    public String itemid;

    public String prefecture;

    public String city;

    @SerializedName("paytype")
    public PaymentType paymentType;

    public ShippingRequest(String itemid, String prefecture, String city, PaymentType paymentType) {
        this.itemid = itemid;
        this.prefecture = prefecture;
        this.city = city;
        this.paymentType = paymentType;
    }
}
