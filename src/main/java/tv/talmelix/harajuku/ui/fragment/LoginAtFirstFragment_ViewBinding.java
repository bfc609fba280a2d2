/*
 * Binds the first-screen login layout to a LoginAtFirstFragment. The constructor looks up the
 * video view and seven clickable views in the inflated source view, stores the video view on the
 * fragment and routes each click to the fragment's matching onClick method. The clickable views
 * are kept in fields only so that unbind can detach their listeners. unbind may be called once; a
 * second call throws.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.video.VideoPlayerView;

public class LoginAtFirstFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private LoginAtFirstFragment target;

  private View skipView;

  private View facebookLoginView;

  private View twitterLoginView;

  private View termsView;

  private View privacyPolicyView;

  private View emailLoginView;

  private View registerView;

  public LoginAtFirstFragment_ViewBinding(final LoginAtFirstFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, so a layout missing any of these
    // eight ids fails at bind time rather than on first use. The quoted string names the member in
    // that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.skip, "method 'onClickSkip'");
    skipView = view;
    // Debouncing listeners ignore further clicks until the main thread has handled the current
    // one, so a double tap on a button starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSkip(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onClickFacebookLogin'");
    facebookLoginView = view;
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
    // The target is read into a local before the field is nulled, so the check passes once per
    // binding and the local stays usable for clearing the video view.
    LoginAtFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    skipView.setOnClickListener(null);
    skipView = null;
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

    // The base binding clears its own views last, after this subclass's.
    super.unbind();
  }
}
