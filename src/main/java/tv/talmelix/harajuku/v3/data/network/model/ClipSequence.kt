/*
 * Holds the strings sq and dt, read under those exact JSON keys.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class ClipSequence(
    val sq: String,
    val dt: String
)
