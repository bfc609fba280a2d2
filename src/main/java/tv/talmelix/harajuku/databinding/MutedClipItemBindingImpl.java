/*
 * Fills a muted-clip row from a clip and attaches a click listener to its button. setClip and
 * setClickListener each store a value, set a dirty bit and schedule a rebind. executeBindings
 * copies and clears the bits under the lock. When the clip bit is set, it reads the title, counts,
 * relative publish time and thumbnail URL from the clip; when the listener bit is set, it sets the
 * listener.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.ui.view.FontIconView;
import tv.talmelix.harajuku.v3.data.network.model.Clip;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class MutedClipItemBindingImpl extends MutedClipItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two icons, in slots 7 and 8, come from id lookups; slots 1 to 6 are tagged views
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362255, 7);
        sViewsWithIds.put(2131362053, 8);
    }
    /**
     * Bits: 0x1 is the clip, 0x2 the listener and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public MutedClipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MutedClipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, slot 4 is commentCountText and slot
        // 1 is thumbnail.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FontIconView) bindings[8]
            , (TextView) bindings[3]
            , (FontIconView) bindings[7]
            , (TextView) bindings[5]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[6]
            );
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishedAtText.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.itemButton.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass take both the 0x5 and the 0x6 branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    // Variable ids: 66 is the clip, 41 the click listener.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clip == variableId) {
            setClip((Clip) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false and leave both variables untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClip(Clip Clip) {
        this.mClip = Clip;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so a setter running at the same time keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clipThumbnailUrl = null;
        String clipLikeCount = null;
        String clipCommentCount = null;
        String clipTitle = null;
        String clipRelativePublishedAt = null;
        Clip clip = mClip;
        View.OnClickListener clickListener = mClickListener;

        // With a null clip the five locals stay null, so every text is set to null and setImageUrl
        // receives a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
                if (clip != null) {
                    clipTitle = clip.getTitle();
                    clipCommentCount = clip.getCommentCount();
                    clipLikeCount = clip.getLikeCount();
                    clipRelativePublishedAt = clip.getRelativePublishedAt();
                    clipThumbnailUrl = clip.getThumbnailUrl();
                }
        }
        // setClickListener(null) also lands here and clears the button's listener, since 0x2 & 0x6
        // is 2.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemButton.setOnClickListener(clickListener);
        }
        // Example: if only setClickListener ran since the last pass, the flags are 0x2; 0x2 & 0x5
        // is 0, so the texts and image keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, clipCommentCount);
            TextViewBindingAdapter.setText(this.likeCountText, clipLikeCount);
            TextViewBindingAdapter.setText(this.publishedAtText, clipRelativePublishedAt);
            ViewBindingKt.setImageUrl(this.thumbnail, clipThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
        }
    }
}
