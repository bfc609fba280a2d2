/*
 * Address reply: three required strings atop BaseResponse's shared status fields.
 */
package tv.talmelix.harajuku.v3.data.network.response

data class AddressResponse(
    val prefecture: String,
    val city: String,
    val town: String
) : BaseResponse()
