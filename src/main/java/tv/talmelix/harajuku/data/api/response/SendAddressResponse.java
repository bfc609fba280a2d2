/*
 * Gson response adding the lottery_count number to BaseResponse's fields.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public class SendAddressResponse extends BaseResponse {
    @SerializedName("lottery_count") int lotteryCount;
}
