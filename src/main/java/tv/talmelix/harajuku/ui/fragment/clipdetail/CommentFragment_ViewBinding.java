/*
 * Finds the comment screen's views in the inflated layout, stores them in the fragment's fields
 * after the base class has bound its own, and routes post taps to onClickPost. unbind reverses
 * this, leaving the fragment's view fields null.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseListFragment_ViewBinding;

public class CommentFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CommentFragment target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  private View postView;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, android.R.id.edit, "field 'editText'", EditText.class);
    // A single lookup serves both the postButton field and the click handler.
    view = Utils.findRequiredView(source, R.id.post, "field 'postButton' and method 'onClickPost'");
    target.postButton = Utils.castView(view, R.id.post, "field 'postButton'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPost();
      }
    });
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearButton'", TextView.class);
    target.progressContainer = Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.editText = null;
    target.postButton = null;
    target.clearButton = null;
    target.progressContainer = null;
    target.hint = null;

    // Detaches the listener so the view no longer holds the anonymous class that refers to the
    // fragment.
    postView.setOnClickListener(null);
    postView = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
