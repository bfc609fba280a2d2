/*
 * Holds a Twitter account's id, name, image URL, and its token with matching token secret.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class TwitterUser(
        val id: Long,
        val token: String,
        val name: String,
        val tokenSecret: String,
        val imageUrl: String
)
