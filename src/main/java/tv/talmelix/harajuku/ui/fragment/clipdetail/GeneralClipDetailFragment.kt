/*
 * Builds a clip detail page from a clip and its playback flags, passed in through the fragment
 * arguments Bundle, and turns on the base detail fragment's my-list and next-clip options.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.constant.ReactionType

class GeneralClipDetailFragment : BaseClipDetailFragment() {
    companion object {
        /**
         * The clip goes in wrapped by Parcels.wrap, so whatever reads it back must unwrap it with
         * Parceler.
         */
        fun newInstance(clip: Clip, withPlay: Boolean, reactionType: ReactionType, autoPlay: Boolean): GeneralClipDetailFragment {
            var args = Bundle()
            args.putParcelable("clip", Parcels.wrap(clip))
            args.putBoolean("withPlay", withPlay)
            args.putSerializable("reactionType", reactionType)
            args.putBoolean("autoPlay", autoPlay)

            var fragment = GeneralClipDetailFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override protected fun canShowMyList(): Boolean {
        return true
    }

    override protected fun hasNextClip(): Boolean {
        return true
    }
}
