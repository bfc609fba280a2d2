/*
 * Blurred dialog that shares an invite text. The inflated layout calls the ShareInviteCodeHandler
 * methods, and each passes one ShareType to shareVia, which builds a subject and a body around the
 * text from string resources, sends a tracker event and then shares through Facebook, Twitter,
 * LINE, mail or the clipboard. The managers and the callback come from chained setters and have to
 * be set before the user can tap, since shareVia uses them directly. Each lifecycle override
 * pushes its FragmentEvent into a BehaviorSubject.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.annimon.stream.Optional;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.constant.ShareType;
import tv.talmelix.harajuku.databinding.ViewShareInviteCodeBinding;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ClipboardUtil;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.LineComposer;

public class InviteFriendsShareDialog
    extends BaseBlurDialog
    implements IRxDialog, ShareInviteCodeHandler {

  /**
   * Used only by the FACEBOOK case, and twitterManager only by TWITTER; both are supplied through
   * the setters.
   */
  private FacebookManager facebookManager;
  private TwitterManager twitterManager;
  /**
   * Read from the "share_text" argument in onCreateDialog and substituted into both the subject
   * and the body.
   */
  private String shareText;
  private ViewShareInviteCodeBinding binding;
  /**
   * Told about LINE, only when no app can take the share, and about COPY, in both cases after the
   * dialog is dismissed.
   */
  private Callback callback;
  /**
   * Receives every lifecycle event emitted below; as a BehaviorSubject it hands its most recent
   * event to each new subscriber.
   */
  private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  /**
   * The text goes into the arguments rather than a field so it survives the dialog being recreated
   * from saved state.
   */
  public static InviteFriendsShareDialog newInstance(String shareText) {
    final Bundle data = new Bundle();
    data.putString("share_text", shareText);
    final InviteFriendsShareDialog dialog = new InviteFriendsShareDialog();
    dialog.setArguments(data);
    return dialog;
  }

  private void shareVia(ShareType service) {
    // Both strings are format patterns that take the share text as their argument; with text
    // "ABC123" and a pattern containing one %s, the result has ABC123 in place of %s.
    String subject = String.format(getString(R.string.dialog_share_link_subject), shareText);
    String shareLinkText = String.format(getString(R.string.dialog_share_link_text), shareText);

    switch (service) {
      case FACEBOOK:
        tracker.sendEvent(
            "\u53cb\u9054\u62db\u5f85",
            "\u62db\u5f85\u30b3\u30fc\u30c9\u30b7\u30a7\u30a2\u30dc\u30bf\u30f3\u9078\u629e",
            "Facebook"
        );
        // The share's result and error are both discarded, and the dialog is left open either way.
        AppObservable.bindDialog(this, facebookManager.share(shareLinkText, subject))
            .subscribe(result -> {
            }, error -> {
            });
        break;
      case TWITTER:
        tracker.sendEvent(
            "\u53cb\u9054\u62db\u5f85",
            "\u62db\u5f85\u30b3\u30fc\u30c9\u30b7\u30a7\u30a2\u30dc\u30bf\u30f3\u9078\u629e",
            "Twitter"
        );
        // As with Facebook, the outcome is ignored and the dialog is not dismissed.
        AppObservable.bindDialog(this, twitterManager.tweet(shareLinkText, subject))
            .subscribe(result -> {
            }, error -> {
            });
        break;
      case LINE:
        try {
          tracker.sendEvent(
              "\u53cb\u9054\u62db\u5f85",
              "\u62db\u5f85\u30b3\u30fc\u30c9\u30b7\u30a7\u30a2\u30dc\u30bf\u30f3\u9078\u629e",
              "Line"
          );
          // LINE receives the subject and body joined with no separator.
          new LineComposer.Builder(getActivity())
              .setText(subject + shareLinkText)
              .build().launch();
        } catch (ActivityNotFoundException e) {
          // The tracker event above has already been sent even though the launch failed.
          Timber.d(e);
          // No activity handles the LINE share; hand the choice back to the caller
          dismiss();
          callback.onShareTypeSelected(ShareType.LINE);
        }
        break;
      case MAIL:
        tracker.sendEvent(
            "\u53cb\u9054\u62db\u5f85",
            "\u305d\u306e\u4ed6\u304b\u3089\u30e1\u30fc\u30eb\u30b7\u30a7\u30a2",
            ""
        );
        // Only the body is passed, with null for the other two arguments; unlike LINE and COPY,
        // the dialog is not dismissed here.
        IntentUtil.sendMail(
            getActivity(), null, null, shareLinkText
        );
        break;
      case COPY:
        tracker.sendEvent(
            "\u53cb\u9054\u62db\u5f85",
            "\u305d\u306e\u4ed6\u304b\u3089\u30ea\u30f3\u30af\u30b3\u30d4\u30fc",
            ""
        );
        // Copies the same joined subject and body that LINE receives.
        ClipboardUtil.copyToClipboard(getContext(), subject + shareLinkText);
        // Dismissed before the callback, so the caller reacts while the dialog is already closing.
        dismiss();
        callback.onShareTypeSelected(ShareType.COPY);
        break;
      // Any other ShareType value is ignored.
      default:
        break;
    }
  }

  /**
   * The setters return this so they can be chained after newInstance; they hold plain references
   * that are not kept in saved state, so a recreated dialog has them unset unless they are set
   * again.
   */
  public InviteFriendsShareDialog setFacebookManager(FacebookManager facebookManager) {
    this.facebookManager = facebookManager;
    return this;
  }

  public InviteFriendsShareDialog setTwitterManager(TwitterManager twitterManager) {
    this.twitterManager = twitterManager;
    return this;
  }

  public InviteFriendsShareDialog setCallback(final Callback callback) {
    this.callback = callback;
    return this;
  }

  /**
   * Each click handler maps one button to its ShareType; the View argument is not used.
   */
  @Override
  public void onFacebookClick(final View v) {
    shareVia(ShareType.FACEBOOK);
  }

  @Override
  public void onTwitterClick(final View v) {
    shareVia(ShareType.TWITTER);
  }

  @Override
  public void onLineClick(final View v) {
    shareVia(ShareType.LINE);
  }

  @Override
  public void onMailClick(final View v) {
    shareVia(ShareType.MAIL);
  }

  protected boolean isBlurBackground() {
    return true;
  }

  @Override
  public void onCopyClick(View v) {
    shareVia(ShareType.COPY);
  }

  protected boolean isCancelableOnTouchOutside() {
    return true;
  }

  /**
   * Runs after onCreateDialog, so getDialog() exists, but its window may be null, which the
   * Optional guards.
   */
  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Transparent window background
    Optional.ofNullable(getDialog().getWindow())
        .ifPresent(window -> window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Each lifecycle override emits its event only after calling super.
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Read here, before the layout and its buttons exist, so the text is set before any click can
    // reach shareVia.
    shareText = getArguments().getString("share_text");
    // Inflated with no parent and not attached; the AlertDialog takes the root view through
    // setView.
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()),
        R.layout.view_share_invite_code,
        null,
        false
    );
    // Connects the layout's click bindings to this dialog's ShareInviteCodeHandler methods.
    binding.setHandler(this);
    final Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogInviteBase)
        .setView(binding.getRoot())
        .create();
    return dialog;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    lifecycleSubject.onNext(FragmentEvent.DETACH);
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void onPause() {
    super.onPause();
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override
  public void onStop() {
    super.onStop();
    lifecycleSubject.onNext(FragmentEvent.STOP);
  }

  @Override
  public void onViewCreated(
      final View view,
      final Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }

  /**
   * Implemented by the caller to learn which share type ended the flow, after the dialog has been
   * dismissed.
   */
  public interface Callback {

    void onShareTypeSelected(ShareType shareType);
  }

}
