/*
 * Describes one survey question parsed by Moshi; the @Json names map server keys such as disporder
 * and itemtype onto these properties.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.EnqueteType

/**
 * Choices come as a list of EnqueteSelectionItem.
 */
data class EnqueteItem(
        val id: Int,
        val title: String,
        val isRequired: Boolean,
        @Json(name = "disporder") val order: Int,
        @Json(name = "itemtype") val type: EnqueteType,
        @Json(name = "select") val selectionItems: List<EnqueteSelectionItem>,
        val label: String,
        @Json(name = "selectvalue") val selectValue: String,
        @Json(name = "enqueteitemid") val enquateItemId: Int
)
