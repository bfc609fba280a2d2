/*
 * Wraps Firebase Remote Config as an injected singleton. On first construction it sets a one-hour
 * minimum fetch interval and loads in-app defaults from an XML resource, and the class then
 * exposes one typed getter per parameter key. fetch() wraps fetchAndActivate in an RxJava 1
 * Completable so callers can refresh the values. Getters read whichever values are active at call
 * time, so their results can change after a fetch completes. Two getters decode JSON strings with
 * Gson and return fixed fallback values when decoding throws.
 */
package tv.talmelix.harajuku.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import rx.Completable
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.AutoPlay
import tv.talmelix.harajuku.data.api.model.AutoPlayType
import tv.talmelix.harajuku.data.api.model.FortuneSetting
import tv.talmelix.harajuku.data.api.model.MyListAnimationType

@Singleton
class RemoteConfigManager @Inject constructor() {

    companion object {
        /**
         * One hour is 3600 seconds; fetches requested within this window after a successful fetch
         * are served from the cached values rather than the network.
         */
        private val FETCH_INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(1)
    }

    /**
     * getInstance returns the shared default instance, so these settings and defaults apply to
     * every user of it; both calls are asynchronous and are not awaited here.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {

        setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)
                .build()
        )

        setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetch(): Completable {
        // Nothing is fetched until the Completable is subscribed; success completes it, and
        // failure wraps the task's exception in a RuntimeException delivered through onError.
        return Completable.create { subscriber ->
            remoteConfig.fetchAndActivate().apply {
                addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        subscriber.onCompleted()
                    } else {
                        subscriber.onError(RuntimeException(task.exception))
                    }
                }
            }
        }
    }

    fun getInFeedWideAdInterval(): Long {
        return remoteConfig.getLong("in_feed_wide_ad_interval")
    }

    fun getFortuneImageUrl(): String {
        return remoteConfig.getString("fortune_image_url")
    }

    fun getFortuneCancelText(): String {
        return remoteConfig.getString("fortune_cancel_text")
    }

    fun getFortuneOkText(): String {
        return remoteConfig.getString("fortune_ok_text")
    }

    fun getFortunePushDisplayDivisor(): Long {
        return remoteConfig.getLong("fortune_push_display_divisor")
    }

    fun isFortuneCoachVisible(): Boolean {
        return remoteConfig.getBoolean("fortune_coach_visible")
    }

    val fortuneCoachText: String
        get() = remoteConfig.getString("fortune_coach_text")

    val emptyFortuneModuleSetting: FortuneSetting
        get() {
            // The parameter holds JSON; any exception while decoding, such as malformed JSON,
            // yields FortuneSetting(null, null) instead.
            val setting = remoteConfig.getString("empty_fortune_module_setting")
            return try {
                Gson().fromJson(setting, FortuneSetting::class.java)
            } catch (e: Exception) {
                FortuneSetting(null, null)
            }
        }

    fun getMoviePostImageUrl(): String {
        return remoteConfig.getString("movie_post_image_url")
    }

    fun isServiceMaintenance(): Boolean {
        return remoteConfig.getBoolean("service_maintenance")
    }

    fun getServiceMaintenanceMessage(): String {
        return remoteConfig.getString("service_maintenance_message")
    }

    fun getSupportAppVersion(): String {
        return remoteConfig.getString("support_app_version")
    }

    fun getLatestAppVersion(): String {
        return remoteConfig.getString("latest_app_version")
    }

    /**
     * Accepts two formats: a JSON object decoded into AutoPlay, or a bare name matched in the
     * catch block. A decoded object whose type is null becomes NONE. If decoding throws, "live"
     * maps to LIVE, "recommend_clip" maps to RECOMMEND_CLIP, and any other string maps to NONE.
     */
    fun getAppLaunchBehavior(): AutoPlay {
        val type = remoteConfig.getString("app_launch_behavior")
        return try {
            Gson().fromJson(type, AutoPlay::class.java).run {
                if (this.type == null) {
                    AutoPlay(AutoPlayType.NONE)
                } else this
            }
        } catch (e: Exception) {
            when (type) {
                "live" -> AutoPlay(AutoPlayType.LIVE)
                "recommend_clip" -> AutoPlay(AutoPlayType.RECOMMEND_CLIP)
                else -> AutoPlay(AutoPlayType.NONE)
            }
        }
    }

    fun isShowInitialLoginView(): Boolean {
        return remoteConfig.getBoolean("show_initial_login_view")
    }

    fun getMyListAnimationType(): MyListAnimationType {
        // The long value is narrowed to Int before MyListAnimationType.valueOf maps it to an enum
        // constant.
        val value = remoteConfig.getLong("mylistbutton_animation").toInt()
        return MyListAnimationType.valueOf(value)
    }
    fun getRecommendAlgorithm(): String = remoteConfig.getString("recommend_algorithm")

    fun getPlayOption(): String = remoteConfig.getString("play_option")
}
