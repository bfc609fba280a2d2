/*
 * Binds a two-button layout to a SortActionHandlers object. Setting the handlers marks a dirty bit
 * and requests a rebind. executeBindings then attaches click listeners that send the first button
 * to onFirstClick and the second to onSecondClick. The dirty bits are state shared under the
 * object's monitor: 0x1 means the handlers changed and 0x2 means a full refresh, and
 * executeBindings takes and clears them before it touches any view. Each listener object is
 * created once and reused, and only its target handlers are replaced on later binds.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;

public class ViewSortPopularLatestBindingImpl extends ViewSortPopularLatestBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; R.id.center
     * goes to slot 3, which is the Space handed to the superclass.
     */
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        viewIdToIndex.put(R.id.center, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // OnClickListener
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;

    public ViewSortPopularLatestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root view tree into a four-slot array: slot 0 is the
        // RelativeLayout root, slots 1 and 2 are the two ShapeFrameLayout buttons, and slot 3 is
        // the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private ViewSortPopularLatestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[3]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[2]
            );
        // The tags are cleared only after mapBindings has read them to place each view in its
        // slot.
        this.firstButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the dirty flags become 0x2 instead of all
        // ones, and the first pass binds whatever handlers are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending handler bit is dropped; 0x2 alone
            // still passes the 0x3 mask in executeBindings, so both listeners are rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.SortActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.SortActionHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handlers property are notified before the rebind is scheduled; the
        // listeners themselves are attached only later, in executeBindings.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.SortActionHandlers handlers = this.handlers;
        android.view.View.OnClickListener handlersBButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersAButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null handlers both listeners stay null, so the buttons below get a null
                // listener and clicks do nothing through this binding.
                if (handlers != null) {
                    // read handlers::onSecondClick
                    handlersBButtonAndroidViewViewOnClickListener = (((onClickListenerImpl == null) ? (onClickListenerImpl = new OnClickListenerImpl()) : onClickListenerImpl).setValue(handlers));
                    // read handlers::onFirstClick
                    handlersAButtonAndroidViewViewOnClickListener = (((onClickListenerImpl1 == null) ? (onClickListenerImpl1 = new OnClickListenerImpl1()) : onClickListenerImpl1).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(handlersAButtonAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlersBButtonAndroidViewViewOnClickListener);
        }
    }

    /**
     * Sends clicks to onSecondClick of the handlers held in value; one instance is kept in
     * onClickListenerImpl and reused across binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.SortActionHandlers value;
        /**
         * Returns itself only for a non-null target, so a caller that attaches the result attaches
         * null instead of a listener with no handlers.
         */
        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.fragment.SortActionHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but sends clicks to onFirstClick; executeBindings attaches it
     * to firstButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.SortActionHandlers value;
        public OnClickListenerImpl1 setValue(tv.talmelix.harajuku.ui.fragment.SortActionHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
