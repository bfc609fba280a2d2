/*
 * Builds UserClipItemAdapter instances for Dagger's linker. attach first resolves the
 * ForActivity-qualified Context binding and the BaseAdapter member binding. get then constructs
 * the adapter with that Context and injects the BaseAdapter members into it. attach must run
 * before any other method, since they all dereference the bindings with !!.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context

import dagger.internal.Binding
import dagger.internal.Linker

class `UserClipItemAdapter$$InjectAdapter` : Binding<UserClipItemAdapter>("tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter", false, UserClipItemAdapter::class.java as Class<*>) {

    private var contextBinding: Binding<Context>? = null
    private var baseAdapterBinding: Binding<BaseAdapter<*, *>>? = null

    override fun attach(linker: Linker) {
        contextBinding = linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", UserClipItemAdapter::class.java, javaClass.classLoader) as Binding<Context>?
        baseAdapterBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", UserClipItemAdapter::class.java, javaClass.classLoader, false, true) as Binding<BaseAdapter<*, *>>?
    }

    /**
     * Each call returns a new adapter, and nothing is cached between calls.
     */
    fun createInstance(): UserClipItemAdapter {
        val adapter = UserClipItemAdapter(contextBinding!!.get())
        injectFields(adapter)
        return adapter
    }

    fun injectFields(adapter: UserClipItemAdapter) {
        baseAdapterBinding!!.injectMembers(adapter)
    }

    override fun get(): UserClipItemAdapter {
        return createInstance()
    }

    /**
     * Context is reported as a constructor dependency, and the BaseAdapter binding as a member
     * dependency.
     */
    override fun getDependencies(dependencies: MutableSet<Binding<*>>, memberDependencies: MutableSet<Binding<*>>) {
        dependencies.add(contextBinding!!)
        memberDependencies.add(baseAdapterBinding!!)
    }

    override fun injectMembers(adapter: UserClipItemAdapter) {
        injectFields(adapter)
    }
}
