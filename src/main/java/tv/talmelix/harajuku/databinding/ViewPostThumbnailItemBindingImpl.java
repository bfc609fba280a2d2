/*
 * Binds a post thumbnail row. setThumbnailUrl and setHandlers each set a dirty bit and request a
 * rebind. executeBindings then copies the bits, loads the image and passes the group whether the
 * URL is null, and puts a single reused click listener on the root layout that forwards clicks to
 * onEditTitle. setClip only stores its value.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IconWithTextView;

public class ViewPostThumbnailItemBindingImpl extends ViewPostThumbnailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views found by id take slots 3 to 6. Slots 0 to 2 are the tagged root, image
        // and group.
        sViewsWithIds.put(2131362411, 3);
        sViewsWithIds.put(2131362313, 4);
        sViewsWithIds.put(2131362309, 5);
        sViewsWithIds.put(2131362412, 6);
    }
    /**
     * Created on the first pass that has non-null handlers, then reused on later passes with only
     * its handlers swapped.
     */
    private OnClickListenerImpl mOnClickListener;

    public ViewPostThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: three tagged views plus four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPostThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, index 0, is reserved, and onFieldChange routes it to
        // onChangeClip. Slot 5 becomes the icon, 4 the title, 3 the subtitle and 6 the duration,
        // following the parent's parameter order.
        super(bindingComponent, root, 1
            , (IconWithTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (Group) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.group.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 for a clip field change, 0x2 for thumbnailUrl, 0x4 for handlers and 0x8 for a full
     * invalidate. Starting at -1 sets them all, so the first pass runs every step.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClip((Clip) variable, bindingId);
        }
        return false;
    }
    private boolean onChangeClip(Clip clip, int bindingId) {
        // Property id 0 means that every property of the observed object changed, so it marks bit
        // 0x1. Any other id returns false and is ignored.
        switch (bindingId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock the setters take, so bits set after the
            // copy wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlersOnEditTitle = null;
        String thumbnailUrl = this.thumbnailUrl;
        PostInfoEditHandlers handlers = this.handlers;
        // 0xa is 0x2 | 0x8, so the image work runs after a URL change or a full invalidate. For
        // example, setHandlers alone leaves 0x4, and 0x4 & 0xa = 0, so the image is not reloaded.
        long thumbnailUrlDirty = dirtyFlags & 0xaL;
        boolean thumbnailUrlIsNull = false;
        // True only when the URL is dirty and null; a non-null URL leaves it false.
        if (thumbnailUrlDirty != 0 && thumbnailUrl == null) {
            thumbnailUrlIsNull = true;
        }
        // 0xc is 0x4 | 0x8, so the listener is refreshed after a handlers change or a full
        // invalidate.
        long handlersDirty = dirtyFlags & 0xcL;
        // With null handlers the listener stays null, so the root's click listener is cleared
        // below.
        if (handlersDirty != 0 && handlers != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            handlersOnEditTitle = mOnClickListener.setHandlers(handlers);
        }

        if (thumbnailUrlDirty != 0) {
            ViewBindingAdapterKt.bindVisibility(this.group, thumbnailUrlIsNull);
            ViewBindingAdapterKt.loadImage(this.thumbnailView, thumbnailUrl);
        }
        // Only invalidateAll and the starting -1 set bit 0x8, so the scale type is applied on full
        // rebinds only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.thumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (handlersDirty != 0) {
            this.rootLayout.setOnClickListener(handlersOnEditTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: only 0x8 remains, and both masks 0xa and 0xc include it, so
            // every step in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PostInfoEditHandlers value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onEditTitle(arg0);
        }

        public OnClickListenerImpl setHandlers(PostInfoEditHandlers value) {
            this.value = value;
            // Returns null for null handlers, so the caller passes null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for clip, thumbnailUrl and handlers and false for any other id. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.clip == variableId) {
            setClip((Clip) variable);
        }
        else if (BR.thumbnailUrl == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((PostInfoEditHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(Clip Clip) {
        // Stores the value without setting a dirty bit, sending a notification or requesting a
        // rebind.
        this.clip = Clip;
    }
    @Override
    public void setThumbnailUrl(java.lang.String ThumbnailUrl) {
        this.thumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            // ORs in bit 0x2, so any other pending bits are kept until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thumbnailUrl);
        super.requestRebind();
    }
    @Override
    public void setHandlers(PostInfoEditHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // ORs in bit 0x4. A following pass refreshes the listener but leaves the image alone,
            // since 0x4 is outside mask 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
}
