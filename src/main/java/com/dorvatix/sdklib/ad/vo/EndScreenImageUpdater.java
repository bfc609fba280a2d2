/*
 * When playback ends, shows the end-screen image in the given image view and sets the alpha of the
 * backdrop's background from the image's gray-out value. The video view calls onEnded through the
 * EndListener interface, using the config and views captured when this object was built.
 */
package com.dorvatix.sdklib.ad.vo;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dorvatix.sdklib.ad.dao.EndScreen;
import com.dorvatix.sdklib.ad.dao.Image;

/**
 * When video playback is completed, updates the image associated with the EndScreen configuration
 * and the gray-out of the backdrop view.
 */

class EndScreenImageUpdater implements O8VideoView.EndListener {
    private EndScreen applyImage;
    private View backdrop;
    private ImageView imageView;

    EndScreenImageUpdater(EndScreen config, final ImageView imageView, View backdrop) {
        this.applyImage = config;
        this.backdrop = backdrop;
        this.imageView = imageView;
    }

    @Override
    public void onEnded() {
        Image image = applyImage.getImage();
        // An image with a URL takes priority over the config's bitmap. If its drawable is still
        // null, the image view is left untouched and the bitmap is not tried instead.
        if (image.hasUrl()) {
            Drawable drawable = image.getDrawable();
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        else if (applyImage.getBitmap() != null) {
            imageView.setImageBitmap(applyImage.getBitmap());
            imageView.setVisibility(View.VISIBLE);
        }

        double alpha = image.getGrayOutAlpha();
        // Scales the fractional alpha to the 0-255 range that setAlpha takes, truncating toward
        // zero: 0.5 gives 127. This runs whether or not an image was shown.
        int a = Double.valueOf(255 * alpha).intValue();

        backdrop.getBackground().setAlpha(a);
    }
}
