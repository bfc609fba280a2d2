/*
 * Performs member injection for FortuneDetailFragment through Dagger 1's Binding API. attach must
 * run first: it asks the Linker for the Birthday-named LongPreference binding and for
 * BaseFragment's members binding. Every other method dereferences those bindings with !!, so
 * calling one earlier throws. injectFields sets birthdayPreference and then hands the same
 * instance to the base binding, and get and createInstance build a new fragment and inject it the
 * same way.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.pref.LongPreference

/**
 * A binding for `@Inject`-annotated members on FortuneDetailFragment.
 *
 * This binding delegates to super class members and other injected requirements
 * for those fields.
 */
class `FortuneDetailFragment$$InjectAdapter`
    : Binding<FortuneDetailFragment>("tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment", false, FortuneDetailFragment::class.java) {
    // Both stay null until attach runs.
    private var birthdayBinding: Binding<LongPreference>? = null
    private var baseBinding: Binding<BaseFragment>? = null

    fun createInstance(): FortuneDetailFragment {
        val result = FortuneDetailFragment()
        injectFields(result)
        return result
    }

    fun injectFields(instance: FortuneDetailFragment) {
        instance.birthdayPreference = birthdayBinding!!.get()
        // Delegate to the supertype's member binding.
        baseBinding!!.injectMembers(instance)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        birthdayBinding = linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", FortuneDetailFragment::class.java, javaClass.classLoader) as Binding<LongPreference>?
        baseBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", FortuneDetailFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun get(): FortuneDetailFragment {
        val result = createInstance()
        return result
    }

    override fun getDependencies(getBindings: Set<Binding<*>>?,
                                 injectMembersBindings: MutableSet<Binding<*>>?) {
        // Both are reported as members-injection dependencies, and the getBindings set is left
        // unused.
        injectMembersBindings?.add(birthdayBinding!!)
        injectMembersBindings?.add(baseBinding!!)
    }

    override fun injectMembers(`object`: FortuneDetailFragment) {
        injectFields(`object`)
    }
}
