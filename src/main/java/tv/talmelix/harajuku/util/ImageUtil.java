package tv.talmelix.harajuku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;

public class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Loads on the calling thread. On IOException the view is left unchanged. An undecodable image
     * still sets a null bitmap.
     */
    public static void setImageFromUri(final Context context,
                                       final ImageView imageView,
                                       final Uri imageUri) {
        try {
            final Bitmap bitmap = BitmapUtil.loadBitmap(context, imageUri);
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // do nothing
        }
    }
}
