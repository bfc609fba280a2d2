/*
 * Binds a ModuleItem and a ClipActionHandlers onto a simple clip tile: the thumbnail image, an ad
 * frame shown only for ad clips, and a click target that hands the item's clip to onClipClicked.
 * Setters OR a dirty bit and request a rebind. executeBindings snapshots and clears the bits under
 * the object lock, then updates only the views whose inputs changed. The clip is observed in slot
 * 0, so a whole-object change on it re-evaluates the ad frame.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewModuleClip116x9SimpleBindingImpl extends ViewModuleClip116x9SimpleBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 take the views found by id; slots 0 to 3 hold the tagged views cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.clip_frame, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewModuleClip116x9SimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length, one more than the highest slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewModuleClip116x9SimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[5]
            );
        this.clickTarget.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // The only listener; onClickItem ignores the source id because no other listener exists.
        mCallback11 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes every mask used in executeBindings (0x8, 0xc, 0xd), so it alone
                // forces a full bind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask; the handler is read from the field when a click happens.
     */
    @Override
    public void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0xd and 0xc, so a new item updates both the ad frame and the thumbnail.
     */
    @Override
    public void setModuleItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onClipChanged((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1, which is in 0xd but not 0xc: a clip notification refreshes the ad
     * frame and leaves the thumbnail alone.
     */
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed together under the lock, so changes made during binding
        // wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moduleItemClipIsAdVisibleGone = 0;

        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        java.lang.String moduleItemThumbnailUrl = null;
        boolean moduleItemClipIsAd = false;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;

        // Mask 0xd covers a clip notification, a new item and a full invalidate.
        if ((dirtyFlags & 0xdL) != 0L) {



                if (moduleItem != null) {
                    // read moduleItem.clip
                    moduleItemClip = moduleItem.getClip();
                }
                // Runs even when the clip is null, so slot 0 always follows the item's current
                // clip.
                updateRegistration(0, moduleItemClip);


                if (moduleItemClip != null) {
                    // read moduleItem.clip.isAd
                    moduleItemClipIsAd = moduleItemClip.isAd;
                }
            // The branch bits 0x20 and 0x10 are set on the local copy only.
            if((dirtyFlags & 0xdL) != 0) {
                if(moduleItemClipIsAd) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read moduleItem.clip.isAd ? View.VISIBLE : View.GONE
                moduleItemClipIsAdVisibleGone = (moduleItemClipIsAd) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The thumbnail url is read only for a new item or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0L) {


                if (moduleItem != null) {
                    // read moduleItem.thumbnailUrl
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                }
        }

    // The listener is attached once per full invalidate; handler changes need no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

        this.clickTarget.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: a clip with isAd true shows the frame; isAd false, or a null item or clip,
        // hides it with GONE.
        this.mboundView2.setVisibility(moduleItemClipIsAdVisibleGone);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnailView, moduleItemThumbnailUrl);
    }
    }
    // callback impls
    @Override
    public final void onClickItem(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clipActionHandlers
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = mClipActionHandlers;
        // moduleItem
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = mModuleItem;
        // moduleItem.clip
        tv.talmelix.harajuku.data.api.model.Clip moduleItemClip = null;
        // clipActionHandlers != null
        boolean clipActionHandlersJavaLangObjectNull = false;
        // moduleItem != null
        boolean moduleItemJavaLangObjectNull = false;



        clipActionHandlersJavaLangObjectNull = (clipActionHandlers) != (null);
        moduleItemJavaLangObjectNull = (moduleItem) != (null);
        // Both the handler and the item must be set; a null clip is still passed to onClipClicked.
        if ((clipActionHandlersJavaLangObjectNull) && (moduleItemJavaLangObjectNull)) {


            // read moduleItem.clip
            moduleItemClip = moduleItem.getClip();


            clipActionHandlers.onClipClicked(moduleItemClip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
