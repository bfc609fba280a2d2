package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatix.sdklib.R;

/**
 * View which displays a generic image with a caption.
 */
public class ImageWithCaption extends LinearLayout {

    private TextView captionView;
    private ImageView imageView;

    public ImageWithCaption(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.vt_image_caption, this);
        // Child views are looked up only when attrs is non-null. Otherwise captionView and
        // imageView stay null, and setCaption and setImageResource need the view to be inflated
        // from XML.
        if(attrs != null) {
            captionView = findViewById(R.id.vt_caption_textview);
            imageView = findViewById(R.id.vt_image_view);
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageWithCaption,0,0);

            try {
                // A missing attribute yields a null drawable or null text, leaving the child
                // empty.
                imageView.setImageDrawable(typedArray.getDrawable(R.styleable.ImageWithCaption_image));
                captionView.setText(typedArray.getString(R.styleable.ImageWithCaption_caption));
            } finally {
                // The TypedArray is recycled even if applying the attributes throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Sets the text of the caption view.
     * @param text the new text
     */
    void setCaption(String text) {
        this.captionView.setText(text);
    }

    /**
     * Sets the image resource of the image view.
     * @param resId ID of the resource
     */
    void setImageResource(int resId) {
        this.imageView.setImageResource(resId);
    }
}
