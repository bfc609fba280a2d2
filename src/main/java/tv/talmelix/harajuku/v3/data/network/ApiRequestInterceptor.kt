package tv.talmelix.harajuku.v3.data.network

import okhttp3.Interceptor
import okhttp3.Response
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel

/**
 * Sends the stored access token with every call that does not set one itself.
 */
class ApiRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = TalmeLixKotPrefModel.accessToken
        if (token.isEmpty() || request.header(TOKEN) != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(TOKEN, token).build())
    }

    companion object {
        private const val TOKEN = "X-TalmeLix-Token"
    }
}
