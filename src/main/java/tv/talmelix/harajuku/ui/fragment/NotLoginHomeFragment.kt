/*
 * Shows the screen for users who are not logged in, with page name "follow_logout". Its home
 * button and its login handler both call the parent fragment's onActivityResult with request code
 * 1, RESULT_OK and no data.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import tv.talmelix.harajuku.R

class NotLoginHomeFragment : BaseFragment() {

    override fun shouldShowBackButton(): Boolean = true

    override fun getPageName(): String = "follow_logout"

    override fun getLayoutId(): Int = R.layout.fragment_not_login_home

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there is no parent fragment or no such view, the click does nothing.
        view?.findViewById<View>(R.id.btn_to_home)?.setOnClickListener { parentFragment?.onActivityResult(1, Activity.RESULT_OK, null) }
    }

    /** The login button's click (bound by NotLoginHomeFragment_ViewBinding); same as btn_to_home. */
    @JvmName("onClickLogin\$app_prodRelease")
    fun onClickLogin(view: View) {
        parentFragment?.onActivityResult(1, Activity.RESULT_OK, null)
    }

    companion object {
        fun newInstance(): NotLoginHomeFragment {
            return NotLoginHomeFragment()
        }
    }

}
