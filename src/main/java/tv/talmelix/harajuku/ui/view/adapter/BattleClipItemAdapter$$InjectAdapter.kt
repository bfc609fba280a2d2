/*
 * Dagger binding that builds BattleClipItemAdapter by hand. attach asks the Linker for the
 * activity-qualified Context and for the members binding of BasePointClipItemAdapter. get
 * constructs the adapter with that Context and then runs member injection, and getDependencies
 * reports both bindings. attach must run before the other methods, since each dereferences the
 * bindings with a non-null assertion.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context

import dagger.internal.Binding
import dagger.internal.Linker

class `BattleClipItemAdapter$$InjectAdapter` : Binding<BattleClipItemAdapter>(
    "tv.talmelix.harajuku.ui.view.adapter.BattleClipItemAdapter",
    "members/tv.talmelix.harajuku.ui.view.adapter.BattleClipItemAdapter",
    false,
    BattleClipItemAdapter::class.java
) {
    private var contextBinding: Binding<Context>? = null
    private var baseBinding: Binding<BasePointClipItemAdapter>? = null

    override fun attach(linker: Linker) {
        contextBinding = linker.requestBinding(
            "@tv.talmelix.harajuku.module.ForActivity()/android.content.Context",
            BattleClipItemAdapter::class.java,
            javaClass.classLoader
        ) as Binding<Context>?
        baseBinding = linker.requestBinding(
            "members/tv.talmelix.harajuku.ui.view.adapter.BasePointClipItemAdapter",
            BattleClipItemAdapter::class.java, javaClass.classLoader, false, true
        ) as Binding<BasePointClipItemAdapter>?
    }

    override fun injectMembers(billingClipItemAdapter: BattleClipItemAdapter) {
        // Member injection is handed entirely to the superclass binding, so only the fields that
        // binding injects are filled.
        baseBinding!!.injectMembers(billingClipItemAdapter)
    }

    override fun get(): BattleClipItemAdapter =
        BattleClipItemAdapter(
            contextBinding!!.get()
        ).also { injectMembers(it) }

    override fun getDependencies(get: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
        get.add(contextBinding!!)
        injectMembers.add(baseBinding!!)
    }
}
