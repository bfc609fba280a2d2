/*
 * Response with an invitation code, a list of integer gift amounts, a lottery count and share
 * text, each bound to a snake_case JSON key.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationResponse extends BaseResponse {

    @SerializedName("invitation_code")
    public String invitationCode;

    @SerializedName("gift_amounts")
    public List<Integer> giftAmounts;

    @SerializedName("lottery_count")
    public int lotteryCount;

    @SerializedName("share_text")
    public String shareText;
}
