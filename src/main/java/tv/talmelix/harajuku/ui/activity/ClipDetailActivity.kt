/*
 * Opens clip details in one of three pager fragments, chosen from the launch extras. The
 * createIntent overloads build those extras in three ways: a clip id with a reaction type and an
 * autoplay flag, the same plus the tapped thumbnail's position and size, or a wrapped point
 * content with its content type. Back presses go first to the pager fragment, which can keep the
 * screen open.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.airbnb.viewmodeladapter.R

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.ContentType
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailPagerFragment
import tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailPagerFragment
import tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailPagerFragment
import tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailPagerFragment

class ClipDetailActivity : NoToolbarActivity() {
    companion object {
        /**
         * ClipDetail を生成するIntent
         */
        @JvmOverloads
        fun createIntent(
            context: Context,
            clipId: String,
            reactionType: ReactionType = ReactionType.NONE,
            startWithAutoPlay: Boolean = false
        ): Intent {
            // From Java, @JvmOverloads generates overloads that fill in the defaults, NONE and
            // false.
            val intent = Intent(context, ClipDetailActivity::class.java)
            intent.putExtra("clipId", clipId)
            intent.putExtra("reactionType", reactionType)
            intent.putExtra("autoPlay", startWithAutoPlay)

            return intent
        }

        /** Also carries the tapped thumbnail's screen position and size for the opening transition. */
        fun createIntent(context: Context, clipId: String, x: Int, y: Int, width: Int, height: Int): Intent {
            val intent = createIntent(context, clipId)
            intent.putExtra("thumbnailX", x)
            intent.putExtra("thumbnailY", y)
            intent.putExtra("thumbnailWidth", width)
            intent.putExtra("thumbnailHeight", height)
            return intent
        }

        /** Opens one item of a point content in the pager for its content type. */
        fun createIntent(context: Context, detail: PointContentDetail, contentType: ContentType): Intent {
            val intent = Intent(context, ClipDetailActivity::class.java)
            // Parcels.wrap turns the Parceler model into a Parcelable that can be stored as an
            // extra.
            intent.putExtra("pointContentDetail", Parcels.wrap(detail))
            intent.putExtra("contentType", contentType)
            return intent
        }
    }

    private fun createFragment(): Fragment {
        // Only the point-content overload sets "contentType". Intents from the two clip-id
        // overloads therefore read null here and open the general pager, while a SEQUENCE or
        // BATTLE value means the extras exist.
        return when (intent.getSerializableExtra("contentType")) {
            ContentType.SEQUENCE -> SequenceClipDetailPagerFragment.newInstance(intent.extras!!)
            ContentType.BATTLE -> BattleClipDetailPagerFragment.newInstance(intent.extras!!)
            else -> GeneralClipDetailPagerFragment.newInstance(intent.extras)
        }
    }

    override fun isDefaultLayoutEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. commitAllowingStateLoss does not throw if
        // the state has already been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(getContentContainerId(), createFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        // フラグメント側で戻る操作を処理した場合は終了しない
        val clipDetailFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? BaseClipDetailPagerFragment
        // If no pager fragment sits in the container, or the fragment does not consume the press,
        // the default back handling runs.
        if (clipDetailFragment != null) {
            if (clipDetailFragment.onBackPressedConsumed()) return
        }

        super.onBackPressed()
    }
}
