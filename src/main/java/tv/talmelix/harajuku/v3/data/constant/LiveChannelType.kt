/*
 * Live module kinds, read from JSON as "0" or "1" and holding the same number in code.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

/**
 * ライブの中身のモジュールのタイプ
 */
enum class LiveChannelType(val code: Int) {
    @Json(name = "0")
    NORMAL(0),

    @Json(name = "1")
    SHOPPING(1)
}
