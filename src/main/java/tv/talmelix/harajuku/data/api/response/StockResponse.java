/*
 * Response giving stock and, from the JSON key cod, codPrice, both as ints.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public class StockResponse extends BaseResponse {

    public int stock;

    @SerializedName("cod")
    public int codPrice;
}
