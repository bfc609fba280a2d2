package tv.talmelix.harajuku.v3.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import tv.talmelix.harajuku.v3.data.Resource

/**
 * Reads the same remote settings as the app's other RemoteConfigManager.
 */
class RemoteConfigManager {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Completes with SUCCESS once fetched and activated, or ERROR with the failure.
     */
    fun fetchAsync(): Deferred<Resource<Boolean>> {
        val result = CompletableDeferred<Resource<Boolean>>()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            result.complete(
                if (task.isSuccessful) Resource.success(task.result)
                else Resource.error(task.exception ?: RuntimeException("fetch failed"))
            )
        }
        return result
    }

    fun isServiceStopped(): Boolean = remoteConfig.getBoolean("service_maintenance")

    fun requiredVersion(): String = remoteConfig.getString("support_app_version")

    fun latestVersion(): String = remoteConfig.getString("latest_app_version")
}
