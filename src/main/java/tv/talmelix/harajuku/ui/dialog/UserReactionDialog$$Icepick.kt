/*
 * Saves and restores UserReactionDialog.reactionType in the instance-state bundle through an
 * Icepick helper. The helper's key prefix is built from the class-name string.
 */
package tv.talmelix.harajuku.ui.dialog

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import tv.talmelix.harajuku.data.constant.ReactionType

// Found by Icepick through the class name of the dialog
class `UserReactionDialog$$Icepick`<T : UserReactionDialog> : Injector.Object<T>() {

  override fun restore(target: T, state: Bundle?) {
    // With no saved state, the field keeps its current value.
    if (state == null) return
    // The cast is non-null, so a state bundle missing this key makes the cast throw.
    target.reactionType = H.getSerializable(state, "reactionType") as ReactionType
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putSerializable(state, "reactionType", target.reactionType)
  }
  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = java.util.HashMap()
    private val H = Injector.Helper("tv.talmelix.harajuku.ui.dialog.UserReactionDialog\$\$Icepick.", BUNDLERS)
  }
}
