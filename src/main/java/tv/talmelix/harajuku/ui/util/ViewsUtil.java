package tv.talmelix.harajuku.ui.util;

import android.os.Build;
import android.text.TextUtils;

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
}
