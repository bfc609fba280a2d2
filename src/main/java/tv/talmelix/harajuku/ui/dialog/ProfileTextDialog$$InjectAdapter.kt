/*
 * Wires a ProfileTextDialog for the dagger.internal runtime. attach resolves the Api binding and
 * the BaseBlurDialog members binding through the Linker, and getDependencies lists both as member
 * dependencies. attach must come first, because get, injectMembers and getDependencies dereference
 * those bindings with !! and fail while they are null.
 */
package tv.talmelix.harajuku.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.data.api.Api

class `ProfileTextDialog$$InjectAdapter` : Binding<ProfileTextDialog>("tv.talmelix.harajuku.ui.dialog.ProfileTextDialog", "members/tv.talmelix.harajuku.ui.dialog.ProfileTextDialog", false, ProfileTextDialog::class.java) {
    private var apiBinding: Binding<Api>? = null
    private var baseBlurDialogBinding: Binding<BaseBlurDialog>? = null

    override fun get(): ProfileTextDialog {
        val dialog = ProfileTextDialog()
        injectMembers(dialog)
        return dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        apiBinding = linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ProfileTextDialog::class.java, javaClass.classLoader) as Binding<Api>?
        baseBlurDialogBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.dialog.BaseBlurDialog", ProfileTextDialog::class.java, javaClass.classLoader, false, true) as Binding<BaseBlurDialog>?
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(apiBinding!!)
        injectMembersBindings.add(baseBlurDialogBinding!!)
    }

    /**
     * Fills api, then delegates to the BaseBlurDialog members binding so that the superclass's
     * injected fields are set on the same object.
     */
    override fun injectMembers(arg: ProfileTextDialog) {
        arg.api = apiBinding!!.get()
        baseBlurDialogBinding!!.injectMembers(arg)
    }
}
