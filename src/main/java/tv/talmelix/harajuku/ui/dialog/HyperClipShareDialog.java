/*
 * Full-screen sheet that offers share, my-list and report actions for one clip. newInstance stores
 * the clip (wrapped with Parceler), a favourite flag, a share permission and a play position in
 * the arguments. onCreateView inflates and binds the layout and labels the my-list button from the
 * favourite flag. onActivityCreated then unwraps the clip, hides the share row when sharing is not
 * allowed and styles the window. Callers inject the Facebook and Twitter managers and optional
 * callbacks through chained setters before showing the sheet. Each share button logs a "share"
 * analytics event, then hands off to its channel.
 */
package tv.talmelix.harajuku.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;

import org.parceler.Parcels;

import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.constant.ShareType;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ClipboardUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.LineComposer;

public class HyperClipShareDialog extends BaseBlurDialog implements IRxDialog {

  /**
   * Filled only in onActivityCreated; shareVia dereferences it and its category and uploader, so
   * sharing depends on that step having run.
   */
  private Clip clip;
  /**
   * These callbacks and managers live only in fields, not in the arguments bundle, so an instance
   * recreated by the framework starts with them all null.
   */
  private Action0 dismissAction;
  private Action1<TextView> myListAction;
  private FacebookManager facebookManager;
  private TwitterManager twitterManager;
  private Action0 reportProblemAction;

  @BindView(R.id.share_part) View sharePart;

  public static HyperClipShareDialog newInstance(Clip clip, boolean isFav, boolean canShare, int currentPlayPos) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("clip", Parcels.wrap(clip));
    bundle.putBoolean("isFav", isFav);
    bundle.putBoolean("canShare", canShare);
    // Read back only as the analytics param_duration value when a share is logged.
    bundle.putInt("currentPlayPos", currentPlayPos);

    HyperClipShareDialog dialog = new HyperClipShareDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * Stretches the window to full screen over a translucent white backdrop.
   */
  private static void applyWindowStyle(Window w) {
    w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    w.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CCFFFFFF")));
  }

  private static void callWithView(TextView v, Action1<TextView> a) {
    a.call(v);
  }

  @Override
  public int getTheme() {
    return R.style.AppTheme_DialogFragment_FullScreen;
  }

  @Override protected boolean isBlurEnabled() {
    return false;
  }

  protected boolean shouldShowCloseButton() {
    return false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    clip = Parcels.unwrap(bundle.getParcelable("clip"));
    // GONE rather than INVISIBLE, so the hidden share row takes no space in the layout.
    sharePart.setVisibility(bundle.getBoolean("canShare") ? View.VISIBLE : View.GONE);
    // getWindow can return null, so the styling is applied only when a window exists.
    Optional.ofNullable(getDialog().getWindow()).ifPresent(HyperClipShareDialog::applyWindowStyle);
    firebase.trackScreen(getActivity(), "movie_share");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class's returned view is discarded; this sheet supplies its own layout.
    super.onCreateView(inflater, container, savedInstanceState);

    Bundle bundle = getArguments();
    View v = View.inflate(getActivity(), R.layout.dialog_clip_share, null);
    // Binding here fills sharePart and wires the click handlers; the fragment lifecycle runs this
    // before onActivityCreated, which reads sharePart.
    ButterKnife.bind(this, v);
    ((TextView) v.findViewById(R.id.my_list_button))
        .setText(bundle.getBoolean("isFav") ? R.string.remove_from_my_list : R.string.add_to_my_list);
    return v;
  }

  /**
   * These no-op callbacks give the RxJava subscriptions an error handler, so a failed share
   * doesn't raise OnErrorNotImplementedException; the outcomes are otherwise ignored.
   */
  private static void onTwitterSuccess(Boolean b) { }

  private static void onTwitterError(Throwable t) { }

  private static void onFacebookSuccess(Boolean b) { }

  private static void onFacebookError(Throwable t) { }

  /**
   * Text differs by channel: Facebook and Twitter get "header\nfooter" with the link passed
   * separately, LINE gets header, link and footer on three lines, and mail and copy get
   * "header\nlink" with no footer. Report-problem logs no event and only runs its optional
   * callback.
   */
  private void shareVia(ShareType type) {
    final String url = getString(R.string.deep_link_clip, clip.id);
    final String header = getString(R.string.share_hashtag_header);
    final String footer = getString(R.string.share_hashtag_footer);
    int playPosition = getArguments().getInt("currentPlayPos");

    switch (type) {
      case FACEBOOK:
        firebase.logEvent("share", new Firebase.Builder()
            .put("param_event_label", "fb")
            .put("param_id", clip.id)
            .put("param_title", clip.title)
            .put("param_duration", playPosition)
            .put("param_category", clip.category.name)
            .put("param_account", clip.uploader.name)
            .put("param_account_id", clip.uploader.id)
            .build());

        AppObservable.bindDialog(this, facebookManager.share(url, String.format("%s\n%s", header, footer)))
            .subscribe(HyperClipShareDialog::onFacebookSuccess, HyperClipShareDialog::onFacebookError);
        break;
      case TWITTER:
        firebase.logEvent("share", new Firebase.Builder()
            .put("param_event_label", "tw")
            .put("param_id", clip.id)
            .put("param_title", clip.title)
            .put("param_duration", playPosition)
            .put("param_category", clip.category.name)
            .put("param_account", clip.uploader.name)
            .put("param_account_id", clip.uploader.id)
            .build());

        AppObservable.bindDialog(this, twitterManager.tweet(url, String.format("%s\n%s", header, footer)))
            .subscribe(HyperClipShareDialog::onTwitterSuccess, HyperClipShareDialog::onTwitterError);
        break;
      case LINE:
        firebase.logEvent("share", new Firebase.Builder()
            .put("param_event_label", "line")
            .put("param_id", clip.id)
            .put("param_title", clip.title)
            .put("param_duration", playPosition)
            .put("param_category", clip.category.name)
            .put("param_account", clip.uploader.name)
            .put("param_account_id", clip.uploader.id)
            .build());
        // Launching LINE throws ActivityNotFoundException when no app can handle it; the sheet
        // then closes and an alert snackbar shows on the parent fragment's view.
        try {
          new LineComposer.Builder(getActivity())
              .setText(String.format("%s\n%s\n%s", header, url, footer))
              .build().launch();
        } catch (ActivityNotFoundException e) {
          Timber.d(e);
          dismiss();
          // Relies on a parent fragment that has a view, so this sheet must be shown as a child
          // fragment.
          CustomSnackbarManager.make(getParentFragment().getView(), CustomSnackbarManager.Type.ALERT)
              .setMessage(R.string.line_not_installed).show();
        }
        break;
      case MAIL:
        firebase.logEvent("share", new Firebase.Builder()
            .put("param_event_label", "mail")
            .put("param_id", clip.id)
            .put("param_title", clip.title)
            .put("param_duration", playPosition)
            .put("param_category", clip.category.name)
            .put("param_account", clip.uploader.name)
            .put("param_account_id", clip.uploader.id)
            .build());
        IntentUtil.sendMail(getActivity(), null, null, String.format("%s\n%s", header, url));
        break;
      case COPY:
        firebase.logEvent("share", new Firebase.Builder()
            .put("param_event_label", "link")
            .put("param_id", clip.id)
            .put("param_title", clip.title)
            .put("param_duration", playPosition)
            .put("param_category", clip.category.name)
            .put("param_account", clip.uploader.name)
            .put("param_account_id", clip.uploader.id)
            .build());

        // The sheet is dismissed before the snackbar, so the confirmation appears on the parent
        // fragment's view underneath.
        ClipboardUtil.copyToClipboard(getContext(), String.format("%s\n%s", header, url));
        dismiss();
        CustomSnackbarManager.make(getParentFragment().getView(), CustomSnackbarManager.Type.NOTIFICATION)
            .setMessage(R.string.info_copied).show();
        break;
      case REPORT_PROBLEM:
        if (reportProblemAction != null) {
          reportProblemAction.call();
        }
        break;
    }
  }

  /**
   * Each setter returns this, so callers can chain configuration after newInstance.
   */
  public HyperClipShareDialog setDismissAction(Action0 a) {
    dismissAction = a;
    return this;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Runs on every dismissal, including the close button, copy and the LINE failure path, after
    // the base class handling.
    Optional.ofNullable(dismissAction).ifPresent(Action0::call);
  }

  public HyperClipShareDialog setMyListAction(Action1<TextView> a) {
    myListAction = a;
    return this;
  }

  public HyperClipShareDialog setFacebookManager(FacebookManager m) {
    facebookManager = m;
    return this;
  }

  public HyperClipShareDialog setTwitterManager(TwitterManager m) {
    twitterManager = m;
    return this;
  }

  public HyperClipShareDialog setReportProblemAction(Action0 a) {
    reportProblemAction = a;
    return this;
  }

  @OnClick(R.id.close_button)
  void onCloseClick() {
    dismiss();
  }

  @OnClick(R.id.facebook_button)
  void onClickFacebook() {
    shareVia(ShareType.FACEBOOK);
  }

  @OnClick(R.id.line_button)
  void onClickLine() {
    shareVia(ShareType.LINE);
  }

  @OnClick(R.id.twitter_button)
  void onClickTwitter() {
    shareVia(ShareType.TWITTER);
  }

  @OnClick(R.id.mail_button)
  void onClickMail() {
    shareVia(ShareType.MAIL);
  }

  @OnClick(R.id.copy_button)
  void onClickCopy() {
    shareVia(ShareType.COPY);
  }

  @OnClick(R.id.report_problem_button)
  void onClickReportProblem() {
    shareVia(ShareType.REPORT_PROBLEM);
  }

  @OnClick(R.id.my_list_button)
  void onClickMyList(View v) {
    // View.findViewById returns the view itself when its id matches, so tv is the clicked button;
    // it goes to the callback so the label can be updated after toggling.
    TextView tv = (TextView) v.findViewById(R.id.my_list_button);
    Optional.ofNullable(myListAction).ifPresent(tl -> callWithView(tv, tl));
  }
}
