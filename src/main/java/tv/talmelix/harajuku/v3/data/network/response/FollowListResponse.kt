/*
 * Holds the list of users under "follows", the property's own name with no JSON rename.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.User

data class FollowListResponse(
    val follows: List<User>
) : BaseResponse()
