/*
 * Performs Dagger members injection for BaseUserListFragment. attach asks the Linker for a binding
 * of NewUserItemAdapter and for BaseFragment's members binding. injectMembers then sets the
 * adapter field and passes the object to BaseFragment's injection. attach must run before
 * injectFragment or getDependencies, otherwise their !! throws.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

import tv.talmelix.harajuku.ui.view.adapter.NewUserItemAdapter

class `BaseUserListFragment$$InjectAdapter` : Binding<BaseUserListFragment>(null, "members/tv.talmelix.harajuku.ui.fragment.BaseUserListFragment", false, BaseUserListFragment::class.java) {

    private var newUserItemAdapterBinding: Binding<NewUserItemAdapter>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    fun injectFragment(`object`: BaseUserListFragment) {
        `object`.adapter = newUserItemAdapterBinding!!.get()
        // Injects the members that BaseFragment declares into the same object.
        baseFragmentBinding!!.injectMembers(`object`)
    }

    override fun attach(linker: Linker) {
        // The BaseFragment request uses the "members/" key, so it injects fields into an existing
        // instance rather than building a new one.
        newUserItemAdapterBinding = linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.NewUserItemAdapter", BaseUserListFragment::class.java, javaClass.classLoader) as Binding<NewUserItemAdapter>?
        baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", BaseUserListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Both bindings are reported as members-injection dependencies, so the graph links them
        // before this binding is used.
        injectMembersBindings.add(newUserItemAdapterBinding!!)
        injectMembersBindings.add(baseFragmentBinding!!)
    }

    override fun injectMembers(`object`: BaseUserListFragment) {
        injectFragment(`object`)
    }
}
