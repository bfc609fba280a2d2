/*
 * Lets a pager adapter supply its own tab views. The normal TabLayout setup from the ViewPager
 * runs first. Then, if the adapter implements CustomTabProvider, each tab gets the view returned
 * by createTabView. Both interface methods default to returning null, so an adapter overrides
 * getTabView or createTabView to supply a real view.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs are views made by the pager's adapter when the adapter provides them.
 */
public class CustomTabLayout extends TabLayout {

    /** An adapter that makes its own tab views. */
    public interface CustomTabProvider {
        default View getTabView(ViewGroup parent, int position) {
            return null;
        }

        default View createTabView(ViewGroup container, int position) {
            return getTabView(container, position);
        }
    }

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // The tabs exist only after super has built them from the adapter, so the custom views
        // have to be set afterwards.
        super.setupWithViewPager(viewPager);
        // A null pager or a null adapter skips this step and leaves the default tabs.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter instanceof CustomTabProvider) {
            for (int i = 0; i < getTabCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(((CustomTabProvider) adapter).createTabView(this, i));
                }
            }
        }
    }
}
