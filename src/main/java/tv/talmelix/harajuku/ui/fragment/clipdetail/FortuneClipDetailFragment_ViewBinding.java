/*
 * Links the fragment's four view fields to views in the layout and wires the replay button to
 * onClickOneMore through a debouncing click listener; unbind undoes both. The constructor fails if
 * a required view is missing or has the wrong type, and each description string names the field
 * for that error.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;
import tv.talmelix.harajuku.ui.view.TextureVideoView;

public class FortuneClipDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FortuneClipDetailFragment target;

  /**
   * Kept separately from target.oneMoreButton so that unbind can still remove the listener after
   * the target's fields are nulled.
   */
  private View oneMoreButtonView;

  public FortuneClipDetailFragment_ViewBinding(final FortuneClipDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pauseImage = Utils.findRequiredViewAsType(source, R.id.pause_image, "field 'pauseImage'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TextureVideoView.class);
    view = Utils.findRequiredView(source, R.id.one_more, "field 'oneMoreButton' and method 'onClickOneMore'");
    target.oneMoreButton = view;
    oneMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneMore();
      }
    });
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FortuneClipDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    this.target = null;

    target.pauseImage = null;
    target.videoView = null;
    target.oneMoreButton = null;
    target.progressContainer = null;

    oneMoreButtonView.setOnClickListener(null);
    oneMoreButtonView = null;

    super.unbind();
  }
}
