/*
 * Text view that draws its text struck through by adding the strike-through flag to its paint each
 * time text is set.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrikeThroughTextView extends AppCompatTextView {

    public StrikeThroughTextView(final Context context) {
        super(context);
    }

    public StrikeThroughTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikeThroughTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);

        final TextPaint paint = getPaint();
        // The flag is ORed onto the current paint flags so other flags survive, and anti-aliasing
        // is switched on. Doing it on every setText keeps the strike-through in place after text
        // changes.
        paint.setFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
    }
}
