/*
 * Decides when to ask the user to rate the app, and shows that prompt as a dialog fragment. A
 * private preferences file holds a launch counter, a clip counter and an opt-in flag. Callers
 * increment the counters, and showRateDialog shows the dialog only when it is not suppressed, the
 * flag is still true and both counters have reached three. The manager holds at most one dialog,
 * which a callback clears when the dialog's view is destroyed. The dialog's mail, rate and never
 * buttons turn the flag off for good, while not now, cancelling, or dismissRateDialog reset the
 * counters so the counting starts over.
 */
package tv.talmelix.harajuku.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Singleton;

import rx.functions.Action0;

import tv.talmelix.harajuku.ui.dialog.BaseDialog;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.v3.R;

@Singleton
public class AppRateManager {
  /**
   * The opt-in flag reads as true when its key is absent, and both counters read as zero.
   */
  private static final String KEY_SHOW_DIALOG   = "android_rate_is_agree_show_dialog";
  private static final String KEY_COMP_CLIP     = "android_rate_comp_clip_times";
  private static final String KEY_LAUNCH_TIMES  = "android_rate_launch_times";
  /**
   * Both thresholds are inclusive: with exactly three launches recorded, hasEnoughLaunches is
   * already true.
   */
  private static final int MIN_LAUNCH_TIME      = 3;
  private static final int MIN_COMP_CLIP        = 3;

  private RateDialog rateDialog;
  public AppRateManager(Context context) {
    this.context = context;
  }

  private Context context;

  /**
   * Held in memory only and never persisted; while it is true, showRateDialog returns false
   * without reading preferences.
   */
  private boolean suppressed = false;

  private static void setLaunchTimes(Context context, int launchTimes) {
    SharedPreferences.Editor editor = getEditor(context);
    editor.putInt(KEY_LAUNCH_TIMES, launchTimes);
    editor.apply();
  }

  /**
   * Removing the keys makes both counters read back as zero, so three more launches and three more
   * clips are needed; the opt-in flag is left unchanged.
   */
  private static void resetCounters(Context context) {
    SharedPreferences.Editor editor = getEditor(context);
    editor.remove(KEY_COMP_CLIP);
    editor.remove(KEY_LAUNCH_TIMES);
    editor.apply();
  }

  private static void setCompClipTimes(Context context, int compClipTimes) {
    SharedPreferences.Editor editor = getEditor(context);
    editor.putInt(KEY_COMP_CLIP, compClipTimes);
    editor.apply();
  }

  private static void setAgreeShowDialog(Context context, boolean isAgree) {
    SharedPreferences.Editor editor = getEditor(context);
    editor.putBoolean(KEY_SHOW_DIALOG, isAgree);
    editor.apply();
  }

  private static boolean isAgreeShowDialog(Context context) {
    return getPrefs(context)
        .getBoolean(KEY_SHOW_DIALOG, true);
  }

  private static int getLaunchTimes(Context context) {
    return getPrefs(context)
        .getInt(KEY_LAUNCH_TIMES, 0);
  }

  private boolean hasEnoughLaunches() {
    return getLaunchTimes(context) >= MIN_LAUNCH_TIME;
  }

  /**
   * All three checks must pass; for example, 5 launches with 2 clips still gives false.
   */
  private boolean shouldShowRateDialog() {
    return isAgreeShowDialog(context)
        && hasEnoughLaunches()
        && hasEnoughCompClips();
  }

  private static int getCompClipTimes(Context context) {
    return getPrefs(context)
        .getInt(KEY_COMP_CLIP, 0);
  }

  private boolean hasEnoughCompClips() {
    return getCompClipTimes(context) >= MIN_COMP_CLIP;
  }

  /**
   * Every helper uses this same file, so the static methods called from the dialog and the
   * instance methods share one state.
   */
  private static SharedPreferences getPrefs(Context context) {
    return context
      .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor getEditor(Context context) {
    return getPrefs(context).edit();
  }

  private void clearRateDialog() {
    this.rateDialog = null;
  }

  /**
   * apply updates the in-memory preferences at once, so the next read already sees the incremented
   * value.
   */
  public AppRateManager incrementLaunchTimes() {
    setLaunchTimes(context, getLaunchTimes(context) + 1);
    return this;
  }

  public AppRateManager setSuppressed(boolean suppressed) {
    this.suppressed = suppressed;
    return this;
  }

  /**
   * Returns true whenever the conditions hold, even when a dialog is already showing; in that case
   * nothing new is added.
   */
  public boolean showRateDialog(FragmentActivity activity) {
    if (this.suppressed) return false;

    if (shouldShowRateDialog()) {
      if (this.rateDialog == null) {
        this.rateDialog = RateDialog.newInstance();
        // Once the dialog's view is destroyed, the callback nulls the field, which lets a later
        // call show a new dialog.
        this.rateDialog.setDismissCallback(this::clearRateDialog);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(this.rateDialog, "rate");
        // Lets the transaction go through even after the activity has saved its state, where a
        // plain commit would throw.
        ft.commitAllowingStateLoss();
      }

      return true;
    }

    return false;
  }

  public AppRateManager incrementCompClipTimes() {
    setCompClipTimes(context, getCompClipTimes(context) + 1);
    return this;
  }

  /**
   * Counters are reset only while a dialog is held; with none showing, this call does nothing.
   */
  public void dismissRateDialog() {
    if (this.rateDialog != null) {
      resetCounters(context);
      this.rateDialog.dismiss();
    }
  }

  /**
   * A dialog fragment with a rating bar and four buttons; the rating the user picks decides
   * whether the mail button or the rate button is visible.
   */
  public static class RateDialog extends BaseDialog
  implements RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.rate_button)
    Button rateButton;
    @BindView(R.id.mail_button)
    Button mailButton;
    @BindView(R.id.not_now_button)
    Button notNowButton;
    @BindView(R.id.never_button)
    Button neverButton;

    private Action0 dismissCallback;

    private void onDialogCancelled(DialogInterface dialog) {
      resetCounters(getContext());
    }

    public static RateDialog newInstance() {
      Bundle args = new Bundle();
      RateDialog fragment = new RateDialog();
      fragment.setArguments(args);
      return fragment;
    }

    public void setDismissCallback(Action0 dismissCallback) {
      this.dismissCallback = dismissCallback;
    }

    @OnClick(R.id.mail_button)
    void onClickMailButton() {
      // With the flag off, shouldShowRateDialog stays false from now on.
      setAgreeShowDialog(getContext(),false);

      // The mail body is filled with a fixed version string, the OS release and the device model.
      IntentUtil.sendMail(getActivity(),
          getString(R.string.app_name),
          getString(R.string.rate_and_review_email_subject),
          getString(R.string.rate_and_review_email_body, "3.27.0", Build.VERSION.RELEASE, Build.MODEL));
      dismiss();
    }

    @OnClick(R.id.never_button)
    void onClickNeverButton() {
      setAgreeShowDialog(getContext(),false);
      dismiss();
    }

    @OnClick(R.id.not_now_button)
    void onClickNotNowButton() {
      // Unlike the other buttons this keeps the flag on, so the dialog can return after three more
      // launches and three more clips.
      resetCounters(getContext());
      dismiss();
    }

    @OnClick(R.id.rate_button)
    void onClickRateButton() {
      setAgreeShowDialog(getContext(),false);
      getActivity().startActivity(IntentUtil.createRateIntent());
      dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = View.inflate(getActivity(), R.layout.dialog_rate, null);
      // Must run before the ratingBar calls below, because the bound fields are null until then.
      ButterKnife.bind(this, view);
      ratingBar.setRating(0f);
      ratingBar.setOnRatingBarChangeListener(this);

      // From API 21 on, the progress drawable is cast to a layer list and its layers at index 1
      // and 2 are tinted yellow; older versions tint the whole drawable.
      if (Build.VERSION.SDK_INT > 20) {
        LayerDrawable drawable = (LayerDrawable) ratingBar.getProgressDrawable();
        drawable.getDrawable(1).setColorFilter(
            ContextCompat.getColor(getContext(), R.color.yellow),
            PorterDuff.Mode.SRC_ATOP);
        drawable.getDrawable(2).setColorFilter(
            ContextCompat.getColor(getContext(), R.color.yellow),
            PorterDuff.Mode.SRC_ATOP);
      } else {
        DrawableCompat.setTint(ratingBar.getProgressDrawable(),
            ContextCompat.getColor(getContext(), R.color.yellow));
      }

      // Cancelling the dialog resets the counters
      AlertDialog dialog = new AlertDialog.Builder(getActivity())
          .setView(view)
          .setOnCancelListener(this::onDialogCancelled)
          .create();
      // Outside touches do nothing, so a cancel comes only from the back key, and it reaches
      // onDialogCancelled.
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();

      // Lets the manager drop its reference to this dialog, whichever way the dialog was closed.
      if (this.dismissCallback != null) {
        this.dismissCallback.call();
      }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Ignores changes made by code, such as the setRating(0f) call in onCreateDialog.
      if (!fromUser) return;

      // A rating below 1 hides both mail and rate; from 1 to below 4, mail is shown and rate
      // hidden; 4 and up hides mail and shows rate with its label set, then returns early so rate
      // stays visible. For example, 3.5 shows only mail.
      if (rating < 1.0) {
        mailButton.setVisibility(View.GONE);
      } else if (rating > 0 && rating < 4) {
        mailButton.setVisibility(View.VISIBLE);
      } else {
        rateButton.setText(R.string.rate_and_review_dialog_rate_button);
        mailButton.setVisibility(View.GONE);
        rateButton.setVisibility(View.VISIBLE);
        return;
      }
      rateButton.setVisibility(View.GONE);
    }
  }
}
