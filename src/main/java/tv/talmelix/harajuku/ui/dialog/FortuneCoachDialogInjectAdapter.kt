/*
 * Supplies FortuneCoachDialog's dependencies. attach asks the linker for the RemoteConfigManager
 * binding and for the BaseDialog members binding. injectFields sets the dialog's own field first
 * and then passes the same object to the base binding, so inherited fields get filled too. attach
 * must run before get, injectMembers or getDependencies, because each of those dereferences the
 * bindings with !! and throws while they are null.
 */
package tv.talmelix.harajuku.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.RemoteConfigManager

class `FortuneCoachDialog$$InjectAdapter` : Binding<FortuneCoachDialog>("tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog", "members/tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog", false, FortuneCoachDialog::class.java) {

    private var remoteConfigManagerBinding: Binding<RemoteConfigManager>? = null
    private var baseDialogBinding: Binding<BaseDialog>? = null

    fun newInstance(): FortuneCoachDialog {
        return FortuneCoachDialog().also { dialog ->
            injectFields(dialog)
        }
    }

    fun injectFields(dialog: FortuneCoachDialog) {
        dialog.remoteConfigManager = remoteConfigManagerBinding!!.get()
        // Injection into the superclass comes after the dialog's own field.
        baseDialogBinding!!.injectMembers(dialog)
    }

    override fun attach(linker: Linker) {
        remoteConfigManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", FortuneCoachDialog::class.java, javaClass.classLoader) as Binding<RemoteConfigManager>?
        baseDialogBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.dialog.BaseDialog", FortuneCoachDialog::class.java, javaClass.classLoader, false, true) as Binding<BaseDialog>?
    }

    override fun get(): FortuneCoachDialog {
        return this.newInstance()
    }

    /**
     * Both bindings are reported only as members-injection dependencies. Nothing is added to
     * getBindings.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(remoteConfigManagerBinding!!)
        injectMembersBindings.add(baseDialogBinding!!)
    }

    /**
     * This fills an instance that was built elsewhere. For example, the companion newInstance only
     * sets arguments and does no injection.
     */
    override fun injectMembers(dialog: FortuneCoachDialog) {
        this.injectFields(dialog)
    }
}
