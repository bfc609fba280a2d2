package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

/**
 * ポイントでのクリップ視聴ステータス
 */
enum class PointClipStatus {
    /** 視聴不可 */
    @Json(name = "0")
    INVALID,

    /** 視聴可 */
    @Json(name = "1")
    WATCHABLE,

    /** ポイントで購入可 */
    @Json(name = "2")
    PAYABLE
}
