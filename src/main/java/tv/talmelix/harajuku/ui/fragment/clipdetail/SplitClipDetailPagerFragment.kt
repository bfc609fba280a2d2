/*
 * Shows a clip detail pager for point content that pairs two clips, `clip` and `clip2`, read from
 * the wrapped `PointContentDetail` in the arguments. When the activity is created, it picks one
 * clip id: `clip2` when the API says the content can be seen, otherwise `clip`. It then fetches
 * that clip's detail and status together and binds them as the first page. `createFragment` builds
 * each page. `sendGift` and `onActivityResult` act on the current page or on clips returned from
 * other screens.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import org.parceler.Parcels

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Gift
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.ui.util.ViewsUtil
import tv.talmelix.harajuku.util.AppObservable

class SplitClipDetailPagerFragment : BaseClipDetailPagerFragment() {

    /**
     * `onActivityResult` compares against these request codes to tell a returned clip from a
     * returned reaction.
     */
    companion object {
        val CLIP_REQUEST_CODE = 701
        val REACTION_REQUEST_CODE = 702
        /**
         * The bundle must carry a "pointContentDetail" parcelable, because `createFragment` and
         * `onActivityCreated` unwrap it and dereference its fields with !!.
         */
        fun newInstance(bundle: Bundle): SplitClipDetailPagerFragment {
            val clipDetailFragment = SplitClipDetailPagerFragment()
            clipDetailFragment.arguments = bundle
            return clipDetailFragment
        }
    }

    /**
     * `clip2` goes to the page only when it differs from the page's clip. For example, a page clip
     * with id 5 and a `clip2` with id 5 gets null, while id 3 gets `clip2`. The clip text always
     * comes from `pointContentDetail.clip`, whichever clip the page shows.
     */
    override fun createFragment(clip: Clip, isShowKeyboard: Boolean, reactionType: ReactionType, autoPlay: Boolean): BaseClipDetailFragment {
        val pointContentDetail = Parcels.unwrap<PointContentDetail>(arguments.getParcelable("pointContentDetail"))
        val clip2 = if (clip.id == pointContentDetail.clip2!!.id) null else pointContentDetail.clip2
        val clipText = ViewsUtil.getClipText(pointContentDetail.clip)
        return SplitClipDetailFragment.newInstance(
                clip, clip2,
                pointContentDetail.rawPoint,
                isShowKeyboard,
                pointContentDetail.contentId!!,
                pointContentDetail.contentNo!!,
                clipText)
    }

    /**
     * Cheers the current page's clip with the gift id. `hideLoading` runs on success and on error
     * alike, and `onGiftSent` receives both the response and the gift.
     */
    override fun sendGift(gift: Gift?) {
        AppObservable.bindFragment(this, api.cheer(
                currentFragment.clip.sequence,
                gift!!.id))
                .doOnTerminate { hideLoading() }
                .subscribe({ onGiftSent(it, gift) }, { showGiftError(it) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val pointContentDetail = Parcels.unwrap<PointContentDetail>(arguments.getParcelable("pointContentDetail"))
        // When the response allows viewing, the id of `clip2` is chosen; otherwise the id of
        // `clip` is chosen.
        var observable = api.canSeeContent(pointContentDetail.contentId, pointContentDetail.contentNo)
                .map { response -> if (response.canSee) pointContentDetail.clip2!!.id else pointContentDetail.clip!!.id }
        // Without login the content check is skipped and the first clip is shown
        if (!authPrefs.isLoggedIn) {
            observable = Observable.just(pointContentDetail.clip!!.id)
        }
        // `combineLatest` emits the pair only after both the detail and status requests have
        // emitted. Binding happens on the main thread, and the progress container is hidden
        // whether the chain ends in success or error.
        AppObservable.bindFragment(this, observable)
                .flatMap { id -> Observable.combineLatest(api.getClipDetail(id), api.getClipStatus(id), { detail, status -> Pair(detail, status) }) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { progressContainer.setVisibility(View.GONE) }
                .subscribe({ bindClipDetail(it.first, it.second) }, { showError(it) })
    }

    /**
     * The status goes to page 0 and to `clips[0]`. When `clips` was empty before the add, that
     * entry is the clip just fetched.
     */
    private fun bindClipDetail(response: ClipDetailResponse, statusForMeResponse: ClipStatusResponse) {
        clips.add(response.clip)
        updateClips(clips)
        val status = statusForMeResponse.status
        adapter.getFragment(0).bindStatusForMe(status)
        clips[0].statusForMe = status
        // The uploader's follow flag is copied only when a status came back; otherwise it keeps
        // its previous value.
        if (status != null) {
            clips[0].uploader.isFollow = status.isFollow
        }
    }

    /**
     * Only RESULT_OK results are handled. A clip result needs data and replaces the clip. A
     * reaction result always reloads the current page, then, when data is present, reopens the
     * reaction with the returned clip and type; the keyboard flag defaults to false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CLIP_REQUEST_CODE) {
                replaceClip(Parcels.unwrap<Clip>(data!!.getParcelableExtra("clip")))
            } else if (requestCode == REACTION_REQUEST_CODE) {
                currentFragment.reload()
                if (data != null) {
                    val reactionType = data.getSerializableExtra("reactionType") as ReactionType
                    val isShowKeyboard = data.getBooleanExtra("isShowKeyboard", false)
                    openReaction(Parcels.unwrap(data.getParcelableExtra("clip")), reactionType, isShowKeyboard)
                }
            }
        }
    }
}
