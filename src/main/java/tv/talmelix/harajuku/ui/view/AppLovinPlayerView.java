package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.nativeAds.AppLovinNativeAd;

import rx.functions.Action0;

/**
 * Frame that shows the video of a native ad. Playback follows AppLovinPlay events on the bus.
 */
public class AppLovinPlayerView extends FrameLayout {
    private AppLovinNativeAd nativeAd;
    private Action0 videoCompleteAction;

    public AppLovinPlayerView(Context context) {
        super(context);
    }

    public AppLovinPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLovinPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppLovinNativeAd(AppLovinNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setOnClickListener(nativeAd == null ? null : v -> nativeAd.launchClickTarget(getContext()));
    }

    public void setVideoCompleteAction(Action0 videoCompleteAction) {
        this.videoCompleteAction = videoCompleteAction;
    }

    /** Bus event: whether the screen holding the player is visible to the user. */
    public static class AppLovinPlay {
        public final boolean play;

        public AppLovinPlay(boolean play) {
            this.play = play;
        }
    }
}
