/*
 * Activity that plays the ad in the static videoAd field full screen, so that field must be set
 * before the activity starts. onCreate builds a frame with one video view and picks the background
 * from the ad's scale mode; onResume rejects ads whose format is not "full" by dispatching a
 * failure event and finishing, and otherwise posts a load-and-play to the UI thread; onPause
 * pauses playback. The static active flag is true from onCreate until onDestroy.
 */
package jp.co.valmedex.lodeo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import jp.co.valmedex.libs.log.Logger;
import jp.co.valmedex.libs.thread.UiThread;
import jp.co.valmedex.lodeo.internal.BaseVideoAdView;
import jp.co.valmedex.lodeo.internal.EventDispatcher;

public class LDOFullScreenPlayerActivity extends Activity {

    private BaseVideoAdView videoView;
    private FrameLayout container;
    /**
     * Static, so other code can check it; it is set in onCreate and cleared in onDestroy.
     */
    public static boolean active = false;
    /**
     * Read in onCreate and onResume without null checks, so it must be non-null for the whole time
     * the activity runs.
     */
    public static LDOVideoAd videoAd;

    private void attachVideoView(FrameLayout container){

        // Built once per instance with the application context; the activity itself is passed
        // later to load.
        if(videoView == null){
            videoView = new LDOVideoAdView(getApplicationContext());
            videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.setBackgroundColor(0x00000000);
            container.addView(videoView);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature before content is added, so it must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        container = new FrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setContentView(container);

        attachVideoView(container);

        // Every scale mode except "scale-down" gets opaque black; "scale-down" gets black at alpha
        // 89 of 255, about 35% opaque, so what lies behind shows through.
        if(!"scale-down".equals(videoAd.info.layout.scaleMode)){
            container.setBackgroundColor(0xFF000000);
        }else{
            container.setBackgroundColor(Color.argb(89,0,0,0));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger.log("ログ フルスクリーン onDestroy()");

        active = false;
        container.removeAllViews();
        videoView = null;
        // The static ad is cleared once the activity finishes, so each launch must set it again.
        // A recreation, such as on rotation, keeps it for the new instance.
        if (isFinishing()) videoAd = null;
    }

    @Override
    protected void onPause() {
        super.onPause();

        Logger.log("ログ フルスクリーン onPause()");
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back after onPause loads the ad again before playing it.
        if(!videoAd.info.format.equals("full")){
            EventDispatcher.dispatch("EVENT_TYPE_ON_FAIL_START", videoAd);
            finish();
        }else {

            // Posting defers load and play until the UI thread finishes its current work, after
            // the view was added in onCreate.
            UiThread.post(new Runnable() {
                @Override
                public void run() {
                    videoView.load(videoAd, LDOFullScreenPlayerActivity.this);
                    videoView.play();
                    UiThread.remove(this);
                }
            });
        }
    }
}
