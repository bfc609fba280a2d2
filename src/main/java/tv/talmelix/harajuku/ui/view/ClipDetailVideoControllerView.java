/*
 * Adds a repeating half-second tick to the video controller; while the view is attached, the tick
 * reports the player's position in whole seconds. setMediaPlayer keeps its own reference to the
 * player so the tick can read it. The tick reports only when a player and an action are both set
 * and the player is playing, but it re-posts itself either way.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import rx.functions.Action1;

/**
 * Video controller of the clip detail screen; also reports the playback position, in whole
 * seconds, every half second while a player is set.
 */
public class ClipDetailVideoControllerView extends VideoControllerView {
    private static final int TICK_MS = 500;
    private MediaPlayerControl player;
    private Action1<Integer> onChangedPlaySecAction;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && onChangedPlaySecAction != null && player.isPlaying()) {
                // Dividing by 1000 floors, e.g. 2999 gives 2, so the same second is reported again
                // on each tick that falls inside it.
                onChangedPlaySecAction.call(player.getCurrentPosition() / 1000);
            }
            postDelayed(this, TICK_MS);
        }
    };

    public ClipDetailVideoControllerView(Context context) {
        super(context);
    }

    public ClipDetailVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }

    public void setOnChangedPlaySecAction(Action1<Integer> action) {
        onChangedPlaySecAction = action;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing any pending tick before posting keeps the self-posting chain down to a single
        // runnable.
        removeCallbacks(tick);
        postDelayed(tick, TICK_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain that run() keeps re-posting.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
