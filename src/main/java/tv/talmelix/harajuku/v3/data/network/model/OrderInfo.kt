/*
 * Holds one purchase order for Moshi: item and variation, buyer names with kana, address, contact,
 * questionnaire answers and payment fields. Each @Json annotation binds a property to its
 * lowercase wire key, so renaming the property keeps the JSON key.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.PaymentType

data class OrderInfo(
        val ecItem: EcItem,
        val variation: Variation,
        @Json(name = "itemid")var itemId: String,
        @Json(name = "variationid")var variationId: String,
        @Json(name = "lastname")val lastName: String,
        @Json(name = "firstname")val firstName: String,
        @Json(name = "lastnamekana")val lastNameKana: String,
        @Json(name = "firstnamekana") val firstNameKana: String,
        @Json(name = "zipcode")val zipCode: String,
        val prefecture: String,
        val city: String,
        val address1: String,
        val address2: String,
        val tel: String,
        val email: String,
        @Json(name = "enqueteid")val enquateId: Int,
        @Json(name = "enqueteresults")val enqueteResults: List<EnqueteItem>,
        @Json(name = "ott")val token: String,
        @Json(name = "cardnumber")val creditCardNumber: String,
        @Json(name = "cardyear")val creditCardExpireYear: String,
        @Json(name = "cardmonth")val creditCardExpireMonth: String,
        @Json(name = "cvv")val creditCardSecurityCode: String,
        @Json(name = "paytype")val paymentType: PaymentType
)
