/*
 * Dagger 1 binding that injects GiftFragment's fields without reflection. attach must run first,
 * because it asks the linker for the GiftItemAdapter binding and for BaseFragment's members
 * binding. injectMembers then sets adapter and passes the same instance to the BaseFragment
 * binding, which fills the inherited fields. get creates a new fragment and injects it the same
 * way, and getDependencies reports both bindings as members-injection dependencies.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.ui.fragment.BaseFragment
import tv.talmelix.harajuku.ui.view.adapter.GiftItemAdapter

/**
 * Injection Adapter for [GiftFragment]
 */
class `GiftFragment$$InjectAdapter`
    : Binding<GiftFragment>("tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment", false, GiftFragment::class.java) {

    private var itemAdapterBinding: Binding<GiftItemAdapter>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        itemAdapterBinding = linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.GiftItemAdapter", GiftFragment::class.java, javaClass.classLoader) as Binding<GiftItemAdapter>?
        baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", GiftFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun injectMembers(instance: GiftFragment) {
        instance.adapter = itemAdapterBinding!!.get()
        baseFragmentBinding!!.injectMembers(instance)
    }

    override fun get(): GiftFragment {
        val result = GiftFragment()
        injectMembers(result)
        return result
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(itemAdapterBinding)
        injectMembersBindings.add(baseFragmentBinding)
    }
}
