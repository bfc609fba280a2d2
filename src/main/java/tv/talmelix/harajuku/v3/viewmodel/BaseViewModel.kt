/*
 * Base view model that reports whether the stored credentials form a signed-in state, gives a
 * coroutine scope tied to its own lifetime, and offers empty lifecycle hooks for subclasses. Three
 * preference-backed LiveData sources feed readyState, which recomputes isAuthenticated on each
 * change. Coroutines launched in this scope run on Dispatchers.Default and are cancelled in
 * onCleared.
 */
package tv.talmelix.harajuku.v3.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.ServiceStatusResponse
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.util.ext.asLiveData
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrBlank

open class BaseViewModel(application: Application, private val commonUseCase: CommonUseCase) : AndroidViewModel(application), LifecycleObserver, CoroutineScope {

    private val job = Job()

    val pendingMessage = MutableLiveData<String>()
    private val accessToken = TalmeLixKotPrefModel.asLiveData(TalmeLixKotPrefModel::accessToken)
    private val myUserId = TalmeLixKotPrefModel.asLiveData(TalmeLixKotPrefModel::myUserId)
    private val authType = TalmeLixKotPrefModel.asLiveData(TalmeLixKotPrefModel::authType)

    // re-evaluated whenever any of the stored credentials change
    val readyState = MediatorLiveData<Boolean>().also { data ->
        accessToken.observeForever {
            data.value = isAuthenticated()
        }
        myUserId.observeForever {
            data.value = isAuthenticated()
        }
        authType.observeForever {
            data.value = isAuthenticated()
        }
    }

    init {
        readyState.value = isAuthenticated()
    }

    private fun isAuthenticated(): Boolean {
        // True only with a non-blank token, a user id above zero and any auth type, so token "abc"
        // with id 0 gives false. The id is asserted non-null, so a null id throws instead of
        // returning false.
        return accessToken.value.isNotNullOrBlank() && myUserId.value!! > 0 && authType.value != null
    }

    /**
     * Combining the job with the dispatcher lets the single cancel in onCleared stop every
     * coroutine started in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    // api wrapped

    fun getServiceStatus(): LiveData<Resource<ServiceStatusResponse>> = commonUseCase.serviceStatus()

    // lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    /**
     * These are empty hooks for subclasses to override. They run on the matching lifecycle events
     * only after this object is added as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

}
