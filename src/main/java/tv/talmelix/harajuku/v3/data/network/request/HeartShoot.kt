/*
 * Request body carrying an integer sq and an array of likes strings.
 */
package tv.talmelix.harajuku.v3.data.network.request

data class HeartShoot(
    val sq: Int,
    val likes: Array<String>
)
