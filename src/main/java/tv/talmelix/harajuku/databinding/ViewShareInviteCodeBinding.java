/*
 * Binds the share-invite-code layout's views to public fields and connects a
 * ShareInviteCodeHandler to the layout's five IconWithTextView buttons through click listeners.
 * The constructor resolves the view tree into an indexed array once and then calls invalidateAll
 * to schedule the first pass. setHandler records the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty flags under the lock, creates or reuses
 * one listener object per button pointing at the current handler, and assigns them with
 * setOnClickListener. A null handler leaves every listener null, so that pass removes the buttons'
 * click listeners.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.dialog.ShareInviteCodeHandler;
import tv.talmelix.harajuku.ui.view.IconWithTextView;

public class ViewShareInviteCodeBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns, for views that are found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    public final IconWithTextView lineButton;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 marks a full invalidation. The initial -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final LinearLayout container;
    public final IconWithTextView copyButton;
    public final IconWithTextView mailButton;
    public final IconWithTextView twitterButton;
    public final IconWithTextView facebookButton;
    public final Space spacer;

    public ViewShareInviteCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 8 covers every index read below, 0 through 7. The casts that follow
        // depend on each index holding the expected view type, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.lineButton = (IconWithTextView) bindings[5];
        // Clears the marker tag that was used to locate this view during mapBindings, which leaves
        // the view's tag free for other uses.
        this.lineButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[7];
        this.copyButton = (IconWithTextView) bindings[1];
        this.copyButton.setTag(null);
        this.mailButton = (IconWithTextView) bindings[3];
        this.mailButton.setTag(null);
        this.twitterButton = (IconWithTextView) bindings[4];
        this.twitterButton.setTag(null);
        this.facebookButton = (IconWithTextView) bindings[2];
        this.facebookButton.setTag(null);
        this.spacer = (Space) bindings[6];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ensures the first executeBindings pass runs even if setHandler is never called. That
        // pass leaves the buttons without listeners until a handler arrives.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setHandler call that arrives
        // during the pass sets a fresh bit and triggers another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one consistent handler, even if setHandler
        // runs at the same time.
        final ShareInviteCodeHandler handlerName = this.handler;
        OnClickListenerImpl handlerLineButtonJavaLangObjectLangObject = null;
        OnClickListenerImpl1 handlerCopyButtonJavaLangObjectLangObject = null;
        OnClickListenerImpl2 handlerMailButtonJavaLangObjectLangObject = null;
        OnClickListenerImpl3 handlerTwitterButtonJavaLangObjectLangObject = null;
        OnClickListenerImpl4 handlerFacebookButtonJavaLangObjectLangObject = null;

        // The mask 0x3 accepts either a handler change or a full invalidation. After the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each listener object is created the first time it is needed and reused on later
            // passes, with only its handler replaced. The objects are touched only when the
            // handler is non-null, so their stored handler is never null.
            if (handlerName != null) {
                // read handlerName::onLineClick(view)
                handlerLineButtonJavaLangObjectLangObject = (((lineClickListener == null) ? (lineClickListener = new OnClickListenerImpl()) : lineClickListener).setHandler(handlerName));
                // read handlerName::onCopyClick(view)
                handlerCopyButtonJavaLangObjectLangObject = (((copyClickListener == null) ? (copyClickListener = new OnClickListenerImpl1()) : copyClickListener).setHandler(handlerName));
                // read handlerName::onMailClick(view)
                handlerMailButtonJavaLangObjectLangObject = (((mailClickListener == null) ? (mailClickListener = new OnClickListenerImpl2()) : mailClickListener).setHandler(handlerName));
                // read handlerName::onTwitterClick(view)
                handlerTwitterButtonJavaLangObjectLangObject = (((twitterClickListener == null) ? (twitterClickListener = new OnClickListenerImpl3()) : twitterClickListener).setHandler(handlerName));
                // read handlerName::onFacebookClick(view)
                handlerFacebookButtonJavaLangObjectLangObject = (((facebookClickListener == null) ? (facebookClickListener = new OnClickListenerImpl4()) : facebookClickListener).setHandler(handlerName));
            }
        }
        // This block runs whenever the flags match, including when the handler is null. In that
        // case every argument is null and setOnClickListener detaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineButton.setOnClickListener(handlerCopyButtonJavaLangObjectLangObject);
            this.copyButton.setOnClickListener(handlerFacebookButtonJavaLangObjectLangObject);
            this.mailButton.setOnClickListener(handlerLineButtonJavaLangObjectLangObject);
            this.twitterButton.setOnClickListener(handlerMailButtonJavaLangObjectLangObject);
            this.facebookButton.setOnClickListener(handlerTwitterButtonJavaLangObjectLangObject);
        }
    }

    /**
     * The flags are assigned rather than ORed, so a pending 0x1 is dropped. That is harmless
     * because 0x2 passes the same 0x3 mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.handler, which tells the caller the variable was consumed. A
        // value that is not a ShareInviteCodeHandler makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ShareInviteCodeHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The field is written outside the lock, and only the flag update is synchronized.
     * notifyPropertyChanged tells observers of BR.handler, and requestRebind schedules
     * executeBindings.
     */
    public void setHandler(ShareInviteCodeHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Read only in executeBindings. It stays null until setHandler or setVariable supplies a
     * value.
     */
    private ShareInviteCodeHandler handler;

    public static ViewShareInviteCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with a null tag also fails the check without
        // a NullPointerException. Any tag other than the exact string, null included, throws
        // RuntimeException.
        if (!"layout/view_share_invite_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewShareInviteCodeBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to onLineClick on the stored handler. setHandler returns null for a null
     * handler, so the caller receives a null listener instead of one that would fail when clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareInviteCodeHandler handler;

        public OnClickListenerImpl setHandler(ShareInviteCodeHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onLineClick(arg0);
        }
    }

    /**
     * Works the same way as OnClickListenerImpl but forwards to onCopyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShareInviteCodeHandler handler;

        public OnClickListenerImpl1 setHandler(ShareInviteCodeHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCopyClick(arg0);
        }
    }

    /**
     * Works the same way as OnClickListenerImpl but forwards to onMailClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ShareInviteCodeHandler handler;

        public OnClickListenerImpl2 setHandler(ShareInviteCodeHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onMailClick(arg0);
        }
    }

    /**
     * Works the same way as OnClickListenerImpl but forwards to onTwitterClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ShareInviteCodeHandler handler;

        public OnClickListenerImpl3 setHandler(ShareInviteCodeHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onTwitterClick(arg0);
        }
    }

    /**
     * Works the same way as OnClickListenerImpl but forwards to onFacebookClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ShareInviteCodeHandler handler;

        public OnClickListenerImpl4 setHandler(ShareInviteCodeHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFacebookClick(arg0);
        }
    }
    /**
     * Lazily created listener caches, one per button. They are kept across passes so
     * executeBindings does not allocate new listeners on each handler change.
     */
    private ViewShareInviteCodeBinding.OnClickListenerImpl lineClickListener;
    private ViewShareInviteCodeBinding.OnClickListenerImpl1 copyClickListener;
    private ViewShareInviteCodeBinding.OnClickListenerImpl2 mailClickListener;
    private ViewShareInviteCodeBinding.OnClickListenerImpl3 twitterClickListener;
    private ViewShareInviteCodeBinding.OnClickListenerImpl4 facebookClickListener;
}
