/*
 * Follow toggle label whose selected state drives both its icon and its text. Each constructor
 * calls initAppearance, which sets the size, text color and centering and applies the current
 * selected state. Every setSelected call rebuilds the left icon from the current text colors and
 * swaps the label string.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import tv.talmelix.harajuku.R;

public class FollowLabelButton
    extends IconWithTextView {

  public FollowLabelButton(Context context) {
    super(context);
    initAppearance();
  }

  public FollowLabelButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAppearance();
  }

  public FollowLabelButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAppearance();
  }

  private void initAppearance() {
    // Skipped in the layout editor preview, so the icon, label and colors appear only at run time.
    if (!isInEditMode()) {
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.f);
      // Re-applies the current state so the icon and label text are set even if setSelected was
      // never called.
      setSelected(isSelected());
      setTextColor(ContextCompat.getColor(getContext(), R.color.follow_label_text));
      setGravity(Gravity.CENTER);
    }
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // The icon is 18sp converted to pixels for the current display, so it scales with the user's
    // font setting.
    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.f, getResources()
        .getDisplayMetrics());
    ColorStateList color = getTextColors();

    // The icon takes the text's ColorStateList, so it follows the same colors as the label;
    // selected shows the follow icon, unselected the plus icon.
    setCompoundDrawablesWithIntrinsicBounds(createIcon(getContext(),
            selected ? R.string.icon_follow_dagarum : R.string.icon_plus, color, px), null, null, null);
    setText(selected ? R.string.following : R.string.follow);
  }
}
