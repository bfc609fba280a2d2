/*
 * Copies BaseUserListFragment's nextPage into a saved-state Bundle and back, chaining to the
 * superclass injector so that inherited state is also handled.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `BaseUserListFragment$$Icepick`<T : BaseUserListFragment> : Injector.Object<T>() {

    override fun restore(target: T, inState: Bundle?) {
        if (inState == null) {
            // A null bundle, as on first creation, leaves nextPage at its default of 1.
            return
        }
        // Restore must read the same key, "nextPage", that save writes.
        target.nextPage = helper.getInt(inState, "nextPage")
        super.restore(target, inState)
    }

    override fun save(target: T, outState: Bundle) {
        super.save(target, outState)
        helper.putInt(outState, "nextPage", target.nextPage)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*> >()

        private val helper = Injector.Helper("tv.talmelix.harajuku.ui.fragment.BaseUserListFragment\$\$Icepick.", BUNDLERS)
    }
}
