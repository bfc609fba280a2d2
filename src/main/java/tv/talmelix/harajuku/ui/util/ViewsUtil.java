package tv.talmelix.harajuku.ui.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import tv.talmelix.harajuku.data.api.model.Clip;

/**
 * View helpers.
 */
public class ViewsUtil {

    /**
     * The clip's image: the special thumbnail, else the plain one, else the frame image at
     * thumbnailCue under rootUrl ("_l" above API 20, "_m" below); "" when there is none.
     */
    public static String getThumbnailUrl(Clip clip) {
        if (!TextUtils.isEmpty(clip.spThumbnail) && !clip.spThumbnail.trim().isEmpty()) return clip.spThumbnail;
        if (!TextUtils.isEmpty(clip.thumbnail) && !clip.thumbnail.trim().isEmpty()) return clip.thumbnail;
        if (!TextUtils.isEmpty(clip.rootUrl) && !clip.rootUrl.trim().isEmpty()) {
            return clip.rootUrl + String.format(Locale.US, Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH
                    ? "/th_w240_%04d_l.jpg" : "/th_w240_%04d_m.jpg", clip.thumbnailCue);
        }
        return "";
    }

    /** Image of the clip: its thumbnail. */
    public static String getImageUrl(Clip clip) {
        return getThumbnailUrl(clip);
    }

    /** Preview image of the clip for the next screen, or null without a clip. */
    public static String getClipText(Clip clip) {
        return clip == null ? null : getThumbnailUrl(clip);
    }

    /** Shows the view and fades it in over the given time. */
    public static void fadeIn(View view, long duration) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** Fades the view out over the given time, then hides it (GONE) on the activity's thread. */
    public static void fadeOut(View view, Activity activity, long duration) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            if (activity != null && !activity.isFinishing()) view.setVisibility(View.GONE);
        }).start();
    }

    /** Short press animation: the view shrinks a little and springs back. */
    public static void animate(View view, long duration) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(duration / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start()).start();
    }

    /** Disables the view for the given time, against double taps. */
    public static void disableTemporarily(View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }

    /** Enables or disables the view, dimming it while disabled. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
