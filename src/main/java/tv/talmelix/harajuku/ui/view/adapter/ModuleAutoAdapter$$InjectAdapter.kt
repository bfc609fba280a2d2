/*
 * Builds ModuleAutoAdapter instances for Dagger's runtime graph. attach looks up four bindings by
 * key through the Linker, and getDependencies reports them. get constructs the adapter from two of
 * them and then hands it to injectMembers, which fills the rest. attach must run before get or
 * injectMembers, because both dereference the stored bindings with !!.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.manager.RemoteConfigManager

class `ModuleAutoAdapter$$InjectAdapter` : Binding<ModuleAutoAdapter>("tv.talmelix.harajuku.ui.view.adapter.ModuleAutoAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.ModuleAutoAdapter", false, ModuleAutoAdapter::class.java) {

    private var contextBinding: Binding<Context>? = null
    private var remoteConfigBinding: Binding<RemoteConfigManager>? = null
    private var favCategoryBinding: Binding<StringPreference>? = null
    private var baseAdapterBinding: Binding<BaseModuleAdapter>? = null

    override fun attach(linker: Linker) {
        // The key carries the ForActivity qualifier, so only a Context bound under that qualifier
        // satisfies it.
        contextBinding = linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", ModuleAutoAdapter::class.java, javaClass.classLoader) as Binding<Context>?
        remoteConfigBinding = linker.requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", ModuleAutoAdapter::class.java, javaClass.classLoader) as Binding<RemoteConfigManager>?
        favCategoryBinding = linker.requestBinding("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", ModuleAutoAdapter::class.java, javaClass.classLoader) as Binding<StringPreference>
        // A members key for the superclass: it applies BaseModuleAdapter's own injections to an
        // existing object rather than constructing one.
        baseAdapterBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter", ModuleAutoAdapter::class.java, javaClass.classLoader, false, true) as Binding<BaseModuleAdapter>?
    }

    /**
     * Constructor arguments go in getBindings; the injected field and the superclass members go in
     * injectMembersBindings.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        getBindings.add(contextBinding)
        getBindings.add(remoteConfigBinding)
        injectMembersBindings.add(favCategoryBinding)
        injectMembersBindings.add(baseAdapterBinding)
    }

    override fun get(): ModuleAutoAdapter {
        val result = ModuleAutoAdapter(contextBinding!!.get(), remoteConfigBinding!!.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: ModuleAutoAdapter) {
        // The field is set before the superclass members are injected.
        `object`.favCategory = favCategoryBinding!!.get()
        baseAdapterBinding!!.injectMembers(`object`)
    }
}
