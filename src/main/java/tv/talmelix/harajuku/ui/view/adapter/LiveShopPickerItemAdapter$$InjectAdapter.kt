/*
 * Creates LiveShopPickerItemAdapter instances for a Dagger object graph and fills in their
 * inherited BaseAdapter members. attach has to run first. It asks the Linker for an
 * activity-qualified Context binding and for the members binding of BaseAdapter. get and
 * injectMembers force both fields non-null, so calling either before attach throws.
 * getDependencies reports the Context as needed for construction and BaseAdapter as needed for
 * member injection.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

class `LiveShopPickerItemAdapter$$InjectAdapter` : Binding<LiveShopPickerItemAdapter?>(
  "tv.talmelix.harajuku.ui.view.adapter.LiveShopPickerItemAdapter",
  "members/tv.talmelix.harajuku.ui.view.adapter.LiveShopPickerItemAdapter", false,
  LiveShopPickerItemAdapter::class.java
) {
  private var contextBinding: Binding<Context?>? = null
  private var baseAdapterBinding: Binding<BaseAdapter<*, *>?>? = null
  override fun get(): LiveShopPickerItemAdapter {
    // The Context is resolved on every call, so each get builds a new adapter.
    val result = LiveShopPickerItemAdapter(contextBinding!!.get()!!)
    injectInstance(result)
    return result
  }

  private fun injectInstance(`object`: LiveShopPickerItemAdapter) {
    baseAdapterBinding!!.injectMembers(`object`)
  }

  override fun attach(linker: Linker) {
    // The key carries the ForActivity qualifier, so an unqualified Context binding does not
    // satisfy it.
    contextBinding = linker.requestBinding(
      "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
      LiveShopPickerItemAdapter::class.java, javaClass.classLoader
    ) as Binding<Context?>?
    baseAdapterBinding = linker.requestBinding(
      "members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter",
      LiveShopPickerItemAdapter::class.java, javaClass.classLoader, false,
      true
    ) as Binding<BaseAdapter<*, *>?>?
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
    getBindings.add(contextBinding)
    injectMembersBindings.add(baseAdapterBinding)
  }

  override fun injectMembers(`object`: LiveShopPickerItemAdapter?) {
    injectInstance(`object`!!)
  }
}
