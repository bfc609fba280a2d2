/*
 * Wires a ProfileImageDialog for the dagger.internal runtime. attach asks the Linker for the Api
 * binding and the BaseBlurDialog members binding, getDependencies reports both, and get or
 * injectMembers then fill in the dialog. attach must run before the other methods, since each
 * reads these bindings with !! and throws a NullPointerException while they are null.
 */
package tv.talmelix.harajuku.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.api.Api

class `ProfileImageDialog$$InjectAdapter` : Binding<ProfileImageDialog>("tv.talmelix.harajuku.ui.dialog.ProfileImageDialog", "members/tv.talmelix.harajuku.ui.dialog.ProfileImageDialog", false, ProfileImageDialog::class.java) {
    private var apiBinding: Binding<Api>? = null
    private var baseBlurDialogBinding: Binding<BaseBlurDialog>? = null

    override fun get(): ProfileImageDialog {
        val dialog = ProfileImageDialog()
        injectMembers(dialog)
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        apiBinding = linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ProfileImageDialog::class.java, javaClass.classLoader) as Binding<Api>?
        baseBlurDialogBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.dialog.BaseBlurDialog", ProfileImageDialog::class.java, javaClass.classLoader, false, true) as Binding<BaseBlurDialog>?
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(apiBinding!!)
        injectMembersBindings.add(baseBlurDialogBinding!!)
    }

    /**
     * Sets api first, then passes the same instance to the BaseBlurDialog members binding so that
     * inherited fields are injected too.
     */
    override fun injectMembers(arg: ProfileImageDialog) {
        arg.api = apiBinding!!.get()
        baseBlurDialogBinding!!.injectMembers(arg)
    }
}
