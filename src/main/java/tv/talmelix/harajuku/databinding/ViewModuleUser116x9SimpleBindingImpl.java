/*
 * Loads a module item's thumbnail image and sends a click on the click area to the user action
 * handlers, passing the item's user. Each setter stores its variable, sets its dirty bit under the
 * lock and requests a rebind. executeBindings takes and clears the bits and reloads the image when
 * the item bit or the initial bit is set. The click listener is attached only on the initial pass.
 * The handlers and item are read again at click time, so a change to the handlers alone needs no
 * view update.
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
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleUser116x9SimpleBindingImpl extends ViewModuleUser116x9SimpleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 are the percent layout and the clip frame; they have no bound expressions
        // and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362741, 3);
        sViewsWithIds.put(2131362743, 4);
    }
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback3;
    // bit 0: actionHandlers, bit 1: item, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public ViewModuleUser116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the thumbnail at 1, the click area at 2, plus the two
        // id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser116x9SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (PercentRelativeLayout) bindings[3]
            , (RoundClipFrameLayout) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // Single click source with id 1, routed back to onClickItem.
        mCallback3 = new OnClickListener(this, 1);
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
        // Returns false for any id other than actionHandlers and item.
        boolean variableSet = true;
        if (BR.actionHandlers == variableId) {
            setActionHandlers((UserActionHandlers) variable);
        }
        else if (BR.item == variableId) {
            setItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandlers(UserActionHandlers ActionHandlers) {
        this.actionHandlers = ActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }
    @Override
    public void setItem(ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never force a rebind.
        return false;
    }

    @Override
    public final void onClickItem(int sourceId , View view) {
        UserActionHandlers actionHandlers = this.actionHandlers;
        ModuleItem item = this.item;
        if (actionHandlers != null && item != null) {
            // The user is passed exactly as the item returns it, even if null; only a null
            // handlers or a null item drops the click.
            actionHandlers.onUserClick(item.getUser());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserActionHandlers actionHandlers = this.actionHandlers;
        ModuleItem item = this.item;
        // item.getThumbnailUrl()
        String itemThumbnailUrl = null;

        // 0x6 is the item bit plus the initial bit. Example: setItem on a bound view leaves 0x2,
        // which passes 0x6 but not 0x4, so the image reloads while the listener stays as it was
        // attached.
        if ((dirtyFlags & 0x6L) != 0) {


                // read item.getThumbnailUrl()
                itemThumbnailUrl = (item != null) ? item.getThumbnailUrl() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item gives a null url, which is passed to loadImage unchanged.
            ViewBindingKt.loadImage(this.thumbnail, itemThumbnailUrl);
        }
        // Only the initial bit sets the listener, and it then stays on clickArea for the life of
        // the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickArea.setOnClickListener(mCallback3);
        }
    }
}
