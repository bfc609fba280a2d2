/*
 * Turns the handlers variable into a click listener on the row's root. setHandlers, or setVariable
 * with BR.handlers, stores the object, sets bit 0x1 and requests a rebind. invalidateAll in the
 * constructor sets bit 0x2, so the first rebind runs too. executeBindings wraps non-null handlers
 * in one reused OnClickListenerImpl and installs it on mboundView0, or installs null when handlers
 * is null. A tap then calls onEditVisibility on whichever handlers the last rebind saw.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;

/**
 * The root's click follows handlers::onEditVisibility (the place picker).
 */
public class ViewPostShopInfoHeaderItemBindingImpl extends ViewPostShopInfoHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_view takes slot 1. Slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.title_view, 1);
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewPostShopInfoHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPostShopInfoHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag attaches the binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind sets the listener state even if setHandlers is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1. The listener step runs for either bit, so
                // the stored handlers are still applied.
                mDirtyFlags = 0x2L;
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
        // A value of another type throws ClassCastException at the cast; other ids return false.
        if (BR.handlers == variableId) {
            setHandlers((PostInfoEditHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(PostInfoEditHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // 0x1 marks handlers as changed. The lock guards against a rebind reading and clearing
            // the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // The listener changes only when this rebind runs, so a tap before then still reaches the
        // previous handlers.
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
            // Snapshot and clear under the lock. A setHandlers after this point sets a fresh bit
            // and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostInfoEditHandlers handlers = this.handlers;
        View.OnClickListener handlersOnEditVisibilityAndroidViewViewOnClickListener = null;

        // Example: handlers set after construction gives flags 0x3, so the listener is rebuilt.
        // Flags 0 skip this block, and the root keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // When handlers is null, the local stays null, so the step below removes the root's
            // listener.
            if (handlers != null) {
                // read handlers::onEditVisibility
                handlersOnEditVisibilityAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handlers));
            }
            // This also runs for null, which clears a listener installed by an earlier rebind.
            this.mboundView0.setOnClickListener(handlersOnEditVisibilityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The handlers this listener forwards to, replaced on each rebind through setValue.
         */
        private PostInfoEditHandlers value;
        /**
         * Returns null for a null value so the caller installs no listener. Otherwise it returns
         * this, so the one instance is reused across rebinds.
         */
        public OnClickListenerImpl setValue(PostInfoEditHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // instead of this for a null value.
            this.value.onEditVisibility(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
