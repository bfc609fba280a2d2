/*
 * Holds the list of users under "followers", the property's own name with no JSON rename.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.User

data class FollowerListResponse(
    val followers: List<User>
) : BaseResponse()
