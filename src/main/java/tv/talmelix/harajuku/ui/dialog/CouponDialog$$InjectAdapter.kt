package tv.talmelix.harajuku.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.api.Api

/**
 * A binding representing an injection of members.
 */
class `CouponDialog$$InjectAdapter`
/**
 * Creates a new binding to inject members into an instance of
 * `tv.talmelix.harajuku.ui.dialog.CouponDialog`.
 */
    : Binding<CouponDialog>("tv.talmelix.harajuku.ui.dialog.CouponDialog", "members/tv.talmelix.harajuku.ui.dialog.CouponDialog", false, CouponDialog::class.java) {
    // Dagger members-injection binding for CouponDialog. It fills api, then hands the instance to
    // the BaseBlurDialog binding for inherited fields.
    private var api: Binding<Api>? = null
    private var supertype: Binding<BaseBlurDialog>? = null

    /**
     * Returns a fully-initialized instance of `tv.talmelix.harajuku.ui.dialog.CouponDialog`.
     */
    override fun get(): CouponDialog {
        val result = CouponDialog()
        injectMembers(result)
        return result
    }

    /**
     * Links this binding with its dependencies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // attach must run before get or injectMembers, otherwise the !! on these fields throws.
        api = linker.requestBinding("tv.talmelix.harajuku.data.api.Api", CouponDialog::class.java,
                javaClass.classLoader) as Binding<Api>?
        // The "members/" key asks for the superclass's members binding, so its @Inject fields are
        // filled too.
        supertype = linker.requestBinding("members/tv.talmelix.harajuku.ui.dialog.BaseBlurDialog",
                CouponDialog::class.java, javaClass.classLoader, false, true) as Binding<BaseBlurDialog>?
    }

    /**
     * Collects this binding's dependencies.
     */
    override fun getDependencies(injectMembersBindings: MutableSet<Binding<*>>,
                                 injectedMemberBindings: MutableSet<Binding<*>>) {
        injectedMemberBindings.add(api!!)
        injectedMemberBindings.add(supertype!!)
    }

    /**
     * Injects the dependencies into the `instance`.
     */
    override fun injectMembers(instance: CouponDialog) {
        // The own field is set first, then the superclass members.
        instance.api = api!!.get()
        supertype!!.injectMembers(instance)
    }
}
