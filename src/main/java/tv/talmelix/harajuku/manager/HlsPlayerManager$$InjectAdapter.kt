/*
 * Dagger binding that builds HlsPlayerManager from the application-qualified Context. attach must
 * run before getDependencies or get, since both dereference contextBinding with !!. The false
 * singleton flag means every get returns a new manager.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A {@link dagger.internal.Binding} implementation for
 * {@link tv.talmelix.harajuku.manager.HlsPlayerManager}.
 */
class `HlsPlayerManager$$InjectAdapter` : Binding<HlsPlayerManager> ("tv.talmelix.harajuku.manager.HlsPlayerManager", "members/tv.talmelix.harajuku.manager.HlsPlayerManager", false, HlsPlayerManager::class.java) {

    private var contextBinding: Binding<Context>? = null

    override fun attach(linker: Linker) {
        // The key pairs the ForApplication qualifier with Context, so only a Context bound under
        // that qualifier satisfies it.
        contextBinding = linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", HlsPlayerManager::class.java, javaClass.getClassLoader()) as Binding<Context>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(contextBinding!!)
    }

    fun createInstance() : HlsPlayerManager {
        return HlsPlayerManager(contextBinding!!.get())
    }

    override fun get(): HlsPlayerManager {
        return createInstance()
    }
}
