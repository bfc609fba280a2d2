/*
 * Saves and restores the fragment's imageUri in a Bundle under the helper's key prefix plus
 * "imageUri". Restore does nothing for a null bundle, and both save and restore also call the
 * superclass injector.
 */
package tv.talmelix.harajuku.ui.fragment

import android.net.Uri
import android.os.Bundle

import icepick.Bundler
import icepick.Injector

open class `NewProfileEditFragment$$Icepick`<T : NewProfileEditFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.imageUri = H.getParcelable(state, "imageUri") as Uri?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putParcelable(state, "imageUri", target.imageUri)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment\$\$Icepick.", BUNDLERS)
    }
}
