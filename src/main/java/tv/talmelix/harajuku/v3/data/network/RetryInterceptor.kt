/*
 * Repeats the same request after an IOException, blocking the calling thread between tries.
 */
package tv.talmelix.harajuku.v3.data.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a call that failed on the network up to 3 times, 1 second apart.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // retries is post-incremented, so failures at counts 0, 1 and 2 retry and the
                // fourth failure is thrown, making four attempts in all. A canceled call throws at
                // once.
                if (retries++ >= MAX_RETRIES || chain.call().isCanceled) throw e
                Thread.sleep(DELAY_MILLIS)
            }
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
        private const val DELAY_MILLIS = 1000L
    }
}
