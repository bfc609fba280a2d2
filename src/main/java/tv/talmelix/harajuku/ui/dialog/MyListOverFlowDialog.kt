/*
 * Inflates a layout with login and cancel actions; both dismiss the dialog, and login then runs
 * the action given to setLoginAction, if any.
 */
package tv.talmelix.harajuku.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import rx.functions.Action0

import tv.talmelix.harajuku.R

/**
 * Tells a guest that the local my list is full and offers to log in.
 */
class MyListOverFlowDialog : BaseDialog() {
    /**
     * Held only in this field, so it must be set on each instance before the login button is
     * tapped; otherwise login only dismisses.
     */
    private var loginAction: Action0? = null

    fun setLoginAction(action: Action0) {
        loginAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_my_list_over_flow, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    fun onClickLoginButton() {
        dismiss()
        loginAction?.call()
    }

    fun onClickCancelButton() {
        dismiss()
    }

    companion object {
        fun newInstance(): MyListOverFlowDialog = MyListOverFlowDialog()
    }
}
