package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * SuperRecyclerView whose layout-manager type can be switched (list or staggered grid) and which
 * knows the view group that takes over touches while the header scrolls.
 */
public class UltraRecyclerView extends SuperRecyclerView {
    private ViewGroup touchInterceptionViewGroup;
    private LAYOUT_MANAGER_TYPE managerType;

    public UltraRecyclerView(Context context) {
        super(context);
    }

    public UltraRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManagerType(LAYOUT_MANAGER_TYPE type) {
        managerType = type;
    }

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        touchInterceptionViewGroup = viewGroup;
    }
}
