/*
 * Routes clicks on a sort bar's two buttons to a SortActionHandlers: firstButton ends up calling
 * onFirstClick and secondButton onSecondClick. setHandlers and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, points two
 * listener objects at the current handlers and attaches them. The listener objects are created
 * once and reused across passes, so on later passes only their handlers reference changes.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.fragment.SortActionHandlers;

public class ViewSortClipChannelBindingImpl extends ViewSortClipChannelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the Space is found by id, into slot 3; the root and both buttons are found by tag
        // in slots 0 to 2.
        sViewsWithIds.put(R.id.center, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl firstListener;
    private OnClickListenerImpl1 secondListener;

    public ViewSortClipChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSortClipChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[3]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[2]
            );
        this.firstButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the all-ones start value.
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
        // Only BR.handlers is accepted; other ids return false.
        if (BR.handlers == variableId) {
            setHandlers((SortActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(SortActionHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks new handlers; executeBindings reacts to it through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock lets a setHandlers call made during the
            // pass schedule a fresh pass.
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.SortActionHandlers handlers = this.handlers;
        android.view.View.OnClickListener firstButtonAndroidViewViewOnClickListenerHandlers = null;
        android.view.View.OnClickListener secondButtonAndroidViewViewOnClickListenerHandlers = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null handlers neither listener is built or retargeted, so both locals stay
                // null and both buttons get a null listener, which removes any earlier one.
                if (handlers != null) {
                    // listener forwarding to handlers.onSecondClick
                    firstButtonAndroidViewViewOnClickListenerHandlers = (((OnClickListenerImpl) (firstListener == null ? (firstListener = new OnClickListenerImpl()) : firstListener)).setHandlers(handlers));
                    // listener forwarding to handlers.onFirstClick
                    secondButtonAndroidViewViewOnClickListenerHandlers = (((OnClickListenerImpl1) (secondListener == null ? (secondListener = new OnClickListenerImpl1()) : secondListener)).setHandlers(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // firstButton receives the OnClickListenerImpl1 instance, which calls onFirstClick,
            // and secondButton receives the OnClickListenerImpl instance, which calls
            // onSecondClick.
            this.firstButton.setOnClickListener(secondButtonAndroidViewViewOnClickListenerHandlers);
            this.secondButton.setOnClickListener(firstButtonAndroidViewViewOnClickListenerHandlers);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SortActionHandlers value;
        /**
         * Returns null for null handlers, so the caller would attach no listener; otherwise it
         * returns itself, so the same object stays attached.
         */
        public OnClickListenerImpl setHandlers(SortActionHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setHandlers is only
            // called with non-null handlers.
            this.value.onSecondClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SortActionHandlers value;
        public OnClickListenerImpl1 setHandlers(SortActionHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onFirstClick; this is the listener attached to firstButton.
            this.value.onFirstClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
