package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

@Parcel
data class UploadStatus(
        val id: String? = null,
        val code: Int = 0,
        val message: String? = null
) {
    // The stored value is only written by Parceler; reads always derive the status from the code
    var status: Status = Status.NONE
        get() = Status.valueOf(code)

    /**
     * Codes are matched by value, not by ordinal, so the default code of 0 reads as UPLOADING
     * rather than NONE.
     */
    enum class Status(private val code: Int) {
        NONE(1),
        UPLOADING(0),
        FAILED(9);

        companion object {
            /**
             * Unknown codes, such as 5, fall back to NONE instead of throwing.
             */
            fun valueOf(code: Int): Status = values()
                    .firstOrNull { it.code == code }
                    ?: NONE
        }
    }
}
