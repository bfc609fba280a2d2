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

        val inviteFriendsFragment = InviteFriendsFragment.newInstance()
        // Runs on every onCreate, including recreation with a saved state.
        supportFragmentManager.beginTransaction().add(containerViewId, inviteFriendsFragment).commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InviteFriendsActivity::class.java)
        }
    }
}
