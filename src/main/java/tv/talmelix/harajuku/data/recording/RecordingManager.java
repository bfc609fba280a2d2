/*
 * Records camera video to a new file with MediaRecorder and reports progress through the callbacks
 * given to the constructor. startRecording unlocks the camera, builds a RecordingInfo from a
 * chosen CamcorderProfile, configures and prepares the recorder, starts it and posts a one-second
 * ticker on the handler. stopRecording stops and releases the recorder, cancels the ticker and
 * reports the output path, elapsed seconds and rotation. The recorder, running flag, tick runnable
 * and counter are shared between the two, so stopRecording only works after a successful
 * startRecording. The context must be an Activity, because rotation is read from its window
 * manager.
 */
package tv.talmelix.harajuku.data.recording;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action3;

import timber.log.Timber;

import tv.talmelix.harajuku.ui.view.camera.CameraLoader;
import tv.talmelix.harajuku.util.MovieUtil;

public class RecordingManager {
    private Context context;
    private Action0 onStartedAction;
    private Action1<Integer> onTickAction;

  /**
   * Set in configureRecorder and passed to onStoppedAction; on the Nexus 5X path it holds the
   * display's rotation constant rather than the degree value given to the recorder.
   */
  private int rotation;
    private boolean running;

  private MediaRecorder recorder;

  private int elapsedSeconds;
  private Runnable tickRunnable;

  private String outputPath;

  private MediaRecorder.OnErrorListener errorListener;
  private Action3<String, Integer, Integer> onStoppedAction;

  /**
   * Created without a looper argument, so it binds to the constructing thread's looper and every
   * tick runs on that thread.
   */
  private Handler handler = new Handler();

  public RecordingManager(Context context, Action0 onStartedAction, Action1<Integer> onTickAction, Action3<String, Integer, Integer> onStoppedAction, MediaRecorder.OnErrorListener errorListener) {
    this.context = context;
    this.onStartedAction = onStartedAction;
    this.onTickAction = onTickAction;
    this.onStoppedAction = onStoppedAction;
    this.errorListener = errorListener;
  }

  /**
   * A front camera gets the inverted angle: display orientation 90 gives (360 - 90) % 360 = 270,
   * and 0 stays 0 because of the modulo.
   */
  private int computeRotation(int cameraId, boolean frontFacing) {
    int displayOrientation = CameraLoader.getDisplayOrientation(((Activity) context).getWindowManager().getDefaultDisplay().getRotation(), cameraId);
    return frontFacing ? (360 - displayOrientation) % 360 : displayOrientation;
  }

  private MediaRecorder configureRecorder(RecordingInfo recordingInfo, Camera camera, boolean frontFacing, int cameraId) {
    recorder = new MediaRecorder();
    // On this model the hint comes straight from CameraLoader.getDisplayOrientation with no
    // front-facing inversion.
    if ("Nexus 5X".equals(Build.MODEL)) {
      rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation();
      recorder.setOrientationHint(CameraLoader.getDisplayOrientation(rotation, cameraId));
    } else {
      rotation = computeRotation(cameraId, frontFacing);
      recorder.setOrientationHint(rotation);
    }
    // MediaRecorder needs the camera and both sources set before setProfile, which sets the output
    // format and encoders.
    recorder.setOnErrorListener(errorListener);
    recorder.setCamera(camera);
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
    CamcorderProfile camProfile = recordingInfo.profile;
    // The profile object is changed in place, so the MP4/H.264 choice and the bitrate set in
    // buildRecordingInfo both reach setProfile.
    camProfile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
    camProfile.videoCodec = MediaRecorder.VideoEncoder.H264;
    recorder.setProfile(recordingInfo.profile);
    return recorder;
  }

  /**
   * Checks 720p for this camera first, then 720p for the default camera, then CIF, QCIF and HIGH,
   * and falls back to LOW without checking it.
   */
  private CamcorderProfile pickProfile(int cameraId) {
    CamcorderProfile camProfile;
    if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P, cameraId)) {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P, cameraId);
    } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
    } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_CIF)) {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_CIF);
    } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QCIF)) {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_QCIF);
    } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
    } else {
      camProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
    }
    return camProfile;
  }

  /**
   * The counter is incremented before the callback, so the first call reports 1 about a second
   * after start; the reposting keeps it running every second until stopRecording removes the
   * runnable.
   */
  final void onTick() {
    onTickAction.call(++elapsedSeconds);
    handler.postDelayed(this.tickRunnable, 1000L);
  }

  public RecordingInfo buildRecordingInfo(int cameraId) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    // getRealMetrics exists only from API 17, so older versions use getMetrics.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
      // used when SDK_INT > 16; includes window decorations (status bar/navigation bar)
      wm.getDefaultDisplay().getRealMetrics(metrics);
    } else {
      // used when SDK_INT <= 16
      display.getMetrics(metrics);
    }

    // Width and height are only logged; only the density goes into RecordingInfo.
    int displayWidth = metrics.widthPixels;
    int displayHeight = metrics.heightPixels;
    int displayDensity = metrics.densityDpi;
    Timber.d("Display size: %s x %s @ %s", new Object[]{displayWidth, displayHeight, displayDensity});
    Timber.d("Display landscape: %s", new Object[]{context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE});
    int cameraWidth = -1;
    int cameraHeight = -1;
    final CamcorderProfile camProfile = pickProfile(cameraId);
    if (camProfile != null) {
      cameraWidth = camProfile.videoFrameWidth;
      cameraHeight = camProfile.videoFrameHeight;
    }
    // Replaces the profile's own bitrate with 5,000,000 bits per second whatever quality was
    // picked.
    camProfile.videoBitRate = 5000000;
    Timber.d("Camera size: %s x %s", new Object[]{cameraWidth, cameraHeight});
    return new RecordingInfo(camProfile, cameraWidth, cameraHeight, displayDensity);
  }

  /**
   * Calling this while not running throws IllegalStateException.
   */
  public void stopRecording() throws RuntimeException {
    Timber.d("Stopping screen recording...");
    if (!running) {
      throw new IllegalStateException("Not running.");
    }
    // The finally block releases the recorder and stops the ticker even if stop throws. In that
    // case the exception propagates and onStoppedAction is not called.
    try {
      this.recorder.stop();
    } finally {
      this.recorder.reset();
      this.recorder.release();
      this.recorder = null;
      this.running = false;

      // stop the elapsed-time ticker
      if(this.tickRunnable != null) {
        handler.removeCallbacks(tickRunnable);
        this.tickRunnable = null;
      }
    }
    // elapsedSeconds counts only ticks that have fired, so it can be up to a second less than the
    // real length.
    onStoppedAction.call(outputPath, elapsedSeconds, rotation);
    Timber.d("Screen recording stopped.");
  }

  public void startRecording(final Camera camera, final int cameraId, Surface previewSurface, boolean frontFacing) {
    Timber.d("Starting screen recording...");
    this.outputPath = MovieUtil.createRecordingPath();
    Timber.i("Output file '%s'.", new Object[]{this.outputPath});
    // Unlocking hands the camera to MediaRecorder; the prepare failure path locks it again.
    camera.unlock();
    final RecordingInfo recordingInfo = buildRecordingInfo(cameraId);
    Timber.d("Recording: %s x %s @ %s", new Object[]{recordingInfo.videoWidth, recordingInfo.videoHeight, recordingInfo.densityDpi});
    recorder = configureRecorder(recordingInfo, camera, frontFacing, cameraId);
    recorder.setOutputFile(this.outputPath);
    recorder.setPreviewDisplay(previewSurface);
    try {
      // If prepare fails, the recorder is torn down, the camera relocked and the error rethrown as
      // a RuntimeException, and running stays false.
      recorder.prepare();
    } catch (IOException e) {
      recorder.reset();
      recorder.release();
      recorder = null;
      camera.lock();
      throw new RuntimeException("Unable to prepare MediaRecorder.", e);
    }
    recorder.start();
    this.running = true;
    onStartedAction.call();
    // The counter is reset after onStartedAction runs, so the callback cannot read the new count.
    this.elapsedSeconds = 0;
    this.tickRunnable = () -> onTick();
    handler.postDelayed(this.tickRunnable, 1000L);
  }

  public boolean isRecording() {
    return this.running;
  }
}
