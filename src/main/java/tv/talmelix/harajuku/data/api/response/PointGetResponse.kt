/*
 * Carries a nullable label and a point count that starts at zero.
 */
package tv.talmelix.harajuku.data.api.response

class PointGetResponse : BaseResponse() {
    var label: String? = null

    var point: Int = 0
}
