/*
 * Groups a user's id, token, names and image URL as plain strings.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class FacebookUser(
        val id: String,
        val token: String,
        val name: String,
        val firstName: String,
        val imageUrl: String
)
