/*
 * Connects OrderCompleteFragment to its layout: the constructor fills orderNumberTextView and
 * routes back_to_clip clicks to onClickBackToClip through a debouncing listener, and unbind clears
 * the field and the listener.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;

public class OrderCompleteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderCompleteFragment target;

  private View backToClipView;

  public OrderCompleteFragment_ViewBinding(final OrderCompleteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.orderNumberTextView = Utils.findRequiredViewAsType(source, R.id.ec_order_number_text_view, "field 'orderNumberTextView'", TextView.class);
    // The back_to_clip view is used only for its click, so no fragment field is set; it is kept in
    // backToClipView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.back_to_clip, "method 'onClickBackToClip'");
    backToClipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackToClip();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumberTextView = null;

    backToClipView.setOnClickListener(null);
    backToClipView = null;

    super.unbind();
  }
}
