/*
 * A clip detail page for battle clips that allows play and cheer but not gifts, and hides the
 * follow button whenever the viewer's status marks the clip as their own. The binding is attached
 * in onViewCreated, so bindStatusForMe must not run before the view exists.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.ClipStatusForMe
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding

class BattleClipDetailFragment : BaseClipDetailFragment() {
    /**
     * This is set in onViewCreated, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentClipDetailBinding

    fun isPlayEnabled(): Boolean = true

    fun isGiftEnabled(): Boolean = false

    fun isCheerEnabled(): Boolean = true

    /**
     * The super call runs first, and a null status counts as not the viewer's, so the button stays
     * visible.
     */
    override fun bindStatusForMe(me: ClipStatusForMe?) {
        super.bindStatusForMe(me)
        // 自分のクリップでは非表示
        binding.followButton.visibility = if (me?.isMe == true) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentClipDetailBinding>(view)!!
    }

    override fun canShowMyList(): Boolean = true

    override fun hasNextClip(): Boolean = true

    companion object {

        /**
         * The clip is wrapped with Parceler under "clip", and withPlay is stored under "withPlay".
         */
        fun newInstance(clip: Clip, withPlay: Boolean): BattleClipDetailFragment {
            val fragment = BattleClipDetailFragment()

            val args = Bundle()
            args.putParcelable("clip", Parcels.wrap(clip))
            args.putBoolean("withPlay", withPlay)
            fragment.arguments = args

            return fragment
        }
    }
}
