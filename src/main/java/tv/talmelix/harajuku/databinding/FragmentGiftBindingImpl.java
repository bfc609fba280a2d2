/*
 * Turns a GiftHandlers object into click listeners for the gift layout. setHandlers stores it,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. On either bit, executeBindings
 * refills three reusable listener objects with the current handlers and attaches them: send to
 * primaryButton, login to secondaryButton and close to the root frame. Only the full-pass bit also
 * runs setIf on primaryButton with false.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public class FragmentGiftBindingImpl extends FragmentGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 are the root and the two buttons, which the
        // constructor takes by position.
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.recyclerView, 3);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.footerLayout, 4);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.emptyText, 5);
    }
    // listeners
    private OnClickListenerImpl mHandlersOnLoginClickAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created on first need and kept, so each rebind only swaps the
     * handlers inside them instead of allocating new listeners.
     */
    private OnClickListenerImpl1 mHandlersOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnSendClickAndroidViewViewOnClickListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;

    public FragmentGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes primaryButton and slot 1 secondaryButton; there are no observed fields,
        // so the count is 0.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[2]
            , (SuperRecyclerView) bindings[3]
            , (ShapeTextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass; it is the only bit that runs the setIf call in
                // executeBindings.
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
        if (BR.handlers == variableId) {
            setHandlers((GiftHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(GiftHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers handlers = mHandlers;
        // Mask 0x3 is the handlers bit 0x1 plus the full-pass bit 0x2.
        long handlersFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl handlersOnLoginClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlersOnCloseClickAndroidViewViewOnClickListener;
        OnClickListenerImpl2 handlersOnSendClickAndroidViewViewOnClickListener;

        // With no handlers, every listener local stays null, so the views are rewired to no
        // listener instead of keeping old ones.
        if (handlersFlags != 0 && handlers != null) {
            if (mHandlersOnLoginClickAndroidViewViewOnClickListener == null) {
                mHandlersOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null handlers object; since this
            // branch requires non-null handlers, each local gets a live listener.
            handlersOnLoginClickAndroidViewViewOnClickListener = mHandlersOnLoginClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnCloseClickAndroidViewViewOnClickListener == null) {
                mHandlersOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlersOnCloseClickAndroidViewViewOnClickListener = mHandlersOnCloseClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnSendClickAndroidViewViewOnClickListener == null) {
                mHandlersOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlersOnSendClickAndroidViewViewOnClickListener = mHandlersOnSendClickAndroidViewViewOnClickListener.setValue(handlers);
        }
        else {
            handlersOnSendClickAndroidViewViewOnClickListener = null;
            handlersOnCloseClickAndroidViewViewOnClickListener = null;
        }
        if(handlersFlags != 0) {
            this.primaryButton.setOnClickListener(handlersOnSendClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(handlersOnLoginClickAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(handlersOnCloseClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full pass, so a later setHandlers does not repeat it.
        if((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setIf(this.primaryButton, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers handlers;

        /**
         * Stores the handlers and returns null for null, letting the caller assign the result
         * straight to a view and so clear its listener.
         */
        public OnClickListenerImpl2 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers value) {
            this.handlers = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onSendClick; this object is attached to a view only after
            // setValue has received non-null handlers.
            handlers.onSendClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl2 but forwards to onCloseClick; it is
     * attached to the root frame.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers handlers;

        public OnClickListenerImpl1 setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers value) {
            this.handlers = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handlers.onCloseClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLoginClick; attached to secondaryButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers handlers;

        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.fragment.clipdetail.GiftHandlers value) {
            this.handlers = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handlers.onLoginClick(arg0);
        }
    }
}
