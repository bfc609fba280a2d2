/*
 * Hosts InvitationCodeFragment in the toolbar container under the invitation-code title; other
 * screens open it through createIntent, which carries no extras.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.InvitationCodeFragment

public class InvitationCodeActivity : ToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.invitation_code)

        // Only a fresh launch adds the fragment; after recreation the fragment manager restores
        // the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val invitationCodeFragment = InvitationCodeFragment.newInstance()
            supportFragmentManager.beginTransaction().add(containerViewId, invitationCodeFragment).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InvitationCodeActivity::class.java)
        }
    }
}
