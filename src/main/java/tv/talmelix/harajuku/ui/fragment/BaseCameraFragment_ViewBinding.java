/*
 * Fills the fragment's view fields from the inflated layout and routes touches on the camera view
 * to onTouchPreview. unbind clears those fields and the touch listener, then runs the base
 * binding's unbind. Only camera_view is required, so a layout without the other views leaves those
 * fields null instead of failing.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.camera.Preview;

public class BaseCameraFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseCameraFragment target;

  private View cameraViewTouchView;

  @SuppressLint("ClickableViewAccessibility")
  public BaseCameraFragment_ViewBinding(final BaseCameraFragment target, View source) {
    super(target, source);

    this.target = target;

    target.itemZoomSeekBar = Utils.findOptionalViewAsType(source, R.id.item_zoom_seek_bar, "field 'itemZoomSeekBar'", SeekBar.class);
    target.itemCameraSwitchImage = Utils.findOptionalViewAsType(source, R.id.item_camera_switch_image, "field 'itemCameraSwitchImage'", ImageView.class);
    target.itemZoomArea = source.findViewById(R.id.item_zoom_area);
    // findRequiredView throws if camera_view is absent, and castView then checks that it is a
    // Preview.
    View view = Utils.findRequiredView(source, R.id.camera_view, "field 'cameraView' and method 'onTouchPreview'");
    target.cameraView = Utils.castView(view, R.id.camera_view, "field 'cameraView'", Preview.class);
    // Kept apart from target so unbind can detach the touch listener after target has been
    // cleared.
    cameraViewTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchPreview(v, event);
      }
    });
    target.itemFlashButton = source.findViewById(R.id.item_flash_button);
    target.itemTimerImage = Utils.findOptionalViewAsType(source, R.id.item_timer_image, "field 'itemTimerImage'", ImageView.class);
    target.itemFlashIcon = Utils.findOptionalViewAsType(source, R.id.item_flash_icon, "field 'itemFlashIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseCameraFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemZoomSeekBar = null;
    target.itemCameraSwitchImage = null;
    target.itemZoomArea = null;
    target.cameraView = null;
    target.itemFlashButton = null;
    target.itemTimerImage = null;
    target.itemFlashIcon = null;

    cameraViewTouchView.setOnTouchListener(null);
    cameraViewTouchView = null;

    super.unbind();
  }
}
