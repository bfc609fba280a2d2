/*
 * Adds the saved access token as the X-TalmeLix-Token header to each outgoing request, unless the
 * token is empty or the request already carries that header.
 */
package tv.talmelix.harajuku.data.api;

import android.text.TextUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tv.talmelix.harajuku.data.pref.AuthPreferences;

/**
 * Sends the stored access token with every call that does not set one itself.
 */
@Singleton
public class ApiRequestInterceptor implements Interceptor {

    private static final String TOKEN = "X-TalmeLix-Token";

    private final AuthPreferences authPreferences;

    @Inject
    public ApiRequestInterceptor(AuthPreferences authPreferences) {
        this.authPreferences = authPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every call, so a token saved or cleared later applies from the next request on.
        String token = authPreferences.getAccessToken();
        // A header the caller set wins, e.g. an explicit token passed to ClipPostApiClient; an
        // empty token leaves the request unchanged.
        if (TextUtils.isEmpty(token) || request.header(TOKEN) != null) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header(TOKEN, token).build());
    }
}
