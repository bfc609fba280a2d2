/*
 * A clip detail page for sequence clips with play, gift and cheer all turned off, while my list
 * and the next clip stay allowed. newInstance stores the Parceler-wrapped clip under "clip" and
 * the withPlay flag under "withPlay".
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.Clip

class SequenceClipDetailFragment : BaseClipDetailFragment() {

    fun isGiftEnabled(): Boolean = false

    fun isPlayEnabled(): Boolean = false

    fun isCheerEnabled(): Boolean = false

    override fun canShowMyList(): Boolean = true

    override fun hasNextClip(): Boolean = true

    companion object {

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
