/*
 * TextureView subclass used as the surface for live video; it only supplies the two standard
 * constructors and adds no behaviour.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView for the live video.
 */
public class CropTextureView extends TextureView {

    public CropTextureView(Context context) {
        super(context);
    }

    public CropTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
