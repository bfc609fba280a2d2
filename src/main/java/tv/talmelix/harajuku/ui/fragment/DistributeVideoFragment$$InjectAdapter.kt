/*
 * Supplies DistributeVideoFragment to the Dagger 1 graph. attach asks the Linker for one binding
 * per dependency. getDependencies reports those bindings as member-injection dependencies. get and
 * injectMembers then fill a fragment from them, setting the four manager and executor fields first
 * and then letting the BaseFragment members binding inject the inherited fields into the same
 * instance. attach must run before the other methods, because every binding field is null until
 * then and is dereferenced with !!.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.LiveSocketManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.util.AppExecutors

class `DistributeVideoFragment$$InjectAdapter` :
    Binding<DistributeVideoFragment>("tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment", "members/tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment", false, DistributeVideoFragment::class.java) {

    private var twitterManagerBinding: Binding<TwitterManager>? = null
    private var facebookManagerBinding: Binding<FacebookManager>? = null
    private var appExecutorsBinding: Binding<AppExecutors>? = null
    private var liveSocketManagerBinding : Binding<LiveSocketManager>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Each dependency is looked up by its fully qualified key, with DistributeVideoFragment
        // named as the class that requires it.
        twitterManagerBinding = linker.requestBinding(
            "tv.talmelix.harajuku.manager.TwitterManager",
            DistributeVideoFragment::class.java,
            this.javaClass.classLoader
        ) as Binding<TwitterManager>?
        facebookManagerBinding = linker.requestBinding(
            "tv.talmelix.harajuku.manager.FacebookManager",
            DistributeVideoFragment::class.java,
            this.javaClass.classLoader
        ) as Binding<FacebookManager>?
        appExecutorsBinding = linker.requestBinding(
            "tv.talmelix.harajuku.util.AppExecutors",
            DistributeVideoFragment::class.java,
            this.javaClass.classLoader
        ) as Binding<AppExecutors>?
        liveSocketManagerBinding  = linker.requestBinding(
            "tv.talmelix.harajuku.manager.LiveSocketManager",
            DistributeVideoFragment::class.java,
            this.javaClass.classLoader
        ) as Binding<LiveSocketManager>?
        baseFragmentBinding = linker.requestBinding(
            "members/tv.talmelix.harajuku.ui.fragment.BaseFragment",
            DistributeVideoFragment::class.java,
            this.javaClass.classLoader,
            false, true
        ) as Binding<BaseFragment>?
    }

    /**
     * Only the member-injection set is filled and getBindings is left untouched, since the
     * fragment is built with its no-argument constructor.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(twitterManagerBinding!!)
        injectMembersBindings.add(facebookManagerBinding!!)
        injectMembersBindings.add(appExecutorsBinding!!)
        injectMembersBindings.add(liveSocketManagerBinding!!)
        injectMembersBindings.add(baseFragmentBinding!!)
    }

    /**
     * Builds the fragment without constructor arguments and injects it, so an instance created by
     * the graph arrives with all fields set.
     */
    override fun get(): DistributeVideoFragment {
        val distributeVideoFragment = DistributeVideoFragment()
        injectMembers(distributeVideoFragment)
        return distributeVideoFragment
    }

    override fun injectMembers(fragment: DistributeVideoFragment) {
        fragment.twitterManager = twitterManagerBinding!!.get()
        fragment.facebookManager = facebookManagerBinding!!.get()
        fragment.appExecutors = appExecutorsBinding!!.get()
        fragment.socketManager = liveSocketManagerBinding!!.get()
        // Runs after the four assignments, on the same instance, for the fields inherited from
        // BaseFragment.
        baseFragmentBinding!!.injectMembers(fragment)
    }
}
