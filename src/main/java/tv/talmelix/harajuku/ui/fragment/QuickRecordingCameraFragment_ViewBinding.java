/*
 * Wires QuickRecordingCameraFragment to its layout. The constructor finds each required view in
 * source, stores it in the fragment's field, and adds click, long-click and touch listeners that
 * call the fragment's handler methods. Views with listeners are also kept in private fields so
 * unbind can remove the listeners. unbind clears the fragment's view fields, removes the
 * listeners, then lets the base binding clear its own part; a second call throws because target is
 * already null.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.SuperSeekArc;
import tv.talmelix.harajuku.ui.view.TimerAnimationView;

public class QuickRecordingCameraFragment_ViewBinding extends BaseCameraFragment_ViewBinding {
  private QuickRecordingCameraFragment target;

  private View viewShutterButton;

  private View viewCloseButton;

  private View viewNextButton;

  private View viewTimerButton;

  private View viewCameraSwitchButton;

  private View viewFlashButton;

  @SuppressLint("ClickableViewAccessibility")
  public QuickRecordingCameraFragment_ViewBinding(final QuickRecordingCameraFragment target,
      View source) {
    // The base binding fills the BaseCameraFragment views first.
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error.
    target.itemCameraSettingPanel = Utils.findRequiredView(source, R.id.item_camera_setting_panel, "field 'itemCameraSettingPanel'");
    target.itemRecordingTimeText = Utils.findRequiredViewAsType(source, R.id.item_recording_time_text, "field 'itemRecordingTimeText'", TextView.class);
    target.itemSeekArc = Utils.findRequiredViewAsType(source, R.id.item_seek_arc, "field 'itemSeekArc'", SuperSeekArc.class);
    View view;
    // One view serves as a field and three handlers, so the description lists all four for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.item_shutter_button, "field 'itemShutterButton', method 'onClickShutterButton', method 'onLongClickShutterButton', and method 'onTouchShutterButton'");
    target.itemShutterButton = view;
    viewShutterButton = view;
    // The debouncing listener drops rapid repeated clicks, so one tap does not run a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShutterButton();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The fragment's return value decides whether the long press is consumed and a click is
        // blocked.
        return target.onLongClickShutterButton();
      }
    });
    // The touch listener runs before click and long-click detection; when it returns false, both
    // still fire.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchShutterButton(v, event);
      }
    });
    target.itemRecText = Utils.findRequiredView(source, R.id.item_rec_text, "field 'itemRecText'");
    view = Utils.findRequiredView(source, R.id.item_close_button, "field 'itemCloseButton' and method 'onClickCloseButton'");
    target.itemCloseButton = view;
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseButton();
      }
    });
    target.itemShutterIcon = Utils.findRequiredViewAsType(source, R.id.item_shutter_icon, "field 'itemShutterIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_next_button, "field 'itemNextButton' and method 'onClickNextButton'");
    target.itemNextButton = view;
    viewNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextButton();
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", TimerAnimationView.class);
    // The timer, camera-switch and flash buttons have handlers but no fragment field, so only
    // these private references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.item_timer_button, "method 'onClickTimerButton'");
    viewTimerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimerButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_switch_button, "method 'onClickCameraSwitchButton'");
    viewCameraSwitchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCameraSwitchButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_flash_button, "method 'onClickFlashButton'");
    viewFlashButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFlashButton();
      }
    });
  }

  @Override
  public void unbind() {
    QuickRecordingCameraFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCameraSettingPanel = null;
    target.itemRecordingTimeText = null;
    target.itemSeekArc = null;
    target.itemShutterButton = null;
    target.itemRecText = null;
    target.itemCloseButton = null;
    target.itemShutterIcon = null;
    target.itemNextButton = null;
    target.animationView = null;

    // Removing the listeners drops the references that the anonymous classes hold to the fragment.
    viewShutterButton.setOnClickListener(null);
    viewShutterButton.setOnLongClickListener(null);
    viewShutterButton.setOnTouchListener(null);
    viewShutterButton = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewTimerButton.setOnClickListener(null);
    viewTimerButton = null;
    viewCameraSwitchButton.setOnClickListener(null);
    viewCameraSwitchButton = null;
    viewFlashButton.setOnClickListener(null);
    viewFlashButton = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
