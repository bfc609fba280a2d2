/*
 * Supplies SequenceClipItemAdapter instances to a Dagger 1 object graph. The linker first calls
 * attach, which resolves the activity-qualified Context binding and the members binding of
 * BasePointClipItemAdapter. getDependencies then reports these bindings, and get and injectMembers
 * use them, so those calls depend on attach having run or the !! checks throw.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Keyed by the adapter's class name for provision and by the members/ prefix for member injection.
 */
class `SequenceClipItemAdapter$$InjectAdapter` : Binding<SequenceClipItemAdapter>(
        "tv.talmelix.harajuku.ui.view.adapter.SequenceClipItemAdapter",
        "members/tv.talmelix.harajuku.ui.view.adapter.SequenceClipItemAdapter",
        false,
        SequenceClipItemAdapter::class.java
) {
    private var contextBinding: Binding<Context>? = null
    private var baseAdapterBinding: Binding<BasePointClipItemAdapter>? = null

    override fun attach(linker: Linker) {
        contextBinding = linker.requestBinding(
                "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
                SequenceClipItemAdapter::class.java,
                javaClass.classLoader) as Binding<Context>?
        baseAdapterBinding = linker.requestBinding(
                "members/tv.talmelix.harajuku.ui.view.adapter.BasePointClipItemAdapter",
                SequenceClipItemAdapter::class.java,
                javaClass.classLoader,
                false,
                true) as Binding<BasePointClipItemAdapter>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(contextBinding!!)
        injectMembersBindings.add(baseAdapterBinding!!)
    }

    override fun injectMembers(member: SequenceClipItemAdapter) {
        baseAdapterBinding!!.injectMembers(member)
    }

    /**
     * Each call builds a new adapter from the Context, then fills its inherited fields through the
     * base class members binding.
     */
    override fun get() = SequenceClipItemAdapter(
            contextBinding!!.get()
    ).also {
        baseAdapterBinding!!.injectMembers(it)
    }
}
