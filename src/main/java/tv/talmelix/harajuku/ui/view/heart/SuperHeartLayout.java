package tv.talmelix.harajuku.ui.view.heart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Layer over the video where hearts float up and fade out.
 */
public class SuperHeartLayout extends FrameLayout {

    public SuperHeartLayout(Context context) {
        super(context);
    }

    public SuperHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends one heart of the given colour up from the bottom right. */
    public void addHeart(int color) {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        heart.setTextColor(color == 0 ? Color.RED : color);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        float rise = getHeight() * 0.6f;
        float drift = (float) ((Math.random() - 0.5) * heart.getTextSize() * 2);
        heart.animate().translationY(-rise).translationX(drift).alpha(0f).setDuration(2000)
                .withEndAction(() -> removeView(heart)).start();
    }
}
