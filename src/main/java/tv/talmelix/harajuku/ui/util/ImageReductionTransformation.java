/*
 * Picasso transformation that halves bitmap width and height, with integer division, on
 * KITKAT_WATCH and older, and passes bitmaps through unchanged on newer releases.
 */
package tv.talmelix.harajuku.ui.util;

import android.graphics.Bitmap;
import android.os.Build;

import com.squareup.picasso.Transformation;

public class ImageReductionTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            // halve the bitmap size on pre-Lollipop devices
            result = Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, false);
            // createScaledBitmap can return the same object, so the source is recycled only when a
            // new bitmap was made.
            if (result != source) {
                source.recycle();
            }
        }
        return result;
    }

    @Override
    public String key() {
        return "";
    }
}
