/*
 * Wraps a user's incentive rank as a nullable string.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class UserInsentive(
    val rank: String?
)
