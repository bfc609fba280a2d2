/*
 * Holds one integer total, which stays zero unless the response sets it.
 */
package tv.talmelix.harajuku.data.api.response

class PointResponse : BaseResponse() {
    var total: Int = 0
}
