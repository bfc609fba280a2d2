/*
 * AppCompatImageView subclass that only supplies the two standard constructors and adds no
 * behaviour; used for a live's thumbnail.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Thumbnail image of a live.
 */
public class LiveThumbnailView extends AppCompatImageView {

    public LiveThumbnailView(Context context) {
        super(context);
    }

    public LiveThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
