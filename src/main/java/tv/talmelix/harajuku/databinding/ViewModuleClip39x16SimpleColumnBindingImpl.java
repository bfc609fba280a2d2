/*
 * Binds a ModuleItem to a cell made of a thumbnail, a tappable container and a frame that is shown
 * only for ads. Setters and clip-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them under the instance
 * lock, and writes only to the views whose inputs changed. The clip reached through the module
 * item is observed as local field 0, so a change to it sets bit 1 through onFieldChange. Taps on
 * the container come back through mCallback1 into onClickItem, which reads the current handler and
 * item at tap time.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleClip39x16SimpleColumnBindingImpl extends ViewModuleClip39x16SimpleColumnBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5 of the bindings array, which the private constructor
     * casts to contentLayout and clipFrame.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView2;
    private final View.OnClickListener mCallback1;
    // Dirty bits: 1 clip, 2 clip action handlers, 4 module item, 8 all
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(2131362741, 4);
        sViewsWithIds.put(2131362743, 5);
    }

    public ViewModuleClip39x16SimpleColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's six views into an array indexed the way the private constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewModuleClip39x16SimpleColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which executeBindings uses for the clip.
        super(bindingComponent, root, 1, (View) bindings[3], (SimpleDraweeView) bindings[1], (PercentRelativeLayout) bindings[4], (RoundClipFrameLayout) bindings[5]);
        this.container.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // This replaces the initial -1 with only the all bit (8), so the first pass attaches the
        // listener and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClip((Clip) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeClip(Clip clip, int fieldId) {
        // Only field id 0 marks the clip dirty; any other field id is reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onClickItem(int sourceId, View callbackView) {
        ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        ModuleItem moduleItem = this.mModuleItem;
        // A tap that arrives before both the handler and the item are set is dropped. The clip
        // passed on can itself be null.
        if (clipActionHandlers != null && moduleItem != null) {
            clipActionHandlers.onClipClick(moduleItem.getClip());
        }
    }

    @Override
    public void setClipActionHandlers(ClipActionHandlers clipActionHandlers) {
        this.mClipActionHandlers = clipActionHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(ModuleItem moduleItem) {
        this.mModuleItem = moduleItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((ClipActionHandlers) variable);
        }
        else if (67 != variableId) {
            return false;
        }
        else {
            setModuleItem((ModuleItem) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs during this pass re-marks
            // its bit for the next pass instead of losing it.
            this.mDirtyFlags = 0L;
        }
        ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        ModuleItem moduleItem = this.mModuleItem;
        // Mask 0xd covers clip, module item and all. A handler change (bit 2) never touches a
        // view, because the handler is read only when a tap arrives.
        long clipDirty = dirtyFlags & 0xdL;
        Clip clip = null;
        String thumbnailUrl = null;
        int adVisibility = 0;
        if (clipDirty != 0L) {
            // The URL is read only when the item bit or the all bit is set. When only the clip
            // changed it stays null, and the 0xc check below then skips the thumbnail, so the
            // loaded image is kept.
            thumbnailUrl = (dirtyFlags & 0xcL) != 0L && moduleItem != null ? moduleItem.getThumbnailUrl() : null;
            if (moduleItem != null) {
                clip = moduleItem.getClip();
            }
            // Points observation slot 0 at the clip currently reached through the item, so changes
            // to that clip arrive through onChangeClip.
            updateRegistration(0, clip);
            boolean isAd;
            if (clip != null) {
                isAd = clip.isAd;
            } else {
                isAd = false;
            }
            if (clipDirty != 0L) {
                dirtyFlags |= isAd ? 32L : 16L;
            }
            // Ad clips leave the frame at 0 (VISIBLE); other clips, and a null clip, get 8 (GONE).
            if (!isAd) {
                adVisibility = 8;
            }
        }
        // The listener is attached only on a full invalidation; it needs no rewiring later because
        // the callback reads fresh state when tapped.
        if ((8L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
        }
        // For example, calling setModuleItem on a bound cell gives flags 4. 4 & 0xd refreshes the
        // frame, 4 & 0xc reloads the thumbnail, and 4 & 8 is 0, so the listener is left alone.
        if ((0xdL & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingKt.setImageUrl(this.thumbnail, thumbnailUrl);
        }
    }
}
