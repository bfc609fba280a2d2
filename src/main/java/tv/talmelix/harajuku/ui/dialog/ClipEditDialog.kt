/*
 * Shows an action menu for the one clip kept in the arguments and hands the chosen action, with
 * that clip, to a listener. Each onClick method goes through select, except cancel, which only
 * dismisses. The clip's isValid flag decides whether the public or the private button is offered.
 */
package tv.talmelix.harajuku.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import org.parceler.Parcels

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip

/**
 * The menu of one of the user's own clips: edit, delete, make public or private.
 */
class ClipEditDialog : BaseDialog() {
    enum class EditMenu { EDIT, DELETE, PUBLIC, PRIVATE }

    private var onMenuSelected: ((Clip, EditMenu) -> Unit)? = null

    fun setOnMenuSelected(listener: (Clip, EditMenu) -> Unit) {
        onMenuSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_clip_edit, container, false)
        ButterKnife.bind(this, view)
        // Only one of the two buttons shows: a clip whose isValid is true gets the private button,
        // any other clip gets the public one.
        val valid = clip().isValid
        view.findViewById<View>(R.id.public_button).visibility = if (valid) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.private_button).visibility = if (valid) View.VISIBLE else View.GONE
        return view
    }

    /**
     * Reads the clip from the arguments on each call; the dialog keeps no clip field.
     */
    private fun clip(): Clip = Parcels.unwrap(arguments!!.getParcelable("clip"))

    private fun select(menu: EditMenu) {
        // The dialog is dismissed before the listener runs, so the listener acts with the menu
        // already closing.
        dismiss()
        onMenuSelected?.invoke(clip(), menu)
    }

    fun onClickDeleteButton() = select(EditMenu.DELETE)

    fun onClickPublicButton() = select(EditMenu.PUBLIC)

    fun onClickPrivateButton() = select(EditMenu.PRIVATE)

    fun onClickEditButton() = select(EditMenu.EDIT)

    fun onClickCancelButton() = dismiss()

    companion object {
        fun newInstance(clip: Clip): ClipEditDialog =
            ClipEditDialog().apply { arguments = Bundle().apply { putParcelable("clip", Parcels.wrap(clip)) } }
    }
}
