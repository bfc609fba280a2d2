/*
 * Connects MailSignUpFragment's layout to its four text fields and sign-up button with Butter
 * Knife, and routes button clicks to onSignUpClick. The constructor performs every lookup, and any
 * missing view throws there. unbind nulls the fields, detaches the listener and then releases the
 * parent bindings. It throws if called a second time.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mopub.mobileads.facebookaudiencenetwork.R;

public class MailSignUpFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MailSignUpFragment target;

  private View signUpButtonView;

  public MailSignUpFragment_ViewBinding(final MailSignUpFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_mail_address, "field 'editEmail'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edit_password_confirm, "field 'editPasswordConfirm'", EditText.class);
    // The button view is stored both as a fragment field, used to toggle enabled state, and here,
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.signup_button, "field 'signUpButton' and method 'onSignUpClick'");
    target.signUpButton = view;
    signUpButtonView = view;
    // The debouncing listener drops rapid repeat taps before onSignUpClick disables the button
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MailSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserName = null;
    target.editEmail = null;
    target.editPassword = null;
    target.editPasswordConfirm = null;
    // Clearing the fragment's view fields lets the views be collected after the fragment's view is
    // destroyed.
    target.signUpButton = null;

    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;

    super.unbind();
  }
}
