/*
 * Builds the app's HTTP stack: one shared OkHttpClient with a disk cache, 10-second timeouts and
 * the request interceptor. That client also serves as the Picasso image loader's downloader, and
 * four Retrofit service interfaces run on it. Each service gets its own Retrofit instance from
 * createRetrofit, differing only in the base URL read from string resources. The clip-post service
 * uses a derived client with a network interceptor and 60-second timeouts that still shares the
 * base client's cache and interceptors. Every provider is @Singleton, so each object is built at
 * most once per graph.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiClient;
import tv.talmelix.harajuku.data.api.ApiRequestInterceptor;
import tv.talmelix.harajuku.data.api.CachedApiClient;
import tv.talmelix.harajuku.data.api.ClipPostApiClient;
import tv.talmelix.harajuku.data.api.PlacesApiClient;
import tv.talmelix.harajuku.data.api.RewriteCacheResponseInterceptor;

@Module(
    library = true,
    complete = false
)
public class ApiModule {
  private static Retrofit createRetrofit(final OkHttpClient client, final String baseUrl) {
    // Every service created here reads and writes date fields with this single pattern.
    final Gson gson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create();

    // RxJavaCallAdapterFactory lets the service interfaces declare RxJava return types.
    return new Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .baseUrl(baseUrl)
        .build();
  }

  private void configurePicasso(final OkHttpClient client, final Context context) {
    final Picasso picasso = new Picasso.Builder(context)
        .downloader(new OkHttp3Downloader(client))
        .defaultBitmapConfig(Bitmap.Config.RGB_565)
        .build();

    picasso.setIndicatorsEnabled(false);

    try {
      // Picasso accepts a singleton only once, so if this client is ever built a second time, the
      // first Picasso stays in place.
      Picasso.setSingletonInstance(picasso);
    } catch (final IllegalStateException e) {
      // a singleton instance has already been set
    }
  }

  @Provides @Singleton OkHttpClient provideOkHttpClient(final ApiRequestInterceptor apiRequestInterceptor, @ForApplication final Context context) {
    final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // At level NONE nothing is logged. Raising the level here turns on logging for every request
    // made by this client and by the clip-post client derived from it.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    // The cache is 5 * 1024 * 1024 = 5,242,880 bytes in the app cache directory. Application
    // interceptors run in the order added, so the request interceptor runs before logging.
    final OkHttpClient client = new OkHttpClient.Builder()
        .cache(new Cache(context.getCacheDir(), 5 * 1024 * 1024))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(apiRequestInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();

    // Runs as a side effect of building the client, so Picasso downloads share this client's cache
    // and interceptors.
    configurePicasso(client, context);

    return client;
  }

  @Provides @Singleton ApiClient provideApiClient(final OkHttpClient client, @ForApplication final Context context) {
    final Retrofit retrofit = createRetrofit(client, context.getString(R.string.harajuku_harajuku_url));
    return retrofit.create(ApiClient.class);
  }

  @Provides @Singleton PlacesApiClient providePlacesApiClient(final OkHttpClient client, @ForApplication final Context context) {
    final Retrofit retrofit = createRetrofit(client, context.getString(R.string.places_api_endpoint));
    return retrofit.create(PlacesApiClient.class);
  }

  @Provides @Singleton CachedApiClient provideCachedApiClient(final OkHttpClient client, @ForApplication final Context context) {
    final Retrofit retrofit = createRetrofit(client, context.getString(R.string.harajuku_cached_harajuku_url));
    return retrofit.create(CachedApiClient.class);
  }

  @Provides @Singleton ClipPostApiClient provideClipPostApiClient(final OkHttpClient client, @ForApplication final Context context) {
    // newBuilder keeps the base client's cache and interceptors. Only this client adds the network
    // interceptor, and it raises connect, read and write timeouts from 10 to 60 seconds.
    final OkHttpClient clipPostClient = client
        .newBuilder()
        .addNetworkInterceptor(new RewriteCacheResponseInterceptor())
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build();

    final Retrofit retrofit = createRetrofit(clipPostClient, context.getString(R.string.harajuku_clip_post_url));
    return retrofit.create(ClipPostApiClient.class);
  }
}
