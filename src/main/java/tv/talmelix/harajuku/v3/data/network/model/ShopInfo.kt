/*
 * Holds four nullable strings, name, address, tel and url, so any may be missing.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class ShopInfo(
    val name: String?,
    val address: String?,
    val tel: String?,
    val url: String?
)
