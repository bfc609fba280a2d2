/*
 * Loads a clip and its status, then shows the clip, its related clips and its ad clips as pages of
 * the detail pager, adding more pages as the user nears the end. onActivityCreated fetches the
 * detail and the status together and passes the pair to appendClips. appendClips fills the shared
 * clips list, inserts the ads and hands the list to updateClips. onPageSelected later adds more
 * related clips to the same list and notifies the adapter.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle
import android.view.View

import rx.Observable
import rx.functions.Action1
import rx.functions.Func2

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.util.AppObservable

public class GeneralClipDetailPagerFragment : BaseClipDetailPagerFragment() {
    companion object {
        // Indices in the clip list at which ad clips are inserted
        private val adPositions: List<Int> = listOf(3, 7, 11, 15, 19, 23, 27, 31, 35, 39)

        fun newInstance(args: Bundle): GeneralClipDetailPagerFragment {
            var f = GeneralClipDetailPagerFragment()
            f.setArguments(args)
            return f
        }
    }

    private fun appendClips(response: ClipDetailResponse, statusResponse: ClipStatusResponse) {
        clips.add(response.clip)
        val relatedClips = response.clip.relatedClips!!
        clips.addAll(relatedClips)

        insertAdClips(response.clip.adClips)

        val myClipStatus = statusResponse.status
        // Index 0 still holds the main clip after ad insertion, because the first ad position is
        // 3.
        val firstClip = clips[0]
        firstClip.statusForMe = myClipStatus
        if (myClipStatus != null) {
            firstClip.uploader.isFollow = myClipStatus.isFollow
        }
        updateClips(clips)
    }

    private fun insertAdClips(adClips: List<Clip>?) {
        if (adClips.isNullOrEmpty() || clips == null) {
            return
        }

        // lastAdIndex tracks the list size as ads go in, so each position is tested against the
        // grown list. For example, with 5 clips and 3 ads, one ad goes in at index 3; the size is
        // then 6, which is below 7, so the loop stops.
        var lastAdIndex = clips!!.size
        for (i in 0..adClips!!.size - 1) {
            if (i >= adPositions.size || lastAdIndex < adPositions[i]) {
                break
            }
            var adIndex = adPositions[i]
            clips!!.add(adIndex, adClips!![i])
            lastAdIndex++
        }
    }

    override fun createFragment(clip: Clip, withPlay: Boolean, reactionType: ReactionType, autoPlay: Boolean): BaseClipDetailFragment {
        return GeneralClipDetailFragment.newInstance(clip, withPlay, reactionType, autoPlay)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super<BaseClipDetailPagerFragment>.onActivityCreated(savedInstanceState)
        var clipId = getArguments()!!.getString("clipId")
        val isOwn = getArguments()!!.getBoolean("isOwn", false)

        if (clipId == null) {
            showError(R.string.invalid_clip_id)
            return
        }

        // combineLatest emits the pair once both requests have produced a value. doOnTerminate
        // hides the progress view on either completion or error.
        AppObservable.bindLifecycle(this,
                Observable.combineLatest(api.getClipDetail(clipId), api.getClipStatus(clipId, isOwn),
                        Func2<ClipDetailResponse, ClipStatusResponse, Pair<ClipDetailResponse, ClipStatusResponse>> {detail, status -> Pair(detail, status)}
                )).doOnTerminate({progressContainer.setVisibility(View.GONE)})
                .subscribe({response -> appendClips(response.first, response.second)},
                        {e -> onLoadFailed(e) })
    }

    override fun onPageSelected(position: Int) {
        super<BaseClipDetailPagerFragment>.onPageSelected(position)

        // Fires only on the page ten from the end. For example, with 30 pages, selecting page 20
        // fetches clip 29 and appends its related clips. Fetch errors go to the empty handler and
        // are dropped.
        if (adapter.getCount() - 10 == position) {
            val topClipId = clips!![position + 9].id
            if (topClipId != null) {
                AppObservable.bindLifecycle(this, api.getClipDetail(topClipId))
                        .subscribe(Action1<ClipDetailResponse> { response ->
                            val relatedClips = response.clip.relatedClips
                            clips!!.addAll(relatedClips!!)
                            adapter.notifyDataSetChanged()
                        }, Action1<Throwable> { })
            }
        }
    }
}
