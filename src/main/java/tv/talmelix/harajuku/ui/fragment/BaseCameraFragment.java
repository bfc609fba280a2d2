/*
 * Base for camera screens: onCreate builds a CameraLoader and onViewCreated builds a
 * RecordingManager, whose callbacks forward to the abstract hooks that subclasses implement. Each
 * resume restarts the preview and hands the loader to the Preview view. Each pause stops any
 * recording and releases the camera. When the loader reports the camera ready, onCameraReady sets
 * the switch icon, picks a starting flash mode and sizes the zoom bar. startRecording posts
 * stopRunnable on the injected handler so recording ends after getMaxDuration milliseconds, and
 * stopRecording removes that callback.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnTouch;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.recording.RecordingManager;
import tv.talmelix.harajuku.ui.util.ViewsUtil;
import tv.talmelix.harajuku.ui.view.camera.CameraLoader;
import tv.talmelix.harajuku.ui.view.camera.Preview;
import tv.talmelix.harajuku.util.ObservableOptional;

public abstract class BaseCameraFragment extends BaseFragment implements CameraLoader.CameraStateListener {

  @Inject Handler handler;
  @Inject AppCompatActivity activity;
  @BindView(R.id.camera_view) Preview cameraView;
  @BindView(R.id.item_zoom_area) View itemZoomArea;
  @BindView(R.id.item_zoom_seek_bar) SeekBar itemZoomSeekBar;
  @BindView(R.id.item_timer_image) ImageView itemTimerImage;
  @BindView(R.id.item_camera_switch_image) ImageView itemCameraSwitchImage;
  @BindView(R.id.item_flash_icon) ImageView itemFlashIcon;
  @BindView(R.id.item_flash_button) View itemFlashButton;

  /**
   * Created in onViewCreated, after onCreate has built cameraLoader.
   */
  protected RecordingManager recordingManager;
  protected CameraLoader cameraLoader;
  // Stops recording once the maximum duration has passed.
  protected Runnable stopRunnable = () -> {
    stopRecording();
  };
  protected abstract long getMaxDuration();
  protected abstract void setZoom(int z);
  protected abstract void onRecorderError(MediaRecorder mr, int what, int extra);
  protected abstract void onVideoSaved(String path, int width, int height);
  protected abstract void onRecordingStart();

  /**
   * Wall-clock milliseconds taken at the most recent startRecording call.
   */
  protected long recordStartTime;

  /**
   * Current flash mode, set only to off or torch by this class; it stays null when the camera
   * offers neither.
   */
  String flashMode;
  private List<String> flashModes;

  /**
   * Cycled 0, 3, 10 by cycleTimer; this class only updates the icon and does not delay recording
   * by it.
   */
  protected int timerSeconds;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_camera;
  }

  @Override
  public String getScreenName() {
    return "camera";
  }

  @Override
  public void onCameraReady() {
    ObservableOptional.toObservable(itemCameraSwitchImage)
        .subscribe(v -> v.setImageResource(cameraLoader.isFrontFacing() ? R.drawable.v2_ic_switch_camera_front : R.drawable.v2_ic_switch_camera_back));

    flashModes = cameraLoader.getFlashModes();
    // Reset before choosing, so a camera offering neither off nor torch leaves it null and the
    // flash button is disabled below.
    flashMode = null;

    // Off is preferred over torch, so a list holding both starts with the flash off.
    ObservableOptional.toObservable(flashModes).subscribe(modes -> {
      if (modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
        flashMode = Camera.Parameters.FLASH_MODE_OFF;
        itemFlashIcon.setImageResource(R.drawable.v2_ic_flash_off);
      } else if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
        flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        itemFlashIcon.setImageResource(R.drawable.v2_ic_flash_on);
      }
    });
    // With a mode chosen, the button is enabled and the mode applied to the camera; with none, the
    // button is disabled.
    ObservableOptional.subscribeIfPresent(flashMode,
        mode -> {
          ViewsUtil.setEnabled(itemFlashButton, true);
          cameraLoader.setFlashMode(mode);
        }
        , () -> ViewsUtil.setEnabled(itemFlashButton, false));

    // The zoom area shows only when zoom is supported and the maximum zoom is non-zero.
    if (cameraLoader.isZoomSupported()) {
      ObservableOptional.toObservable(itemZoomArea)
          .subscribe(v -> v.setVisibility(cameraLoader.getMaxZoom() != 0 ? View.VISIBLE : View.GONE));
    } else {
      ObservableOptional.toObservable(itemZoomArea).subscribe(v -> v.setVisibility(View.GONE));
    }
    // Progress starts at 0 and the range ends at the maximum zoom, so seek bar values pass
    // straight to cameraLoader.setZoom.
    ObservableOptional.toObservable(itemZoomSeekBar).subscribe(bar -> {
      bar.setProgress(0);
      bar.setMax(cameraLoader.getMaxZoom());
    });
  }

  protected void startRecording() {
    // The auto-stop is scheduled first; with getMaxDuration of 15000, stopRecording runs 15
    // seconds later unless an earlier stopRecording removes it.
    handler.postDelayed(stopRunnable, getMaxDuration());

    // Locks are held while recording and released in stopRecording.
    cameraLoader.setLocks(true);
    recordStartTime = System.currentTimeMillis();
    recordingManager
        .startRecording(cameraLoader.getCamera(), cameraLoader.getCameraId(), cameraView.getSurface(), cameraLoader.isFrontFacing());
  }

  protected void stopRecording() {
    // RuntimeExceptions from unlocking or stopping are swallowed so that removing stopRunnable
    // below still happens.
    try {
      cameraLoader.setLocks(false);
      recordingManager.stopRecording();
    } catch (RuntimeException e) {
    }
    handler.removeCallbacks(stopRunnable);
  }

  @Override
  public void onCameraError(RuntimeException e) {
    showMessage(R.string.unexpected_error);
  }

  @Override
  public void onPreviewError(RuntimeException e) {
    showMessage(R.string.unexpected_error);
  }

  protected void toggleFlash() {
    // Only off and torch take part: any mode other than off, including null, tries to switch to
    // off, and nothing changes if the target mode is not in flashModes.
    if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
      if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
        flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        cameraLoader.setFlashMode(flashMode);
        itemFlashIcon.setImageResource(R.drawable.v2_ic_flash_on);
      }
    } else {
      if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
        flashMode = Camera.Parameters.FLASH_MODE_OFF;
        cameraLoader.setFlashMode(flashMode);
        itemFlashIcon.setImageResource(R.drawable.v2_ic_flash_off);
      }
    }
  }

  protected void cycleTimer() {
    // Steps 0 → 3 → 10 → 0; any other value also goes back to 0.
    if (timerSeconds == 0) {
      timerSeconds = 3;
      itemTimerImage.setImageResource(R.drawable.v2_ic_timer_on_3);
    } else if (timerSeconds == 3) {
      timerSeconds = 10;
      itemTimerImage.setImageResource(R.drawable.v2_ic_timer_on_10);
    } else {
      timerSeconds = 0;
      itemTimerImage.setImageResource(R.drawable.v2_ic_timer_off);
    }
  }

  protected void hideSystemUi() {
    View decorView = getActivity().getWindow().getDecorView();
    // Above API 18 this uses sticky immersive fullscreen with hidden navigation; older versions
    // only dim the system bars.
    if (Build.VERSION.SDK_INT > 18) {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    } else {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    cameraLoader = new CameraLoader(getActivity());
    cameraLoader.setCameraStateListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    onScreenPaused();
    // Recording is stopped before the camera is released.
    if (recordingManager.isRecording()) {
      stopRecording();
    }
    cameraLoader.release();
  }

  @Override
  public void onResume() {
    super.onResume();
    onScreenResumed();
    hideSystemUi();

    // The preview restarts on every resume because onPause released the camera.
    cameraLoader.restartPreview();
    cameraView.setCamera(cameraLoader);
  }

  @OnTouch(R.id.camera_view)
  boolean onTouchPreview(View v, MotionEvent event) {
    // Taps focus only while not recording and only on ACTION_DOWN; returning true consumes the
    // down event.
    if (!recordingManager.isRecording()) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // Map the touch point to the -1000..1000 camera area coordinates.
        double x = event.getX() / v.getWidth() * 2000F - 1000F;
        double y = event.getY() / v.getHeight() * 2000F - 1000F;
        // Example: x of 270 on a 1080-wide view gives 270 / 1080 * 2000 - 1000 = -500. The event's
        // touch size is passed along too.
        cameraLoader.focusAt(x, y, event.getSize());
        return true;
      }
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each lambda forwards one recorder event to an abstract hook: start, zoom value, saved video
    // path and size, or recorder error.
    recordingManager = new RecordingManager(getActivity(), () -> {
      onRecordingStart();
    }, value -> {
      setZoom(value);
    }, (path, width, height) -> {
      onVideoSaved(path, width, height);
    }, (mr, what, extra) -> {
      onRecorderError(mr, what, extra);
    });

    ObservableOptional.toObservable(itemZoomSeekBar).subscribe(bar -> {
      bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
          // Fires on user and programmatic changes alike, so setProgress(0) in onCameraReady also
          // resets the camera zoom.
          cameraLoader.setZoom(value);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
      });
    });
  }
}
