/*
 * Gson maps the JSON strings "0" and "1" to these constants; each constant also carries its string
 * resource.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import tv.talmelix.harajuku.R

enum class PaymentType(val id: Int, @StringRes val resId: Int) {
    @SerializedName("0") CREDIT_CARD(0, R.string.payment_payment_type_card), // クレジットカード
    @SerializedName("1") COD(1, R.string.payment_payment_type_cod) // 現金
}
