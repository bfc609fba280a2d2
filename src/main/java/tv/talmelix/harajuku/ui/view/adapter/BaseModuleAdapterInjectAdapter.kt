/*
 * Fills a BaseModuleAdapter's injected fields through Dagger's Binding and Linker protocol. The
 * linker calls attach to look up the three bindings, getDependencies to learn them, and
 * injectMembers to apply them. Only attach fills the binding fields, so the later two calls need
 * it to have run first.
 */
package tv.talmelix.harajuku.ui.view.adapter

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.MoPubManager
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager

// Dagger resolves this adapter reflectively by the "$$InjectAdapter" suffix, so the class name must stay as is.
class `BaseModuleAdapter$$InjectAdapter` : dagger.internal.Binding<tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter>(null, "members/tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter", false, tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter::class.java) {
    /**
     * Stays null until attach runs; the !! uses below throw a NullPointerException if either later
     * method is reached before that.
     */
    private var moPubManagerBinding: Binding<MoPubManager>? = null
    private var moduleAnalyticsManagerBinding: Binding<ModuleAnalyticsManager>? = null
    private var baseAdapterBinding: Binding<tv.talmelix.harajuku.ui.view.adapter.BaseAdapter<*, *>>? = null

    /**
     * The third request uses BaseAdapter's "members/" key, so that binding injects inherited
     * fields into an existing object instead of supplying a value.
     */
    override fun attach(linker: Linker) {
        moPubManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.MoPubManager", tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter::class.java, javaClass.classLoader) as Binding<MoPubManager>?
        moduleAnalyticsManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter::class.java, javaClass.classLoader) as Binding<ModuleAnalyticsManager>?
        baseAdapterBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter::class.java, javaClass.classLoader, false, true) as Binding<BaseAdapter<*, *>>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(moPubManagerBinding!!)
        injectMembersBindings.add(moduleAnalyticsManagerBinding!!)
        injectMembersBindings.add(baseAdapterBinding!!)
    }

    /**
     * Fields declared on BaseModuleAdapter are set first, then the BaseAdapter binding injects the
     * inherited ones on the same instance.
     */
    override fun injectMembers(adapter: tv.talmelix.harajuku.ui.view.adapter.BaseModuleAdapter) {
        adapter.moPubManager = moPubManagerBinding!!.get()
        adapter.analyticsManager = moduleAnalyticsManagerBinding!!.get()
        baseAdapterBinding!!.injectMembers(adapter)
    }
}
