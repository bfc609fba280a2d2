/*
 * Connects MailSettingTopFragment's layout to the email text view and to its two button click
 * handlers with Butter Knife. The constructor finds each required view and attaches debouncing
 * listeners. unbind clears the field and listeners and then the parent bindings. The buttons have
 * no fields in the fragment, so their views are held here only for unbind.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mopub.mobileads.facebookaudiencenetwork.R;

public class MailSettingTopFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MailSettingTopFragment target;

  private View changeEmailView;

  private View changePasswordView;

  public MailSettingTopFragment_ViewBinding(final MailSettingTopFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Lookups throw if the id is missing or is not a TextView, and the message names the field.
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_button, "method 'onClickChangeEmail'");
    changeEmailView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst opens a single browser
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangeEmail(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_button, "method 'onClickChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangePassword(v);
      }
    });
  }

  @Override
  public void unbind() {
    MailSettingTopFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only emailView is a fragment field; the two buttons never reached the fragment, so only
    // their listeners need clearing.
    target.emailView = null;

    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    super.unbind();
  }
}
