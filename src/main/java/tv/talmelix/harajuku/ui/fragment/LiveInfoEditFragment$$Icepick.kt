/*
 * Saves a LiveInfoEditFragment's liveChannel and imageUri into its state Bundle and restores them
 * from it. liveChannel goes through a LiveChannelBundler, imageUri as a Parcelable, both under the
 * field's name.
 */
package tv.talmelix.harajuku.ui.fragment

import android.net.Uri
import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.bundler.LiveChannelBundler

// Found by Icepick through the class name of the fragment
class `LiveInfoEditFragment$$Icepick`<T : LiveInfoEditFragment> : Injector.Object<T>() {
  companion object {
    /**
     * Keyed by field name, so the helper finds this bundler in the *WithBundler calls.
     */
    private val BUNDLERS = HashMap<String, Bundler<*>>().apply {
        put("liveChannel", LiveChannelBundler())
    }
    private val helper = Injector.Helper("tv.talmelix.harajuku.ui.fragment.LiveInfoEditFragment\$\$Icepick.", BUNDLERS)
  }

    override fun restore(target: T, state: Bundle?) {

        // A null state leaves the fields as they are.
        if (state == null) {
            return
        }

        target.liveChannel = helper.getWithBundler(state, "liveChannel") as LiveChannel
        // Cast as nullable, so a Uri never saved restores as null.
        target.imageUri = helper.getParcelable(state, "imageUri") as Uri?

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {

        super.save(target, state)

        helper.putWithBundler(state, "liveChannel", target.liveChannel)
        helper.putParcelable(state, "imageUri", target.imageUri)
    }
}
