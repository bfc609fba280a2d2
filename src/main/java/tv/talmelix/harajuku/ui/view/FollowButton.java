/*
 * Circular image button whose icon and border follow its selected state. initAttributes reads
 * border width, border color and icon size from the FollowButton styleable, then calls setSelected
 * with the current state so the icon is drawn at once. Every later setSelected call swaps the
 * icon. When a border color was given, it also hides the border while selected and restores it
 * otherwise.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.IcochanModule;

/**
 * フォローボタンです
 */
public class FollowButton extends RoundedImageView {
    /**
     * Border colors from the layout; null when the attribute is absent, in which case setSelected
     * never touches the border.
     */
    private ColorStateList borderColors;

    /**
     * Icon size in pixels; stays 0 when the view is built without attributes.
     */
    private int iconSize;

    public FollowButton(final Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FollowButton(final Context context,
                        final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FollowButton(final Context context,
                        final AttributeSet attrs,
                        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    private void initAttributes(@NonNull final Context context,
                                @Nullable final AttributeSet attrs) {
        // In the layout editor nothing below runs, so no background, oval shape or icon is set
        // there.
        if (isInEditMode()) {
            return;
        }
        setBackgroundResource(R.drawable.bg_item_selectable_circle);
        setOval(true);

        if (attrs != null) {
            // Styleable index 0 is the border color, 1 the border width and 2 the icon size, which
            // falls back to the followbutton_size dimension.
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
            if (ta.hasValue(1)) {
                setBorderWidth((float) ta.getDimensionPixelSize(1, 0));
            }
            if (ta.hasValue(0)) {
                borderColors = ta.getColorStateList(0);
                setBorderColor(borderColors);
            }

            iconSize = ta.getDimensionPixelSize(
                    2,
                    context.getResources().getDimensionPixelSize(R.dimen.followbutton_size)
            );
            ta.recycle();
        }

        // Force the icon to be set
        setSelected(isSelected());
    }

    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);

        // Selected shows the icon_follow_dagarum glyph, unselected icon_follow, both at iconSize
        // pixels in white_30.
        setImageDrawable(
                IcochanModule.iconDrawable(getContext(), selected ? R.string.icon_follow_dagarum : R.string.icon_follow)
                        .sizePx(iconSize)
                        .colorRes(R.color.white_30)
        );

        // The border is made transparent rather than removed, so the width from XML is kept and
        // the saved colors come back when selection ends.
        if (borderColors != null) {
            if (selected) {
                setBorderColor(ColorStateList.valueOf(Color.TRANSPARENT));
            } else {
                setBorderColor(borderColors);
            }
        }
    }
}
