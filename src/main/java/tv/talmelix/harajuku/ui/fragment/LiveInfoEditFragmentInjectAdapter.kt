/*
 * Supplies LiveInfoEditFragment with its field dependencies. attach asks the linker for the
 * LiveShopProductPickerItemAdapter binding and for the members binding of BaseFragment, and
 * getDependencies reports both as members dependencies. attach must run first, because get,
 * injectMembers and createInstance all go through injectFields, which dereferences both bindings
 * with !!. Each injection sets ecItemAdapter and then lets the BaseFragment binding fill the
 * inherited fields.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

import tv.talmelix.harajuku.ui.view.adapter.LiveShopProductPickerItemAdapter

class LiveInfoEditFragmentInjectAdapter : Binding<LiveInfoEditFragment>("tv.talmelix.harajuku.ui.fragment"
    + ".LiveInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.LiveInfoEditFragment", false,
        LiveInfoEditFragment::class.java) {
    private var adapterBinding: Binding<LiveShopProductPickerItemAdapter>? = null
    private var baseBinding: Binding<BaseFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        adapterBinding = linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter"
                + ".LiveShopProductPickerItemAdapter", LiveInfoEditFragment::class.java,
                javaClass.classLoader) as Binding<LiveShopProductPickerItemAdapter>?
        baseBinding = linker.requestBinding(
                "members/tv.talmelix.harajuku.ui.fragment.BaseFragment",
                LiveInfoEditFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(adapterBinding!!)
        injectMembersBindings.add(baseBinding!!)
    }

    /**
     * The fragment returned has no arguments; newInstance is what attaches a mode bundle.
     */
    override fun get(): LiveInfoEditFragment {
        val result = LiveInfoEditFragment()

        injectFields(result)

        return result
    }

    override fun injectMembers(fragment: LiveInfoEditFragment) {
        injectFields(fragment)
    }

    /**
     * Own fields are filled before the BaseFragment ones.
     */
    fun injectFields(fragment: LiveInfoEditFragment) {
        fragment.ecItemAdapter = adapterBinding!!.get()

        baseBinding!!.injectMembers(fragment)
    }

    fun createInstance(): LiveInfoEditFragment {
        val fragment = LiveInfoEditFragment()

        injectFields(fragment)

        return fragment
    }
}
