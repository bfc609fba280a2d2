// Stand-in for Android-Image-Cropper CropImageView: shows the image centre-cropped to the view, and
// getCroppedImage returns that visible part, or the centred part with the aspect ratio set by
// setAspectRatio.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

public class CropImageView extends ImageView {
  private Bitmap bitmap;
  private int aspectX;
  private int aspectY;

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.CENTER_CROP);
  }

  /** Shows the bitmap turned upright as the EXIF orientation says. */
  public void setImageBitmap(Bitmap bitmap, ExifInterface exif) {
    int degrees = exif == null ? 0 : exif.getRotationDegrees();
    if (bitmap != null && degrees != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(degrees);
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    this.bitmap = bitmap;
    setImageBitmap(bitmap);
  }

  /** Fixes the crop to the aspect ratio aspectX:aspectY. */
  public void setAspectRatio(int aspectX, int aspectY) {
    this.aspectX = aspectX;
    this.aspectY = aspectY;
  }

  /**
   * The centred part of the image with the aspect ratio set, else the view's; null if there is no
   * image.
   */
  public Bitmap getCroppedImage() {
    int aw = aspectX > 0 ? aspectX : getWidth();
    int ah = aspectX > 0 ? aspectY : getHeight();
    if (bitmap == null || aw == 0 || ah == 0) return bitmap;
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    if ((long) w * ah > (long) h * aw) {
      w = h * aw / ah;
    } else {
      h = w * ah / aw;
    }
    return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
  }
}
