/*
 * Builds the app's HTTP stack as a Koin module. One Moshi and one OkHttpClient are created and
 * shared by four Retrofit service interfaces, each aimed at a base URL read from string resources.
 * All are singletons built eagerly when Koin starts.
 */
package tv.talmelix.harajuku.v3.di

import android.app.Application
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.adapter.ColorAdapter
import tv.talmelix.harajuku.v3.data.adapter.DateAdapter
import tv.talmelix.harajuku.v3.data.adapter.NonNullBooleanAdapter
import tv.talmelix.harajuku.v3.data.adapter.NonNullIntAdapter
import tv.talmelix.harajuku.v3.data.adapter.NullableBooleanAdapter
import tv.talmelix.harajuku.v3.data.adapter.NullableIntAdapter
import tv.talmelix.harajuku.v3.data.adapter.UriAdapter
import tv.talmelix.harajuku.v3.data.network.ApiRequestInterceptor
import tv.talmelix.harajuku.v3.data.network.RetryInterceptor
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.api.CachedApiClient
import tv.talmelix.harajuku.v3.data.network.api.ClipPostApiClient
import tv.talmelix.harajuku.v3.data.network.api.PlacesApiClient

/**
 * createdAtStart builds each instance when Koin starts, so a missing resource or malformed base
 * URL fails at launch instead of on first request.
 */
val networkModule = module {
  single(createdAtStart = true) { provideMoshi() }
  single(createdAtStart = true) { provideOkHttpClient(get()) }
  // get() resolves by type, so this needs an OkHttpClient, a Moshi and an Application resolvable
  // from the Koin graph.
  single(createdAtStart = true) { provideApiClient(get(), get(), get()) }
  single(createdAtStart = true) { provideCachedApiClient(get(), get(), get()) }
  // provideClipPostApiClient takes Application before Moshi, which still works because each get()
  // is matched by type, not position.
  single(createdAtStart = true) { provideClipPostApiClient(get(), get(), get()) }
  single(createdAtStart = true) { providePlacesApiClient(get(), get(), get()) }
}

/**
 * Moshi consults adapters in the order added, so the custom adapters win over the reflective
 * KotlinJsonAdapterFactory, which handles whatever types remain.
 */
fun provideMoshi(): Moshi =
  Moshi.Builder()
      .add(DateAdapter.create())
      .add(UriAdapter.create())
      .add(NonNullBooleanAdapter())
      .add(NullableBooleanAdapter())
      .add(NonNullIntAdapter())
      .add(NullableIntAdapter())
      .add(ColorAdapter())
      .add(KotlinJsonAdapterFactory())
      .build()

/**
 * The cache holds 5 * 1024 * 1024 = 5,242,880 bytes in the app cache dir. Interceptors run in the
 * order added, so the logger is outermost and sees each call before ApiRequestInterceptor and
 * RetryInterceptor.
 */
fun provideOkHttpClient(application: Application): OkHttpClient =
  OkHttpClient.Builder()
      .cache(Cache(application.cacheDir, 5L * 1024 * 1024))
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
      .addInterceptor(HttpLoggingInterceptor()
          .apply {
            // NONE passes traffic through without logging anything.
            setLevel(HttpLoggingInterceptor.Level.NONE)
          })
      .addInterceptor(ApiRequestInterceptor())
      .addInterceptor(RetryInterceptor())
      .build()

/**
 * Each interface method can return a Deferred through the coroutine call adapter, with bodies
 * converted by the shared Moshi.
 */
fun provideApiClient(client: OkHttpClient, moshi: Moshi, application: Application): ApiClient =
  Retrofit.Builder()
      .baseUrl(application.getString(R.string.api_endpoint))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .client(client)
      .build()
      .create(ApiClient::class.java)

/**
 * Same setup as provideApiClient with a different base URL resource.
 */
fun provideCachedApiClient(client: OkHttpClient, moshi: Moshi, application: Application): CachedApiClient =
  Retrofit.Builder()
      .baseUrl(application.getString(R.string.cached_api_endpoint))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .client(client)
      .build()
      .create(CachedApiClient::class.java)

fun provideClipPostApiClient(client: OkHttpClient, application: Application, moshi: Moshi): ClipPostApiClient =
  Retrofit.Builder()
      .baseUrl(application.getString(R.string.clip_post_api_endpoint))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .client(client)
      .build()
      .create(ClipPostApiClient::class.java)

fun providePlacesApiClient(client: OkHttpClient, moshi: Moshi, application: Application): PlacesApiClient =
  Retrofit.Builder()
      .baseUrl(application.getString(R.string.places_api_endpoint))
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .client(client)
      .build()
      .create(PlacesApiClient::class.java)
