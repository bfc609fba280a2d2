/*
 * Shows a ModuleItem's thumbnail and sends a click on clickableView to a PointActionHandlers,
 * passing the item's point. setModuleItem and setPointActionHandlers store their value, raise a
 * bit and request a rebind. executeBindings reloads the image for a new item or on invalidateAll,
 * and attaches the shared click listener only on invalidateAll. That listener calls back into
 * onClickItem, which reads both fields at click time, so a new handler takes effect without a
 * rebind.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.PointActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public class ViewModulePointcontent116x9SimpleBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Gives binding indices to the views with ids clipFrame and content_layout, located by id
     * instead of by binding tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View clickableView;
    public final ImageView thumbnail;
    public final PercentRelativeLayout contentLayout;
    public final RoundClipFrameLayout clipFrame;

    static {
        viewsWithIds.put(R.id.clipFrame, 3);
        viewsWithIds.put(R.id.content_layout, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * One instance serves every rebind; it holds no handler of its own and defers to onClickItem.
     */
    private final android.view.View.OnClickListener clickListener;
    private ModuleItem moduleItem;
    private PointActionHandlers pointActionHandlers;
    /**
     * Bits: 0x1 handlers changed, 0x2 moduleItem changed, 0x4 invalidateAll; the constructor's
     * invalidateAll replaces the -1.
     */
    private long dirtyFlags = -1;

    public ViewModulePointcontent116x9SimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views: index 0 the root, 1 the thumbnail and 2 the clickable view, each having its
        // tag cleared; 3 and 4 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableView = (View) bindings[2];
        this.clickableView.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.contentLayout = (PercentRelativeLayout) bindings[3];
        this.clipFrame = (RoundClipFrameLayout) bindings[4];
        setRootTag(root);
        // Created once. Source id 1 comes back as sourceId in onClickItem.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Inflates with the app-wide default binding component.
     */
    public static ViewModulePointcontent116x9SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModulePointcontent116x9SimpleBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/view_module_pointcontent_1_16x9_simple_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewModulePointcontent116x9SimpleBinding(bindingComponent, root);
    }

    public static ViewModulePointcontent116x9SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates view_module_pointcontent_1_16x9_simple and returns its binding; root and
        // attachToRoot act as in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.view_module_pointcontent_1_16x9_simple, root, attachToRoot, bindingComponent);
    }

    public static ViewModulePointcontent116x9SimpleBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone both loads the image (mask 0x6) and attaches the click listener, which
            // no other bit does.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.moduleItem and BR.pointActionHandlers; any other id returns false.
        boolean variableSet = true;
        if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else if (BR.pointActionHandlers == variableId) {
            setPointActionHandlers((PointActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setModuleItem(ModuleItem moduleItem) {
        this.moduleItem = moduleItem;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x6, so a new item, or null, reloads the thumbnail.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    public void setPointActionHandlers(PointActionHandlers pointActionHandlers) {
        this.pointActionHandlers = pointActionHandlers;
        synchronized (this) {
            // Bit 0x1 matches no mask in executeBindings, so the next pass only clears it; the new
            // handler still applies because onClickItem reads this field on each click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointActionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised during the pass schedule a new
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PointActionHandlers pointActionHandlers = this.pointActionHandlers;
        ModuleItem moduleItem = this.moduleItem;
        String moduleItemThumbnailUrl = null;

        // The URL stays null when moduleItem is null, and that null is passed on to loadImage.
        if ((dirtyFlags & 0x6L) != 0) {
            if (moduleItem != null) {
                // read moduleItem.thumbnailUrl
                moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
            }
        }
        // Runs only when invalidateAll is pending, as after construction; the listener never needs
        // replacing, since it reads state on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // read pointActionHandlers::handlePointAction
            this.clickableView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // CENTER_CROP scales the image to fill the thumbnail view, cropping the overflow.
            ViewBindingAdapterKt.loadImage(this.thumbnail, moduleItemThumbnailUrl, ImageView.ScaleType.CENTER_CROP);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClickItem(int sourceId, View callbackArg0) {
        // pointActionHandlers::handlePointAction
        // moduleItem.point
        PointActionHandlers javaObjectNull = pointActionHandlers;
        // sourceId is not consulted; this binding creates just one listener, with id 1.
        ModuleItem moduleItemPoint = moduleItem;
        boolean pointActionHandlersJavaLangObjectNull = (javaObjectNull) != (null);
        boolean moduleItemJavaLangObjectNull = (moduleItemPoint) != (null);
        // A click does nothing unless both a handler and an item are set at that moment.
        if (pointActionHandlersJavaLangObjectNull && moduleItemJavaLangObjectNull) {
            // Passes the point that getPoint returns at click time.
            javaObjectNull.handlePointAction(moduleItemPoint.getPoint());
        }
    }
}
