/*
 * Binds the login layout to a LoginFragment. The constructor finds six clickable views in the
 * inflated source view and routes each click to the fragment's matching method. It keeps the view
 * references only so that unbind can remove those listeners. unbind may be called once; calling it
 * again throws.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private LoginFragment target;

  private View facebookLoginView;

  private View twitterLoginView;

  private View termsView;

  private View privacyPolicyView;

  private View emailLoginView;

  private View registerView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the handler method in the message, so
    // a missing button fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onClickFacebookLogin'");
    facebookLoginView = view;
    // Debouncing listeners ignore further clicks until the main thread has handled the current
    // one, so a double tap starts one login flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFacebookLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_login, "method 'onClickTwitterLogin'");
    twitterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTwitterLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTerms(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_login, "method 'onClickEmailLogin'");
    emailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmailLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClickRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegister(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before the field is cleared, so the check passes exactly once per
    // binding.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment.
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    twitterLoginView.setOnClickListener(null);
    twitterLoginView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    emailLoginView.setOnClickListener(null);
    emailLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
