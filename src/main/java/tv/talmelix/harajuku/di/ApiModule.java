/*
 * Builds the networking stack as singletons. A single OkHttpClient with a disk cache, the request
 * interceptor and timeouts is created, and it also becomes the HTTP layer of the process-wide
 * Picasso instance. Three Retrofit service clients are then made from it. createRetrofit gives all
 * three the same Gson date pattern and RxJava call adapter, so they differ only in the base URL
 * read from string resources. The clip-post client derives a variant of the shared client with
 * longer timeouts and an extra network interceptor.
 */
package tv.talmelix.harajuku.di;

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
import tv.talmelix.harajuku.data.api.ClipPostApiClient;
import tv.talmelix.harajuku.data.api.PlacesApiClient;
import tv.talmelix.harajuku.data.api.RewriteCacheResponseInterceptor;
import tv.talmelix.harajuku.module.ForApplication;

@Module(complete = false, library = true)
public class ApiModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            ApiRequestInterceptor apiRequestInterceptor,
            @ForApplication Context context
    ) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The cache holds 5 * 1024 * 1024 = 5,242,880 bytes in the app cache directory, and
        // connect and read each give up after 10 seconds. Application interceptors run in the
        // order added, so the logging interceptor sees each request after apiRequestInterceptor
        // has handled it.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), 5 * 1024 * 1024))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(apiRequestInterceptor)
                .addInterceptor(interceptor)
                .build();

        // Picasso is set up as a side effect, so images load through this same client and its
        // cache.
        configurePicasso(okHttpClient, context);

        return okHttpClient;
    }

    private void configurePicasso(OkHttpClient okHttpClient, Context context) {
        // RGB_565 decodes bitmaps at 2 bytes per pixel instead of 4 for ARGB_8888, halving memory
        // but dropping alpha.
        Picasso picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .build();
        picasso.setIndicatorsEnabled(false);
        try {
            // setSingletonInstance throws IllegalStateException once a global instance exists. The
            // catch keeps that existing instance and discards the one just built.
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException ignore) {
            // Picasso already set, we needn't do anything.
        }
    }

    @Provides
    @Singleton
    ApiClient provideApiClient(
            OkHttpClient okHttpClient,
            @ForApplication Context context
    ) {
        // The api_url resource must end with "/", or Retrofit's builder rejects it.
        return createRetrofit(okHttpClient, context.getString(R.string.api_url)).create(ApiClient.class);
    }

    private static Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Date fields in requests and responses use this pattern, with a 24-hour hour field (HH).
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    @Provides
    @Singleton
    PlacesApiClient providePlacesApiClient(
            OkHttpClient okHttpClient,
            @ForApplication Context context
    ) {
        return createRetrofit(okHttpClient, context.getString(R.string.places_api_endpoint)).create(PlacesApiClient.class);
    }

    @Provides
    @Singleton
    ClipPostApiClient provideClipPostApiClient(
            OkHttpClient okHttpClient,
            @ForApplication Context context
    ) {
        // newBuilder starts from the shared client's settings, including its cache and application
        // interceptors, and the changes apply only to this copy. ApiClient and PlacesApiClient
        // keep 10-second timeouts, while post requests allow 60 seconds each for connect, read and
        // write.
        OkHttpClient clone = okHttpClient.newBuilder()
                .addNetworkInterceptor(new RewriteCacheResponseInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // The clip_post_api_url resource, like the other base URLs, must end with "/".
        return createRetrofit(clone, context.getString(R.string.clip_post_api_url)).create(ClipPostApiClient.class);
    }
}
