/*
 * Bundles a clip detail response and a clip status response into one value; neither part may be
 * null.
 */
package tv.talmelix.harajuku.v3.data.network.response

data class ClipDetailAndStatusResponse(var clipDetailResponse: ClipDetailResponse,
                                       var clipStatusResponse: ClipStatusResponse) : BaseResponse()
