/*
 * Binds LodeoControllerView's pause button, progress bar and time label, and routes clicks on the
 * skip and detail buttons to onClickSkip and onClickDetail. Unbind reverses all of it. The pause
 * button's click is not wired here.
 */
package tv.talmelix.harajuku.ui.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class LodeoControllerView_ViewBinding implements Unbinder {
  private LodeoControllerView target;

  /**
   * Kept so unbind can detach the click listeners from the skip and detail buttons.
   */
  private View skipView;

  private View detailView;

  public LodeoControllerView_ViewBinding(final LodeoControllerView target, View source) {
    this.target = target;

    View view;
    target.pauseImageButton = Utils.findRequiredViewAsType(source, R.id.button_pause, "field 'pauseImageButton'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_current_time, "field 'currentTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_skip, "method 'onClickSkip'");
    skipView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClickSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_detail, "method 'onClickDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDetail();
      }
    });
  }

  @Override
  public void unbind() {
    LodeoControllerView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pauseImageButton = null;
    target.progressBar = null;
    target.currentTimeTextView = null;

    skipView.setOnClickListener(null);
    skipView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
