/*
 * Plays one clip inside a pager fragment, wiring together the video player, IMA ads, a MoPub
 * interstitial, likes, follow, MyList, share, report and a long list of analytics events.
 * Dependencies arrive by field injection. onCreate restores seekPosition, onViewCreated binds the
 * clip from the "clip" argument and may start playback, and onActivityCreated binds the user's
 * status and loads the interstitial. Many signals to the parent go through
 * getParentFragment().onActivityResult with numeric request codes and Intent extras. Playback
 * progress feeds maxPlayedSeconds and mostlyWatched, which recordPlayTime reports when the page is
 * hidden or paused.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import icepick.Icepick;
import icepick.State;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.parceler.Parcels;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ClipStatusForMe;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleType;
import tv.talmelix.harajuku.data.api.model.MyListAnimationType;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.request.HeartShoot;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.constant.ReactionType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.FavoriteCategoryManager;
import tv.talmelix.harajuku.manager.LikeCountManager;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.PlayLogManager;
import tv.talmelix.harajuku.manager.RemoteConfigManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.ui.activity.CategoryClipListActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.ui.dialog.MyListOverFlowDialog;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.util.LeftAndRightPaddingDecoration;
import tv.talmelix.harajuku.ui.util.LiveEcItemDecoration;
import tv.talmelix.harajuku.ui.util.TemplateCommentItemDecoration;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.ui.view.ClipDetailVideoControllerView;
import tv.talmelix.harajuku.ui.view.adapter.LiveEcItemAdapter;
import tv.talmelix.harajuku.ui.view.video.VideoPlayerView;
import tv.talmelix.harajuku.util.AppExecutors;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.util.WindowUtil;
import tv.talmelix.harajuku.v3.R;
import tv.talmelix.harajuku.v3.ui.clipdetail.TagListController;
import tv.talmelix.harajuku.v3.ui.clipdetail.TemplateCommentListController;

/**
 * Base fragment showing a single clip with its player, ads and reactions.
 */
public abstract class BaseClipDetailFragment extends BaseFragment implements AdErrorEvent.AdErrorListener,
        AdEvent.AdEventListener, MoPubInterstitial.InterstitialAdListener, ClipDetailHandlers, ClipDetailVideoControllerView.MediaPlayerControl,
        VideoPlayerView.MediaPlayerListener, TagListController.TagItemCallback, TemplateCommentListController.TemplateCommentItemCallback {

    /**
     * Used to delay forwards to the parent by 300 ms, to post the second heart of a double like
     * 100 ms later, and to post pause and fade-in steps.
     */
    @Inject
    Handler handler;

    @Inject
    AuthPreferences authPreferences;

    @Inject
    FacebookManager facebookManager;

    @Inject
    TwitterManager twitterManager;

    @Inject
    FavoriteCategoryManager favoriteCategoryManager;

    @Inject
    AppRateManager appRateManager;

    @Inject
    LocalMyListManager localMyListManager;

    @Inject
    ModuleAnalyticsManager moduleAnalyticsManager;

    @Inject
    PlayLogManager playLogManager;

    @Inject
    AppEventsLogger appEventsLogger;

    @Inject
    @Named("WatchFiveSecondsPlayCount")
    IntPreference watchFiveSecondsPlayCount;

    /**
     * True until the first clip detail visit ends, and cleared by onPause and onHidden. While it
     * is true, lockPaging shows the overlay and requestAd sends no ad request.
     */
    @Inject
    @Named("IsFirstClipDetail")
    BooleanPreference isFirstClipDetail;

    @Inject
    AppExecutors appExecutors;

    /**
     * Supplies the MyList hint animation type and the play option string that is reported for
     * clips that are not the first page in the pager.
     */
    private final RemoteConfigManager remoteConfig = new RemoteConfigManager();

    /** One viewing of this page; its id ties the play logs of that viewing together. */
    private final PlaySession session = new PlaySession();

    /**
     * Receives the current playback second.
     */
    private SharedViewModel sharedViewModel;

    /**
     * Set in onViewCreated; many methods dereference it without a null check, so they must run
     * after the view exists.
     */
    private FragmentClipDetailBinding binding;

    // Google IMA
    // ----------
    private AdsLoader adsLoader;
    /**
     * Set when IMA reports the ads manager as loaded; destroyed and cleared after
     * ALL_ADS_COMPLETED, so later IMA calls check it for null first.
     */
    private AdsManager adsManager;
    /**
     * True between CONTENT_PAUSE_REQUESTED and CONTENT_RESUME_REQUESTED. It gates the IMA pause
     * and resume in the lifecycle and makes buildAdProgress report the content time as not ready.
     */
    private boolean adPlaying;
    private final ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();

    // MoPub
    // -----
    private MoPubInterstitial interstitialAd;

    /**
     * Set only by onPlaybackProgress and never reset to false in this class; recordPlayTime passes
     * it to the play log.
     */
    private boolean mostlyWatched;  // 95% or more was watched.
    /**
     * Keeps onCompletion's analytics to one run per completion. onPlay and seekTo clear it, and
     * while it is set onSuspend saves the full duration as the resume position.
     */
    private boolean playCompleted;
    /**
     * Stamped when startPlayback begins; onPrepared subtracts it from the current time to report
     * the load latency in whole seconds.
     */
    private long viewStartTime;
    /**
     * The looping MyList hint. Its end listener restarts it, and cancel also fires onAnimationEnd,
     * so every stop removes the listeners before cancelling or the hint would start again.
     */
    private AnimatorSet myListAnimation;

    /**
     * Saved and restored by the generated Icepick injector. onSuspend writes it, onPlay consumes
     * it once and resets it to 0, and applyStatus zeroes it before a restart.
     */
    @State
    int seekPosition; // Position to seek to when playback starts again.

    /**
     * Unwrapped from the "clip" argument in onViewCreated; many handlers read it without a null
     * check.
     */
    protected Clip clip;

    /**
     * Render the tag chips and the template comment chips, and call back into onTagSelected and
     * onCommentTemplateSelected.
     */
    private TemplateCommentListController templateCommentController = new TemplateCommentListController(this);
    private TagListController tagController = new TagListController(this);
    /**
     * One entry per extra like, holding the playback second as text; sendRepeatLikeEvent sends
     * them all in one request and clears the list when that request ends.
     */
    private final List<String> pendingReactionIds = new ArrayList<>();

    // region Booleans
    private boolean fullscreen = false;
    private boolean soundOn = false;
    /**
     * Set by onHidden so that onSuspend does not record the play time a second time; nothing in
     * this class resets it.
     */
    private boolean hiddenWhilePlaying = false;
    /**
     * Mirrors the last setUserVisibleHint value; onResume reconfigures the player, and onSuspend
     * records the play time, only while it is true.
     */
    private boolean visibleToUser = false;
    /**
     * Makes lockPaging act once per fragment; it is never cleared, so the first-visit overlay
     * shows at most once per instance.
     */
    private boolean pagingDisabled = false;

    /**
     * Highest playback second reported so far; seeking backwards does not lower it, so
     * recordPlayTime reports the furthest point reached rather than the current one.
     */
    private int maxPlayedSeconds = 0;

    /**
     * Set to true while the fullscreen toggle animation runs.
     */
    private boolean transitioning;

    private boolean pendingRefresh = false;
    // endregion

    /**
     * Facebook events sent for the dynamic ads.
     * - VIEW_CONTENT --> fb_mobile_content_view
     * - ADD_TO_CART ---> fb_mobile_add_to_cart
     * - PURCHASE ------> purchase with zero JPY
     */
    enum FbDynamicEvent {
        VIEW_CONTENT, ADD_TO_CART, PURCHASE,
    }



    /**
     * Logs an event when the clip has an EC link.
     */
    private void sendEcPopupEvent() {
        // Only clips with a non-empty EC url log this event. It is called on autostart in
        // onViewCreated and each time the page becomes visible, so one clip can log it more than
        // once.
        if (StringUtil.isNotEmpty(clip.ecUrl)) {
            firebase.logEvent("show_ec_popup", new Firebase.Builder()
                            .put("param_id", clip.id)
                            .put("param_title", clip.title)
                            .put("param_category", clip.category.name)
                            .put("param_account", clip.uploader.name)
                            .put("param_option", clip.ecText)
                            .put("param_other", clip.ecUrl)
                            .put("param_account_id", clip.uploader.id)

                            .build()
            );
        }
    }

    /**
     * On the first clip detail visit, shows the overlay, pauses playback and disables paging in the parent pager.
     */
    private void lockPaging() {
        // Runs when the thumbnail fade-out starts in fadeOutThumbnail; pagingDisabled keeps a
        // later playback start from repeating the lock.
        if (isFirstClipDetail.get() && !pagingDisabled) {
            pagingDisabled = true;
            binding.avatarImage.setVisibility(View.VISIBLE);
            pause();

            Intent pagingIntent = new Intent();
            pagingIntent.putExtra("pagingEnable", false);
            // Request code 615 with a false pagingEnable extra tells the pager to stop paging;
            // setPagingEnabled sends the same message with either value.
            getParentFragment().onActivityResult(615, Activity.RESULT_OK, pagingIntent);
        }
    }

    /**
     * Hides the overlay, resumes playback and enables paging in the parent pager again.
     */
    private void unlockPaging() {
        // Called from the close button and from handleBackPressed while the overlay shows. It does
        // not check pagingDisabled, so it sends the enable message every time it runs.
        binding.avatarImage.setVisibility(View.GONE);
        start();

        Intent pagingIntent = new Intent();
        pagingIntent.putExtra("pagingEnable", true);
        getParentFragment().onActivityResult(615, Activity.RESULT_OK, pagingIntent);
    }

    /**
     * Requests the clip video to be "liked" by the user. Disables the button & shows indicator while busy.
     */
    private void requestLike() {
        // The like button stays disabled until onLikeSuccess runs from doOnTerminate, which fires
        // after success and error alike. onPurchased updates the count and liked state only on
        // success, and handleLikeError deals with failures.
        binding.likeButton.setEnabled(false);
        binding.shareFrame.setVisibility(View.VISIBLE);
        AppObservable.bindLifecycle(this, api.sendHeart(clip.sequence)).doOnTerminate(this::onLikeSuccess).subscribe(this::onPurchased, this::handleLikeError);
    }

    /**
     * Adds a yellow heart to the heart layout.
     */
    private void addYellowHeart() {
        int yellow = ContextCompat.getColor(getContext(), R.color.yellow);
        binding.heartLayout.addHeart(yellow);
    }

    /**
     * Shows the list dialog UI element containing some pre-defined menu items.
     */
    private void showReportDialog() {
        // Builds four labels in a fixed order. onReportOptionSelected maps the chosen index back
        // to a reason, so the two lists must change together.
        List<String> reportOptions = Stream.of(new Integer[]{
                R.string.report_reason_inappropriate,
                R.string.report_reason_rights,
                R.string.hide_contents,
                R.string.cancel_label})
                .map((Function<Integer, String>) this::getString)
                .toList();

        // Hide "Hide Contents" option if the user is the video owner.
        if (authPreferences.getUserId() == clip.uploader.id) {
            // For the uploader, removing index 2 moves cancel to index 2. That is why
            // onReportOptionSelected checks the uploader again before it treats index 2 as hide.
            reportOptions.remove(2);
        }

        final String[] items = reportOptions.toArray(new String[0]);
        ListDialog listDialog = ListDialog.Companion.newInstance(null, items);
        listDialog.setOnItemSelected(this::onReportOptionSelected);
        listDialog.show(getChildFragmentManager(), "report");
    }

    /**
     * Shows confirmation dialog before proceeding with hiding of contents.
     */
    private void showHideContentsDialog() {
        // Confirming calls hideContents and dismissing hides the media controls.
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved.
        ConfirmDialogWithAction dialog = ConfirmDialogWithAction.Companion.newInstance(null, getString(R.string.hide_contents_confirm));
        dialog.setPositiveAction(this::hideContents);
        dialog.setDismissAction(this::hideMediaControls);
        getChildFragmentManager().beginTransaction().add(dialog, "hide_contents").commitAllowingStateLoss();
    }

    private void hideContents() {
        // On success onContentsMuted blocks the clip. On an ApiError, 403 opens the login screen
        // and any other status shows the fallback snackbar.
        AppObservable.bindLifecycle(this, api.muteClip(clip.sequence))
                .subscribe(this::onContentsMuted, this::handleLoadError);
    }

    /**
     * Retrieves a reference to the share dialog and dismisses it.
     */
    private void dismissShareDialog() {
        // Looks the dialog up by the same "share" tag that showShareDialog uses; it does nothing
        // if that dialog is not showing.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("share");
        if (fragment instanceof HyperClipShareDialog) {
            ((HyperClipShareDialog) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Builds a token from the reversed current date, with the user id appended when logged in.
     *
     * @return A newly generated token.
     */
    private String buildShareToken() {
        // Reverses the yyyyMMdd digits of today's date in the default locale. When the user is
        // logged in it appends an underscore and the user id, so user 42 gets the eight reversed
        // digits followed by _42. Only sendReportMail uses it.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String token = new StringBuilder(date).reverse().toString();
        if (authPreferences.isLoggedIn()) {
            token = String.format(Locale.getDefault(), "%s_%d", token, authPreferences.getUserId());
        }
        return token;
    }

    /**
     * Opens the login screen passing a specific message on the intent's extras.
     */
    private void openLoginScreen() {
        // Request code 2004 returns to this fragment's onActivityResult, which forwards only code
        // 601 to the parent, so the login result stops there.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("message", getString(R.string.message_login_for_my_list));
        intent.putExtra("isToBack", true);
        startActivityForResult(intent, 2004);
    }

    /**
     * Sends the likes collected while watching, i.e. user taps on like button more than once.
     */
    private void sendRepeatLikeEvent() {
        // Called from onPause; with no pending likes nothing is sent.
        if (pendingReactionIds.isEmpty()) {
            return;
        }

        // The event label carries how many extra likes were queued, for example 3 after three taps
        // on an already liked clip.
        firebase.logEvent("like_repeat", new Firebase.Builder()
                .put("param_event_label", pendingReactionIds.size())
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build());

        HeartShoot shoot = new HeartShoot(clip.sequence, pendingReactionIds.toArray(new String[pendingReactionIds.size()]));
        // This request is not bound to the lifecycle, so it can finish after the fragment has
        // paused. doOnTerminate clears the list whether the call succeeds or fails, and both
        // results are ignored.
        api.shootHeart(shoot).doOnTerminate(pendingReactionIds::clear).subscribe(BaseClipDetailFragment::ignoreResponse, BaseClipDetailFragment::ignoreError);
    }

    /**
     * Show the share dialog.
     */
    private void showShareDialog() {
        // Pauses the player and freezes the current frame into shareIcon first, so the dialog
        // opens over a still image.
        captureFrame();

        // Logged-in users read the MyList state from the server status; logged-out users ask the
        // local MyList store.
        boolean hasMyList = authPreferences.isLoggedIn() ? binding.getClipStatus().hasMyList : localMyListManager.hasClip(clip.sequence);

        // The position is passed in whole seconds; for example, 65400 ms becomes 65.
        HyperClipShareDialog dialog = HyperClipShareDialog.newInstance(clip, hasMyList, canShowMyList(), getCurrentPosition() / 1000)
                .setDismissAction(this::hideMediaControls)
                .setMyListAction(this::onMyListToggle)
                .setReportProblemAction(this::showReportDialog)
                .setFacebookManager(facebookManager)
                .setTwitterManager(twitterManager);
        getChildFragmentManager().beginTransaction().add(dialog, "share").commitAllowingStateLoss();
    }

    /**
     * Hides playback controls & the main thumbnail.
     */
    private void hideMediaControls() {
        // Used as the dismiss action of the share and hide dialogs, so closing them also removes
        // the frozen frame.
        binding.videoController.hide();
        hideThumbnail();
    }

    /**
     * Toggles the current fullscreen status.
     */
    private void toggleFullscreen() {
        // transitioning is cleared only by the animation listeners, so taps during the transition
        // are ignored: about 500 ms on entering and 400 ms on exiting. fullscreen flips at once,
        // before the animations end.
        if (transitioning) {
            return;
        }
        transitioning = true;
        binding.likeButton.animate().cancel();
        if (fullscreen) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
        fullscreen = !fullscreen;
    }

    /**
     * Quits fullscreen mode by fading the hidden views back in and showing the system UI again.
     */
    private void exitFullscreen() {
        // dp is 40 dp converted to pixels, the distance the bottom frame slides during the
        // transition.
        int dp = SizeUtil.dpToPx(getContext(), 40.0F);

        ViewsUtil.fadeIn(binding.tagRecyclerView, 200);
        ViewsUtil.fadeIn(binding.commentFrame, 200);
        ViewsUtil.fadeIn(binding.thumbnailImage, 200);
        ViewsUtil.fadeIn(binding.giftButton, 200);
        ViewsUtil.fadeIn(binding.middleShapeFrame, 200);
        ViewsUtil.fadeIn(binding.topShapeFrame, 200);
        ViewsUtil.fadeIn(binding.actionShapeFrame, 200);
        ViewsUtil.fadeIn(binding.videoController, 200);
        ViewsUtil.fadeIn(binding.shareCountTextView, 200);
        ViewsUtil.fadeIn(binding.shareLayout, 200);
        ViewsUtil.fadeIn(binding.followButton, 200);
        ViewsUtil.fadeIn(binding.userAvatar, 200);
        ViewsUtil.fadeIn(binding.userNameTextView, 200);
        ViewsUtil.fadeIn(binding.icochanView, 200);

        // Clips with no live channel, or with channel id 0, use the tag and template comment rows;
        // live clips use the comment layout instead. enterFullscreen applies the same test, so
        // both directions touch the same views.
        if (clip.liveChannel == null || clip.liveChannel.getId() == 0) {
            ViewsUtil.fadeIn(binding.shareRecyclerView, 200);
            ViewsUtil.fadeIn(binding.commentRecyclerView, 200);
        } else {
            ViewsUtil.fadeIn(binding.commentLayout, 200);
        }

        // Fade the bottom frame out while moving it up, then show it again at its original position.
        int bottomShapeFrameY = (int) binding.bottomShapeFrame.getTranslationY();
        // Example: enterFullscreen left translationY at 300 px and dp is 120 px. The frame slides
        // from 300 to 180 while fading out, moveUp then sets 0 instantly, and the frame fades back
        // in at its layout position.
        AnimatorSet slideToLeft = new AnimatorSet();
        slideToLeft.setDuration(200);
        slideToLeft.playTogether(
                ObjectAnimator.ofFloat(binding.bottomShapeFrame, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(binding.bottomShapeFrame, "translationY", bottomShapeFrameY, bottomShapeFrameY - dp));

        ObjectAnimator moveUp = ObjectAnimator.ofFloat(binding.bottomShapeFrame, "translationY", 0, 0);
        moveUp.setDuration(0);
        ObjectAnimator like = ObjectAnimator.ofFloat(binding.bottomShapeFrame, "alpha", 0, 1.0f);
        like.setDuration(200);

        AnimatorSet animation = new AnimatorSet();
        animation.playSequentially(slideToLeft, moveUp, like);

        // transitioning is released only after the whole sequence has finished, which keeps
        // toggleFullscreen locked until then.
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                transitioning = false;
            }
        });
        animation.start();
        // Shows the system UI again as soon as the animation starts, not when it ends.
        WindowUtil.showSystemUi(getActivity().getWindow());
    }

    /**
     * Enters fullscreen mode by fading out the views around the video and hiding the system UI.
     */
    private void enterFullscreen() {
        // Mirrors exitFullscreen: each surrounding view fades out over 200 ms, and the bottom
        // frame moves down beside the like button.
        int dp = SizeUtil.dpToPx(getContext(), 40.0F);

        ViewsUtil.fadeOut(binding.tagRecyclerView, getActivity(), 200);
        ViewsUtil.fadeOut(binding.commentFrame, getActivity(), 200);
        ViewsUtil.fadeOut(binding.thumbnailImage, getActivity(), 200);
        ViewsUtil.fadeOut(binding.giftButton, getActivity(), 200);
        ViewsUtil.fadeOut(binding.middleShapeFrame, getActivity(), 200);
        ViewsUtil.fadeOut(binding.topShapeFrame, getActivity(), 200);
        ViewsUtil.fadeOut(binding.actionShapeFrame, getActivity(), 200);
        ViewsUtil.fadeOut(binding.videoController, getActivity(), 200);
        ViewsUtil.fadeOut(binding.shareCountTextView, getActivity(), 200);
        ViewsUtil.fadeOut(binding.shareLayout, getActivity(), 200);
        ViewsUtil.fadeOut(binding.followButton, getActivity(), 200);
        ViewsUtil.fadeOut(binding.userAvatar, getActivity(), 200);
        ViewsUtil.fadeOut(binding.userNameTextView, getActivity(), 200);
        ViewsUtil.fadeOut(binding.icochanView, getActivity(), 200);

        if (clip.liveChannel == null || clip.liveChannel.getId() == 0) {
            ViewsUtil.fadeOut(binding.shareRecyclerView, getActivity(), 200);
            ViewsUtil.fadeOut(binding.commentRecyclerView, getActivity(), 200);
        } else {
            ViewsUtil.fadeOut(binding.commentLayout, getActivity(), 200);
        }

        // Move the bottom frame to the Like button's position.
        int bottomShapeFrameY = (int) (binding.likeButton.getY() - binding.bottomShapeFrame.getY());
        // Example: the like button sits at y 1500 and the frame at y 1200, so the offset is 300.
        // After a 100 ms delay the frame fades out while sliding from 0 to dp; moveDown then jumps
        // it to 300, and like fades it in there.
        AnimatorSet slideFromKeftToRight = new AnimatorSet();
        slideFromKeftToRight.setStartDelay(100);
        slideFromKeftToRight.setDuration(200);
        slideFromKeftToRight.playTogether(
                ObjectAnimator.ofFloat(binding.bottomShapeFrame, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(binding.bottomShapeFrame, "translationY", 0, dp));

        ObjectAnimator moveDown = ObjectAnimator.ofFloat(binding.bottomShapeFrame, "translationY", bottomShapeFrameY, bottomShapeFrameY);
        moveDown.setDuration(0);

        ObjectAnimator like = ObjectAnimator.ofFloat(binding.bottomShapeFrame, "alpha", 0, 1.0f);
        like.setDuration(200);
        // Here the listener sits on the last fade rather than on the set; since that fade ends the
        // sequence, it fires at the same moment.
        like.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                transitioning = false;
            }
        });

        AnimatorSet fullscreenAnimation = new AnimatorSet();
        fullscreenAnimation.playSequentially(slideFromKeftToRight, moveDown, like);
        fullscreenAnimation.start();
        // Hides the system UI at once, while the views are still fading.
        WindowUtil.hideSystemUi(getActivity().getWindow());

        firebase.logEvent("fullscreen", new Firebase.Builder()
                        .put("param_event_label", "cchannel")
                        .put("param_id", clip.id)
                        .put("param_title", clip.title)
                        .put("param_category", clip.category.name)
                        .put("param_account", clip.uploader.name)
                        .put("param_account_id", clip.uploader.id)

                        .build()
        );
    }

    /**
     * Subclasses tell whether another clip follows; onCompletion uses it to decide whether to
     * offer the rate dialog.
     */
    protected abstract boolean hasNextClip();

    /**
     * Controls whether the MyList frame is visible, and is passed to the share dialog.
     */
    protected abstract boolean canShowMyList();

    /**
     * Starts playback, setting up the player source first if needed.
     */
    protected void startPlayback() {
        // Shows the progress frame (shareFrame), logs movie_view and stamps viewStartTime. A
        // player with no source yet is configured through setupPlayer, and onPlay hides the frame
        // later. A player that already has a source plays at once and hides the frame now.
        if (clip != null && binding.videoPlayer != null) {
            binding.shareFrame.setVisibility(View.VISIBLE);
            appEventsLogger.logEvent("movie_view");
            viewStartTime = System.currentTimeMillis();

            if (binding.videoPlayer.isSurfaceAvailable()) {
                binding.videoPlayer.redrawSurface();
            }

            if (!binding.videoPlayer.isSourceSet()) {
                setupPlayer(clip);
            } else {
                binding.shareFrame.setVisibility(View.GONE);
                binding.videoPlayer.play();
            }
        }
    }

    /**
     * Stops basic playback operation. Hides progressbar if needed.
     */
    protected void stopPlayback() {
        // Pauses only while playing, and hides the progress frame whenever that view exists.
        if (clip == null) {
            return;
        }

        if (binding.videoPlayer != null && binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.pause();
        }
        if (binding.shareFrame != null) {
            binding.shareFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the current video frame and puts the resulting bitmap into main thumbnail ImageView.
     */
    protected void captureFrame() {
        // Pauses first so the bitmap matches the frame left on screen. Alpha is reset to 1 because
        // fadeOutThumbnail leaves the view at 0.
        binding.videoPlayer.pause();
        binding.shareIcon.setAlpha(1f);
        binding.shareIcon.setVisibility(View.VISIBLE);
        binding.shareIcon.setImageBitmap(binding.videoPlayer.getBitmap());
    }

    /**
     * Hides main thumbnail ImageView.
     */
    protected void hideThumbnail() {
        binding.shareIcon.setVisibility(View.GONE);
    }

    /**
     * Shows main thumbnail ImageView.
     */
    public void showThumbnail() {
        // Uses the same default image as both placeholder and error image, so a failed load still
        // covers the player.
        int placeholderRes = R.drawable.img_loading_default;
        Picasso.with(getContext()).load(ViewsUtil.getThumbnailUrl(clip)).placeholder(placeholderRes).error(placeholderRes).into(binding.shareIcon);
    }

    // region Handlers
    @Override
    public void onFollowClick(View view) {
        // Reads the current follow state once and passes it to onFollowChanged, which stores the
        // opposite. An ApiError 302 instead marks the user as followed, and 403 opens the login
        // screen.
        int uploaderId = binding.getClip().uploader.id;
        boolean following = binding.getClipStatus().isFollow;
        Observable<BaseResponse> followObservable = following ? api.unfollow(uploaderId) : api.follow(uploaderId);

        AppObservable.bindLifecycle(this, followObservable).subscribe((next) -> onFollowChanged(following, next), this::handleFollowError);
    }

    @Override
    public void onProfileClick(View view) {
        BatchUtil.trackEvent("PROFILETAPONVIDEOVIEW", binding.getClipStatus().isFollow ? "FOLLOW" : "UNFOLLOW");
        // Request code 603 with no data hands the profile tap to the parent.
        getParentFragment().onActivityResult(603, Activity.RESULT_OK, null);
    }

    @Override
    public void onAboutClick(View view) {
        firebase.logEvent("about_in_movie_detail", new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_duration", getCurrentPosition() / 1000)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build());

        // The view is disabled for 500 ms, longer than the 300 ms wait before code 602 reaches the
        // parent.
        ViewsUtil.disableTemporarily(view, 500L);
        handler.postDelayed(this::notifyParentAbout, 300);
    }

    @Override
    public void onShareClick(View view) {
        // Logs share_from_detail when a clip is bound, then opens the dialog.
        Optional.ofNullable(clip).ifPresent(this::logShare);
        showShareDialog();
    }


    @Override
    public void onMyListClick(View view) {
        // Passes no label; the result handlers skip the text update when the label is null.
        onMyListToggle((TextView) null);
    }

    @Override
    public void onLikeListClick(View view) {
        firebase.logSimpleEvent("likelist_in_movie_detail");

        ViewsUtil.disableTemporarily(view, 500L);
        // The like-list and comment-list handlers both send code 601 with reactionType and the
        // playback second after 300 ms; the parent tells them apart by the reaction type.
        Intent intent = new Intent();
        intent.putExtra("reactionType", ReactionType.LIKE);
        intent.putExtra("currentPlayPos", getCurrentPosition() / 1000);

        handler.postDelayed(() -> forwardLikeListIntent(intent), 300);
    }

    @Override
    public void onCommentListClick(View view) {
        firebase.logSimpleEvent("commentlist_in_movie_detail");

        ViewsUtil.disableTemporarily(view, 500L);
        Intent intent = new Intent();
        intent.putExtra("reactionType", ReactionType.COMMENT);
        intent.putExtra("currentPlayPos", getCurrentPosition() / 1000);

        handler.postDelayed(() -> forwardCommentListIntent(intent), 300);
    }

    /** The comment list button at the top; the same as the bottom one unless overridden. */
    public void onTopCommentListClicked(View view) {
        // Subclasses can give the top button its own behaviour; by default it does the same as the
        // bottom one.
        onCommentListClick(view);
    }

    @Override
    public void onFullscreenClick(View view) {
        // enterFullscreen aligns the bottom frame with the like button's Y, so nothing toggles
        // while that button is GONE.
        if (binding.likeButton.getVisibility() == View.GONE) {
            return;
        }
        toggleFullscreen();
    }

    @Override
    public void onEcClick(View view) {
        // Adds FLAG_FULLSCREEN to the window again when the page is in fullscreen, before leaving
        // for the link or the coupon.
        applyFullscreenFlag();
        ViewsUtil.disableTemporarily(view, 500L);

        // The coupon branch needs all three conditions: a non-blank url, the coupon prefix, and
        // ecCategory equal to coupon in any letter case. Anything else logs go_ec_popup and opens
        // the url.
        if (!StringUtil.isNotBlank(clip.ecUrl) || !clip.ecUrl.startsWith("talmelix://coupon/") || !"coupon".equalsIgnoreCase(clip.ecCategory)) {
            firebase.logEvent("go_ec_popup", new Firebase.Builder()
                            .put("param_id", binding.getClip().id)
                            .put("param_title", binding.getClip().title)
                            .put("param_duration", getCurrentPosition() / 1000)
                            .put("param_category", binding.getClip().category.name)
                            .put("param_account", binding.getClip().uploader.name)
                            .put("param_option", binding.getClip().ecText)
                            .put("param_other", binding.getClip().ecUrl)
                            .put("param_account_id", binding.getClip().uploader.id)

                            .build()
            );
            IntentUtil.openUrl(getActivity(), clip.ecUrl);
        } else {
            // Uri parsing puts coupon in the host, so the path is a slash followed by the coupon
            // id, and substring(1) drops the slash. clipboard is the query parameter of that name,
            // or null if absent. Both go to the parent with code 614 after 300 ms.
            Uri uri = Uri.parse(clip.ecUrl);
            final String couponId = uri.getPath().substring(1);
            final String clipboard = uri.getQueryParameter("clipboard");
            Intent intent = new Intent();
            intent.putExtra("couponId", couponId);
            intent.putExtra("clipboard", clipboard);
            handler.postDelayed(() -> forwardCouponIntent(intent), 300);
        }
    }

    @Override
    public void onCommentInput() {
        // Asks the parent, with code 601 after 300 ms, to open comment input with the keyboard
        // showing.
        Intent intent = new Intent();
        intent.putExtra("reactionType", ReactionType.COMMENT);
        intent.putExtra("isShowKeyboard", true);
        handler.postDelayed(() -> forwardCommentIntent(intent), 300);
    }

    @Override
    public void onCommentsOpened(View view) {
        // Code 611 carries only the current playback second.
        Intent intent = new Intent();
        intent.putExtra("currentPlayPos", getCurrentPosition() / 1000);
        getParentFragment().onActivityResult(611, Activity.RESULT_OK, intent);
    }

    @Override
    public void onGiftButtonClick(View view) {
        // The gift panel opens over the pager, which sends the gift picked in it (612).
        getParentFragment().getChildFragmentManager().beginTransaction().add(R.id.gift_container, GiftFragment.Companion.newInstance())
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onCloseClick(View view) {
        // Clears the first-visit overlay and resumes playback.
        unlockPaging();
    }

    @Override
    public void onPlayButtonClick() {
        start();
    }

    @Override
    public void onMuteClick(View view) {
        // The mute button opens the same report list as the share dialog; hiding the clip is one
        // entry in it.
        showReportDialog();
    }

    @Override
    public void onReplayClick() {
        // seekTo also clears playCompleted, so the next completion logs its analytics again.
        seekTo(0);
        start();
    }

    @Override
    public void onUnmuteClick(View view) {
        // Errors show a snackbar with the server message, with no special handling of login or
        // redirect statuses.
        AppObservable.bindLifecycle(this, api.unMuteClip(clip.sequence)).subscribe(this::onContentsUnmuted, this::showApiError);
    }

    @Override
    public void onLikeClick() {
        // The first like on a clip goes to the server. Once the clip is liked, taps only add a
        // heart and queue a pending reaction for sendRepeatLikeEvent.
        if (!clip.isLike) {
            requestLike();
        } else {
            addYellowHeart();
            recordLikes(1);
        }
    }

    @Override
    public void onDoubleLikeClick() {
        // On a liked clip, a double tap shows two hearts 100 ms apart and queues two reactions; on
        // an unliked clip it sends one server like.
        if (!clip.isLike) {
            requestLike();
        } else {
            addYellowHeart();
            handler.postDelayed(this::addYellowHeart, 100);
            recordLikes(2);
        }
    }

    /**
     * Opens the comment input with the selected template comment.
     *
     * @param template The selected template comment.
     */
    @Override
    public void onCommentTemplateSelected(String template) {
        // Same as onCommentInput, but with the keyboard hidden and the template text placed in
        // commentTemplate.
        Intent intent = new Intent();
        intent.putExtra("reactionType", ReactionType.COMMENT);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("commentTemplate", template);
        handler.postDelayed(() -> forwardTemplateCommentIntent(intent), 300);
    }

    /**
     * Indices follow showReportDialog's list. 0 and 1 mail a report with that reason, 2 opens the
     * hide dialog for anyone but the uploader, and anything else, such as cancel at 3, does
     * nothing.
     */
    private void onReportOptionSelected(Integer position) {
        int subjectRes;
        switch (position) {
            case 0:
                subjectRes = R.string.report_reason_inappropriate;
                break;
            case 1:
                subjectRes = R.string.report_reason_rights;
                break;
            case 2:
                // You should not try to hide own movie.
                if (authPreferences.getUserId() == clip.uploader.id) {
                    return;
                }
                showHideContentsDialog();
                return;
            default:
                return;
        }
        sendReportMail(getString(subjectRes), clip);
    }

    @Override
    public void onTagSelected(String label, int tagPosition) {
        // Index 0 is the category label that onViewCreated puts first, so position i maps to
        // clip.tags[i - 1]. Example: with two tags, position 2 opens the second tag, and position
        // 3 fails the size check and returns.
        Intent openTagClipListIntent;
        // 0 is the category label; tags follow it.
        if (tagPosition == 0) {
            openTagClipListIntent = CategoryClipListActivity.Companion.createIntent(getContext(), clip.category.id);
        } else {
            if (clip.tags == null || clip.tags.size() < tagPosition) {
                return;
            }

            Tag tag = clip.tags.get(tagPosition - 1);
            openTagClipListIntent = TagClipListActivity.createIntent(getContext(), tag.id, tag.label);
        }

        startActivity(openTagClipListIntent);
    }
    // endregion

    // region Player related callback
    @Override
    public void onPlay() {
        // Applies the saved position once and zeroes it, so later play events do not seek back.
        if (seekPosition != 0) {
            binding.videoPlayer.seekTo(seekPosition);
            seekPosition = 0;
        }

        // Reports code 613 with no data to the parent each time playback starts.
        getParentFragment().onActivityResult(613, Activity.RESULT_OK, null);
        favoriteCategoryManager.onClipSelected(clip);

        // Without an activity, the thumbnail and progress frame are left unchanged.
        Optional.ofNullable(getActivity()).ifPresent(this::fadeOutThumbnail);

        binding.videoController.hide();
        playCompleted = false;

        onPlaybackStarted();
    }

    @Override
    public void onPaused() {
        // Returns when detached, because getContext is then null and the volume could not be read.
        if (getActivity() == null) {
            return;
        }
        onPlaybackStopped();

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // A music stream volume above 0 counts as sound on; the sound event in recordPlayTime
            // reports the value read at the last pause.
            soundOn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
        }
    }

    @Override
    public void onCompletion() {
        if (binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.pause();
        }

        // Keeps the completion analytics to once until onPlay or seekTo clears the flag.
        if (playCompleted) {
            return;
        }

        playCompleted = true;
        firebase.logEvent("movie_play_complete", new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build());
        appEventsLogger.logEvent("movie_view_complete");
        logModuleStatus(ModuleAnalyticsManager.Status.COMP);
        loadClipImage();
        // With no next clip, proceedAfterAd runs at once and the rate counter is not touched. With
        // a next clip, the counter is incremented, and proceedAfterAd runs only if no rate dialog
        // was shown.
        if (!hasNextClip() || !appRateManager.incrementCompClipTimes().showRateDialog(getActivity())) {
            proceedAfterAd();
        }
    }

    @Override
    public void onPrepared() {
        // success_load_movie and MOVIEPLAY are logged only for categories with a non-empty kana;
        // the latency event is logged every time.
        if (clip.category != null && StringUtil.isNotEmpty(clip.category.kana)) {
            firebase.logEvent("success_load_movie", new Firebase.Builder()
                    .put("param_id", clip.id)
                    .put("param_title", clip.title)
                    .put("param_category", clip.category.name)
                    .put("param_account", clip.uploader.name)
                    .put("param_account_id", clip.uploader.id)
                    .build());
            BatchUtil.trackEvent("MOVIEPLAY", null);
        }
        // Example: preparing 2500 ms after startPlayback gives label 2, because integer division
        // drops the remainder.
        long latency = System.currentTimeMillis() - viewStartTime;
        firebase.logEvent("movie_play_latency", new Firebase.Builder()
                .put("param_event_label", (int) (latency / 1000))
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build());

        Optional.ofNullable(getActivity()).ifPresent(this::hideLoadingOverlay);

        // The controller is wired to this fragment only once the player is prepared, so its
        // play-second callback feeds onPlaybackProgress from here on.
        binding.videoController.setMediaPlayer(this);
        binding.videoController.hide();
        binding.videoController.setOnChangedPlaySecAction(sec -> onPlaybackProgress((int) sec));
    }
    // endregion

    // region Object lifecycle callbacks
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clip_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment; onPlaybackProgress skips pushing until it is
        // set.
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);

        // A clip without a status keeps its default buttons until reload binds one.
        if (clip.statusForMe != null) {
            bindStatusForMe(clip.statusForMe);
        }

        // The interstitial is created and loaded here; onDestroyView destroys it. The unit id
        // differs for Chinese locales.
        interstitialAd = new MoPubInterstitial(getActivity(), getString(AppUtil.isChineseLocale() ? R.string.mopub_interstitial_unit_cn : R.string.mopub_interstitial_unit));
        interstitialAd.setInterstitialAdListener(this);
        interstitialAd.load();
    }

    /**
     * Passes results to the share managers and forwards clip detail results to the parent fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is offered to both share managers first; only code 601 goes on to the
        // parent.
        super.onActivityResult(requestCode, resultCode, intent);

        facebookManager.onActivityResult(requestCode, resultCode, intent);
        twitterManager.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 601) {
            getParentFragment().onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Handles IMA ad events.
     */
    @Override
    public void onAdEvent(AdEvent event) {
        switch (event.getType()) {
            case LOADED: {
                // The ad starts only when the clip is already playing; otherwise this event does
                // not start it.
                if (binding.videoPlayer.isPlaying()) {
                    adsManager.start();
                }
                break;
            }
            case CONTENT_PAUSE_REQUESTED: {
                // The ad starts: hide the system UI and pause the clip.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    WindowUtil.hideSystemUi(activity.getWindow());

                }
                binding.leftFrame.setVisibility(View.VISIBLE);
                // Paging in the pager is disabled while the ad plays and enabled again on resume,
                // so a swipe cannot leave the ad.
                setPagingEnabled(false);
                adPlaying = true;
                pause();
                break;
            }
            case CONTENT_RESUME_REQUESTED: {
                // The ad finished: restore the UI and resume the clip.
                FragmentActivity activity = getActivity();
                // The system UI comes back only when the page is not in fullscreen.
                if (!fullscreen && activity != null) {
                    WindowUtil.showSystemUi(activity.getWindow());
                }

                binding.leftFrame.setVisibility(View.GONE);
                setPagingEnabled(true);
                adPlaying = false;
                start();
                break;
            }
            case ALL_ADS_COMPLETED: {
                if (adsManager != null) {
                    adsManager.destroy();
                    adsManager = null;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * This method is called when there is an error loading or playing the ad.
     *
     * @param adErrorEvent AdErrorEvent fired when the error occured.
     */
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        // Any ad error resumes the clip, so content paused for an ad does not stay paused.
        Timber.e("Add Error: %s", adErrorEvent.getError().getMessage());
        start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores seekPosition through the generated injector; a null bundle makes it return
        // without changes.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels image loads still pending for views that are about to be dropped, and destroys
        // the interstitial if it was created.
        Picasso.with(getContext()).cancelRequest(binding.userAvatar);
        Picasso.with(getContext()).cancelRequest(binding.shareIcon);
        Optional.ofNullable(interstitialAd).ifPresent(MoPubInterstitial::destroy);
        super.onDestroyView();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        proceedAfterAd();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends the first visit, so the next clip detail requests ads and skips the
        // overlay.
        if (isFirstClipDetail.get()) {
            isFirstClipDetail.set(false);
        }

        // Pause IMA SDK.
        if (adsManager != null && adPlaying) {
            adsManager.pause();
        }

        appRateManager.dismissRateDialog();

        // Saves the position and may record the play time before the likes are stored and sent.
        onSuspend();

        // While extra likes are pending, the raised count is cached; onViewCreated reads it back
        // from LikeCountManager when a page is built.
        if (!pendingReactionIds.isEmpty()) {
            LikeCountManager.getInstance().putLikeCount(clip.sequence, binding.getClip().rawLikeCount);
        }

        sendRepeatLikeEvent();
    }

    /** Saves the position and pauses the player when the fragment pauses. */
    protected void onSuspend() {
        if (binding.videoPlayer != null) {
            // Example: a finished 90 s clip saves its full duration, so onPlay later seeks to the
            // end instead of replaying from the start.
            seekPosition = playCompleted ? getDuration() : binding.videoPlayer.getCurrentPosition();
            binding.videoPlayer.pause();

            // The play time was already recorded when the fragment was hidden.
            if (!hiddenWhilePlaying && visibleToUser) {
                recordPlayTime(maxPlayedSeconds);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume IMA SDK.
        if (adsManager != null && adPlaying) {
            adsManager.resume();
        }

        // Reconfigures the player with the clip's url when the page is visible and the player had
        // a source; the position saved in onSuspend is applied by onPlay.
        if (visibleToUser && binding.videoPlayer != null && binding.videoPlayer.isSourceSet()) {
            // The field is copied into a local, and the copy is null-checked before use.
            Clip clip = this.clip;
            if (clip != null) {
                setupPlayer(clip);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes seekPosition under the injector's key before the superclass saves its own state.
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up IMA SDK.
        ImaSdkSettings settings = ImaSdkFactory.getInstance().createImaSdkSettings();
        settings.setLanguage(Locale.getDefault().getLanguage());
        // A new loader is created for each view; onAdsManagerLoaded receives its result.
        adsLoader = imaSdkFactory.createAdsLoader(getContext(), settings);
        adsLoader.addAdsLoadedListener(this::onAdsManagerLoaded);

        binding = FragmentClipDetailBinding.bind(view);
        // Binding the handlers routes the layout's click callbacks to this fragment's handler
        // methods.
        binding.setHandlers(this);

        final Bundle bundle = getArguments();
        clip = Parcels.unwrap(bundle.getParcelable("clip"));
        // LikeCountManager supplies the like count shown, which onPause stored while likes were
        // pending.
        clip.rawLikeCount = LikeCountManager.getInstance().getLikeCount(clip);
        binding.setClip(clip);

        // Setup LiveChannel products and archive comments
        // -----------------------------------------------
        if (clip.liveChannel != null && clip.liveChannel.getSellProducts() != null) {
            final LiveEcItemAdapter adapter = new LiveEcItemAdapter(appExecutors);
            binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.tagRecyclerView.setAdapter(adapter);
            binding.tagRecyclerView.addItemDecoration(new LiveEcItemDecoration(getContext()));
            adapter.setVisible(clip.liveChannel.isDisplayStock());
            adapter.submitList(clip.liveChannel.getSellProducts());
            adapter.setOnItemClick(this::onLiveEcItemClicked);
            getChildFragmentManager().beginTransaction().replace(R.id.comment_frame, LiveArchiveCommentFragment.Companion.newInstance(clip.id)).commitAllowingStateLoss();
        }

        List<String> tagLabels = new ArrayList<>();
        // The category label goes first and the tag labels follow, giving the index layout that
        // onTagSelected relies on.
        tagLabels.add(clip.category.label);

        if (clip.tags != null) {
            tagLabels.addAll(Stream.of(clip.tags).map((Function<Tag, String>) BaseClipDetailFragment::getTagLabel).toList());
        }

        tagController.setData(tagLabels);
        binding.shareRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.shareRecyclerView.addItemDecoration(new LeftAndRightPaddingDecoration(SizeUtil.dpToPx(7.0F)));
        binding.shareRecyclerView.setAdapter(tagController.getAdapter());
        // Top padding equal to the status bar height keeps the content below it.
        binding.coordinatorLayout.setPadding(0, WindowUtil.getStatusBarHeight(getContext()), 0, 0);

        templateCommentController.setData(clip.category.templateComments);
        binding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.commentRecyclerView.addItemDecoration(new TemplateCommentItemDecoration(getContext()));
        binding.commentRecyclerView.setAdapter(templateCommentController.getAdapter());

        // withPlay is read from the saved state first, then from the arguments, and defaults to
        // true.
        boolean autoPlay = true;
        if (savedInstanceState != null && savedInstanceState.containsKey("withPlay")) {
            autoPlay = savedInstanceState.getBoolean("withPlay");
        } else if (bundle.containsKey("withPlay")) {
            autoPlay = bundle.getBoolean("withPlay");
        }

        BaseClipDetailPagerFragment parentFragment = (BaseClipDetailPagerFragment) getParentFragment();

        // Start only when the clip is not blocked and this is the first fragment shown in the pager.
        if ((clip.statusForMe == null || !clip.statusForMe.isBlock) && parentFragment.pager.getCurrentItem() == 0 && parentFragment.isFirstFragment(this)) {
            if (autoPlay) {
                startPlayback();
                // No IMA ad is requested on the first visit, for ad clips, or for titles starting
                // with the escaped prefix.
                if (!isFirstClipDetail.get() && !clip.isAd && !clip.title.startsWith("\u3010PR\u3011")) {
                    requestAd(getString(R.string.ima_ad_tag_url));
                }
            }
            sendEcPopupEvent();
            logFacebookEvent(FbDynamicEvent.VIEW_CONTENT);

            // A reaction other than NONE pauses playback and forwards the reaction once the
            // thumbnail loads, then returns so showThumbnail is not called on top.
            if (bundle.containsKey("reactionType")) {
                ReactionType reactionType = (ReactionType) bundle.getSerializable("reactionType");
                if (reactionType != ReactionType.NONE) {
                    showReactionAnimation(reactionType);
                    return;
                }
            }
        }

        showThumbnail();
    }
    // endregion

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can call this before the fragment is attached; the flag is kept in every case,
        // but the window and analytics work needs isAdded.
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;

        if (!isAdded()) {
            return;
        }

        if (!isVisibleToUser) {
            onHidden();
        } else {
            // The window state follows this page's own fullscreen flag, since neighbouring pages
            // may have left it different.
            if (fullscreen) {
                WindowUtil.hideSystemUi(getActivity().getWindow());
            } else {
                WindowUtil.showSystemUi(getActivity().getWindow());
            }

            sendEcPopupEvent();
            logFacebookEvent(FbDynamicEvent.VIEW_CONTENT);
        }
    }

    /** The page was swiped away: ends the first visit, records the play time and stops. */
    protected void onHidden() {
        // Records the time here and sets hiddenWhilePlaying so that onSuspend skips a second
        // record.
        if (isFirstClipDetail.get()) {
            isFirstClipDetail.set(false);
        }
        recordPlayTime(maxPlayedSeconds);
        hiddenWhilePlaying = true;
        stopPlayback();
    }

    /**
     * Hides the progress indicator once the video is ready while the thumbnail is shown.
     */
    private void hideLoadingOverlay(FragmentActivity activity) {
        // Hides the progress frame only while the thumbnail still covers the player; otherwise
        // fadeOutThumbnail in onPlay does it.
        if (binding.shareIcon.getVisibility() == View.VISIBLE) {
            binding.shareFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress indicator and fades out the thumbnail once playback started.
     */
    private void fadeOutThumbnail(FragmentActivity activity) {
        // After 300 ms, fades the thumbnail out over 1000 ms; lockPaging runs as the fade starts,
        // and the view becomes GONE at the end.
        binding.shareFrame.setVisibility(View.GONE);
        if (binding.shareIcon.getVisibility() == View.VISIBLE) {
            binding.shareIcon.animate().setStartDelay(300).setDuration(1000).alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    Optional.ofNullable(binding.shareIcon).ifPresent(view -> view.setVisibility(View.GONE));
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    lockPaging();
                }
            }).start();
        }
    }

    /**
     * Whether this fragment is the one currently shown by the parent pager.
     *
     * @return true if this is the current fragment; otherwise, false.
     */
    private boolean isCurrentFragment() {
        // Compares the pager's current page with this fragment by equals; without a current page
        // the answer is false.
        BaseClipDetailPagerFragment pagerFragment = (BaseClipDetailPagerFragment) getParentFragment();
        BaseClipDetailFragment current = pagerFragment.getCurrentFragment();
        return current != null && current.equals(this);
    }

    /**
     * Only adds the flag; nothing in this class clears it again.
     */
    private void applyFullscreenFlag() {
        if (fullscreen) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * IMA polls this through the content progress provider. During an ad, or before a duration is
     * known, it answers not ready; otherwise it gives, for example, 30000 of 90000 ms.
     */
    private VideoProgressUpdate buildAdProgress() {
        if (!adPlaying && binding.videoPlayer != null && getDuration() > 0) {
            return new VideoProgressUpdate(getCurrentPosition(), getDuration());
        } else {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
    }

    /**
     * Initializes the IMA ads manager including event listeners.
     * AdsLoader fires this method once the ads are loaded.
     *
     * @param event {@link AdsManagerLoadedEvent} that was fired from IMA's AdsLoader class.
     */
    private void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        // Registers this fragment for ad errors and events before init, so the LOADED event that
        // follows reaches onAdEvent.
        adsManager = event.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);
        adsManager.init();
    }

    /**
     * Only the page the pager currently shows sends code 610, so a page completing in the
     * background does nothing.
     */
    private void proceedAfterAd() {
        if (isCurrentFragment()) {
            onPlaybackStopped();
            getParentFragment().onActivityResult(610, Activity.RESULT_OK, null);
        }
    }

    /**
     * Communicates with parent fragment for showing the "About" screen.
     */
    private void notifyParentAbout() {
        getParentFragment().onActivityResult(602, Activity.RESULT_OK, null);
    }

    private static String getTagLabel(Tag tag) {
        return tag.label;
    }

    /**
     * Adds a value to the total like count of the current video.
     *
     * @param count Value to add.
     */
    private void addLikeCount(int count) {
        // Changes only the bound clip's raw count; the server learns of the likes through the like
        // requests.
        int resultLikeCount = binding.getClip().rawLikeCount + count;
        binding.getClip().setRawLikeCount(resultLikeCount);
    }

    private void recordLikes(int numberOfLikes) {
        // Works in whole seconds, so 12345 ms becomes 12; a second outside 0 to the duration is
        // dropped without queuing anything.
        int sec = binding.videoPlayer.getCurrentPosition() / 1000;
        if (sec < 0 || sec > binding.videoPlayer.getDuration() / 1000) {
            return;
        }
        // Emits one item per array slot, so addPendingReaction runs numberOfLikes times; the slot
        // values themselves are not used.
        Observable.from(new Integer[numberOfLikes]).subscribe(integer -> addPendingReaction(sec, integer));
    }

    private void showErrorMessage(Throwable throwable) {
        showErrorSnackbar(throwable);
    }

    private void showFallbackError(Throwable throwable) {
        showErrorSnackbar(throwable);
    }

    /**
     * Shows the error message on top of the share dialog if it is shown.
     *
     * @param throwable Error to show.
     */
    private void showErrorSnackbar(Throwable throwable) {
        // Shows nothing when the share dialog or its view is absent.
        String message = getErrorText(throwable);
        Fragment fragment = getChildFragmentManager().findFragmentByTag("share");
        if (fragment != null && fragment.getView() != null) {
            CustomSnackbarManager.make(fragment.getView(), CustomSnackbarManager.Type.ALERT).setText(message).show();
        }
    }

    /**
     * Subscriber stubs, so that fire-and-forget calls have an error path and do not hit RxJava's
     * missing onError handling.
     */
    private static void ignoreError(Throwable throwable) {
        // Do nothing.
    }

    private static void ignoreResponse(BaseResponse response) {
        // Do nothing.
    }

    /** Hook for subclasses: playback started or resumed. */
    protected void onPlaybackStarted() {
    }

    /** Hook for subclasses: playback stopped or paused. */
    protected void onPlaybackStopped() {
    }

    /** Hook for subclasses: the clip was muted or unmuted for the user. */
    protected void onContentsMuteChanged() {
    }

    /** Hook for subclasses: the clip played to its end; they load the images shown over it. */
    protected void loadClipImage() {
    }

    /** Hook for subclasses: hides the views they add; hideType says which hiding it is. */
    protected void hideViews(int hideType) {
    }

    /**
     * Default answers that subclasses may override.
     */
    protected boolean isRefreshable() {
        return true;
    }

    protected boolean isScrollable() {
        return true;
    }

    protected boolean isPlayerControlsVisible() {
        return true;
    }

    /** Fetches the user's status for the clip again and keeps it on the clip, which the pager holds too. */
    public void reload() {
        // Replaces clip.statusForMe with the fresh status before binding it; any error is ignored.
        AppObservable.bindLifecycle(this, api.getClipStatus(clip.id))
                .subscribe(response -> bindStatusForMe(clip.statusForMe = response.getStatus()), BaseClipDetailFragment::ignoreError);
    }

    /** The server's message of an API error, or the common error message. */
    private String getErrorText(Throwable throwable) {
        // Falls back to the common message for other throwables and for ApiErrors with a blank
        // message.
        if (throwable instanceof ApiError && StringUtil.isNotBlank(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return getString(R.string.message_error_common);
    }

    /**
     * Does nothing once the fragment has no view.
     */
    private void showApiError(Throwable throwable) {
        View view = getView();
        if (view != null) {
            CustomSnackbarManager.make(view, CustomSnackbarManager.Type.ALERT).setText(getErrorText(throwable)).show();
        }
    }

    private static final class PlaySession {
        /**
         * The creation time in milliseconds, fixed for the fragment's life; recordPlayTime sends
         * it as text.
         */
        private final long id = System.currentTimeMillis();

        long getId() {
            return id;
        }
    }

    private void handleLoadError(Throwable throwable) {
        handleApiError(throwable, null, () -> showFallbackError(throwable));
    }

    private void handleLikeError(Throwable throwable) {
        // A 302 marks the status as liked, 403 opens login, and other ApiErrors show a snackbar.
        handleApiError(throwable, this::markLiked, null);
    }

    private void handleFollowError(Throwable throwable) {
        handleApiError(throwable, this::markFollowed, null);
    }

    /**
     * Runs through doOnTerminate, so it also fires after a failed request; it logs the like and
     * re-enables the button either way.
     */
    private void onLikeSuccess() {
        firebase.logEvent("like", new Firebase.Builder()
                .put("param_event_label", "clip")
                .put("param_id", clip.id)
                .put("param_duration", getCurrentPosition() / 1000)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build());
        appEventsLogger.logEvent("like");
        binding.shareFrame.setVisibility(View.GONE);
        binding.likeButton.setEnabled(true);
    }

    /**
     * Only ApiError is acted on. 403 opens login; 302 calls resume when one is given; otherwise
     * the default handler runs, or a snackbar if there is none. Other throwables produce no UI at
     * all.
     */
    private void handleApiError(Throwable t, Action0 resume, Action0 defaultErrorHandler) {
        if (t instanceof ApiError) {
            ApiError apiError = (ApiError) t;
            if (apiError.getStatusCode() == 403) {
                openLoginScreen();
            } else if (apiError.getStatusCode() == 302 && resume != null) {
                resume.call();
            } else if (defaultErrorHandler != null) {
                defaultErrorHandler.call();
            } else {
                showApiError(t);
            }
        }
    }

    private void markLiked() {
        binding.getClipStatus().isLike = true;
    }

    private void markFollowed() {
        binding.getClipStatus().setFollow(true);
    }

    private void fadeInVideo() {
        binding.rootLayout.setAlpha(1f);
    }

    /**
     * Runs when the root's fade-out ends. It clears the block flag on both the binding and the
     * clip, starts playback and posts a fade back to full alpha.
     */
    private void unblockContents() {
        if (binding.rootLayout != null) {
            ClipStatusForMe status = binding.getClipStatus();
            status.isBlock = false;
            binding.setClipStatus(status);
            clip.statusForMe = status;
            startPlayback();
            handler.post(this::fadeInVideo);
        }
    }

    /**
     * Does nothing when the layout has no player view.
     */
    protected void setupPlayer(Clip clip) {
        Optional.ofNullable(binding.videoPlayer).ifPresent(view -> configurePlayer(clip, view));
    }

    /**
     * An unblocked status restarts the clip from the beginning, since seekPosition is zeroed
     * first.
     */
    protected void applyStatus(ClipStatusForMe status) {
        if (!status.isBlock) {
            seekPosition = 0;
            startPlayback();
        }
    }

    protected void setFollowState(boolean status) {
        binding.getClipStatus().setFollow(status);
    }

    /**
     * Binds the user's status for the clip and starts the looping MyList button animation if configured.
     */
    protected void bindStatusForMe(ClipStatusForMe status) {
        // Logged-out users take the MyList state from the local store, overriding the server
        // value.
        status.isMe = authPreferences.getUserId() == clip.uploader.id;
        clip.isLike = status.isLike;
        binding.likeButton.setSelected(status.isLike);
        if (!authPreferences.isLoggedIn()) {
            status.setHasMyList(localMyListManager.hasClip(clip.sequence));
        }
        binding.setClipStatus(status);
        binding.middleShapeFrame.setVisibility(canShowMyList() ? View.VISIBLE : View.INVISIBLE);
        binding.giftButton.setVisibility(View.VISIBLE);
        MyListAnimationType type = remoteConfig.getMyListAnimationType();
        // Only clips not yet in MyList animate, and only when remote config chooses a type; an
        // earlier animation is detached and cancelled first so that its restart listener does not
        // fire.
        if (!status.hasMyList && type != MyListAnimationType.NONE) {
            if (myListAnimation != null) {
                myListAnimation.removeAllListeners();
                myListAnimation.cancel();
            }
            myListAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), type.getResId());
            myListAnimation.setTarget(binding.middleShapeFrame);
            myListAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Restart to loop the animation.
                    myListAnimation.start();
                }
            });
            myListAnimation.start();
        }
    }

    protected void setCommentCount(int count) {
        binding.getClip().setRawCommentCount(count);
    }

    private void setMyListFlag(boolean value) {
        binding.getClipStatus().setHasMyList(!value);
    }

    /**
     * Logged-out path: removes the clip if it is stored, otherwise inserts it unless 10 clips are
     * stored already; at 10, playback stops and the overflow dialog offers login.
     */
    private void addToMyList(TextView label) {
        boolean hasMyList = localMyListManager.hasClip(clip.sequence);
        Observable<Long> resultObservable;
        if (hasMyList) {
            resultObservable = localMyListManager.removeLocalMyList(clip.sequence).subscribeOn(Schedulers.io());
        } else {
            if (localMyListManager.getCount() >= 10) {
                stopPlayback();
                MyListOverFlowDialog dialog = MyListOverFlowDialog.Companion.newInstance();
                dialog.setLoginAction(this::openLoginScreen);
                dialog.show(getFragmentManager(), "myList");
                return;
            }
            logModuleStatus(ModuleAnalyticsManager.Status.ADD_MY_LIST);
            resultObservable = localMyListManager.insertLocalMyList(clip.sequence);
            logFacebookEvent(FbDynamicEvent.ADD_TO_CART);
        }
        // hasMyList is the state before the change; onMyListChanged stores the opposite.
        AppObservable.bindLifecycle(this, resultObservable).subscribe((count) -> onMyListChanged(hasMyList, label, count));
    }

    /**
     * Stops the hint animation for good, since listeners are removed before cancel; only
     * bindStatusForMe starts a new one.
     */
    private void onMyListToggle(TextView label) {
        if (myListAnimation != null) {
            myListAnimation.removeAllListeners();
            myListAnimation.cancel();
        }

        // Add clip to local MyList database
        if (!authPreferences.isLoggedIn()) {
            addToMyList(label);
            return;
        }

        boolean hasMyList = binding.getClipStatus().hasMyList;
        Observable<BaseResponse> responseObservable;
        if (hasMyList) {
            responseObservable = api.removeFavorite(clip.id);
        } else {
            logModuleStatus(ModuleAnalyticsManager.Status.ADD_MY_LIST);
            responseObservable = api.addFavorite(clip.id);
            // Facebook Dynamic Ad Integration
            logFacebookEvent(FbDynamicEvent.ADD_TO_CART);
        }

        // hasMyList is captured before the request, so both callbacks know the prior state.
        AppObservable.bindLifecycle(this, responseObservable)
                .subscribe((next) -> onMyListChangedResponse(hasMyList, label, next), (throwable) -> onMyListFailed(hasMyList, throwable));
    }

    /**
     * Returns true only when the first-visit overlay was showing and has been dismissed. During an
     * ad it clears the ad container but still lets the back press through.
     */
    public boolean handleBackPressed() {
        if (binding != null && binding.avatarImage != null) {
            if (binding.avatarImage.getVisibility() == View.VISIBLE) {
                unlockPaging();
                return true;
            }
            if (binding.rightFrame != null && adPlaying) {
                binding.rightFrame.removeAllViews();
            }
        }
        return false;
    }

    /**
     * Marks the clip blocked on both the binding and the clip, pauses, closes the share dialog and
     * sends code 610 to the parent before running the hook.
     */
    private void onContentsMuted(BaseResponse response) {
        ClipStatusForMe status = binding.getClipStatus();
        status.isBlock = true;
        binding.setClipStatus(status);
        clip.statusForMe = status;
        pause();
        dismissShareDialog();

        firebase.logEvent("contents_mute", new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)

                .build()
        );

        getParentFragment().onActivityResult(610, Activity.RESULT_OK, null);
        onContentsMuteChanged();
    }

    /**
     * Fades out the blocked overlay after the clip gets unmuted.
     *
     * @param response Response result from API.
     */
    private void onContentsUnmuted(BaseResponse response) {
        // The root fades to 0 over 200 ms and unblockContents fades it back; the hook runs at
        // once, before the animation ends.
        binding.rootLayout.animate().alpha(0f).setDuration(200).withEndAction(this::unblockContents);
        firebase.logEvent("contents_mute_cancel", new Firebase.Builder()
                .put("param_event_label", "movie_detail")
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)

                .build());
        onContentsMuteChanged();
    }

    /**
     * Only the pager's first page reports. With isTop, the module tracker gets the container id,
     * type, item and indexes; otherwise a Firebase event named play_complete_from for COMP, and
     * favorite_from for any other status, carries the position and display name.
     */
    private void logModuleStatus(ModuleAnalyticsManager.Status state) {
        BaseClipDetailPagerFragment pagerFragment = (BaseClipDetailPagerFragment) getParentFragment();
        if (pagerFragment == null || !pagerFragment.isFirstFragment(this)) {
            return;
        }
        Bundle bundle = pagerFragment.getArguments();
        if (bundle == null) {
            return;
        }

        boolean showModuleItem = bundle.getBoolean("isTop", false);
        ModuleItem moduleItem = Parcels.unwrap(bundle.getParcelable("moduleItem"));

        if (showModuleItem) {
            String containerTrackId = bundle.getString("containerTrackerId");
            ModuleType moduleType = (ModuleType) bundle.getSerializable("moduleType");
            int indexOfModule = bundle.getInt("moduleIndex");
            int indexOfModuleItem = bundle.getInt("moduleItemIndex");
            this.moduleAnalyticsManager.trackModule(containerTrackId, moduleType, moduleItem, indexOfModule, indexOfModuleItem, state);
        } else {
            String displayName = bundle.getString("displayName");
            int position = bundle.getInt("position");
            String event = state == ModuleAnalyticsManager.Status.COMP ? "play_complete_from" : "favorite_from";

            firebase.logEvent(event, new Firebase.Builder()
                    .put("param_event_label", position)
                    .put("param_id", clip.id)
                    .put("param_title", clip.title)
                    .put("param_category", displayName)
                    .put("param_account", clip.uploader.name)
                    .put("param_account_id", clip.uploader.id)

                    .build());
        }
    }

    private void onMyListChanged(boolean hasMyList, TextView label, Long itemCount) {
        // Stores the opposite of the state before the request, then sets myListUpdated on the
        // activity result.
        binding.getClipStatus().setHasMyList(!hasMyList);

        if (label != null) {
            // The label names the next action, so after a removal it offers add.
            label.setText(hasMyList ? R.string.my_list_add : R.string.my_list_remove);
        }

        if (!hasMyList) {
            appEventsLogger.logEvent("favorite");
        }
        firebase.logEvent((!hasMyList ? "favorite" : "favorite_release"), new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .build());
        Intent intent = new Intent();
        intent.putExtra("myListUpdated", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Updates the UI and analytics after the user added the current clip to MyList or removed it.
     *
     * @param hasMyList Indicator whether the clip was in MyList before the request.
     * @param label     TextView showing the result, may be null.
     * @param response  {@link BaseResponse} result.
     */
    private void onMyListChangedResponse(boolean hasMyList, TextView label, BaseResponse response) {
        // Same result handling as the local path, with extra analytics for adds.
        binding.getClipStatus().setHasMyList(!hasMyList);

        if (label != null) {
            label.setText(hasMyList ? R.string.my_list_add : R.string.my_list_remove);
        }

        // MyList menu item analytics.
        Firebase.Builder builder = new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name);

        if (!hasMyList) {
            appEventsLogger.logEvent("favorite");
            BatchUtil.trackEvent("ADDMYLIST", null);

            // Only adds carry the playback second.
            builder.put("param_duration", getCurrentPosition() / 1000);
        }

        // MyList analytics.
        firebase.logEvent((!hasMyList ? "favorite" : "favorite_release"), builder.build());

        Intent successIntent = new Intent();
        successIntent.putExtra("myListUpdated", true);
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, successIntent);
    }

    private void onMyListFailed(boolean hasMyList, Throwable throwable) {
        handleError(throwable, hasMyList);
    }


    /**
     * A 302 calls setMyListFlag with the state before the request; other ApiErrors show the
     * share-dialog snackbar, and 403 opens login.
     */
    private void handleError(Throwable throwable, boolean isMyList) {
        handleApiError(throwable, () -> setMyListFlag(isMyList), () -> showErrorMessage(throwable));
    }

    /**
     * Code 605 carries isFollow with the new state.
     */
    private void onFollowChanged(boolean following, BaseResponse response) {
        binding.getClipStatus().setFollow(!following);
        Intent intent = new Intent();
        intent.putExtra("isFollow", !following);
        Firebase.Builder builder = new Firebase.Builder()
                .put("param_event_label", "movie_detail")
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id);

        if (!following) {
            appEventsLogger.logEvent("follow");
            BatchUtil.trackEvent("FOLLOW", null);
            builder.put("param_duration", getCurrentPosition() / 1000);
        }

        firebase.logEvent((following ? "follow_release" : "follow"), builder.build());
        getParentFragment().onActivityResult(605, Activity.RESULT_OK, intent);
    }

    /**
     * Uses streamingUrl when it starts with http; otherwise the mp4 under rootUrl, so rootUrl R
     * becomes R/clip.mp4.
     */
    private void configurePlayer(Clip clip, VideoPlayerView view) {
        view.setEnabledTouchControl(false);
        view.setListener(this);
        view.setScaleType(VideoPlayerView.ScaleType.CENTER);
        if (StringUtil.isNotBlank(clip.streamingUrl) && clip.streamingUrl.startsWith("http")) {
            view.setStreamingUrl(clip.streamingUrl);
        } else {
            view.setUrl(clip.rootUrl + "/clip.mp4");
        }
    }

    /**
     * Returns Unit because the adapter's click callback is a Kotlin function.
     */
    private Unit onLiveEcItemClicked(LiveEcItem item) {
        openLiveEcItem(item);
        return Unit.INSTANCE;
    }

    private void openLiveEcItem(LiveEcItem item) {
        IntentUtil.openUrl(getActivity(), item.getUrl());
    }

    /**
     * The four comment and list forwards use code 601, and the coupon uses 614; all of them run
     * from handler.postDelayed.
     */
    private void forwardTemplateCommentIntent(Intent intent) {
        getParentFragment().onActivityResult(601, Activity.RESULT_OK, intent);
    }

    private void forwardCommentIntent(Intent intent) {
        getParentFragment().onActivityResult(601, Activity.RESULT_OK, intent);
    }

    private void forwardCouponIntent(Intent intent) {
        getParentFragment().onActivityResult(614, Activity.RESULT_OK, intent);
    }

    private void forwardCommentListIntent(Intent intent) {
        getParentFragment().onActivityResult(601, Activity.RESULT_OK, intent);
    }

    private void forwardLikeListIntent(Intent intent) {
        getParentFragment().onActivityResult(601, Activity.RESULT_OK, intent);
    }

    /**
     * Communicates with parent fragment about the selected reaction type.
     *
     * @param reactionType Reaction type of the selected clip item.
     */
    private void forwardReaction(ReactionType reactionType) {
        // Code 616 carries the reaction chosen for this clip once its thumbnail has loaded.
        Intent intent = new Intent();
        intent.putExtra("reactionType", reactionType);
        getParentFragment().onActivityResult(616, Activity.RESULT_OK, intent);
    }

    /**
     * Enables or disables paging in the parent pager.
     *
     * @param enable Whether paging should be enabled.
     */
    private void setPagingEnabled(boolean enable) {
        Intent pagingIntent = new Intent();
        pagingIntent.putExtra("pagingEnable", enable);
        getParentFragment().onActivityResult(615, Activity.RESULT_OK, pagingIntent);
    }

    /**
     * Handles a successful like request.
     *
     * @param response Response result from API.
     */
    private void onPurchased(BaseResponse response) {
        // Success path of the first like: a heart, count plus 1, the liked state, code 609 to the
        // parent and a zero-value JPY purchase event.
        addYellowHeart();
        addLikeCount(1);
        clip.isLike = true;
        binding.likeButton.setSelected(true);

        getParentFragment().onActivityResult(609, Activity.RESULT_OK, null);

        logFacebookEvent(FbDynamicEvent.PURCHASE);
    }

    /**
     * Sends the play log and analytics for the watched time and tells the parent fragment about it.
     *
     * @param playedSeconds Seconds of the clip that were played.
     */
    private void recordPlayTime(int playedSeconds) {
        Clip clip = this.clip;
        // Skips clips with sequence 0 or less.
        if (clip != null && clip.sequence > 0) {
            BaseClipDetailPagerFragment pagerFragment = (BaseClipDetailPagerFragment) getParentFragment();

            boolean notFirstClip = !pagerFragment.isFirstFragment(this);
            // autoPlay in the log is true only for the first page with the autoPlay argument set.
            boolean autoPlay = !notFirstClip && getArguments().getBoolean("autoPlay");

            playLogManager.logPlay(this.clip.sequence, playedSeconds, mostlyWatched, String.valueOf(session.getId()), notFirstClip, autoPlay);

            // param_option is First for the first page, and otherwise the remote config play
            // option.
            firebase.logEvent("movie_play_time", new Firebase.Builder()
                    .put("param_event_label", playedSeconds)
                    .put("param_id", this.clip.id)
                    .put("param_other", this.clip.uploader.id)
                    .put("param_title", this.clip.title)
                    .put("param_category", this.clip.category.name)
                    .put("param_account", this.clip.uploader.name)
                    .put("param_option", notFirstClip ? remoteConfig.getPlayOption() : "First")
                    .put("param_account_id", this.clip.uploader.id)
                    .put("param_duration", playedSeconds)

                    .build()
            );

            firebase.logEvent("sound", new Firebase.Builder()
                    .put("param_event_label", soundOn ? "on" : "off")
                    .put("param_id", this.clip.id)
                    .put("param_title", this.clip.title)
                    .put("param_category", this.clip.category.name)
                    .put("param_account", this.clip.uploader.name)
                    .put("param_account_id", this.clip.uploader.id)

                    .build()
            );

            // isOver60 is true only off the first page, when played over total reaches 0.6; for
            // example, 40 of 60 s gives 0.67, so true. total is in whole seconds; at 0, float
            // division yields Infinity, or NaN when 0 seconds were played.
            int totalDuration = getDuration() / 1000;
            boolean isOver60 = notFirstClip && (float) playedSeconds / totalDuration >= 0.6;
            Intent playTimeIntent = new Intent();
            playTimeIntent.putExtra("isOver60", isOver60);
            if (notFirstClip) {
                playTimeIntent.putExtra("playTime", playedSeconds);
            }
            // Code 617 carries isOver60 and, off the first page, playTime.
            pagerFragment.onActivityResult(617, Activity.RESULT_OK, playTimeIntent);
        }
    }

    /**
     * Tracks the current playback progress.
     *
     * @param currentPosition Current playback second.
     */
    private void onPlaybackProgress(int currentPosition) {
        if (currentPosition > maxPlayedSeconds) {
            maxPlayedSeconds = currentPosition;
        }

        int totalDuration = getDuration() / 1000;

        // View model updates.
        Optional.ofNullable(sharedViewModel).ifPresent((model) -> pushProgressToModel(currentPosition, model));

        // Example: a 120 s clip sets mostlyWatched at second 114, and it stays true after that.
        if (!mostlyWatched && totalDuration > 0) {
            mostlyWatched = currentPosition >= totalDuration * 0.95f;
        }

        if (binding.videoPlayer != null && binding.videoPlayer.isPlaying() && currentPosition != 0 && currentPosition == binding.videoPlayer.getDuration()) {
        }
    }

    private static void pushProgressToModel(int progress, SharedViewModel model) {
        model.setTime(progress);
    }

    private void addPendingReaction(int time, Integer burstIndex) {
        // Each queued like raises the shown count at once and stores its second for the batch
        // request.
        addLikeCount(1);
        pendingReactionIds.add(String.valueOf(time));
    }

    /**
     * Pauses playback, shows the thumbnail and forwards the reaction to the parent fragment once the thumbnail
     * finished loading or failed.
     *
     * @param reactionType Reaction to forward.
     */
    private void showReactionAnimation(final ReactionType reactionType) {
        // The pause is posted, so it runs after onViewCreated returns. Success or failure of the
        // thumbnail load forwards the reaction with code 616.
        handler.post(this::pause);
        binding.shareIcon.setVisibility(View.VISIBLE);
        Action0 afterLoad = () -> forwardReaction(reactionType);
        Picasso.with(getContext()).load(ViewsUtil.getThumbnailUrl(clip)).into(binding.shareIcon, new Callback() {

            @Override
            public void onSuccess() {
                afterLoad.call();
            }

            @Override
            public void onError() {
                afterLoad.call();
            }
        });
    }

    /**
     * Requests an IMA ad for the given tag URL unless this is the first clip detail visit.
     */
    private void requestAd(String tag) {
        AdDisplayContainer adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        // Ads render into rightFrame; handleBackPressed clears that container during an ad.
        adDisplayContainer.setAdContainer(binding.rightFrame);

        AdsRequest request = imaSdkFactory.createAdsRequest();
        request.setAdTagUrl(tag);
        request.setAdDisplayContainer(adDisplayContainer);
        request.setContentProgressProvider(this::buildAdProgress);

        // Requests are built on every call but sent only once the first visit is over.
        if (!isFirstClipDetail.get()) {
            adsLoader.requestAds(request);
        }
    }

    /**
     * Fires an event for Firebase Analytics.
     *
     * @param clip Instance of the current clip being shared.
     */
    private void logShare(Clip clip) {
        firebase.logEvent("share_from_detail", new Firebase.Builder()
                .put("param_id", clip.id)
                .put("param_title", clip.title)
                .put("param_category", clip.category.name)
                .put("param_account", clip.uploader.name)
                .put("param_account_id", clip.uploader.id)
                .build()
        );
    }

    /**
     * Sends a report mail about the clip.
     */
    private void sendReportMail(String subject, Clip clip) {
        // The body template receives the subject, title, id, a fixed version string, the OS
        // release, the device model and the token.
        String token = buildShareToken();
        String body = getString(R.string.report_mail_body, subject, clip.title, clip.id, "3.27.0", Build.VERSION.RELEASE, Build.MODEL, token);
        IntentUtil.sendMail(getActivity(), getString(R.string.report_mail_address), subject, body);
    }

    /**
     * Fires a set of Facebook Analytics and Dynamic Ad events.
     */
    private void logFacebookEvent(FbDynamicEvent eventType) {
        // Every event carries the clip id as content id with type product; PURCHASE logs a zero
        // amount in JPY.
        if (clip == null) {
            return;
        }
        Timber.d("event: %s", eventType.name());
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_id", clip.id);
        bundle.putString("fb_content_type", "product");
        switch (eventType) {
            case VIEW_CONTENT:
                appEventsLogger.logEvent("fb_mobile_content_view", bundle);
                break;
            case ADD_TO_CART:
                appEventsLogger.logEvent("fb_mobile_add_to_cart", bundle);
                break;
            case PURCHASE:
                appEventsLogger.logPurchase(BigDecimal.ZERO, Currency.getInstance("JPY"), bundle);
                break;
            default:
                break;
        }
    }

    // region MediaPlayerControl
    /**
     * Resumes the video player.
     */
    @Override
    public void start() {
        binding.videoPlayer.play();
    }

    /**
     * Pauses the video player.
     */
    @Override
    public void pause() {
        binding.videoPlayer.pause();
    }

    @Override
    public int getDuration() {
        // Returns 0 without a player; buildAdProgress and onPlaybackProgress treat 0 as an unknown
        // duration.
        return binding.videoPlayer == null ? 0 : binding.videoPlayer.getDuration();
    }

    @Override
    public void seekTo(int pos) {
        // Clears playCompleted so that playing to the end again logs completion again.
        playCompleted = false;
        binding.videoPlayer.seekTo(pos);
    }

    @Override
    public int getCurrentPosition() {
        return binding.videoPlayer == null ? 0 : binding.videoPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return binding.videoPlayer != null && binding.videoPlayer.isPlaying();
    }

    @Override
    public boolean canPause() {
        return true;
    }
    // endregion
}
