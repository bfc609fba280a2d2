/*
 * Creates MyListItemAdapter instances for a Dagger object graph and injects the BaseAdapter
 * members they inherit. attach has to run before get or injectMembers, because both force its
 * bindings non-null. get constructs the adapter from the activity-qualified Context and then runs
 * BaseAdapter member injection on it. getDependencies reports those two bindings to the graph.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

class `MyListItemAdapter$$InjectAdapter` : Binding<MyListItemAdapter?>(
  "tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter",
  "members/tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter", false,
  MyListItemAdapter::class.java
) {
  private var contextBinding: Binding<Context?>? = null
  private var baseAdapterBinding: Binding<BaseAdapter<*, *>?>? = null
  override fun get(): MyListItemAdapter {
    // A new adapter is built on each call.
    val result = MyListItemAdapter(contextBinding!!.get()!!)
    injectInstance(result)
    return result
  }

  private fun injectInstance(`object`: MyListItemAdapter) {
    baseAdapterBinding!!.injectMembers(`object`)
  }

  override fun attach(linker: Linker) {
    // The key requires the ForActivity qualifier on the Context.
    contextBinding = linker.requestBinding(
      "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
      MyListItemAdapter::class.java, javaClass.classLoader
    ) as Binding<Context?>?
    baseAdapterBinding = linker.requestBinding(
      "members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter",
      MyListItemAdapter::class.java, javaClass.classLoader, false, true
    ) as Binding<BaseAdapter<*, *>?>?
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
    getBindings.add(contextBinding)
    injectMembersBindings.add(baseAdapterBinding)
  }

  override fun injectMembers(`object`: MyListItemAdapter?) {
    injectInstance(`object`!!)
  }
}
