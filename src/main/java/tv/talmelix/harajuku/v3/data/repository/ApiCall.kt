package tv.talmelix.harajuku.v3.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.ApiException
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse

/**
 * Starts loading at once and emits LOADING, then SUCCESS with the result or ERROR with the failure.
 */
internal fun <T> apiCall(block: suspend () -> T): LiveData<Resource<T>> {
    val data = MutableLiveData<Resource<T>>(Resource.loading(null))
    GlobalScope.launch(Dispatchers.Main) {
        data.value = try {
            Resource.success(block())
        } catch (e: Exception) {
            Resource.error(e)
        }
    }
    return data
}

/**
 * Awaits the response; a status other than 200 or 0 fails with [ApiException].
 */
internal suspend fun <T : BaseResponse> Deferred<T>.checked(): T =
    await().also { if (it.statusCode != 200 && it.statusCode != 0) throw ApiException(it) }

internal fun unixTime() = System.currentTimeMillis() / 1000
