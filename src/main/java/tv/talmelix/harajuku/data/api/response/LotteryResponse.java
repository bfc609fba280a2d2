/*
 * Response with an invitation code, a lottery count and a list of winning-number strings; here the
 * gift_amounts key binds to a single int, not a list.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryResponse extends BaseResponse {

    @SerializedName("invitation_code")
    public String invitationCode;

    @SerializedName("gift_amounts")
    public int giftAmount;

    @SerializedName("lottery_count")
    public int lotteryCount;

    @SerializedName("winning_numbers")
    public List<String> winningNumbers;
}
