/*
 * Shows a module item's thumbnail in one image and forwards taps on a click area to a tag handler.
 * Setting either variable marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * reloads the thumbnail only when the item changed or on the first full pass, and attaches the
 * click listener only on that full pass. The listener reads the current handlers and item when
 * tapped, so replacing the handlers needs no rebind.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

/**
 * Implements OnClickListener.Listener so that clickCallback reports taps back to onClickItem.
 */
public class ViewModuleTag116x9SimpleBindingImpl extends ViewModuleTag116x9SimpleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Indices 3 and 4 are found through this id table and become percentLayout and clipFrame,
        // which receive no bound values.
        sViewsWithIds.put(2131362741, 3);
        sViewsWithIds.put(2131362743, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickCallback;

    public ViewModuleTag116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views, indices 0 to 4, are mapped from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewModuleTag116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (PercentRelativeLayout) bindings[3]
            , (RoundClipFrameLayout) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces it with 0x4. Both
        // masks in executeBindings contain 0x4, so the first pass sets the listener and the
        // thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and leaves both fields unchanged.
        if (BR.actionHandlers == variableId) {
            setActionHandlers((TagActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModuleItem(ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item reloads the thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setActionHandlers(TagActionHandlers ActionHandlers) {
        this.mActionHandlers = ActionHandlers;
        synchronized(this) {
            // Bit 0x1 is in neither the 0x6 nor the 0x4 mask, so a new handler updates no view and
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagActionHandlers actionHandlers = mActionHandlers;
        String moduleItemThumbnailUrl = null;
        ModuleItem moduleItem = mModuleItem;

        // 0x6 means a new moduleItem (0x2) or a full pass (0x4). A null item leaves the URL null,
        // and that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {
                if (moduleItem != null) {
                    // read moduleItem.thumbnailUrl
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickArea.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingKt.setImageUrl(this.thumbnail, moduleItemThumbnailUrl);
        }
    }

    /**
     * sourceId is ignored because clickCallback, with id 1, is the only listener. Nothing happens
     * unless both the handlers and the item are set; otherwise the item's tag is passed to
     * onClickTag.
     */
    @Override
    public final void onClickItem(int sourceId , View callbackArg_0) {
        // actionHandlers
        TagActionHandlers actionHandlers = mActionHandlers;
        // moduleItem
        ModuleItem moduleItem = mModuleItem;
        // actionHandlers != null
        boolean actionHandlersJavaLangObjectNull = false;
        // moduleItem != null
        boolean moduleItemJavaLangObjectNull = false;

        // actionHandlers != null && moduleItem != null
        actionHandlersJavaLangObjectNull = (actionHandlers) != (null);
        moduleItemJavaLangObjectNull = (moduleItem) != (null);
        if (actionHandlersJavaLangObjectNull && moduleItemJavaLangObjectNull) {

            actionHandlers.onClickTag(moduleItem.getTag());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandlers
        flag 1 (0x2L): moduleItem
        flag 2 (0x4L): invalidateAll
    */
}
