/*
 * Saves nextPage and currentSortType into a Bundle and restores them onto the fragment, using keys
 * prefixed through Injector.Helper. save writes the superclass state first, and restore reads the
 * fields before delegating to super.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import tv.talmelix.harajuku.data.constant.SortType

open class `NewMyClipListFragment$$Icepick`<T : tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // With no saved state the fragment keeps its defaults: page 1 and PUBLIC.
    if (state == null) return
    target.nextPage = helper.getInt(state, "nextPage")
    // currentSortType is stored as a Serializable and cast back to SortType.
    target.currentSortType = helper.getSerializable(state, "currentSortType") as SortType
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    helper.putInt(state, "nextPage", target.nextPage)
    helper.putSerializable(state, "currentSortType", target.currentSortType)
  }

  companion object {
    private val BUNDLERS: Map<String, Bundler<*>> = HashMap()

    private val helper = Injector.Helper("tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment$\$Icepick.", BUNDLERS)
  }
}
