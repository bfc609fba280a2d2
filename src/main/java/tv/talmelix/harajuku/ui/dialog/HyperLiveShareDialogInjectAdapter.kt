/*
 * Supplies HyperLiveShareDialog's dependencies. It sets the injected FacebookManager and
 * TwitterManager, then passes the same instance to the BaseBlurDialog members binding so inherited
 * fields are injected too. The linker must call attach first. newInstance, injectFields, get,
 * injectMembers and getDependencies all dereference the three bindings with !!, so they throw
 * before attach.
 */
package tv.talmelix.harajuku.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager

class `HyperLiveShareDialog$$InjectAdapter` : Binding<HyperLiveShareDialog>("tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog", "members/tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog", false, HyperLiveShareDialog::class.java) {

    private var facebookManagerBinding: Binding<FacebookManager>? = null
    private var twitterManagerBinding: Binding<TwitterManager>? = null
    private var baseBlurDialogBinding: Binding<BaseBlurDialog>? = null

    fun newInstance(): HyperLiveShareDialog {
        return HyperLiveShareDialog().also { dialog ->
            injectFields(dialog)
        }
    }

    /**
     * The dialog's own managers are set first and the base class members after them. If a get call
     * fails partway, the dialog is left partly injected.
     */
    fun injectFields(dialog: HyperLiveShareDialog) {
        dialog.facebookManager = facebookManagerBinding!!.get()
        dialog.twitterManager = twitterManagerBinding!!.get()
        baseBlurDialogBinding!!.injectMembers(dialog)
    }

    override fun attach(linker: Linker) {
        facebookManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", HyperLiveShareDialog::class.java, javaClass.classLoader) as Binding<FacebookManager>?
        twitterManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", HyperLiveShareDialog::class.java, javaClass.classLoader) as Binding<TwitterManager>?
        baseBlurDialogBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.dialog.BaseBlurDialog", HyperLiveShareDialog::class.java, javaClass.classLoader, false, true) as Binding<BaseBlurDialog>?
    }

    override fun get(): HyperLiveShareDialog {
        return this.newInstance()
    }

    /**
     * All three bindings are listed as members-injection dependencies. The getBindings set stays
     * empty.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(facebookManagerBinding!!)
        injectMembersBindings.add(twitterManagerBinding!!)
        injectMembersBindings.add(baseBlurDialogBinding!!)
    }

    /**
     * This injects an existing instance, such as one built by the companion newInstance, which
     * sets arguments but does no injection.
     */
    override fun injectMembers(dialog: HyperLiveShareDialog) {
        this.injectFields(dialog)
    }
}
