/*
 * Reply listing users for a channel under the key "users".
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.User

data class ChannelClippersResponse(val users: List<User>) : BaseResponse()
