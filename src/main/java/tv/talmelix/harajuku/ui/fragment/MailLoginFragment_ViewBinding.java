/*
 * Connects MailLoginFragment's layout to its fields and click handlers with Butter Knife. The
 * constructor finds the email and password fields and the login button, then wires the login and
 * forgot-password clicks. unbind undoes all of it. The two clickable views are kept in fields only
 * so unbind can detach their listeners.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mopub.mobileads.facebookaudiencenetwork.R;

public class MailLoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MailLoginFragment target;

  private View loginButtonView;

  private View forgetPasswordView;

  public MailLoginFragment_ViewBinding(final MailLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, and the message names
    // the field.
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClickLogin'");
    target.loginButton = view;
    loginButtonView = view;
    // The debouncing listener ignores rapid repeat taps, which limits duplicate login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClickForgetPassword'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgetPassword(v);
      }
    });
  }

  @Override
  public void unbind() {
    MailLoginFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;
    target.passwordText = null;
    target.loginButton = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
