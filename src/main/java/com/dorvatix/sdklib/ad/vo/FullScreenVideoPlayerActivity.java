/*
 * Full-screen activity for the video ad currently held by PlaybackSession. onCreate reads the
 * player config from that session and registers the play, pause and end overlays as listeners on
 * the shared video view. It then applies the orientation lock and background, and finally attaches
 * the config to the video view. Progress is forwarded to the session's event broadcaster, and
 * activity pause and resume reach the video view. returnToInlineMode restores the inline player's
 * play or pause state before clearing the session and finishing.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.VideoEventBroadcaster;
import com.dorvatix.sdklib.ad.dao.FullScreen;
import com.dorvatix.sdklib.ad.dao.PauseFullScreen;
import com.dorvatix.sdklib.ad.dao.VideoPlayerConfig;
import com.dorvatix.sdklib.ad.dao.VideoViewConfig;
import com.dorvatix.sdklib.log.VideoViewDimension;
import com.dorvatix.sdklib.util.ViewUtils;

public class FullScreenVideoPlayerActivity extends AppCompatActivity implements O8VideoView.ProgressListener {

    PlayFullScreenView playScreen;
    PauseFullScreenView pauseScreen;
    EndFullScreenView endScreen;

    FullScreen fullScreen;
    PauseFullScreen pauseFullScreen;

    ImageView externalImage;

    O8VideoView videoView;

    VideoEventBroadcaster broadcaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.vt_fullscreen_video_player);
        VideoPlayerConfig config = PlaybackSession.getInstance().getConfig();
        fullScreen = config.getFullScreen();
        pauseFullScreen = config.getPauseFullScreen();
        broadcaster = PlaybackSession.getInstance().getEventBroadcaster();
        // Views must be looked up first, because bindPlayerViews and the attach calls dereference
        // these fields.
        findViews();
        bindPlayerViews();
        // The pause overlay is optional: without its config, it is hidden and never registered as
        // a state listener.
        if (pauseFullScreen != null) {
            attachPauseScreen();
        } else {
            ViewUtils.hide(pauseScreen);
        }
        attachEndScreen();

        // Orientation is pinned only when rotation is disallowed; the sensor variants still allow
        // flipping between the two landscape or the two portrait directions.
        if (!fullScreen.getAllowRotate()) {
            FullScreen.Orientation orientation = fullScreen.getOrientation();
            switch (orientation) {
                case LANDSCAPE:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                case PORTRAIT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    break;
                default:
                    // unspecified
            }
        }

        applyBackground();

        VideoViewConfig.AspectRatio ratio = PlaybackSession.getInstance().getConfig().getPlayScreen().getVideoViewConfig().getAspectRatio();
        videoView.setAspectRatio(ratio);

        // Forwards playback progress to the event broadcaster.
        videoView.addProgressListener(this);
        videoView.attachConfig(PlaybackSession.getInstance().getConfig());
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.onActivityPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.onActivityResumed();
    }

    private void hideSystemUi() {
        // From KitKat on, immersive sticky keeps the bars hidden and lets a swipe reveal them only
        // briefly; older versions can only hide navigation.
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
    }

    private void findViews() {
        videoView = (O8VideoView) findViewById(R.id.vt_fullscreen_video_view);
        externalImage = (ImageView) findViewById(R.id.vt_external_image);
        playScreen = (PlayFullScreenView) findViewById(R.id.vt_playscreen_full);
        pauseScreen = (PauseFullScreenView) findViewById(R.id.vt_pausescreen_full);
        endScreen = (EndFullScreenView) findViewById(R.id.vt_endscreen_full);
    }

    private void bindPlayerViews() {
        playScreen.bindVideoView(videoView);
        videoView.addProgressListener(playScreen);
        videoView.addStallListener(playScreen);
        videoView.addStateListener(playScreen);
    }

    private void attachPauseScreen() {
        videoView.addStateListener(pauseScreen);
    }

    private void attachEndScreen() {
        endScreen.attachVideoView(videoView);
        videoView.addStateListener(endScreen);
    }

    private void applyBackground() {
        Drawable drawable = null;
        // An image is used only when a background URL exists and yields a drawable. Otherwise the
        // configured colour string is parsed, and Color.parseColor throws IllegalArgumentException
        // if it is malformed.
        if (fullScreen.hasBackgroundUrl()) {
            drawable = fullScreen.getBackgroundDrawable();
        }
        if (drawable != null) {
            externalImage.setImageDrawable(drawable);
        } else {
            externalImage.setBackgroundColor(Color.parseColor(fullScreen.getBackgroundColor()));
        }
    }

    @Override
    public void onProgress(int progressMs) {
        // Each tick sends the position, the total duration and the current view size to the
        // broadcaster.
        broadcaster.broadcastProgress(progressMs, videoView.getVideoDurationMSec(), new VideoViewDimension(videoView));
    }

    /**
     * The View parameter matches the signature Android requires for an android:onClick handler.
     * The media player's earlier state is restored before clear(), which must come after because
     * the player is read from the session.
     */
    public void returnToInlineMode(View view) {
        PlaybackSession playbackSession = PlaybackSession.getInstance();
        if (playbackSession.getWasPlaying()) {
            playbackSession.getMediaPlayer().resume();
        } else {
            playbackSession.getMediaPlayer().pause();
        }
        playbackSession.clear();
        finish();
    }
}
