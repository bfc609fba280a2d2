/*
 * Fills one clip row of a sequence from a PointContentDetail. The detail's status decides which
 * badge, frame and button show and whether the row can be tapped, and its Clip supplies the
 * thumbnail, title, duration and counts. Bit 0x2 marks a new detail and 0x10 a full invalidation.
 * Bits 0x1, 0x4 and 0x8 come from changes on the observed Clip through onFieldChange and
 * onChangeClip. executeBindings copies and clears these bits, derives values for the masks they
 * hit, and then writes only the matching views.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.squareup.picasso.Picasso;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.PointClipStatus;
import tv.talmelix.harajuku.data.api.model.PointContentDetail;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.NumberConverter;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewClipRowSequenceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all fourteen views are found by tag, and each has its tag cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final tv.talmelix.harajuku.ui.view.SeeMoreTextView descriptionText;
    private final android.widget.RelativeLayout rootLayout;
    private final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;
    private final android.widget.TextView commentCountText;
    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout payButtonFrame;
    public final tv.talmelix.harajuku.ui.view.ShapeTextView payLabel;
    public final android.widget.TextView payButton;
    private final tv.talmelix.harajuku.ui.view.ShapeTextView durationText;
    private final tv.talmelix.harajuku.ui.view.ShapeTextView watchableLabel;
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout pointFrame;
    private final tv.talmelix.harajuku.ui.view.IconWithTextView pointText;
    private final tv.talmelix.harajuku.ui.view.ShapeFrameLayout invalidFrame;
    private final android.widget.TextView titleText;
    private final android.widget.TextView likeCountText;
    // variables
    private PointContentDetail mPointContentDetail;
    /**
     * Starts at all ones; the constructor's invalidateAll narrows it to 0x10, which every write
     * mask below includes.
     */
    private long mDirtyFlags = -1L;

    // Marks the dirty bit that belongs to the changed Clip property (0 means all properties).
    private boolean onChangeClip(Clip componentClip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 49 sets 0x8, which only the comment-count masks (0x1b) contain.
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 50 sets 0x4, which only the like-count masks (0x17) contain.
            case 50: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }        }
        return false;
    }

    public void setPointContentDetail(PointContentDetail variable) {
        // The detail is stored before bit 0x2 is set, so the requested rebind reads it. With null,
        // the status is null, which counts as available, so the row stays clickable and shows no
        // status badge.
        this.mPointContentDetail = variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointContentDetail);
        super.requestRebind();
    }

    public ViewClipRowSequenceBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, filled by updateRegistration(0, clip); its changes are
        // reported to onFieldChange as local id 0.
        super(bindingComponent, root, 1);
        // Slot layout: root 0, thumbnail 1, duration 2, watchable label 3, pay label 4, point
        // frame 5 and text 6, invalid frame 7, title 8, like count 9, comment count 10,
        // description 11, and the pay button frame 12 and button 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.descriptionText = (tv.talmelix.harajuku.ui.view.SeeMoreTextView) bindings[11];
        this.descriptionText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.payButtonFrame = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[12];
        this.payButtonFrame.setTag(null);
        this.payButton = (android.widget.TextView) bindings[13];
        this.payButton.setTag(null);
        this.payLabel = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[4];
        this.payLabel.setTag(null);
        this.durationText = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[2];
        this.durationText.setTag(null);
        this.watchableLabel = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[3];
        this.watchableLabel.setTag(null);
        this.pointFrame = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[5];
        this.pointFrame.setTag(null);
        this.pointText = (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[6];
        this.pointText.setTag(null);
        this.invalidFrame = (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[7];
        this.invalidFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[9];
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ViewClipRowSequenceBinding bind(View view, DataBindingComponent component) {
        // tag
        final Object tag = view.getTag();
        if(!"layout/view_clip_row_sequence_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // bind
        return new ViewClipRowSequenceBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PointContentDetail pointContentDetail = mPointContentDetail;
        String point = null;
        String clipTitle = null;
        String clipDuration = null;
        PointClipStatus status = null;
        Clip clip = null;
        String commentCount;
        boolean available;
        String likeCount;
        int payableVisibility;
        int invalidVisibility;
        int watchableVisibility;
        int descriptionVisibility;
        int durationVisibility;
        String pointLabel;

        // The higher flag bits set below only record the chosen branch and are not read later.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Status values depend only on the detail, so a Clip-only change (0x1, 0x4 or 0x8)
            // skips them.
            if ((dirtyFlags & 0x12L) != 0) {
                if (pointContentDetail != null) {
                    // read pointContentDetail.point
                    point = pointContentDetail.getPoint();
                    // read pointContentDetail.status
                    status = pointContentDetail.getStatus();
                }
                // The point value is formatted even when the detail or point is null; pointFrame
                // is visible only for PAYABLE.
                pointLabel = pointText.getResources().getString(R.string.format_point, point);
                boolean invalid = PointClipStatus.INVALID == status;
                boolean watchable = PointClipStatus.WATCHABLE == status;
                boolean payable = PointClipStatus.PAYABLE == status;
                // INVALID shows invalidFrame, hides the description and makes the row unclickable.
                // WATCHABLE shows watchableLabel. PAYABLE shows pointFrame, payButtonFrame and
                // payLabel. A null status, or any other value, shows none of these and still
                // counts as available.
                available = PointClipStatus.INVALID != status;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (invalid) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (watchable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (payable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (available) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                invalidVisibility = invalid ? View.VISIBLE : View.GONE;
                watchableVisibility = watchable ? View.VISIBLE : View.GONE;
                payableVisibility = payable ? View.VISIBLE : View.GONE;
                descriptionVisibility = available ? View.VISIBLE : View.GONE;
            } else {
                // These are placeholders: when the detail bits are clear, the status write block
                // is skipped, so they never reach a view.
                watchableVisibility = 0;
                descriptionVisibility = 0;
                invalidVisibility = 0;
                pointLabel = null;
                available = false;
                payableVisibility = 0;
            }
            // The Clip is read on every pass that enters this block, because the registration and
            // the clip views below need it.
            if (pointContentDetail != null) {
                // read pointContentDetail.clip
                clip = pointContentDetail.getClip();
            } else {
                clip = null;
            }
            // Observes the current Clip in slot 0 so its property changes reach onChangeClip;
            // passing null stops observing.
            updateRegistration(0, clip);
            if ((dirtyFlags & 0x13L) != 0) {
                if (clip != null) {
                    // read clip.title
                    clipTitle = clip.title;
                    // read clip.duration
                    clipDuration = clip.duration;
                } else {
                    clipDuration = null;
                    clipTitle = null;
                }
                // A null or empty duration gives GONE below, hiding durationText instead of
                // showing it blank.
                boolean durationEmpty = StringUtil.isEmpty(clipDuration);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (durationEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
            } else {
                durationVisibility = 0;
            }
            // Example: a field-50 change leaves only 0x4, which passes this 0x17 test but fails
            // 0x12, 0x13 and 0x1b, so only the like count is recomputed and written. A null clip
            // formats 0.
            if ((dirtyFlags & 0x17L) != 0) {
                // read NumberConverter.formatCompact(clip.rawLikeCount)
                likeCount = NumberConverter.formatCompact(clip != null ? clip.getRawLikeCount() : 0);
            } else {
                likeCount = null;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // read NumberConverter.formatCompact(clip.rawCommentCount)
                commentCount = NumberConverter.formatCompact(clip != null ? clip.getRawCommentCount() : 0);
            } else {
                commentCount = null;
            }
        } else {
            // With no bit in 0x1f set, every write block below is skipped, so these defaults are
            // never shown.
            available = false;
            payableVisibility = 0;
            clipTitle = null;
            commentCount = null;
            likeCount = null;
            invalidVisibility = 0;
            pointLabel = null;
            watchableVisibility = 0;
            descriptionVisibility = 0;
            durationVisibility = 0;
        }
        // One payableVisibility value drives pointFrame, payButtonFrame and payLabel, so these
        // three views always appear or vanish together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.descriptionText.setVisibility(descriptionVisibility);
            // Clickability and the enabled style read the same flag, so an INVALID row is both
            // unclickable and styled as disabled.
            this.rootLayout.setClickable(available);
            ViewBindingAdapterKt.setEnabledStyle(this.rootLayout, available);
            this.watchableLabel.setVisibility(watchableVisibility);
            this.pointFrame.setVisibility(payableVisibility);
            TextViewBindingAdapter.setText(this.pointText, pointLabel);
            this.invalidFrame.setVisibility(invalidVisibility);
            this.payButtonFrame.setVisibility(payableVisibility);
            this.payLabel.setVisibility(payableVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The thumbnail is loaded at normal Picasso priority and receives null when the detail
            // has no clip.
            ViewBindingAdapterKt.loadClipThumbnail(this.thumbnailImage, clip, Picasso.Priority.NORMAL);
            TextViewBindingAdapter.setText(this.durationText, clipDuration);
            this.durationText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
        }
        // Comment and like counts are written in separate blocks so that a single-field Clip
        // change rewrites only its own text.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than pointContentDetail returns false without changing the binding.
        if (BR.pointContentDetail == variableId) {
            setPointContentDetail((PointContentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the Clip registered in executeBindings; any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returns the detail last stored by setPointContentDetail or setVariable, even before the
     * pending binding pass has applied it to the views.
     */
    public PointContentDetail getPointContentDetail() {
        return mPointContentDetail;
    }
}
