/*
 * Shows InviteFriendsFragment under a toolbar titled with the invite-friends string; the screen
 * needs no extras, so createIntent only names the class and the fragment is built without
 * arguments.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.InviteFriendsFragment

public class InviteFriendsActivity : ToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.invite_friends)

        if (savedInstanceState == null) {
            val inviteFriendsFragment = InviteFriendsFragment.newInstance()
            // Runs on first creation only; a restored state keeps its fragment.
            supportFragmentManager.beginTransaction().add(containerViewId, inviteFriendsFragment).commit()
        }
    }

    companion object {
        /**
         * Callers start the screen with this intent; onCreate reads nothing back from it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InviteFriendsActivity::class.java)
        }
    }
}
