/*
 * Gson-mapped user ranking: rankinginfo holds a Ranking and a formatted play count, and Ranking
 * holds the numeric rank and formatted rank strings.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.util.IntegerTypeAdapter;

public class UserRankResponse extends BaseResponse {
    @SerializedName("rankinginfo")
    public RankingInfo rankingInfo;

    public static class RankingInfo {
        public Ranking ranking;

        @SerializedName("formattedplaycount")
        public String formattedPlayCount;
    }

    public static class Ranking {
        /**
         * rank goes through IntegerTypeAdapter rather than Gson's default int reading.
         */
        @JsonAdapter(IntegerTypeAdapter.class)
        public int rank;

        @SerializedName("formattedrank")
        public String formattedRank;

        @SerializedName("formattedrankall")
        public String formattedRankAll;
    }
}
