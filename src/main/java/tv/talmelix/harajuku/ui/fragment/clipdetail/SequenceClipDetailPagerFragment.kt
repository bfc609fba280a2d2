/*
 * Shows a detail pager for the clip taken from a PointContentDetail argument. Once the activity
 * exists, it requests the clip's detail and the viewer's status together and hides the progress
 * view when the request ends. On success it appends the clip to the inherited clips list and sets
 * the status on the first page and the first clip.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.os.Bundle
import android.view.View
import kotlin.Pair
import org.parceler.Parcels
import rx.Observable
import rx.functions.Func2
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.util.AppObservable

class SequenceClipDetailPagerFragment : BaseClipDetailPagerFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The arguments must hold a Parcels-wrapped PointContentDetail under "pointContentDetail"
        // with a non-null clip, or the !! throws.
        val clip = (Parcels.unwrap<PointContentDetail>(arguments!!.getParcelable("pointContentDetail"))).clip!!

        val id = clip.id

        // combineLatest emits the pair only after both requests have emitted, and an error from
        // either goes to handleError.
        AppObservable.bindFragment<Pair<ClipDetailResponse, ClipStatusResponse>>(this, Observable.combineLatest(
                api.getClipDetail(id, false),
                api.getClipStatus(id),
                Func2<ClipDetailResponse, ClipStatusResponse, Pair<ClipDetailResponse, ClipStatusResponse>> { detail, status -> Pair(detail, status) }))
                .doOnTerminate {
                    // This runs on completion and on error, so the progress view is hidden either
                    // way.
                    progressContainer.setVisibility(View.GONE)
                }
                .subscribe({ p -> applyClipData(p.first, p.second) }) { e -> handleError(e) }
    }

    override fun createFragment(clip: Clip, isMine: Boolean, reactionType: ReactionType, autoPlay: Boolean): BaseClipDetailFragment {
        // reactionType and autoPlay are dropped, so only the clip and isMine reach the page.
        return SequenceClipDetailFragment.newInstance(clip, isMine)
    }

    /**
     * 取得したクリップデータを適用する
     * - クリップを追加して一覧に反映する
     * - 先頭のクリップにステータスをセットする
     */
    private fun applyClipData(response: ClipDetailResponse, statusResponse: ClipStatusResponse) {
        clips.add(response.clip)
        updateClips(clips)
        adapter.getFragment(0).bindStatusForMe(statusResponse.status)
        // The status goes to clips[0], which is the clip just added only if the list was empty
        // before.
        val clip = clips[0]
        val status = statusResponse.status
        clip.statusForMe = status
        if (status != null) {
            clip.uploader.isFollow = status.isFollow
        }

    }

    companion object {

        fun newInstance(args: Bundle): SequenceClipDetailPagerFragment {
            val fragment = SequenceClipDetailPagerFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
