/*
 * Member-injection binding for InviteFriendsFragment in Dagger's Binding and Linker API. attach
 * asks the Linker for bindings of FacebookManager, TwitterManager and BaseFragment's members.
 * getDependencies reports all three so the graph can link them. injectMembers fills the two
 * managers and then hands the fragment to the BaseFragment binding for its inherited fields.
 * attach must run before the other methods, because each of them dereferences the binding fields
 * with !!.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager

class InviteFriendsFragmentInjectAdapter : Binding<InviteFriendsFragment>("tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment", "members/tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment", false, InviteFriendsFragment::class.java) {
    private var facebookManagerBinding: Binding<FacebookManager>? = null
    private var twitterManagerBinding: Binding<TwitterManager>? = null
    private var fragmentBinding: Binding<BaseFragment>? = null

    override fun attach(linker: Linker) {
        facebookManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", InviteFriendsFragment::class.java, javaClass.classLoader) as Binding<FacebookManager>?
        twitterManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", InviteFriendsFragment::class.java, javaClass.classLoader) as Binding<TwitterManager>?
        fragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", InviteFriendsFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>?) {
        injectMembersBindings!!.add(facebookManagerBinding!!)
        injectMembersBindings.add(twitterManagerBinding!!)
        injectMembersBindings.add(fragmentBinding!!)
    }

    override fun get(): InviteFriendsFragment {
        // Builds the fragment with its no-argument constructor and injects it straight away, so
        // get() returns a fully populated instance.
        val result = InviteFriendsFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: InviteFriendsFragment) {
        fragment.facebookManager = facebookManagerBinding!!.get()
        fragment.twitterManager = twitterManagerBinding!!.get()
        // Runs after the two managers are set, completing injection of the fields inherited from
        // BaseFragment.
        fragmentBinding!!.injectMembers(fragment)
    }
}
