/*
 * Decodes images from content URIs into bitmaps, saves bitmaps to private app storage and draws
 * any Drawable into a bitmap. loadScaledBitmap downsamples an image once a side reaches a size
 * limit. Every stream opened here is closed in a finally block, and a failure while closing goes
 * to ErrorUtil.logError rather than being thrown.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Decodes at full size; the result is null if the data can't be decoded, while failing to open
     * the URI throws.
     */
    public static Bitmap loadBitmap(final Context context, final Uri imageUri) throws IOException {
        Bitmap b = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();

        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(imageUri);
            b = BitmapFactory.decodeStream(is, null, options);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    ErrorUtil.logError(e);
                }
            }
        }
        return b;
    }

    public static Bitmap loadScaledBitmap(final Context context, final Uri imageUri, final int maxDimen) throws IOException {
        Bitmap b = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();

        int width;
        int height;
        // tempIs serves the bounds-only pass, and the URI is reopened as is for the real decode,
        // because the first pass consumes its stream.
        InputStream is = null, tempIs = null;
        try {
            options.inJustDecodeBounds = true;
            tempIs = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(tempIs, null, options);
            width = options.outWidth;
            height = options.outHeight;

            // Only when both sides are under maxDimen is the image decoded without sampling; a
            // side equal to maxDimen takes the scaling branch.
            if (width < maxDimen && height < maxDimen) {
                options.inJustDecodeBounds = false;
                is = context.getContentResolver().openInputStream(imageUri);
                b = BitmapFactory.decodeStream(is, null, options);
            } else {
                float widthRate = (float) maxDimen / (float) width;
                float heightRate = (float) maxDimen / (float) height;
                // The smaller rate belongs to the side that exceeds the limit most, so that side
                // drives the sample size.
                float lastRate = widthRate < heightRate ? widthRate : heightRate;
                int targetSizeU = (int) (1 / lastRate);

                // Sets inSampleSize to the largest power of two below targetSizeU. For example,
                // 4000x3000 with maxDimen 1000 gives rate 0.25, target 4, sample 2 and a 2000x1500
                // bitmap, while 8000 wide gives target 8 and sample 4. With a target of 2 or less
                // the loop never runs, and the image decodes at full size.
                for (int u = 2; u < targetSizeU; ) {
                    options.inSampleSize = u;
                    u *= 2;
                }
                options.inJustDecodeBounds = false;
                is = context.getContentResolver().openInputStream(imageUri);
                b = BitmapFactory.decodeStream(is, null, options);
            }
        } finally {
            if (tempIs != null) {
                try {
                    tempIs.close();
                } catch (IOException e) {
                    ErrorUtil.logError(e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    ErrorUtil.logError(e);
                }
            }
        }
        return b;
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String filename, Bitmap.CompressFormat compressFormat) throws IOException {
        OutputStream stream = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name in the app's own files
            // directory.
            stream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            // Quality 100; lossless formats such as PNG ignore this value.
            bitmap.compress(compressFormat, 100, stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    ErrorUtil.logError(e);
                }
            }
        }
    }

    /** A BitmapDrawable gives its own bitmap; any other drawable is drawn onto a new one. */
    public static Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // A drawable without an intrinsic size reports -1, so each side is clamped to at least 1
        // pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
