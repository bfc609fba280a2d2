/*
 * Wraps a single non-null image string in a one-field model.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class ImageModel(
        val image: String
)
