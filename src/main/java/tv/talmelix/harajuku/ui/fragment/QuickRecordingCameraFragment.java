/*
 * Drives a quick-recording camera screen where each long press, or each timer countdown, records
 * one clip. Clips of at least 3 seconds go into the shared UploadManager, whose
 * uploadModel.recordingSec holds the running total shown on the seek arc and its text.
 * startRecording hides the controls and blinks the REC label; onVideoSaved restores them and adds
 * the clip; setZoom updates the live total and stops recording past 60. A saved total over 60, or
 * the next button, opens BgmPickerActivity and finishes this activity. Close or back after INIT
 * shows a confirm dialog whose result, request code 4001, either resets the upload or hides the
 * system UI again.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.activity.BgmPickerActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialog;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.view.SuperSeekArc;
import tv.talmelix.harajuku.ui.view.TimerAnimationView;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.WindowUtil;

public class QuickRecordingCameraFragment extends BaseCameraFragment {
    @Inject
    UploadManager uploadManager;

    @BindView(R.id.item_camera_setting_panel)
    View itemCameraSettingPanel;

    @BindView(R.id.item_recording_time_text)
    TextView itemRecordingTimeText;

    @BindView(R.id.item_seek_arc)
    SuperSeekArc itemSeekArc;

    @BindView(R.id.item_shutter_button)
    View itemShutterButton;

    @BindView(R.id.item_rec_text)
    View itemRecText;

    @BindView(R.id.item_close_button)
    View itemCloseButton;

    @BindView(R.id.item_shutter_icon)
    TextView itemShutterIcon;

    @BindView(R.id.item_next_button)
    View itemNextButton;

    @BindView(R.id.animation_view)
    TimerAnimationView animationView;

    /**
     * Returned from getMaxDuration as the clip length limit: 60 seconds is 60000 ms.
     */
    private static final long maxDurationMs = TimeUnit.SECONDS.toMillis(60L);

    /**
     * Kept so that onVideoSaved and onPause can cancel the REC blink; it is null before the first
     * recording and after each save.
     */
    private ObjectAnimator blinkAnimator;

    /**
     * Create new instance.
     *
     * @return New instance.
     */
    public static QuickRecordingCameraFragment newInstance() {
        return new QuickRecordingCameraFragment();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // 丸タイマーを動的にのばす
        ViewGroup.LayoutParams layoutParams = itemSeekArc.getLayoutParams();
        // Width and height both take the window width, so the arc is a square as wide as the
        // screen, for example 1080 by 1080 on a 1080-pixel-wide window.
        layoutParams.width = WindowUtil.getWindowWidth();
        layoutParams.height = WindowUtil.getWindowWidth();
        itemSeekArc.setLayoutParams(layoutParams);
        // Restores earlier progress: if the model already holds, say, 12 seconds, the arc and the
        // text show 12 at once instead of staying hidden.
        if (uploadManager.uploadModel.recordingSec > 0) {
            itemSeekArc.setVisibility(View.VISIBLE);
            itemRecordingTimeText.setVisibility(View.VISIBLE);
            itemRecordingTimeText.setText(String.format(getString(R.string.text_second), uploadManager.uploadModel.recordingSec));
            itemSeekArc.setProgress(uploadManager.uploadModel.recordingSec);
        }
    }

    @OnClick(R.id.item_close_button)
    void onClickCloseButton() {
        // At INIT nothing has been saved, so the activity closes without asking; any other status
        // asks first so saved clips are not dropped silently.
        if (uploadManager.getStatus() == UploadManager.UploadStatus.INIT) {
            getActivity().finish();
        } else {
            showExitConfirm();
        }
    }

    @OnClick(R.id.item_timer_button)
    void onClickTimerButton() {
        // タイマーの秒数変更
        cycleTimer();
    }

    @OnClick(R.id.item_camera_switch_button)
    void onClickCameraSwitchButton() {
        // カメラの切り替え
        cameraView.startPreview();
    }

    @OnClick(R.id.item_flash_button)
    void onClickFlashButton() {
        // フラッシュの切り替え
        toggleFlash();
    }

    @OnClick(R.id.item_next_button)
    void onClickNextButton() {
        // In this class the status leaves INIT only in onVideoSaved, after a clip of 3 or more
        // seconds is stored, so the picker is reached only once there is a clip.
        if (uploadManager.getStatus() == UploadManager.UploadStatus.INIT) {
            CustomSnackbarManager.make(getActivity(), CustomSnackbarManager.Type.ALERT)
                    .setMessage(R.string.please_record).show();
            return;
        }

        Intent intent = new Intent(getActivity(), BgmPickerActivity.class);
        startActivity(intent);
        activity.finish();
    }

    @OnClick(R.id.item_shutter_button)
    void onClickShutterButton() {
        // 自動シャッター中にシャッター押すと、録画停止
        if (timerSeconds != 0) {
            // With the timer set, the click cancels a running countdown, starts one when idle
            // (passing startRecording and showControls as its callbacks), or stops the recording.
            // A stop within 1 second of recordStartTime is deferred by 1000 ms; for example, a
            // press at 400 ms ends the clip at about 1400 ms.
            if (animationView.isRunning()) {
                // カウントダウンアニメーションのキャンセル
                animationView.cancel();
            } else if (!recordingManager.isRecording()) {
                // カウントダウン開始
                animationView.start(timerSeconds, this::startRecording, this::showControls);
            } else if (System.currentTimeMillis() - recordStartTime > 1000L) {
                stopRecording();
            } else {
                handler.postDelayed(this::stopRecording, 1000L);
            }
        }
    }

    @OnTouch(R.id.item_shutter_button)
    boolean onTouchShutterButton(View view, MotionEvent event) {
        // Only a finger lifting, or a cancelled or outside touch, can act here; ACTION_DOWN and
        // other actions fall to return false, so the view still runs its own click and long-click
        // detection.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // どう判定するか簡単だけど若干かんじわるい
                if (timerSeconds != 0) {
                    // Returning false in timer mode leaves the tap to onClickShutterButton.
                    return false;
                }
                if (recordingManager.isRecording()) {
                    // The button is disabled for 300 ms so a new tap right after lifting cannot
                    // act before the stop goes through.
                    itemShutterButton.setEnabled(false);
                    handler.postDelayed(() -> itemShutterButton.setEnabled(true), 300);
                    // Sets a 2-second minimum: releasing at 2500 ms stops at once, while releasing
                    // at 800 ms posts the stop 2000 ms later, so the clip runs to about 2800 ms.
                    if (System.currentTimeMillis() - recordStartTime > 2000L) {
                        stopRecording();
                    } else {
                        handler.postDelayed(this::stopRecording, 2000L);
                    }
                    // Returning true consumes the lift that ended the recording.
                    return true;
                }
        }
        return false;
    }

    @OnLongClick(R.id.item_shutter_button)
    boolean onLongClickShutterButton() {
        if (timerSeconds != 0) {
            return false;
        }

        // Returning true consumes the long press, so no click follows it; the recording is then
        // stopped by onTouchShutterButton when the finger lifts.
        if (recordingManager.isRecording()) {
            // 停止できるように
            return true;
        }

        // In manual mode a long press starts the clip; returning false lets a click follow, which
        // does nothing because onClickShutterButton acts only when timerSeconds is set.
        startRecording();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_recording_camera;
    }

    @Override
    protected void startRecording() {
        super.startRecording();
        // Controls slide out while recording so the frame is clear; onVideoSaved slides them back.
        showControls(false);
        itemRecText.setVisibility(View.VISIBLE);
        startRecBlink();
    }

    /**
     * Fades the REC label's alpha from 0 to 1 over one second, then reverses and repeats with no
     * end after a one-second start delay, until onVideoSaved or onPause cancels it.
     */
    private void startRecBlink() {
        blinkAnimator = ObjectAnimator
                .ofFloat(itemRecText, "alpha", 0, 1)
                .setDuration(1000);
        blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blinkAnimator.setStartDelay(1000);
        blinkAnimator.start();
    }

    @Override
    protected long getMaxDuration() {
        return maxDurationMs;
    }

    @Override
    protected void onRecorderError(MediaRecorder mr, int what, int extra) {
        showMessage(R.string.message_recording_error);

    }

    @Override
    protected void onVideoSaved(String path, int durationSec, int durationMs) {
        // The save callback can arrive after the fragment is detached or its views are unbound,
        // since unbind nulls the panel field; nothing is updated then.
        if (getActivity() == null || itemCameraSettingPanel == null) {
            return;
        }
        // 録画終了したら操作系を元に戻す
        itemShutterIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        showControls(true);
        itemRecText.setVisibility(View.GONE);
        blinkAnimator.cancel();
        blinkAnimator = null;
        // 録画後処理
        if (durationSec < 3) {
            // 録画し直し通知
            itemSeekArc.setProgress(uploadManager.uploadModel.recordingSec);
            itemRecordingTimeText.setText(String.format(getString(R.string.text_second), uploadManager.uploadModel.recordingSec));
            CustomSnackbarManager.make(getActivity(), CustomSnackbarManager.Type.ALERT).setMessage(R.string.video_too_short_error).show();
        } else {
            // The first stored clip moves the status from INIT to RECORDING, which the close, back
            // and next handlers then check.
            if (uploadManager.getStatus() == UploadManager.UploadStatus.INIT) {
                uploadManager.setStatus(UploadManager.UploadStatus.RECORDING);
            }
            uploadManager.addVideo(path, durationMs, durationSec);
            // The total grows by the clip's seconds: 50 plus 12 is 62, which is over 60 and opens
            // the picker; a total of exactly 60 stays on this screen.
            uploadManager.uploadModel.recordingSec += durationSec;
            if (uploadManager.uploadModel.recordingSec > 60) {
                // BGM指定画面へ
                Intent intent = new Intent(getActivity(), BgmPickerActivity.class);
                startActivity(intent);
                activity.finish();
            }
        }
    }

    @Override
    protected void onRecordingStart() {
        itemShutterIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    protected void setZoom(int millis) {
        // ズームのときもタイマーの表示とかしますか・・・！しましょう・・・！！
        if (itemSeekArc.getVisibility() == View.GONE) {
            itemSeekArc.setVisibility(View.VISIBLE);
            itemRecordingTimeText.setVisibility(View.VISIBLE);
        }
        // The argument is added to the saved seconds for display: with 20 saved and 5 passed, the
        // arc and text read 25.
        itemSeekArc.setProgress(uploadManager.uploadModel.recordingSec + millis);
        itemRecordingTimeText.setText(String.format(getString(R.string.text_second), uploadManager.uploadModel.recordingSec + millis));

        // A live total over 60 ends the clip even while the shutter is still held.
        if (uploadManager.uploadModel.recordingSec + millis > 60) {
            stopRecording();
        }
        // In manual mode, once the button is no longer pressed, the clip stops here as well, in
        // case the touch handler did not stop it.
        if (timerSeconds == 0 && !itemShutterButton.isPressed()) {
            // ボタン押し続けたりするときはおわれないようにしとく
            stopRecording();
        }
    }

    /**
     * No-argument form, so it can be passed as a method reference to animationView.start.
     */
    final void showControls() {
        showControls(true);
    }



    /**
     * Animate controls.
     *
     * @param to true if slide in , false is slide out.
     */
    private void showControls(boolean to) {
        // Out: the panel moves down by its own height, and the close and next buttons move up by
        // twice their height and out to the left and right by twice their width. In reverses each
        // path; both run for 300 ms together. Sizes are read when called, so the views must
        // already be laid out.
        if (!to) {
            // 操作系をanimationさせながらひっこめる
            ObjectAnimator panelY = ObjectAnimator.ofFloat(itemCameraSettingPanel, "translationY", 0, itemCameraSettingPanel.getHeight());
            // 三角ひっこめ
            ObjectAnimator closeY = ObjectAnimator.ofFloat(itemCloseButton, "translationY", 0, -1 * itemCloseButton.getHeight() * 2);
            ObjectAnimator closeX = ObjectAnimator.ofFloat(itemCloseButton, "translationX", 0, -1 * itemCloseButton.getWidth() * 2);
            // 同じく
            ObjectAnimator nextY = ObjectAnimator.ofFloat(itemNextButton, "translationY", 0, -1 * itemNextButton.getHeight() * 2);
            ObjectAnimator nextX = ObjectAnimator.ofFloat(itemNextButton, "translationX", 0, itemNextButton.getWidth() * 2);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(panelY, closeX, closeY, nextX, nextY);
            set.setDuration(300);
            set.start();
        } else {
            // 操作系をanimationさせながらそのまま元に戻す
            ObjectAnimator panelY = ObjectAnimator.ofFloat(itemCameraSettingPanel, "translationY", itemCameraSettingPanel.getHeight(), 0);
            // 三角戻し
            ObjectAnimator closeY = ObjectAnimator.ofFloat(itemCloseButton, "translationY", -1 * itemCloseButton.getHeight() * 2, 0);
            ObjectAnimator closeX = ObjectAnimator.ofFloat(itemCloseButton, "translationX", -1 * itemCloseButton.getWidth() * 2, 0);
            // 同じく
            ObjectAnimator nextY = ObjectAnimator.ofFloat(itemNextButton, "translationY", -1 * itemNextButton.getHeight() * 2, 0);
            ObjectAnimator nextX = ObjectAnimator.ofFloat(itemNextButton, "translationX", itemNextButton.getWidth() * 2, 0);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(panelY, closeX, closeY, nextX, nextY);
            set.setDuration(300);
            set.start();
        }
    }

    /**
     * Request code 4001 ties the dialog's result, delivered to this target fragment, to the branch
     * in onActivityResult.
     */
    private void showExitConfirm() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(null, getString(R.string.message_confirm_dialog_back));
        dialog.setTargetFragment(this, 4001);
        dialog.show(getFragmentManager(), "recording_exit");
    }

    /**
     * Same rule as the close button: it finishes at INIT and asks first in any other status.
     */
    public void handleBackPress() {
        if (uploadManager.getStatus() == UploadManager.UploadStatus.INIT) {
            getActivity().finish();
        } else {
            showExitConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends an analytics event each time the fragment is created.
        AdjustUtil.trackEvent("l2hosu");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a running countdown so it cannot start recording while paused, stops the blink,
        // and saves the upload state on every pause.
        if (animationView.isRunning()) {
            animationView.cancel();
        }
        ObservableOptional.toObservable(blinkAnimator)
                .subscribe(animator -> animator.cancel());
        uploadManager.save();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK discards the upload through reset and closes the screen; any other result keeps the
        // clips and hides the system UI again.
        if (requestCode == 4001) {
            if (resultCode == Activity.RESULT_OK) {
                uploadManager.reset();
                getActivity().finish();
            } else {
                hideSystemUi();
            }
        }
    }
}
