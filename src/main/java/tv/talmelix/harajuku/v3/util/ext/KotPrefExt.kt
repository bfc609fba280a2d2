/*
 * Exposes one Kotpref property as LiveData that follows its stored preference. The value is read
 * once at creation and the preference key is resolved on a background coroutine. While observers
 * are active, a SharedPreferences listener re-reads and posts the property whenever the changed
 * key matches.
 */
package tv.talmelix.harajuku.v3.util.ext

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.PreferenceProperty

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> {
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {

        private lateinit var deferredKey: Deferred<String>

        init {
            value = property.get() // set initial value
            deferredKey = GlobalScope.async(Dispatchers.Default) {
                    // Reflection needs access to read the delegate, and access is switched back
                    // off afterwards.
                    property.isAccessible = true
                    // Uses the delegate's preference key when it is a PreferenceProperty, and
                    // otherwise the property name.
                    val key = (property.getDelegate() as? PreferenceProperty)?.preferenceKey ?: property.name
                    property.isAccessible = false
                    key
            }
        }

        override fun onActive() {
            preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(prefs: SharedPreferences, propertyName: String) {
            GlobalScope.launch {
                if (propertyName == deferredKey.await()) {
                    postValue(property.get()) // set new updated value on value change
                }
            }
        }

    }
}
