/*
 * Holds a shop's id with its optional name and cart URL.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class LiveShop(val id: Int, val name: String?, val cartUrl: String?)
