// Stand-in for Twitter Kit's REST client: the API is not reachable, so every service call
// throws a TwitterException.
package com.twitter.sdk.android.core;

import java.lang.reflect.Proxy;

public class TwitterApiClient {
    public TwitterApiClient(TwitterSession session) {
    }

    protected <T> T getService(Class<T> cls) {
        return cls.cast(Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            throw new TwitterException("Twitter API is not available");
        }));
    }
}
