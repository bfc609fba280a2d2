/*
 * Overlay media controller with a play/pause button, a seek bar and a current-time label, driving
 * a player through the nested MediaPlayerControl interface. setAnchorView must run first: it
 * inflates the control layout into this view, and show then attaches this view to the bottom of
 * the anchor and schedules hiding. A weakly held Handler processes two message codes: 1 hides the
 * controller, and 2 refreshes the button and progress, then re-posts itself on each whole second
 * of playback while shown, playing and not dragged. Key, touch and trackball input re-show the
 * controller, restarting the timeout kept in the static timeoutMs.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.IcochanModule;

public class VideoControllerView extends FrameLayout {

    /**
     * Static, so shared by all instances; show overwrites it with each timeout it receives, and
     * the input handlers reuse the latest value.
     */
    static int timeoutMs = 2000;
    /**
     * Reused by formatTime, which clears it before each format so the formatter's output holds
     * only the latest string.
     */
    StringBuilder formatBuilder;
    Formatter formatter;
    private MediaPlayerControl player;
    private Context context;
    private ViewGroup anchor;
    private View root;
    private TextView currentTimeLabel;
    private SeekBar progressBar;
    private ImageButton pauseButton;
    /**
     * True while the user holds the seek bar thumb; updateProgress then leaves the bar alone and
     * the refresh chain stops re-posting.
     */
    private boolean dragging;
    /**
     * Whether this view has been added to the anchor by show; hide resets it.
     */
    private boolean showing;
    /**
     * The handler refers to the view only weakly, so queued delayed messages do not keep the view
     * reachable.
     */
    private Handler handler = new MessageHandler(this);

    public VideoControllerView(Context context) {
        super(context);
        // Kept for the layout inflater used in makeControllerView.
        this.context = context;
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void initControllerView(View v) {
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        // The pause button may be absent from the layout, but the progress bar is used without a
        // null check, so the layout must contain it.
        pauseButton = (ImageButton) v.findViewById(R.id.pause);
        if (pauseButton != null) {
            pauseButton.requestFocus();
            pauseButton.setOnClickListener(pauseListener);
        }

        progressBar = (SeekBar) v.findViewById(R.id.mediacontroller_progress);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
                if (player != null && fromuser) {
                    // Progress is in thousandths of the duration; for a 120000 ms clip, progress
                    // 250 seeks to 30000 ms. The long cast keeps the multiplication from
                    // overflowing on long durations.
                    final long newposition = (long) player.getDuration() * progress / 1000L;
                    player.seekTo((int) newposition);
                    if (currentTimeLabel != null)
                        currentTimeLabel.setText(VideoControllerView.this.formatTime((int) newposition));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // show overwrites the shared timeout, so the previous value is saved and restored;
                // the one-hour hide delay keeps the controls up while dragging.
                final int previousTimeoutMs = VideoControllerView.timeoutMs;
                VideoControllerView.this.show(3600000);
                VideoControllerView.timeoutMs = previousTimeoutMs;

                VideoControllerView.this.dragging = true;

                // By removing these pending progress messages we make sure
                // that a) we won't update the progress while the user adjusts
                // the seekbar and b) once the user is done dragging the thumb
                // we will post one of these messages to the queue again and
                // this ensures that there will be exactly one message queued up.
                VideoControllerView.this.handler.removeMessages(2);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                VideoControllerView.this.dragging = false;
                VideoControllerView.this.updateProgress();
                VideoControllerView.this.updatePausePlay();
                // Re-shows with the restored timeout, replacing the one-hour hide scheduled when
                // dragging began.
                VideoControllerView.this.show(timeoutMs);

                // Ensure that progress is properly updated in the future.
                VideoControllerView.this.handler.sendEmptyMessage(2);
            }
        });
        // 1000 steps map the whole duration to a tenth of a percent per step.
        progressBar.setMax(1000);

        currentTimeLabel = (TextView) v.findViewById(R.id.time_current);

    }

    /**
     * Whole seconds only: 3725000 ms gives "1:02:05", and 65000 ms gives "01:05" because hours are
     * omitted when zero.
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    private void updatePauseButton() {
        if (player != null) {
            try {
                // Only disables the button when the player cannot pause; nothing here enables it
                // again.
                if (pauseButton != null && !player.canPause()) {
                    pauseButton.setEnabled(false);
                }
            } catch (IncompatibleClassChangeError e) {
            }
        }
    }

    /**
     * Returns the player position in ms, or 0 with no change when there is no player or the thumb
     * is being dragged. For position 30000 and duration 120000 the bar moves to 250.
     */
    private int updateProgress() {
        if (player == null || dragging) {
            return 0;
        }

        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (progressBar != null) {
            // A zero or unknown duration leaves the bar unchanged instead of dividing by zero, but
            // the time label is still updated.
            if (duration > 0) {
                // use long to avoid overflow
                final long pos = (1000L * position / duration);
                progressBar.setProgress((int) pos);
            }
        }
        if (currentTimeLabel != null)
            currentTimeLabel.setText(formatTime(position));
        return position;
    }

    final void doPauseResume() {
        if (player == null)
            return;

        // Toggles on the player's current state, then refreshes the icon to match.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePausePlay();

    }

    protected View makeControllerView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the anchor's layout params but not attached; setAnchorView adds the result
        // to this view.
        root = inflater.inflate(R.layout.view_video_controller, anchor, false);

        initControllerView(root);

        return root;
    }

    /**
     * Every call stores t as the shared timeout and starts a progress refresh. A timeout of 0
     * queues no hide, so the controller stays until hide is called; a nonzero t replaces any
     * pending hide.
     */
    public void show(int t) {
        VideoControllerView.timeoutMs = t;
        // Attaches only once and only after setAnchorView; the view is added at full width along
        // the anchor's bottom.
        if (!showing && anchor != null) {
            updateProgress();
            if (pauseButton != null)
                pauseButton.requestFocus();
            updatePauseButton();

            final FrameLayout.LayoutParams tipsViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            anchor.addView(this, tipsViewLayoutParams);
            showing = true;
        }
        handler.sendEmptyMessage(2);
        Message msg = handler.obtainMessage(1);
        if (t != 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, t);
        }
    }

    /**
     * Detaches from the anchor and stops queued progress refreshes; a pending hide message stays
     * queued.
     */
    public void hide() {
        if (anchor == null)
            return;

        try {
            anchor.removeView(this);
            handler.removeMessages(2);
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
        showing = false;
    }

    public void updatePausePlay() {
        // Does nothing until the layout is inflated, a pause button exists and a player is set.
        if (root == null || pauseButton == null || player == null)
            return;

        if (player.isPlaying()) {
            // Shows the pause icon while playing and the play icon while paused, so the icon names
            // the action a tap would take.
            pauseButton.setImageDrawable(IcochanModule.getIcon(getContext(), R.string.icon_pause).color(-1).sizeDp(28));
        } else {
            pauseButton.setImageDrawable(IcochanModule.getIcon(getContext(), R.string.icon_play).color(-1).sizeDp(28));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player every key is consumed, so none reach other views.
        if (player == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        // Only the first down event counts; repeats and up events of the handled keys are still
        // consumed but do nothing.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                doPauseResume();
                show(timeoutMs);
                if (pauseButton != null) {
                    pauseButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // Dedicated play and pause keys act only when the state would change, unlike the
            // toggle keys above.
            if (uniqueDown && !player.isPlaying()) {
                player.start();
                updatePausePlay();
                show(timeoutMs);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && player.isPlaying()) {
                player.pause();
                updatePausePlay();
                show(timeoutMs);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (uniqueDown) {
                hide();
            }
            return true;
        }

        // Any other key keeps the controller visible before normal dispatch.
        show(timeoutMs);
        return super.dispatchKeyEvent(event);
    }

    private OnClickListener pauseListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            doPauseResume();
            show(timeoutMs);
        }
    };

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (root != null)
            initControllerView(root);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoControllerView.class.getName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches restart the timeout and are consumed, so they do not reach views beneath the
        // controller.
        show(timeoutMs);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(timeoutMs);
        return false;
    }

    /**
     * Calling this again discards the current controls and inflates a fresh set, replacing the
     * stored view references.
     */
    public void setAnchorView(ViewGroup view) {
        anchor = view;

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // Clears any previously inflated controls before adding the new ones, so only one set is
        // ever a child.
        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * Enabling can turn the pause button back on, but updatePauseButton then disables it again if
     * the player cannot pause.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pauseButton != null) {
            pauseButton.setEnabled(enabled);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        updatePauseButton();
        super.setEnabled(enabled);
    }

    /**
     * Refreshes the icon at once so it matches the new player's state.
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    /**
     * Processes the hide (1) and progress refresh (2) messages on behalf of the view it
     * references.
     */
    private static class MessageHandler
            extends Handler {

        private final WeakReference<VideoControllerView> viewRef;

        MessageHandler(VideoControllerView view) {
            viewRef = new WeakReference<VideoControllerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoControllerView view = viewRef.get();
            // Ignores messages once the view is gone or has no player, which also ends the refresh
            // chain.
            if (view == null || view.player == null) {
                return;
            }

            int pos;
            switch (msg.what) {
                case 1:
                    view.hide();
                    break;
                case 2:
                    view.updatePausePlay();
                    pos = view.updateProgress();
                    // The chain continues only while the controller is shown, playing and not
                    // dragged; anything else lets it lapse until show or onStopTrackingTouch sends
                    // a new one.
                    if (!view.dragging && view.showing && view.player.isPlaying()) {
                        msg = obtainMessage(2);
                        // Aims the next refresh at the next whole second: at position 12345 the
                        // delay is 655 ms, landing near 13000.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }

    /**
     * Player operations the controller needs; times and positions are in milliseconds, as
     * formatTime and the seek arithmetic treat them.
     */
    public interface MediaPlayerControl {
        void seekTo(int i);

        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        boolean isPlaying();

        boolean canPause();
    }
}
