/*
 * Looks up like_button, comment_button and content in the inflated view, stores the first two in
 * the fragment, and attaches debounced click listeners that call the fragment's matching handlers.
 * unbind removes each listener and clears the references, then lets the base binding unbind.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;

public class CommentLikeManageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommentLikeManageFragment target;

  private View likeButtonView;

  private View commentButtonView;

  private View contentView;

  public CommentLikeManageFragment_ViewBinding(final CommentLikeManageFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so all three views must
    // exist.
    view = Utils.findRequiredView(source, R.id.like_button, "field 'likeButton' and method 'onClickLikeButton'");
    target.likeButton = view;
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLikeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'onClickCommentButton'");
    target.commentButton = view;
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCommentButton();
      }
    });
    // The content view is kept only here, so its listener can be removed later, since the fragment
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.content, "method 'onClickContent'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickContent();
      }
    });
  }

  @Override
  public void unbind() {
    CommentLikeManageFragment target = this.target;
    // Unbinding twice throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeButton = null;
    target.commentButton = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    contentView.setOnClickListener(null);
    contentView = null;

    super.unbind();
  }
}
