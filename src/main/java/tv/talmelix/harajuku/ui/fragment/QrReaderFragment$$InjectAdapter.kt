/*
 * Lets Dagger build and member-inject QrReaderFragment. attach fetches the Handler binding and the
 * BaseFragment members binding from the linker. Injection then sets the handler field and passes
 * the rest to the BaseFragment binding. attach must run before get, injectMembers or
 * getDependencies, because each of them dereferences the bindings with !! and throws while they
 * are still null.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Handler
import dagger.internal.Binding
import dagger.internal.Linker

/** A `dagger.internal.Binding` initializer for field and method injections.  */
class `QrReaderFragment$$InjectAdapter`(
) : Binding<QrReaderFragment>(
        "tv.talmelix.harajuku.ui.fragment.QrReaderFragment",
        "members/tv.talmelix.harajuku.ui.fragment.QrReaderFragment",
        false,
        QrReaderFragment::class.java) 
{
    private var handlerBinding: Binding<Handler>? = null
    private var baseFragmentBinding: Binding<BaseFragment>? = null

    fun newInstance() = QrReaderFragment().also { injectFragment(it) }

    /**
     * Injects any `@Inject` annotated fields in the given fragment.
     *
     * @param object the fragment
     */
    fun injectFragment(`object`: QrReaderFragment) {
        `object`.handler = handlerBinding!!.get()
        // The fields QrReaderFragment inherits are filled by the BaseFragment members binding, so
        // this adapter sets only the field its own class declares.
        baseFragmentBinding!!.injectMembers(`object`)
    }

    override fun attach(linker: Linker) {
        handlerBinding = linker.requestBinding("android.os.Handler", QrReaderFragment::class.java, javaClass.classLoader) as Binding<Handler>?
        baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", QrReaderFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
    }

    override fun get() = newInstance()

    /**
     * Both bindings are reported as members-injection dependencies. The get set is left unchanged
     * because the fragment is built with a no-argument constructor.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>?) {
        injectMembersBindings!!.add(handlerBinding!!)
        injectMembersBindings.add(baseFragmentBinding!!)
    }

    override fun injectMembers(`object`: QrReaderFragment) {
        injectFragment(`object`)
    }
}
