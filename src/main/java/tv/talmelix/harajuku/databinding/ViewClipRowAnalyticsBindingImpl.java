/*
 * Shows a clip's thumbnail, duration, title and counts, plus a label badge whose text size depends
 * on the label length. setClip registers the clip as observable slot 0 and sets bit 0x1, setLabel
 * sets 0x2, and onClipChanged maps clip notifications to 0x1 (field 0), 0x4 (field 65) or 0x8
 * (field 58). executeBindings copies and clears the bits, then recomputes only the values whose
 * masks match; the all bit 0x10 from invalidateAll is in every mask. For example, 0x4 alone
 * refreshes only the like count and 0x8 alone only the comment count.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Picasso;

import java.text.NumberFormat;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewClipRowAnalyticsBindingImpl extends ViewClipRowAnalyticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all ten slots are filled from the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @NonNull
    private final tv.talmelix.harajuku.ui.view.ShapeTextView durationText;
    private long mDirtyFlags = -1L;
    public ViewClipRowAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching indices 0 to 9 in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewClipRowAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the clip is the only observable, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            );
        // These views are private to this class, so they are assigned here after super, which
        // receives only badgeText.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.durationText = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[2];
        this.durationText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.playCountText = (android.widget.TextView) bindings[4];
        this.playCountText.setTag(null);
        this.cheerCountText = (android.widget.TextView) bindings[5];
        this.cheerCountText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[6];
        this.likeCountText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[7];
        this.commentCountText.setTag(null);
        this.myListCountText = (android.widget.TextView) bindings[8];
        this.myListCountText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits with 0x10, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView cheerCountText;
    @NonNull
    private final android.widget.TextView playCountText;
    @NonNull
    private final android.widget.TextView myListCountText;
    @NonNull
    private final android.widget.TextView commentCountText;
    @NonNull
    private final android.widget.TextView likeCountText;

    @Override
    public void setClip(@Nullable tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Moves the observer in slot 0 to the new clip, so that clip's notifications reach
        // onClipChanged.
        updateRegistration(0, Clip);
        this.clip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x2 affects only the badge text and size, mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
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
    private boolean onClipChanged(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        // Field ids not listed return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x4 is read only by the like count blocks, mask 0x15.
            case 65: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x8 is read only by the comment count blocks, mask 0x19.
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock so bits set by a setter during this bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Clip clip = this.clip;
        String label = this.label;
        String likeCount = null;
        String commentCount = null;
        String clipPlayCount = null;
        String clipCheerCount = null;
        String clipDuration = null;
        String clipTitle = null;
        String clipMyListCount = null;
        int durationTextVisibility = 0;
        float badgeTextSize = 0.0F;

        // 0x1d covers clip, field 65, field 58 and all; a label-only change skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (clip != null) {
                    clipPlayCount = clip.playCount;
                    clipCheerCount = clip.cheerCount;
                    clipDuration = clip.duration;
                    clipTitle = clip.title;
                    clipMyListCount = clip.myListCount;
                }
                // When StringUtil.isBlank returns true, the duration view becomes GONE (branch bit
                // 0x40); otherwise it is VISIBLE (0x20).
                boolean durationIsBlank = StringUtil.isBlank(clipDuration);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (durationIsBlank) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                durationTextVisibility = durationIsBlank ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null clip counts as 0; the default-locale number format adds grouping, so
                // 12345 shows as "12,345" in an English locale.
                int rawCommentCount = clip != null ? clip.getRawCommentCount() : 0;
                commentCount = NumberFormat.getNumberInstance().format(rawCommentCount);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Same handling as the comment count: a null clip shows "0".
                int rawLikeCount = clip != null ? clip.getRawLikeCount() : 0;
                likeCount = NumberFormat.getNumberInstance().format(rawLikeCount);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // a single-character label uses the other text size
            boolean labelIsSingleChar = (label != null ? label.length() : 0) == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (labelIsSingleChar) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // getDimension returns pixels; example: label "A" has length 1 and picks the first
            // resource, while null (length 0) or "AB" picks the second.
            badgeTextSize = this.badgeText.getResources().getDimension(labelIsSingleChar ? 2131165362 : 2131165360);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // loadImage receives the whole clip, null included, with normal Picasso priority, and
            // decides what to load from it.
            ViewBindingAdapterKt.loadImage(this.thumbnailImage, clip, Picasso.Priority.NORMAL);
            TextViewBindingAdapter.setText(this.durationText, clipDuration);
            this.durationText.setVisibility(durationTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
            TextViewBindingAdapter.setText(this.playCountText, clipPlayCount);
            TextViewBindingAdapter.setText(this.cheerCountText, clipCheerCount);
            TextViewBindingAdapter.setText(this.myListCountText, clipMyListCount);
        }
        // The like count is rewritten by clip, field 65 or all, independently of the other counts.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The pixel size from getDimension is applied as pixels before the text is set.
            TextViewBindingAdapter.setTextSize(this.badgeText, badgeTextSize);
            TextViewBindingAdapter.setText(this.badgeText, label);
        }
    }

}
