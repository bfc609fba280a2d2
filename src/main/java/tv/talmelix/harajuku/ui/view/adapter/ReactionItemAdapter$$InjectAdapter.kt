/*
 * Dagger binding that constructs ReactionItemAdapter with the activity-qualified Context it gets
 * from the Linker, then injects members through the BaseAdapter members binding. attach must be
 * called first, because get, injectMembers and getDependencies all assert that the bindings are
 * non-null.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context

import dagger.internal.Binding
import dagger.internal.Linker

class `ReactionItemAdapter$$InjectAdapter` : Binding<ReactionItemAdapter>(
    "tv.talmelix.harajuku.ui.view.adapter.ReactionItemAdapter",
    "members/tv.talmelix.harajuku.ui.view.adapter.ReactionItemAdapter",
    false,
    ReactionItemAdapter::class.java
) {
    private var contextBinding: Binding<Context>? = null
    private var baseBinding: Binding<BaseAdapter<*, *>>? = null

    override fun attach(linker: Linker) {
        // The members binding is requested for the BaseAdapter type, so injection covers only what
        // that binding injects.
        contextBinding = linker.requestBinding(
            "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
            ReactionItemAdapter::class.java,
            javaClass.classLoader
        ) as Binding<Context>?
        baseBinding = linker.requestBinding(
            "members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter",
            ReactionItemAdapter::class.java, javaClass.classLoader, false, true
        ) as Binding<BaseAdapter<*, *>>?
    }

    override fun injectMembers(reactionItemAdapter: ReactionItemAdapter) {
        baseBinding!!.injectMembers(reactionItemAdapter)
    }

    override fun get(): ReactionItemAdapter =
        ReactionItemAdapter(
            contextBinding!!.get()
        ).also { injectMembers(it) }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
        // Context is reported as needed for construction, and the base binding as needed for
        // member injection.
        get.add(contextBinding!!)
        injectMembers.add(baseBinding!!)
    }
}
