/*
 * Text view that counts down from a starting number, showing each value with a fade-out and grow
 * animation before running a finish or cancel callback. start stores the callbacks, makes the view
 * visible and calls tick; tick either starts an animation for the current number or ends the run.
 * Each animation's end listener decrements remaining and calls tick again, so the countdown is a
 * chain of animations. cancel only sets a flag, so the cancel callback runs when the current
 * animation ends, not at once.
 */
package tv.talmelix.harajuku.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import rx.functions.Action0;

public class TimerAnimationView
        extends AppCompatTextView {

    private boolean cancelled;
    private boolean running;
    private Action0 onFinish;
    private Action0 onCancel;
    /**
     * Number shown by the next animation; counts down to 0, which ends the run.
     */
    private int remaining;

    public TimerAnimationView(Context context) {
        super(context);
    }

    public TimerAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void tick() {
        // The cancel check comes first, so a cancelled run calls onCancel and never onFinish, even
        // on its last number.
        if (cancelled) {
            setVisibility(GONE);
            onCancel.call();
            running = false;
        } else if (remaining <= 0) {
            finish();
        } else {
            createAnimator().start();
        }
    }

    private void finish() {
        setVisibility(GONE);
        onFinish.call();
        running = false;
    }

    private Animator createAnimator() {
        // The text is set before the animation starts, so each number is visible from full opacity
        // as it fades.
        setText(String.valueOf(remaining));
        AnimatorSet anim = new AnimatorSet();
        anim.playTogether(
                ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.5f),
                ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.5f)
        );
        // Delay plus duration make one number per second: start(3) shows 3, 2 and 1, then calls
        // onFinish after about three seconds.
        anim.setStartDelay(100);
        anim.setDuration(900);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                remaining--;
                tick();
            }
        });

        return anim;
    }

    public void cancel() {
        // Only a flag: the running animation completes and the next tick reports the cancellation.
        cancelled = true;
    }

    /**
     * startから1ずつカウントダウンし、0になったらonFinish、cancel()されていたらonCancelを呼ぶ
     */
    public void start(int start, Action0 onFinish, Action0 onCancel) {
        // Both callbacks must be non-null, since tick and finish call them without checks.
        this.remaining = start;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        cancelled = false;
        this.running = true;

        setVisibility(VISIBLE);
        tick();
    }

    public boolean isRunning() {
        return running;
    }
}
