/*
 * Hosts a LotteryFragment built from the draw count and invite code that createIntent puts in the
 * extras, reusing the fragment restored after recreation, and routes back presses through it so an
 * unfinished lottery asks for confirmation first.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.LotteryFragment

public class LotteryActivity : ToolbarActivity() {


    /**
     * Set on every onCreate, to either the restored fragment or a new one.
     */
    private lateinit var fragment: LotteryFragment

    override fun onBackPressed() {
        // isAdded is checked before isComplete, so a fragment not yet attached never blocks
        // leaving.
        if(fragment.isAdded && !fragment!!.isComplete()) {
            fragment!!.showExitConfirmDialog()
        } else {
            super.onBackPressed()
        }
    }

    protected override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.party_drawing)

        val lotteryCount = getIntent().getIntExtra(LOTTERY_COUNT_EXTRA, 0)
        // Absent extras fall back to zero draws and an empty code.
        val inviteCode = getIntent().getStringExtra(INVITE_CODE_EXTRA) ?: ""
        val restored = supportFragmentManager.findFragmentById(containerViewId) as? LotteryFragment
        fragment = restored ?: LotteryFragment.newInstance(lotteryCount, inviteCode)
        if (restored == null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(containerViewId, fragment)
            transaction.commit()
        }
    }

    companion object {
        private val LOTTERY_COUNT_EXTRA = "lottery_count"
        private val INVITE_CODE_EXTRA = "invite_code"

        fun createIntent(context: Context, lotteryCount: Int, inviteCode: String): Intent {
            val intent = Intent(context, LotteryActivity::class.java)
            intent.putExtra(LOTTERY_COUNT_EXTRA, lotteryCount)
            intent.putExtra(INVITE_CODE_EXTRA, inviteCode)
            return intent
        }
    }
}
