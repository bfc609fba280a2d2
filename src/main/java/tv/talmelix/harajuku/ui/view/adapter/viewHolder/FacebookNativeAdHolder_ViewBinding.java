/*
 * Connects a FacebookNativeAdHolder to its layout. The call-to-action and title text views, the
 * root and ad choices containers, and the ad media view are found by id, type-checked and stored
 * on the holder. unbind nulls those five fields and leaves the holder's nativeAd and adChoicesView
 * references untouched.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;

import tv.talmelix.harajuku.R;

public class FacebookNativeAdHolder_ViewBinding implements Unbinder {
  private FacebookNativeAdHolder target;

  public FacebookNativeAdHolder_ViewBinding(FacebookNativeAdHolder target, View source) {
    this.target = target;

    target.nativeAdCallToAction = Utils.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", TextView.class);
    target.nativeAdTitle = Utils.findRequiredViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // The media view must be the ad SDK's MediaView class, or the lookup fails.
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.media_view, "field 'mediaView'", MediaView.class);
    target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.ad_choices_container, "field 'adChoicesContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FacebookNativeAdHolder target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nativeAdCallToAction = null;
    target.nativeAdTitle = null;
    target.root = null;
    target.mediaView = null;
    target.adChoicesContainer = null;
  }
}
