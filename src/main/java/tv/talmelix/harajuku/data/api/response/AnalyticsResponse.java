/*
 * Gson model of analytics figures: daily and monthly play counts plus total, daily and monthly
 * point totals. Each is held as the string received under its JSON key, exposed through plain
 * getters and setters.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public final class AnalyticsResponse extends BaseResponse {

    /**
     * All five values are Strings, so any arithmetic needs parsing first, and a key absent from
     * the JSON leaves its field null.
     */
    @SerializedName("playcntdaily") private String playCountDaily;
    @SerializedName("playcntmonthly") private String playCountMonthly;
    @SerializedName("pointtotal") private String pointTotal;
    @SerializedName("pointtotaldaily") private String pointTotalDaily;
    @SerializedName("pointtotalmonthly") private String pointTotalMonthly;

    public final String getPlayCountDaily() {
        return this.playCountDaily;
    }

    public final String getPlayCountMonthly() {
        return this.playCountMonthly;
    }

    public final String getPointTotal() {
        return this.pointTotal;
    }

    public final String getPointTotalDaily() {
        return this.pointTotalDaily;
    }

    public final String getPointTotalMonthly() {
        return this.pointTotalMonthly;
    }

    /**
     * Setters only replace the stored string; nothing is parsed or checked.
     */
    public final void setPlayCountDaily(String playCountDaily) {
        this.playCountDaily = playCountDaily;
    }

    public final void setPlayCountMonthly(String playCountMonthly) {
        this.playCountMonthly = playCountMonthly;
    }

    public final void setPointTotal(String pointTotal) {
        this.pointTotal = pointTotal;
    }

    public final void setPointTotalDaily(String pointTotalDaily) {
        this.pointTotalDaily = pointTotalDaily;
    }

    public final void setPointTotalMonthly(String pointTotalMonthly) {
        this.pointTotalMonthly = pointTotalMonthly;
    }
}
