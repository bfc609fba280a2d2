/*
 * Connects a PostClipDialogHandler to the clicks of a dialog layout: a tap on the close layout
 * calls handleClickCloseLayout and a tap on the inner frame calls handleClickFrameLayout, each
 * with the tapped view. The public constructor maps eight views, and the private one hands six of
 * them to the superclass fields while keeping the root and the frame itself. Setting the handler
 * marks a dirty bit and requests a rebind, after which executeBindings attaches or removes both
 * listeners.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.dialog.PostClipDialogHandler;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class ViewPostClipDialogBindingV19Impl extends ViewPostClipDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id and passed to the superclass constructor; slots 0 to 2 are
        // found through layout tags, which are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296457, 3);
        sViewsWithIds.put(2131296694, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131296496, 6);
        sViewsWithIds.put(2131296887, 7);
    }
    // views
    private final LinearLayout mboundView0;
    private final ShapeFrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerA;
    /**
     * Both stub listeners are created on the first non-null handler and reused afterwards; each
     * rebind only changes the handler they forward to.
     */
    private OnClickListenerImpl1 mHandlerB;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind; executeBindings tests both together
     * through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    public ViewPostClipDialogBindingV19Impl(DataBindingComponent bindingComponent, View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPostClipDialogBindingV19Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Arguments follow the superclass constructor's view order; slot 1 becomes
                // closeLayout, which executeBindings gives a click listener.
                super(bindingComponent, root, 0
            , (ShapeFrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , null
            , (Space) bindings[7]
            , (TextView) bindings[5]
            );

                this.closeLayout.setTag(null);
                this.mboundView0 = (LinearLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.mboundView2 = (ShapeFrameLayout) bindings[2];
                this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2 so the first executeBindings attaches
                // listeners from whatever handler is set at that point.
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
    public void setHandler(PostClipDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
        OnClickListenerImpl androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick = null;
        OnClickListenerImpl1 androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick1 = null;
        PostClipDialogHandler handler = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        handler = mHandler;


        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both listener locals stay null, so the two
                // setOnClickListener calls below remove any earlier listeners.
                if (handler != null) {
                    // read handler::handleClickCloseLayout
                    androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick = (((mHandlerA == null) ? (mHandlerA = new OnClickListenerImpl()) : mHandlerA).setValue(handler));
                    // read handler::handleClickFrameLayout
                    androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick1 = (((mHandlerB == null) ? (mHandlerB = new OnClickListenerImpl1()) : mHandlerB).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.closeLayout.setOnClickListener(androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick);
                this.mboundView2.setOnClickListener(androidDatabindingAdaptersViewBindingAdaptersOnClickAndroidDatabindingAdaptersViewBindingAdaptersOnClick1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl setValue(PostClipDialogHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the handler stored by the most recent setValue call.
            this.value.handleClickCloseLayout(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private PostClipDialogHandler value;
        public OnClickListenerImpl1 setValue(PostClipDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handleClickFrameLayout(arg0);
        }
    }
}
