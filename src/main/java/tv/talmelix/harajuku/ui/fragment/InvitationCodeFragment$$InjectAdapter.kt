/*
 * Dagger 1 binding that creates and members-injects InvitationCodeFragment: attach looks up the
 * SmsVerificationManager binding and the BaseFragment members binding, getDependencies reports
 * both to the graph, and injectMembers sets the manager field before delegating the inherited
 * fields. attach must run before the other methods, since they dereference both bindings with !!.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

import tv.talmelix.harajuku.manager.SmsVerificationManager

/**
  * A {@link Binding} implementation which injects the fields of an instance of {@link InvitationCodeFragment}
  */
public final class `InvitationCodeFragment$$InjectAdapter` : Binding<InvitationCodeFragment> {
    private var verificationManagerBinding: Binding<SmsVerificationManager>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    /**
     * Registered under the provide key and the members key; false means no singleton caching, so
     * each get builds a new fragment.
     */
    public constructor() : super("tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment",
        "members/tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment", false,
        InvitationCodeFragment::class.java) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        verificationManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.SmsVerificationManager", InvitationCodeFragment::class.java,
            javaClass.classLoader) as Binding<SmsVerificationManager>?
        baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", InvitationCodeFragment::class.java,
            javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(verificationManagerBinding!!)
        injectMembersBindings.add(baseFragmentBinding!!)
    }

    override fun injectMembers(`object`: InvitationCodeFragment) {
        val object2 = `object`
        object2.verificationManager = verificationManagerBinding!!.get()
        // Own field first, then the superclass's injected fields.
        baseFragmentBinding!!.injectMembers(object2)
    }

    override fun get(): InvitationCodeFragment {
        val result = InvitationCodeFragment()
        injectMembers(result)
        return result
    }
}
