/*
 * Binds the invitation code layout to its views and wires its two buttons to an
 * InvitationCodeHandlers object. The constructor resolves views from the inflated root through
 * mapBindings, marks the binding dirty and requests a rebind. setHandlers stores the handlers,
 * sets another dirty bit and requests a rebind of its own. executeBindings later consumes the bits
 * under the lock and gives each button a reusable listener that forwards clicks to the handlers.
 * The confirm button calls onSecondaryClick and the cancel button calls onPrimaryClick; with null
 * handlers, both buttons get a null listener.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.InvitationCodeHandlers;

public class FragmentInvitationCodeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps four view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are the views
     * mapBindings locates by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final EditText codeInput;
    public final TextView titleView;
    public final TextView hintView;
    public final ImageView avatarView;
    private final RelativeLayout rootLayout;
    private final Button confirmButton;
    public final Button cancelButton;
    public final FrameLayout contentLayout;
    private InvitationCodeHandlers handlers;
    private OnClickListenerImpl listenerImpl;
    private OnClickListenerImpl1 listenerImpl1;
    /**
     * Bit 0 (value 1) means the handlers changed and bit 1 (value 2) means a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.avatar_view, 4);
        viewsWithIds.put(R.id.title_view, 5);
        viewsWithIds.put(R.id.code_input, 6);
        viewsWithIds.put(R.id.hint_view, 7);
    }

    public FragmentInvitationCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the cancel button, confirm button and content layout at 1 to
        // 3, and the four id-mapped views at 4 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.codeInput = (EditText) bindings[6];
        this.titleView = (TextView) bindings[5];
        this.hintView = (TextView) bindings[7];
        this.avatarView = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Views found by tag have their tag reset to null after lookup, while the id-mapped views
        // keep theirs.
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[1];
        this.cancelButton.setTag(null);
        this.contentLayout = (FrameLayout) bindings[3];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentInvitationCodeBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; any other tag, null
        // included, ends in a RuntimeException that names it.
        if ("layout/fragment_invitation_code_0".equals(view.getTag())) {
            return new FragmentInvitationCodeBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Listeners are attached only after this runs. The field is written before the flag is set, so
     * the rebind requested next reads the new value; property-change listeners are also notified
     * under BR.handlers.
     */
    public void setHandlers(InvitationCodeHandlers handlers) {
        this.handlers = handlers;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor registers zero), so field change
        // events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        android.view.View.OnClickListener handlersOnSecondaryClickAndroidViewViewOnClickListener = null;
        long dirtyFlags = 0;
        // Copies and clears the flags in one synchronized step, so a setHandlers call made during
        // the bind sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvitationCodeHandlers handlersInvitationCodeHandlers = handlers;
        android.view.View.OnClickListener handlersOnPrimaryClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is true after setHandlers (bit 1) or invalidateAll (bit 2). Listeners are built
        // only when the handlers are non-null.
        if ((dirtyFlags & 0x3L) != 0 && handlersInvitationCodeHandlers != null) {
            // read handlers::onPrimaryClick
            handlersOnPrimaryClickAndroidViewViewOnClickListener = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(handlersInvitationCodeHandlers));
            // read handlers::onSecondaryClick
            handlersOnSecondaryClickAndroidViewViewOnClickListener = (((listenerImpl1 == null) ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1).setValue(handlersInvitationCodeHandlers));
        }
        // Runs on the same mask even with null handlers, so a null handlers value clears both
        // buttons' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            confirmButton.setOnClickListener(handlersOnSecondaryClickAndroidViewViewOnClickListener);
            cancelButton.setOnClickListener(handlersOnPrimaryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InvitationCodeHandlers value;
        /**
         * Points the shared instance at new handlers and returns null for null, so the caller sets
         * no listener. The same instance is reused on every rebind.
         */
        public OnClickListenerImpl setValue(InvitationCodeHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onPrimaryClick. It reaches the cancel button only after setValue
            // received non-null handlers.
            this.value.onPrimaryClick(arg0); 
        }
    }
    /**
     * Same as the first stub but forwards to onSecondaryClick; it is the confirm button's
     * listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private InvitationCodeHandlers value;
        public OnClickListenerImpl1 setValue(InvitationCodeHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryClick(arg0); 
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any pending handlers bit, which the 0x3
                // mask in executeBindings covers anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((InvitationCodeHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
