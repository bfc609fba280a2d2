/*
 * Binds the info fragment's count, description, icon container, scroll view and spacer fields by
 * required id lookups, and sends debounced taps on the clipper_container view to
 * onClickPostedClipper. unbind clears those fields and the listener before the base binding
 * unbinds, and it throws if run twice.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import tv.talmelix.harajuku.R;

public class ChannelDetailInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChannelDetailInfoFragment target;

  private View clickableView;

  public ChannelDetailInfoFragment_ViewBinding(final ChannelDetailInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.clipperCountView = Utils.findRequiredViewAsType(source, R.id.clipper_count, "field 'clipperCountView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.postedClipperContainer = Utils.findRequiredViewAsType(source, R.id.posted_clipper_container, "field 'postedClipperContainer'", ViewGroup.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'observableScrollView'", ObservableScrollView.class);
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
    // clipper_container has no field on the target; this reference exists only so unbind can
    // detach its listener.
    clickableView = Utils.findRequiredView(source, R.id.clipper_container, "method 'onClickPostedClipper'");
    // Repeated taps are dropped until the accepted one has been handled, so the parent receives
    // one result per burst.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPostedClipper(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipperCountView = null;
    target.textView = null;
    target.postedClipperContainer = null;
    target.observableScrollView = null;
    target.spaceView = null;

    clickableView.setOnClickListener(null);
    clickableView = null;

    super.unbind();
  }
}
