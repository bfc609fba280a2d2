/*
 * Injects FortuneSettingFragment's members through Dagger 1's Binding API. attach fetches two
 * bindings from the Linker: the Birthday-named LongPreference and BaseFragment's members binding.
 * Every other method uses them with !!, so attach must come first. injectFields assigns
 * birthdayPreference before delegating to the base binding, and get builds a fresh fragment
 * through createInstance and injects it.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.pref.LongPreference

/**
 * A binding for `@Inject`-annotated members on FortuneSettingFragment.
 *
 * This binding delegates to super class members and other injected requirements
 * for those fields.
 */
class `FortuneSettingFragment$$InjectAdapter`
    : Binding<FortuneSettingFragment>("tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment", "members/tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment", false, FortuneSettingFragment::class.java) {
    // Both stay null until attach fills them.
    private var birthdayBinding: Binding<LongPreference>? = null
    private var baseBinding: Binding<BaseFragment>? = null

    fun createInstance(): FortuneSettingFragment {
        val result = FortuneSettingFragment()
        injectFields(result)
        return result
    }

    fun injectFields(instance: FortuneSettingFragment) {
        // The subclass field is set first, then the base members binding injects what BaseFragment
        // declares.
        instance.birthdayPreference = birthdayBinding!!.get()
        // Delegate to the supertype's member binding.
        baseBinding!!.injectMembers(instance)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        birthdayBinding = linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", FortuneSettingFragment::class.java, javaClass.classLoader) as Binding<LongPreference>?
        baseBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", FortuneSettingFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun get(): FortuneSettingFragment {
        val result = createInstance()
        return result
    }

    override fun getDependencies(getBindings: Set<Binding<*>>?,
                                 injectMembersBindings: MutableSet<Binding<*>>?) {
        // Reported as members-injection dependencies, and getBindings is ignored.
        injectMembersBindings?.add(birthdayBinding!!)
        injectMembersBindings?.add(baseBinding!!)
    }

    override fun injectMembers(`object`: FortuneSettingFragment) {
        injectFields(`object`)
    }
}
