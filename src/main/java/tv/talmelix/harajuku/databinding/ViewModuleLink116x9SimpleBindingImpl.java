/*
 * Binds a module item's thumbnail URL into a drawee view and sends overlay clicks to the URL
 * handlers using the item's link. Setters store plain fields and set dirty bits. executeBindings
 * applies the thumbnail when the item or full-refresh bit is set, and attaches the click listener
 * only on a full refresh. Nothing is observed, so changes inside an item show only after
 * setModuleItem is called again.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Link;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleLink116x9SimpleBindingImpl extends ViewModuleLink116x9SimpleBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The percent layout and clip frame, slots 3 and 4, are found by id.
        sViewsWithIds.put(2131362741, 3);
        sViewsWithIds.put(2131362743, 4);
    }

    private final android.widget.RelativeLayout rootLayout;
    /**
     * One listener kept for the binding's lifetime and attached on each full refresh.
     */
    private final android.view.View.OnClickListener callback;

    /**
     * Overwritten in the constructor by invalidateAll. Bits: 0x1 handlers, 0x2 item, 0x4 full
     * refresh.
     */
    private long dirtyFlags = -1L;

    public ViewModuleLink116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ViewModuleLink116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3]
                , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[4]
        );
        this.clickView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first bind, which attaches it to
        // clickView.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.urlActionHandlers == variableId) {
            setUrlActionHandlers((UrlActionHandlers) variable);
        } else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrlActionHandlers(UrlActionHandlers UrlActionHandlers) {
        this.urlActionHandlers = UrlActionHandlers;
        synchronized (this) {
            // No mask includes 0x1, so new handlers take effect only through onClickItem reading
            // the field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.urlActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(ModuleItem ModuleItem) {
        this.moduleItem = ModuleItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers = this.urlActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.moduleItem;
        java.lang.String moduleItemThumbnailUrl = null;

        // A null item leaves the URL null, and that null is still passed to the image adapter
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (moduleItem != null) {
                // read moduleItem.thumbnailUrl
                moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
            }
        }
        // Unlike the thumbnail, the listener depends on 0x4 alone, so clickView gets it on every
        // full refresh, whether or not the item has a link.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickView.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingKt.setImageUrl(this.thumbnailView, moduleItemThumbnailUrl);
        }
    }

    /**
     * Reads both fields once into locals, so a setter on another thread cannot swap them between
     * the null checks. A null handler, item or link drops the click; the link's URL is passed on
     * unchecked, even if null or empty.
     */
    @Override
    public final void onClickItem(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        UrlActionHandlers urlActionHandlers = this.urlActionHandlers;
        ModuleItem moduleItem = this.moduleItem;
        boolean moduleItemIsNotNull = false;
        boolean urlActionHandlersIsNotNull = false;
        boolean moduleItemLinkIsNotNull = false;

        urlActionHandlersIsNotNull = (urlActionHandlers) != (null);
        if (urlActionHandlersIsNotNull) {

            moduleItemIsNotNull = (moduleItem) != (null);
            if (moduleItemIsNotNull) {

                Link moduleItemLink = moduleItem.getLink();
                moduleItemLinkIsNotNull = (moduleItemLink) != (null);
                if (moduleItemLinkIsNotNull) {

                    urlActionHandlers.onUrlClick(moduleItemLink.getUrl());
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
