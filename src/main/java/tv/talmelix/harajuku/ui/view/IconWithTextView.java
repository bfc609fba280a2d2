package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import tv.talmelix.harajuku.ui.util.IcochanModule;

/**
 * TextView that carries an icon of the icon font next to its text.
 */
public class IconWithTextView extends AppCompatTextView {

  public IconWithTextView(Context context) {
    super(context);
  }

  public IconWithTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Icon of the given key string, tinted with the colour of the list for the current state, px square. */
  protected Drawable createIcon(Context context, @StringRes int iconKey, ColorStateList color, int px) {
    int c = color == null ? getCurrentTextColor() : color.getColorForState(getDrawableState(), color.getDefaultColor());
    return IcochanModule.createIcon(context, iconKey).color(c).sizePx(px);
  }
}
