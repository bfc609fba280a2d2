/*
 * Display-only SeekArc that keeps its own copy of the progress: setProgress passes each value to
 * SeekArc and also stores it, and getProgress returns that stored value.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.triggertrap.seekarc.SeekArc;

public class SuperSeekArc
    extends SeekArc {

  /**
   * Stays 0 until setProgress is first called.
   */
  private int progress;

  public SuperSeekArc(Context context) {
    super(context);
  }

  public SuperSeekArc(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuperSeekArc(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public int getProgress() {
    return progress;
  }

  // タッチ操作は受け付けない
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }

  @Override
  public void setProgress(int process) {
    super.setProgress(process);
    this.progress = process;
  }
}
