/*
 * Holds an upload result: an optional id and message, and a code that defaults to zero.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class UploadStatus(

        val id: String? = null,

        val code: Int = 0,

        val message: String? = null
)
