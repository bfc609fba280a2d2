/*
 * Holds references to an AudienceNetworkView and an AppLovinPlayerView inside a root FrameLayout,
 * with no bound variables and no view updates. The constructor maps the three views and then
 * invalidates. executeBindings only clears the dirty bits, so hasPendingBindings returns false
 * after the first pass until invalidateAll is called again.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tv.talmelix.harajuku.R;

public class ViewAudienceNetworkAppLovinViewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two player views are found by resource id at slots 1 and 2; only the root at slot 0
        // is found by tag and has its tag cleared.
        sViewsWithIds.put(R.id.audience_network_container, 1);
        sViewsWithIds.put(R.id.applovin_player_view, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    public final tv.talmelix.harajuku.ui.view.AppLovinPlayerView playerView;
    public final tv.talmelix.harajuku.ui.view.AudienceNetworkView audienceNetworkView;
    private final android.widget.FrameLayout rootLayout;

    public ViewAudienceNetworkAppLovinViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.playerView = (tv.talmelix.harajuku.ui.view.AppLovinPlayerView) bindings[2];
        this.audienceNetworkView = (tv.talmelix.harajuku.ui.view.AudienceNetworkView) bindings[1];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ViewAudienceNetworkAppLovinViewBinding bind(View view, DataBindingComponent component) {
        // tag
        final Object tag = view.getTag();
        // Any root whose tag is not this layout's tag string, including a null tag, causes a
        // RuntimeException.
        if(!"layout/view_audience_network_app_lovin_view_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // bind
        return new ViewAudienceNetworkAppLovinViewBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        // Nothing is written to any view; the pass only resets mDirtyFlags to 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, because this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
