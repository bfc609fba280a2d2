/*
 * Saves and restores PostInfoEditFragment's uploadModel, clip and imageUri in a Bundle. save
 * writes the two model objects through their own bundlers and the Uri as a parcelable, and restore
 * reads the same three keys back. The shared helper H holds the bundler map keyed by field name,
 * so the key used for a bundled field must match an entry in BUNDLERS.
 */
package tv.talmelix.harajuku.ui.fragment

import android.net.Uri
import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.UploadModel
import tv.talmelix.harajuku.data.bundler.ClipBundler
import tv.talmelix.harajuku.data.bundler.UploadModelBundler

class `PostInfoEditFragment$$Icepick`<T : PostInfoEditFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
       // A null state means the fragment is being created for the first time, so its fields keep
       // their defaults.
       if (state == null) {
         return;
       }
       target.uploadModel = (H.getWithBundler(state, "uploadModel") as UploadModel)
       target.clip = (H.getWithBundler(state, "clip") as Clip?)
       target.imageUri = (H.getParcelable(state, "imageUri") as Uri?)
       super.restore(target, state)
     }
    
    override fun save(target: T, state: Bundle) {
       super.save(target, state)
       H.putWithBundler(state, "uploadModel", target.uploadModel)
       H.putWithBundler(state, "clip", target.clip)
       H.putParcelable(state, "imageUri", target.imageUri)
     }
    
    companion object {
      private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
      private val H: Injector.Helper
      init {
        BUNDLERS.put("uploadModel", UploadModelBundler())
        BUNDLERS.put("clip", ClipBundler())
        H = Injector.Helper("tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment\$\$Icepick.", BUNDLERS)
      }
    }
}
