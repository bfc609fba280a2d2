/*
 * A pager of battle clip details that, once the activity exists, fetches the clip detail and the
 * viewer's status together for the clip in its arguments. It then fills the pager with that clip
 * followed by its related clips, each shown by a BattleClipDetailFragment. When a cheer succeeds,
 * the clip on the current page is reported to Google Analytics, Repro and Firebase.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle
import android.view.View

import io.repro.android.Repro

import rx.Observable

import org.parceler.Parcels

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Gift
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.GAUtil

class BattleClipDetailPagerFragment : BaseClipDetailPagerFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "pointContentDetail" argument must hold a wrapped PointContentDetail with a non-null
        // clip, and a missing argument or clip throws here.
        val clip = Parcels.unwrap<PointContentDetail>(arguments!!.getParcelable("pointContentDetail")).clip!!

        val clipId = clip.id
        // 詳細とステータスをまとめて取得する
        AppObservable.bindFragment(this, Observable.combineLatest(api.getClipDetail(clipId, false), api.getClipStatus(clipId), { detail, status -> detail to status })
        ).doOnTerminate { progressContainer.visibility = View.GONE }
                .subscribe({ applyDetail(it.first, it.second) }, { showError(it) })
    }

    /**
     * Clips are appended, so the fetched clip lands at index 0 with its related clips after it,
     * and relatedClips must be non-null. The status goes to page 0 and to clips[0]. A null status
     * leaves the uploader's follow flag unchanged.
     */
    private fun applyDetail(detail: ClipDetailResponse, statusResp: ClipStatusResponse) {
        clips.add(detail.clip)
        clips.addAll(detail.clip.relatedClips!!)
        updateClips(clips)
        val status = statusResp.status
        adapter.getFragment(0).bindStatusForMe(status)
        clips[0].statusForMe = status
        status?.apply {
            clips[0].uploader.isFollow = isFollow
        }
    }

    /**
     * Only clip and withPlay reach the page, while reactionType and autoPlay are dropped.
     */
    override fun createFragment(clip: Clip, withPlay: Boolean, reactionType: ReactionType, autoPlay: Boolean): BaseClipDetailFragment =
            BattleClipDetailFragment.newInstance(clip, withPlay)

    override fun onSuccessCheer(resp: BaseResponse?, gift: Gift?) {
        super.onSuccessCheer(resp, gift)
        val clip = clips[pager.currentItem]
        // The user value sent to analytics is the string stored under
        // SplitClipDetailFragment.ContentIdKey in this pager's own arguments.
        val user = arguments!!.getString(SplitClipDetailFragment.ContentIdKey)
        GAUtil.sendEventWithDimension(GAUtil.CustomDimension.CLIP_ID, "プレミアム", "バトル応援", user, clip.id)
        // A missing gift is sent as an empty string to both trackers, and Firebase receives the
        // gift id converted to a string.
        Repro.track("send_battle_gift", object : HashMap<String, Any>(2) {
            init {
                put("giftid ", gift?.id ?: "")
                put("clipid ", clip.id)
            }
        })
        firebase.logEvent("send_battle_gift", Bundle().apply {
            putString("giftid", gift?.id?.toString() ?: "")
            putString("clipid", clip.id)
        })
    }

    companion object {

        fun newInstance(args: Bundle): BattleClipDetailPagerFragment {
            val f = BattleClipDetailPagerFragment()
            f.arguments = args
            return f
        }
    }
}
