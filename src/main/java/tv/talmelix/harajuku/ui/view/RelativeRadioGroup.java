/*
 * Gives single-choice behaviour to compound buttons at any depth inside a RelativeLayout. Each
 * added child is hooked, and if it is a group, so is every button already inside it. When a button
 * becomes checked, the shared listener calls check, which walks the whole tree, checks only the
 * button with that id and unchecks the rest. The updating flag stops the listener from reacting to
 * those changes.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that acts as a radio group for the compound buttons anywhere inside it.
 */
public class RelativeRadioGroup extends RelativeLayout {
    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecks are ignored, so a button turning off on its own leaves checkedId as it was.
        if (updating || !isChecked) return;
        check(button.getId());
    };

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RelativeRadioGroup group, int checkedId);
    }

    public RelativeRadioGroup(Context context) {
        super(context);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(int id) {
        updating = true;
        setChecked(this, id);
        updating = false;
        // The comparison runs before checkedId is stored, so checking the id that is already
        // checked still walks the tree but does not notify the listener.
        boolean changed = checkedId != id;
        checkedId = id;
        if (changed && onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(this, id);
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(childListener);
            if (((CompoundButton) view).isChecked()) checkedId = view.getId();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) hook(group.getChildAt(i));
        }
    }
}
