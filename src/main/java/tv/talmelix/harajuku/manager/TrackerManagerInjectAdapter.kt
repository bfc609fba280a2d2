/*
 * Dagger binding that builds TrackerManager: attach resolves the Context and AuthPreferences
 * bindings through the Linker, and get constructs the manager with the context, then injects
 * authPref. attach must run before get, injectMembers or getDependencies, since those dereference
 * the bindings with !!.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.pref.AuthPreferences

/**
 * The keys name the provision and members-injection bindings, and true marks the binding as a
 * singleton.
 */
class TrackerManagerInjectAdapter : Binding<TrackerManager>(
    "tv.talmelix.harajuku.manager.TrackerManager",
    "members/tv.talmelix.harajuku.manager.TrackerManager",
    true,
    TrackerManager::class.java
) {
    private var contextBinding: Binding<Context>? = null
    private var authPreferencesBinding: Binding<AuthPreferences>? = null

    override fun attach(linker: Linker) {
        // The key carries the ForApplication qualifier, matching the annotation on the constructor
        // parameter.
        contextBinding =
                linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", TrackerManager::class.java, javaClass.classLoader) as Binding<Context>?
        authPreferencesBinding =
                linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", TrackerManager::class.java, javaClass.classLoader) as Binding<AuthPreferences>?
    }

    /**
     * The first set lists the dependencies get needs, the second those injectMembers needs.
     */
    override fun getDependencies(set: MutableSet<Binding<*>>, set1: MutableSet<Binding<*>>) {
        set.add(contextBinding!!)
        set1.add(authPreferencesBinding!!)
    }

    override fun injectMembers(o: TrackerManager) {
        o.authPref = authPreferencesBinding!!.get()
    }

    override fun get(): TrackerManager {
        // The constructor runs before field injection, so authPref is still unset while
        // TrackerManager's init block runs.
        val result = TrackerManager(contextBinding!!.get())
        injectMembers(result)
        return result
    }
}
