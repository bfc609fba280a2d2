package tv.talmelix.harajuku.v3.data.network

import android.content.Context
import java.io.IOException
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse

/**
 * A response whose status is neither 200 nor 0.
 */
class ApiException(val response: BaseResponse) : Exception(response.message)

/**
 * Turns a failure into the message shown to the user: the server's own message, the offline
 * message for network failures, else the common one.
 */
class ErrorFeedBack private constructor(private val error: Throwable) {

    fun message(context: Context): String {
        val serverMessage = (error as? ApiException)?.response?.message
        return when {
            !serverMessage.isNullOrBlank() -> serverMessage
            error is IOException -> context.getString(R.string.global_error_offline)
            else -> context.getString(R.string.common_error)
        }
    }

    fun getMessage(context: Context): String = message(context)

    fun toMessage(context: Context): String = message(context)

    companion object {
        fun from(error: Throwable) = ErrorFeedBack(error)

        fun fromThrowable(error: Throwable) = from(error)
    }
}
