package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.Clip

/**
 * Play, gift and cheer are all disabled here, while BattleClipDetailFragment enables play and
 * cheer.
 */
class SequenceClipDetailFragment : BaseClipDetailFragment() {

    override fun isGiftEnabled(): Boolean = false

    override fun isPlayEnabled(): Boolean = false

    override fun isCheerEnabled(): Boolean = false

    companion object {

        /**
         * withPlay is still stored even though isPlayEnabled always returns false.
         */
        fun newInstance(clip: Clip, withPlay: Boolean): SequenceClipDetailFragment {
            val fragment = SequenceClipDetailFragment()
            val args = Bundle()
            args.putParcelable("clip", Parcels.wrap(clip))
            args.putBoolean("withPlay", withPlay)
            fragment.arguments = args

            return fragment
        }


    }

}
