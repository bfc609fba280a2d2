/*
 * Butter Knife view binding for PostPreviewFragment. The constructor lets the BaseFragment binding
 * bind its views first, then looks up each required view by id, casts it into the matching
 * fragment field and attaches a debounced click listener on the video preview that calls
 * onClickPreview; unbind reverses each step.
 */
package tv.talmelix.harajuku.ui.fragment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

import tv.talmelix.harajuku.ui.view.TextureVideoView;

public class PostPreviewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PostPreviewFragment target;

  private View itemVideoViewClickSource;

  public PostPreviewFragment_ViewBinding(final PostPreviewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemVideoControlArea = Utils.findRequiredViewAsType(source, R.id.item_video_control_area, "field 'itemVideoControlArea'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    // The preview view is looked up once and serves both the field and the click listener; its
    // reference is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.item_video_preview, "field 'itemVideoView' and method 'onClickPreview'");
    target.itemVideoView = Utils.castView(view, R.id.item_video_preview, "field 'itemVideoView'", TextureVideoView.class);
    this.itemVideoViewClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPreview();
      }
    });
    target.itemPlayIcon = Utils.findRequiredView(source, R.id.item_play_icon, "field 'itemPlayIcon'");
  }

  @Override
  public void unbind() {
    PostPreviewFragment target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoControlArea = null;
    target.toolbar = null;
    target.progressContainer = null;
    target.itemVideoView = null;
    target.itemPlayIcon = null;

    // Clearing the listener removes the view's reference back to the fragment through the
    // anonymous click handler.
    this.itemVideoViewClickSource.setOnClickListener(null);
    this.itemVideoViewClickSource = null;

    // The base binding is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
