/*
 * Wires the rate dialog's rating bar and four buttons to its fields and click handlers, and undoes
 * that wiring. The constructor looks each view up in the given root view and stores it in the
 * target's field. For each button it also keeps the view in a private field and attaches a
 * debouncing listener that calls the matching handler. unbind clears both sets of fields and
 * detaches the listeners, and it may run only once per binding.
 */
package tv.talmelix.harajuku.manager;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.v3.R;

public class AppRateManager$RateDialog_ViewBinding implements Unbinder {
  private AppRateManager.RateDialog target;

  private View rateButtonView;

  private View mailButtonView;

  private View notNowButtonView;

  private View neverButtonView;

  public AppRateManager$RateDialog_ViewBinding(final AppRateManager.RateDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the string names the field for
    // that error message.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    view = Utils.findRequiredView(source, R.id.rate_button, "field 'rateButton' and method 'onClickRateButton'");
    target.rateButton = Utils.castView(view, R.id.rate_button, "field 'rateButton'", Button.class);
    // Kept here so that unbind can still reach the view and detach its listener after the target's
    // field has been nulled.
    rateButtonView = view;
    // A debouncing listener ignores clicks that follow too closely after one it has just handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRateButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_button, "field 'mailButton' and method 'onClickMailButton'");
    target.mailButton = Utils.castView(view, R.id.mail_button, "field 'mailButton'", Button.class);
    mailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMailButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_now_button, "field 'notNowButton' and method 'onClickNotNowButton'");
    target.notNowButton = Utils.castView(view, R.id.not_now_button, "field 'notNowButton'", Button.class);
    notNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotNowButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.never_button, "field 'neverButton' and method 'onClickNeverButton'");
    target.neverButton = Utils.castView(view, R.id.never_button, "field 'neverButton'", Button.class);
    neverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeverButton();
      }
    });
  }

  @Override
  public void unbind() {
    AppRateManager.RateDialog target = this.target;
    // A second unbind fails here before it reaches the private view fields, which the first call
    // has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.rateButton = null;
    target.mailButton = null;
    target.notNowButton = null;
    target.neverButton = null;

    // Removing the listeners breaks the link from each view back to the dialog, which the
    // anonymous listeners hold through target.
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    mailButtonView.setOnClickListener(null);
    mailButtonView = null;
    notNowButtonView.setOnClickListener(null);
    notNowButtonView = null;
    neverButtonView.setOnClickListener(null);
    neverButtonView = null;
  }
}
