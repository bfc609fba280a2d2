/*
 * Supplies SplitClipItemAdapter instances to a Dagger 1 object graph in the same way as the
 * sequence adapter's binding. attach resolves the activity-qualified Context and the
 * BasePointClipItemAdapter members binding, which getDependencies reports and which get and
 * injectMembers then use.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

class `SplitClipItemAdapter$$InjectAdapter` : Binding<SplitClipItemAdapter>(
        "tv.talmelix.harajuku.ui.view.adapter.SplitClipItemAdapter",
        "members/tv.talmelix.harajuku.ui.view.adapter.SplitClipItemAdapter",
        false,
        SplitClipItemAdapter::class.java
) {
    private var contextBinding: Binding<Context>? = null
    private var baseAdapterBinding: Binding<BasePointClipItemAdapter>? = null

    override fun attach(linker: Linker) {
        contextBinding = linker.requestBinding(
                "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
                SplitClipItemAdapter::class.java,
                javaClass.classLoader) as Binding<Context>?
        baseAdapterBinding = linker.requestBinding(
                "members/tv.talmelix.harajuku.ui.view.adapter.BasePointClipItemAdapter",
                SplitClipItemAdapter::class.java,
                javaClass.classLoader,
                false,
                true) as Binding<BasePointClipItemAdapter>?
    }

    /**
     * Context is needed to construct the adapter, while the base binding only injects fields, so
     * they go into different sets.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(contextBinding!!)
        injectMembersBindings.add(baseAdapterBinding!!)
    }

    override fun injectMembers(member: SplitClipItemAdapter) {
        baseAdapterBinding!!.injectMembers(member)
    }

    /**
     * Builds a fresh adapter on each call and injects the inherited fields before returning it;
     * running this before attach makes the !! checks throw.
     */
    override fun get() = SplitClipItemAdapter(
            contextBinding!!.get()
    ).also {
        baseAdapterBinding!!.injectMembers(it)
    }
}
