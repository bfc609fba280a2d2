/*
 * Shows one part of a split clip and offers a points-based unlock of the next part, which it then
 * plays in the same fragment. newInstance puts the clips, price and content ids into the arguments
 * bundle, and most methods read that bundle back. After the base loads the clip image,
 * loadClipImage fetches the next clip's picture into previewImage and then shows the see-more
 * card. A confirmed card click spends points, fetches the next clip's detail and status, and binds
 * it through showClip. That sets clipBound so the preview is not offered again. Taps on about,
 * comment and like lists are forwarded to the parent fragment's onActivityResult.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.squareup.picasso.Picasso

import io.repro.android.Repro

import kotlin.Pair

import org.parceler.Parcels

import rx.Observable
import rx.functions.Action0
import rx.functions.Action2

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.ContentType
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.util.ViewsUtil
import tv.talmelix.harajuku.ui.view.SeeMoreClipView
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.GAUtil
import tv.talmelix.harajuku.util.ImageUtil

class SplitClipDetailFragment : BaseClipDetailFragment() {

  companion object {
    private val contentIdKey = "contentId"
    private val contentNoKey = "contentNo"
    private val previewThumbKey = "preview_thumb"
    private val nextClipKey = "nextClip"
    private val priceKey = "price"

    val NextClipKey: String get() = nextClipKey

    val PriceKey: String get() = priceKey

    val ContentIdKey: String get() = contentIdKey

    val ContentNoKey: String get() = contentNoKey

    val PreviewThumbKey: String get() = previewThumbKey

    /**
     * nextClip and previewThumb may be null; loadClipImage unwraps nextClip as nullable, and
     * showThumbnail falls back to the base thumbnail when previewThumb is absent.
     */
    fun newInstance(clip: Clip, nextClip: Clip?, price: Int, withPlay: Boolean,
                    contentId: String, contentNo: String, previewThumb: String?): SplitClipDetailFragment {
      return SplitClipDetailFragment().apply {
        arguments = Bundle().apply {
          putParcelable("clip", Parcels.wrap(clip))
          putParcelable(NextClipKey, Parcels.wrap(nextClip))
          putInt(PriceKey, price)
          putBoolean("withPlay", withPlay)
          putString(ContentIdKey, contentId)
          putString(ContentNoKey, contentNo)
          putString(PreviewThumbKey, previewThumb)
        }
      }
    }
  }

  lateinit var binding: FragmentClipDetailBinding

  // The see-more card, the next clip's preview and the reaction list; FragmentClipDetailBinding
  // has no fields for them.
  private lateinit var seeMoreClipView: SeeMoreClipView
  private lateinit var previewImage: ImageView
  private lateinit var reactionContainer: View

  /**
   * Set true by showClip and never reset here; while true, loadClipImage stops offering the next
   * clip's preview and see-more card.
   */
  private var clipBound: Boolean = false

  // Spends points to unlock the next clip, then switches to it
  private fun onUsePointSelected() {
    val nextClipFromArgument: Clip = Parcels.unwrap(arguments.getParcelable(NextClipKey))
    // The next clip must be assigned before the zip, because getClipDetail takes clip.id. zip
    // emits only when the unlock and the detail calls both succeed, and an error from either goes
    // to handleError.
    clip = nextClipFromArgument
    val contentId = arguments.getString(ContentIdKey)
    val contentNo = arguments.getString(ContentNoKey)
    AppObservable.bindFragment(this, Observable.zip(
            api.unlockPointContent(ContentType.SPLIT, contentId, contentNo),
            api.getClipDetail(clip.id),
            { baseResponse: BaseResponse, clipDetailResponse: ClipDetailResponse -> Pair(baseResponse, clipDetailResponse) })
    )
            .subscribe({ pair ->
              toNextVideo(pair.second.clip)
            },
            { e -> handleError(e) }
            )
  }

  private fun toNextVideo(clip: Clip) {
    val contentId = arguments.getString(ContentIdKey)
    GAUtil.sendEventWithDimension(GAUtil.CustomDimension.CLIP_ID,
            "プレミアム", "分割アンロック", contentId, clip.id)
    BatchUtil.trackEvent("USEPOINT", "UNLOCK")
    // The Repro properties map is filled in an anonymous subclass's init block, with initial
    // capacity 2.
    Repro.track("drama_unlock", object : HashMap<String, Any>(2) {
      init {
        put("contentid ", contentId)
        put("clipid ", clip.id)
      }
    })
    val bundle = Bundle()
    bundle.putString("contentid", contentId)
    bundle.putString("clipid", clip.id)
    firebase.logEvent("drama_unlock", bundle)
    // shareFrame stays visible while detail and status load, and doOnTerminate hides it after
    // success or error.
    binding.shareFrame.visibility = View.VISIBLE
    val id = clip.id
    AppObservable.bindFragment(this, Observable.zip(
            api.getClipDetail(id),
            api.getClipStatus(id),
            { clipDetailResponse: ClipDetailResponse, clipStatusResponse: ClipStatusResponse -> Pair(clipDetailResponse, clipStatusResponse) })
    )
            .doOnTerminate { binding.shareFrame.visibility = View.GONE }
            .subscribe({ pair ->
              val newClip = pair.first.clip
              // The status from the second response is copied onto the clip so that showClip binds
              // it as clipStatus.
              newClip.statusForMe = pair.second.status
              showClip(newClip)
            },
            { e -> handleError(e) }
            )
  }

  /**
   * A preview thumbnail from the arguments is loaded into the activity's R.id.image view, with
   * layer_loading as both placeholder and error image.
   */
  override fun showThumbnail() {
    val thumb = arguments.getString(PreviewThumbKey)
    if (thumb == null) {
      super.showThumbnail()
      return
    }
    val imageView = activity.findViewById(R.id.image) as ImageView
    Picasso.with(context)
            .load(thumb)
            .placeholder(R.drawable.layer_loading)
            .error(R.drawable.layer_loading)
            .into(imageView)
  }

  override fun canShowMyList(): Boolean = true

  override fun hasNextClip(): Boolean = true

  /**
   * Refresh, scrolling and player controls are switched off for split clips.
   */
  override fun isRefreshable(): Boolean {
    return false
  }

  override fun isScrollable(): Boolean {
    return false
  }

  override fun isPlayerControlsVisible(): Boolean {
    return false
  }

  /**
   * Sets and reveals the preview, then emits a single null item so a flatMap downstream can
   * continue once the bitmap is shown.
   */
  fun setPreviewBitmap(bitmap: Bitmap): Observable<Void> {
    return Observable.create<Void> { subscriber ->
      previewImage.setImageBitmap(bitmap)
      previewImage.visibility = View.VISIBLE
      subscriber.onNext(null)
    }
  }

  /**
   * The card and preview are hidden here as well as by the base class, since it has no binding
   * fields for them.
   */
  override fun hideViews(hideType: Int) {
    seeMoreClipView.visibility = View.GONE
    previewImage.visibility = View.GONE
    super.hideViews(hideType)
  }

  /**
   * Logged-out users are sent to login with request code 2004. Otherwise the total is compared
   * with the cost: with cost 3, total 5 leads to the confirm dialog and total 2 leads to the
   * lack-of-points alert. Equal values count as enough.
   */
  fun onSeeMoreClicked(cost: Int, total: Int) {
    if (!authPrefs.isLoggedIn()) {
      startActivityForResult(LoginActivity.createIntent(context, true), 2004)
      return
    }
    if (total >= cost) {
      val confirmDialog = ConfirmDialogWithAction.newInstance(
              getString(R.string.ensure), getString(R.string.confirm_see_more_clip, cost))
      confirmDialog.positiveAction = Action0 { onUsePointSelected() }
      confirmDialog.show(childFragmentManager, "confirm")
    } else {
      val alertDialog = AlertDialog.newInstance(
              getString(R.string.error), getString(R.string.lack_point))
      alertDialog.show(childFragmentManager, "alert")
    }
  }

  /**
   * Logged-out users see the card without a point total. Logged-in users see it only after
   * getMyPoint returns, with the total that the card click later reports.
   */
  fun showSeeMore(clip: Clip, cost: Int) {
    if (!authPrefs.isLoggedIn()) {
      seeMoreClipView.updateContent(clip.title, cost)
      seeMoreClipView.visibility = View.VISIBLE
      return
    }
    AppObservable.bindFragment(this, api.getMyPoint())
            .subscribe({ pointResponse ->
              val contentId = arguments.getString(ContentIdKey)
              GAUtil.sendEventWithDimension(GAUtil.CustomDimension.CLIP_ID,
                      "プレミアム", "分割アンロックカード表示", contentId, clip.id)

              seeMoreClipView.updateContent(clip.title, cost, pointResponse.total)
              seeMoreClipView.visibility = View.VISIBLE
            },
            { e -> handleError(e) }
            )
  }

  /**
   * Hides the card, calls start(), binds the clip and its status, then sets up the player. A null
   * or empty reaction list hides the reaction area. Otherwise a ReactionListFragment for
   * clip.sequence replaces whatever occupied that container.
   */
  fun showClip(clip: Clip) {
    seeMoreClipView.visibility = View.GONE
    start()
    binding.clip = clip
    binding.clipStatus = clip.statusForMe
    setupPlayer(clip)
    clipBound = true

    if (clip.reactions == null || clip.reactions.isEmpty()) {
      reactionContainer.visibility = View.GONE
      return
    }
    reactionContainer.visibility = View.VISIBLE
    val fragment = ReactionListFragment.newInstance(clip.sequence)
    childFragmentManager.beginTransaction()
            .replace(R.id.reaction_list_fragment, fragment)
            .commit()
  }

  /**
   * The see-more card, preview and reaction container are looked up by id. A null cost from the
   * card throws at the !!, while a null total becomes 0. So with cost 0 the confirm dialog opens,
   * and with any positive cost the alert appears.
   */
  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = DataBindingUtil.bind(view)
    seeMoreClipView = view!!.findViewById(R.id.see_more_clip_view)
    previewImage = view.findViewById(R.id.preview_image)
    reactionContainer = view.findViewById(R.id.reaction_container)
    seeMoreClipView.seeMoreClickAction = Action2<Int?, Int?> { cost, total -> onSeeMoreClicked(cost!!, total ?: 0) }
  }

  /**
   * When there is a next clip and none has been bound yet, its image loads into previewImage. The
   * price argument becomes the card's cost. The card appears whether the image load succeeds or
   * fails.
   */
  override fun loadClipImage() {
    super.loadClipImage()

    val nextClip: Clip? = Parcels.unwrap(arguments.getParcelable(NextClipKey))
    val price = arguments.getInt(PriceKey)

    if (nextClip == null || clipBound) {
      return
    }
    AppObservable.bindFragment(this, ImageUtil.load(context, ViewsUtil.getImageUrl(nextClip),
            previewImage)
      .flatMap { bitmap -> setPreviewBitmap(bitmap) })
      .subscribe ({ showSeeMore(nextClip, price) },
                  { showSeeMore(nextClip, price) })
  }

  /**
   * Hiding the fragment also hides the card and preview before the base handling runs.
   */
  override fun onHidden() {
    seeMoreClipView.visibility = View.GONE
    previewImage.visibility = View.GONE
    super.onHidden()
  }

  /**
   * Suspending hides the card and preview the same way as onHidden.
   */
  override fun onSuspend() {
    seeMoreClipView.visibility = View.GONE
    previewImage.visibility = View.GONE
    super.onSuspend()
  }

  /**
   * The tap animates for 500 ms. After a 300 ms delay, the bound clip is handed to the parent
   * fragment under CLIP_REQUEST_CODE. After an unlock, that is the next clip.
   */
  override fun onAboutClick(view: View) {
    tracker.trackEvent("動画詳細", "ABOUTから詳細情報", "")

    ViewsUtil.animate(view, 500)

    val data = Intent().apply {
      putExtra("clip", Parcels.wrap(binding.clip))
    }

    handler.postDelayed({
      parentFragment.onActivityResult(SplitClipDetailPagerFragment.CLIP_REQUEST_CODE, Activity.RESULT_OK, data)
    }, 300)
  }

  /**
   * This is the only list tap that also sets isShowKeyboard to true. It is sent to the parent
   * under REACTION_REQUEST_CODE after the same 300 ms delay.
   */
  override fun onCommentListClick(view: View) {
    tracker.trackEvent("動画詳細", "下部ボタンコメント一覧", "")

    ViewsUtil.animate(view, 500)

    val data = Intent().apply {
      putExtra("reactionType", ReactionType.COMMENT)
      putExtra("isShowKeyboard", true)
      putExtra("clip", Parcels.wrap(binding.clip))
    }

    handler.postDelayed({
      parentFragment.onActivityResult(SplitClipDetailPagerFragment.REACTION_REQUEST_CODE, Activity.RESULT_OK, data)
    }, 300)
  }

  /**
   * Same flow as the comment list, with ReactionType.LIKE and no keyboard flag.
   */
  override fun onLikeListClick(view: View) {
    tracker.trackEvent("動画詳細", "上部ボタン好き一覧", "")

    ViewsUtil.animate(view, 500)

    val data = Intent().apply {
      putExtra("reactionType", ReactionType.LIKE)
      putExtra("clip", Parcels.wrap(binding.clip))
    }

    handler.postDelayed({
      parentFragment.onActivityResult(SplitClipDetailPagerFragment.REACTION_REQUEST_CODE, Activity.RESULT_OK, data)
    }, 300)
  }

  /**
   * Sends the comment reaction type without the keyboard flag, unlike onCommentListClick.
   */
  override fun onTopCommentListClicked(view: View) {
    tracker.trackEvent("動画詳細", "上部ボタンコメント一覧", "")

    ViewsUtil.animate(view, 500)

    val data = Intent().apply {
      putExtra("reactionType", ReactionType.COMMENT)
      putExtra("clip", Parcels.wrap(binding.clip))
    }

    handler.postDelayed({
      parentFragment.onActivityResult(SplitClipDetailPagerFragment.REACTION_REQUEST_CODE, Activity.RESULT_OK, data)
    }, 300)
  }

  /**
   * A visible see-more card is closed and playback resumes through start(), and the back press is
   * consumed. Otherwise the base class decides.
   */
  override fun handleBackPressed(): Boolean {
    return if(seeMoreClipView.visibility == View.VISIBLE) {
      seeMoreClipView.visibility = View.GONE
      start()
      true
    } else {
      super.handleBackPressed()
    }
  }
}
