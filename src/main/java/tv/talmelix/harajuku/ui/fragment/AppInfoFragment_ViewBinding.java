/*
 * Connects AppInfoFragment's layout to its fields and click handlers. The constructor first lets
 * the superclass bind its own views, then looks up each required view by id. It assigns the views
 * the fragment keeps as fields and attaches a debouncing click listener to each clickable view,
 * which forwards to the matching fragment method. unbind undoes this in reverse: it clears this
 * class's fields and listeners, and only then calls the superclass.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class AppInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This stays non-null until unbind, and unbind uses null to tell that the bindings are already
   * cleared.
   */
  private AppInfoFragment target;

  /**
   * Each view field keeps a clickable view only so that unbind can remove its listener.
   */
  private View viewMutedClip;

  private View viewPushSetting;

  private View viewLang;

  private View viewFaq;

  private View viewInquiry;

  private View viewTerms;

  private View viewPrivacyPolicy;

  private View viewAboutCompany;

  private View viewLicense;

  private View viewAboutPoint;

  private View viewFortune;

  public AppInfoFragment_ViewBinding(final AppInfoFragment target, View source) {
    // The superclass binds BaseFragment's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout or the view is not a TextView.
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTextView'", TextView.class);
    target.currentLang = Utils.findRequiredViewAsType(source, R.id.current_lang, "field 'currentLang'", TextView.class);
    target.fortuneWrapper = Utils.findRequiredView(source, R.id.fortune_wrapper, "field 'fortuneWrapper'");
    // This view is both a fragment field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.menu_muted_channel, "field 'mutedClip' and method 'onClickMutedClip'");
    target.mutedClip = view;
    viewMutedClip = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks and forwards each
    // accepted click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMutedClip();
      }
    });
    target.privacyWithSecuriryTitle = Utils.findRequiredViewAsType(source, R.id.privacy_with_securiry_title, "field 'privacyWithSecuriryTitle'", TextView.class);
    // From here on, the views are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.push_setting, "method 'onClickPushSetting'");
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPushSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lang, "method 'onClickLang'");
    viewLang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLang();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq, "method 'onClickFAQ'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.inquiry, "method 'onClickInquiry'");
    viewInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInquiry();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'onClickTerms'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClickPrivacyPolicy'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_company, "method 'onClickAboutCompany'");
    viewAboutCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.license, "method 'onClickLicense'");
    viewLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_point, "method 'onClickAboutPoint'");
    viewAboutPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.fortune, "method 'onClickFortune'");
    viewFortune = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFortune();
      }
    });
  }

  @Override
  public void unbind() {
    AppInfoFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references drops its hold on the destroyed view hierarchy.
    target.versionTextView = null;
    target.currentLang = null;
    target.fortuneWrapper = null;
    target.mutedClip = null;
    target.privacyWithSecuriryTitle = null;

    // Each listener captures target, so it is removed before the stored view is released.
    viewMutedClip.setOnClickListener(null);
    viewMutedClip = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewLang.setOnClickListener(null);
    viewLang = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewInquiry.setOnClickListener(null);
    viewInquiry = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewAboutCompany.setOnClickListener(null);
    viewAboutCompany = null;
    viewLicense.setOnClickListener(null);
    viewLicense = null;
    viewAboutPoint.setOnClickListener(null);
    viewAboutPoint = null;
    viewFortune.setOnClickListener(null);
    viewFortune = null;

    // The superclass is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
