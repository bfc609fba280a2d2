/*
 * Turns the EXIF orientation tag of an image file into an angle in degrees. A file that cannot be
 * read surfaces as an IOException from ExifInterface.
 */
package tv.talmelix.harajuku.util;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Reads the rotation that a photo's EXIF data asks for.
 */
public class ExifUtils {
    private ExifUtils() {
    }

    /** 0, 90, 180 or 270 degrees. */
    public static int getRotationAngle(String filePath) throws IOException {
        switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // A missing tag reads as normal. Mirrored and transposed orientations also fall here,
            // so all of these give 0.
            default:
                return 0;
        }
    }
}
