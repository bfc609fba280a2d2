/*
 * Creates LiveShopProductPickerItemAdapter instances for a Dagger object graph and injects their
 * inherited BaseAdapter members. attach must run before get or injectMembers, because both force
 * its two bindings non-null. get builds the adapter from the activity-qualified Context and then
 * passes it to the BaseAdapter members binding. getDependencies lists that Context under
 * construction needs and BaseAdapter under member injection.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

class `LiveShopProductPickerItemAdapter$$InjectAdapter` : Binding<LiveShopProductPickerItemAdapter?>(
  "tv.talmelix.harajuku.ui.view.adapter.LiveShopProductPickerItemAdapter",
  "members/tv.talmelix.harajuku.ui.view.adapter.LiveShopProductPickerItemAdapter", false,
  LiveShopProductPickerItemAdapter::class.java
) {
  private var contextBinding: Binding<Context?>? = null
  private var baseAdapterBinding: Binding<BaseAdapter<*, *>?>? = null
  override fun get(): LiveShopProductPickerItemAdapter {
    // Each call resolves the Context again and returns a new adapter.
    val result = LiveShopProductPickerItemAdapter(contextBinding!!.get()!!)
    injectInstance(result)
    return result
  }

  private fun injectInstance(`object`: LiveShopProductPickerItemAdapter) {
    baseAdapterBinding!!.injectMembers(`object`)
  }

  override fun attach(linker: Linker) {
    // Only a Context bound with the ForActivity qualifier matches this key.
    contextBinding = linker.requestBinding(
      "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
      LiveShopProductPickerItemAdapter::class.java, javaClass.classLoader
    ) as Binding<Context?>?
    baseAdapterBinding = linker.requestBinding(
      "members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter",
      LiveShopProductPickerItemAdapter::class.java, javaClass.classLoader, false,
      true
    ) as Binding<BaseAdapter<*, *>?>?
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
    getBindings.add(contextBinding)
    injectMembersBindings.add(baseAdapterBinding)
  }

  override fun injectMembers(`object`: LiveShopProductPickerItemAdapter?) {
    injectInstance(`object`!!)
  }
}
