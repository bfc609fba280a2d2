/*
 * Binds the invite friends layout and wires its confirm and cancel buttons to an
 * InviteFriendsHandlers object. setHandlers stores the handlers, sets dirty bit 1 and requests a
 * rebind. executeBindings consumes the bits and hands out reusable listeners. The confirm button
 * forwards to onPrimaryClick and the cancel button to onSecondaryClick; null handlers leave both
 * buttons with a null listener.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.InviteFriendsHandlers;

public class FragmentInviteFriendsBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Only message_view is id-mapped, to slot 4; slots 0 to 3 are found by tag.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Button confirmButton;
    public final TextView messageView;
    public final Button cancelButton;
    private final FrameLayout contentLayout;
    public final FrameLayout rootLayout;
    private InviteFriendsHandlers handlers;
    private OnClickListenerImpl listenerImpl;
    private OnClickListenerImpl1 listenerImpl1;
    /**
     * Bit 0 (value 1) flags a handlers change and bit 1 (value 2) a full rebind. The constructor
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.message_view, 4);
    }

    public FragmentInviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: contentLayout as the root at 0, the confirm and cancel buttons at 1 and 2,
        // rootLayout at 3 and messageView at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.confirmButton = (Button) bindings[1];
        this.confirmButton.setTag(null);
        this.messageView = (TextView) bindings[4];
        this.cancelButton = (Button) bindings[2];
        this.cancelButton.setTag(null);
        this.contentLayout = (FrameLayout) bindings[0];
        // Tagged views get their tag reset to null once found; messageView, found by id, keeps its
        // tag.
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentInviteFriendsBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag string, null included, causes a
        // RuntimeException naming that tag.
        if ("layout/fragment_invite_friends_0".equals(view.getTag())) {
            return new FragmentInviteFriendsBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * The field is written before the flag, so the rebind requested here sees the new handlers;
     * observers are also notified under BR.handlers.
     */
    public void setHandlers(InviteFriendsHandlers handlers) {
        this.handlers = handlers;
        synchronized(this) {
            dirtyFlags |= 1;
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
        android.view.View.OnClickListener handlersOnPrimaryClickAndroidViewViewOnClickListener = null;
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock means a concurrent setHandlers sets a new bit
        // and triggers another rebind rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteFriendsHandlers handlersInviteFriendsHandlers = handlers;
        android.view.View.OnClickListener handlersOnSecondaryClickAndroidViewViewOnClickListener = null;

        // Either dirty bit causes listeners to be built, but only for non-null handlers.
        if ((dirtyFlags & 0x3L) != 0 && handlersInviteFriendsHandlers != null) {
            // read handlers::onSecondaryClick
            handlersOnSecondaryClickAndroidViewViewOnClickListener = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(handlersInviteFriendsHandlers));
            // read handlers::onPrimaryClick
            handlersOnPrimaryClickAndroidViewViewOnClickListener = (((listenerImpl1 == null) ? (listenerImpl1 = new OnClickListenerImpl1()) : listenerImpl1).setValue(handlersInviteFriendsHandlers));
        }
        // Applied whenever a bit is set, so null handlers remove both buttons' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            confirmButton.setOnClickListener(handlersOnPrimaryClickAndroidViewViewOnClickListener);
            cancelButton.setOnClickListener(handlersOnSecondaryClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InviteFriendsHandlers value;
        /**
         * Reuses one instance across rebinds and returns null for null handlers so that no
         * listener is set.
         */
        public OnClickListenerImpl setValue(InviteFriendsHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSecondaryClick; this listener goes on the cancel button.
            this.value.onSecondaryClick(arg0); 
        }
    }
    /**
     * Forwards to onPrimaryClick through onClick; this listener goes on the confirm button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private InviteFriendsHandlers value;
        public OnClickListenerImpl1 setValue(InviteFriendsHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryClick(arg0); 
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit set; the 0x3 mask treats it like a handlers
                // change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.handlers id is accepted, with the value cast to InviteFriendsHandlers; other
        // ids return false.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((InviteFriendsHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has consumed every dirty bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
