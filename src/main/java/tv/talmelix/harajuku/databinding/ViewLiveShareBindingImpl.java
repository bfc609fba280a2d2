/*
 * Wires eight click listeners from the current handler onto the share panel's views. The dirty
 * bits are 0x1 for handler and 0x2 for full invalidation. setHandler stores the handler, sets 0x1
 * and requests a rebind. executeBindings then points each listener stub at the handler and
 * installs it, whichever bit is set. The stubs are created on the first rebind with a non-null
 * handler and kept in fields, so later handler changes retarget them instead of allocating new
 * ones. A null handler leaves every listener null, which removes click handling from all eight
 * views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewLiveShareBindingImpl extends ViewLiveShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // spacer and button_row are found by id into slots 9 and 10 and receive no listeners; the
        // root is slot 0 and slots 1 to 8 are found by binding tag, giving 11 slots.
        sViewsWithIds.put(R.id.spacer, 9);
        sViewsWithIds.put(R.id.button_row, 10);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners, created once and reused
    private OnClickListenerImpl mHandlerOnLinkClickListener;
    /**
     * Each stub field stays null until the first rebind with a non-null handler, and is then
     * reused for the life of the binding.
     */
    private OnClickListenerImpl1 mHandlerOnReportPlayProblemClickListener;
    private OnClickListenerImpl2 mHandlerOnFacebookClickListener;
    private OnClickListenerImpl3 mHandlerOnCloseClickListener;
    private OnClickListenerImpl4 mHandlerOnLineClickListener;
    private OnClickListenerImpl5 mHandlerOnReportInappropriateClickListener;
    private OnClickListenerImpl6 mHandlerOnMailClickListener;
    private OnClickListenerImpl7 mHandlerOnTwitterClickListener;

    public ViewLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[8]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[7]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[2]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[5]
            , (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[3]
            , (android.widget.Space) bindings[9]
            );
        // Clears the binding tags on the tagged views after mapping; spacer and buttonRow are
        // skipped because they were found by id.
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondRipple.setTag(null);
        this.firstRipple.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even before a handler is set, installing null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any value that is not a HyperLiveShareDialogHandler makes this cast throw
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes this same field under
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
        // The handler is read after the lock is released; a setHandler that runs in between sets
        // 0x1 again, so its handler is installed on the next pass.
        tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler handler = mHandler;
        OnClickListenerImpl handlerOnLinkClick = null;
        OnClickListenerImpl1 handlerOnReportPlayProblemClick = null;
        OnClickListenerImpl2 handlerOnFacebookClick = null;
        OnClickListenerImpl3 handlerOnCloseClick = null;
        OnClickListenerImpl4 handlerOnLineClick = null;
        OnClickListenerImpl5 handlerOnReportInappropriateClick = null;
        OnClickListenerImpl6 handlerOnMailClick = null;
        OnClickListenerImpl7 handlerOnTwitterClick = null;

        // Both conditions are needed: with a pending bit but a null handler, this block is skipped
        // and all eight locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
                // read handler::onLinkClick
                if (mHandlerOnLinkClickListener == null) {
                    mHandlerOnLinkClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null handler, so the local becomes
                // the shared stub now bound to this handler.
                handlerOnLinkClick = mHandlerOnLinkClickListener.setValue(handler);
                // read handler::onReportPlayProblemClick
                if (mHandlerOnReportPlayProblemClickListener == null) {
                    mHandlerOnReportPlayProblemClickListener = new OnClickListenerImpl1();
                }
                handlerOnReportPlayProblemClick = mHandlerOnReportPlayProblemClickListener.setValue(handler);
                // read handler::onFacebookClick
                if (mHandlerOnFacebookClickListener == null) {
                    mHandlerOnFacebookClickListener = new OnClickListenerImpl2();
                }
                handlerOnFacebookClick = mHandlerOnFacebookClickListener.setValue(handler);
                // read handler::onCloseClick
                if (mHandlerOnCloseClickListener == null) {
                    mHandlerOnCloseClickListener = new OnClickListenerImpl3();
                }
                handlerOnCloseClick = mHandlerOnCloseClickListener.setValue(handler);
                // read handler::onLineClick
                if (mHandlerOnLineClickListener == null) {
                    mHandlerOnLineClickListener = new OnClickListenerImpl4();
                }
                handlerOnLineClick = mHandlerOnLineClickListener.setValue(handler);
                // read handler::onReportInappropriateClick
                if (mHandlerOnReportInappropriateClickListener == null) {
                    mHandlerOnReportInappropriateClickListener = new OnClickListenerImpl5();
                }
                handlerOnReportInappropriateClick = mHandlerOnReportInappropriateClickListener.setValue(handler);
                // read handler::onMailClick
                if (mHandlerOnMailClickListener == null) {
                    mHandlerOnMailClickListener = new OnClickListenerImpl6();
                }
                handlerOnMailClick = mHandlerOnMailClickListener.setValue(handler);
                // read handler::onTwitterClick
                if (mHandlerOnTwitterClickListener == null) {
                    mHandlerOnTwitterClickListener = new OnClickListenerImpl7();
                }
                // After this line all eight locals point at stubs retargeted to the same handler.
                handlerOnTwitterClick = mHandlerOnTwitterClickListener.setValue(handler);
        }
        // This runs even when the handler is null, so a null handler replaces all eight listeners
        // with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A click on the container calls onCloseClick; firstButton calls onLinkClick, and the
            // remaining six views map to their own handler methods below.
            this.container.setOnClickListener(handlerOnCloseClick);
            this.firstButton.setOnClickListener(handlerOnLinkClick);
            this.secondRipple.setOnClickListener(handlerOnReportInappropriateClick);
            this.firstRipple.setOnClickListener(handlerOnReportPlayProblemClick);
            this.thirdButton.setOnClickListener(handlerOnFacebookClick);
            this.fourthButton.setOnClickListener(handlerOnLineClick);
            this.fifthButton.setOnClickListener(handlerOnMailClick);
            this.sixthButton.setOnClickListener(handlerOnTwitterClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * Holds the handler this stub forwards to; it is replaced on each rebind through setValue.
         */
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl7 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is installed, because setValue returns null in
            // place of the stub for a null handler.
            this.value.onTwitterClick(arg0);
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl7 but forwards to onMailClick; it is installed on
     * fifthButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl6 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMailClick(arg0);
        }
    }
    /**
     * Forwards to onReportInappropriateClick; it is installed on secondRipple.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl5 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportInappropriateClick(arg0);
        }
    }
    /**
     * Forwards to onLineClick; it is installed on fourthButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl4 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLineClick(arg0);
        }
    }
    /**
     * Forwards to onCloseClick; it is installed on container.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl3 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Forwards to onFacebookClick; it is installed on thirdButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl2 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClick(arg0);
        }
    }
    /**
     * Forwards to onReportPlayProblemClick; it is installed on firstRipple.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl1 setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportPlayProblemClick(arg0);
        }
    }
    /**
     * Forwards to onLinkClick; it is installed on firstButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value;
        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLinkClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
