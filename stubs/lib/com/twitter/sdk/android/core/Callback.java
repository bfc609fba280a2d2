// Stand-in for Twitter Kit's Retrofit callback: turns responses into success or failure.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A failed response gives a plain TwitterException here, not the library's TwitterApiException
 * carrying the API error.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            failure(new TwitterException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(new TwitterException(t.getMessage(), t));
    }
}
