/*
 * Binds a PointContentDetail into a clip row: publish date, point label, watchable and payable
 * badges, thumbnail and title from its clip, a duration badge from its clip2, and like and comment
 * counts from one of the two clips. setContentDetail and the Clip observers each OR a bit into
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks they hit. Observer slots 0, 1 and 2 hold clip2, clip and the clip
 * whose counts are shown; they are re-registered during each pass, and their changes come back
 * through onFieldChange.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Date;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.PointClipStatus;
import tv.talmelix.harajuku.data.api.model.PointContentDetail;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.SeeMoreTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.util.NumberConverter;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewClipRowSplitBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Gives binding indices to the two views located by layout id instead of by binding tag:
     * footer at 11 and descriptionView at 12.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final SeeMoreTextView descriptionView;

    static {
        viewsWithIds.put(R.id.footer, 11);
        viewsWithIds.put(R.id.description_view, 12);
    }

    private final LinearLayout container;
    private final TextView dateText;
    private final TextView commentCountText;
    private final RoundedImageView thumbnail;
    private final ShapeTextView durationBadge;
    private final ShapeTextView watchableBadge;
    private final ShapeTextView payableBadge;
    private final ShapeFrameLayout payableFrame;
    private final IconWithTextView pointLabel;
    private final TextView title;
    private final TextView likeCountText;
    public final LinearLayout footer;
    /**
     * May be null: the status is then null, so both status badges become GONE, and every text is
     * bound from null values.
     */
    private PointContentDetail contentDetail;
    /**
     * Overwritten with 0x40 by invalidateAll in the constructor, so the first pass binds every
     * view.
     */
    private long dirtyFlags = -1;

    public ViewClipRowSplitBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observer slots: 0 for clip2, 1 for clip, 2 for the clip whose
        // counts are shown.
        super(bindingComponent, root, 3);
        // Finds 13 views: indices 0 to 10 are the bound views, whose tags are cleared with
        // setTag(null) once mapped, and 11 and 12 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds);
        this.descriptionView = (SeeMoreTextView) bindings[12];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.commentCountText = (TextView) bindings[10];
        this.commentCountText.setTag(null);
        this.thumbnail = (RoundedImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.durationBadge = (ShapeTextView) bindings[3];
        this.durationBadge.setTag(null);
        this.watchableBadge = (ShapeTextView) bindings[4];
        this.watchableBadge.setTag(null);
        this.payableBadge = (ShapeTextView) bindings[5];
        this.payableBadge.setTag(null);
        this.payableFrame = (ShapeFrameLayout) bindings[6];
        this.payableFrame.setTag(null);
        this.pointLabel = (IconWithTextView) bindings[7];
        this.pointLabel.setTag(null);
        this.title = (TextView) bindings[8];
        this.title.setTag(null);
        this.likeCountText = (TextView) bindings[9];
        this.likeCountText.setTag(null);
        this.footer = (LinearLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewClipRowSplitBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout is rejected with RuntimeException before the
        // constructor's casts could run on the wrong views.
        if (!"layout/view_clip_row_split_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewClipRowSplitBinding(bindingComponent, root);
    }

    /**
     * Only fieldId 0, a whole-object notification, sets bit 0x1; any other clip2 field change
     * returns false and schedules nothing. Bit 0x1 reaches the duration badge (mask 0x49) and both
     * counts (0x5f, 0x6f).
     */
    private boolean onClip2Changed(Clip clip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for clip in slot 1: bit 0x2 reaches the thumbnail and title (mask 0x4a) and
     * both counts.
     */
    private boolean onClipChanged(Clip clip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the clip in slot 2. Field 50 sets 0x10, which only mask 0x5f contains, so it
     * refreshes the like count alone. Field 49 sets 0x20, only in 0x6f, so it refreshes the
     * comment count alone. fieldId 0 sets 0x4 and refreshes both.
     */
    private boolean onRawCountChanged(Clip rawCount, int fieldId) {
        switch (fieldId) {
            case 50: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 49: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing suffices: 0x40 lies in every mask executeBindings tests,
            // so this one bit rebinds every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.contentDetail is taken; false for any other id tells the caller the variable was
        // not set. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.contentDetail == variableId) {
            setContentDetail((PointContentDetail) variable);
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

    public void setContentDetail(PointContentDetail contentDetail) {
        // Bit 0x8 appears in every mask executeBindings tests, so a new value, null included,
        // refreshes every view.
        this.contentDetail = contentDetail;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot to the matching handler; true means a bit was set
        // and a rebind is wanted, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onClip2Changed((Clip) object, fieldId);
            case 1:
                return onClipChanged((Clip) object, fieldId);
            case 2:
                return onRawCountChanged((Clip) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being wiped. Bits above 0x40 are set only on
            // this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PointContentDetail contentDetail = this.contentDetail;
        String contentDetailPoint = null;
        String pointText = null;
        Date contentDetailPublishedAt = null;
        Clip clip2 = null;
        String clip2Duration;
        int contentDetailStatusWatchableViewWatchable;
        String clipTitle;
        boolean watchable;
        int clip2DurationViewVISIBLEViewGONE;
        int contentDetailStatusPayableViewPayable;
        Clip clip;

        // All seven change bits lie in 0x7f, and so does every view update mask below. When none
        // is set, values fall back to null or 0 and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (contentDetail != null) {
                    // read contentDetail.point
                    contentDetailPoint = contentDetail.getPoint();
                    // read contentDetail.publishedAt
                    contentDetailPublishedAt = contentDetail.getPublishedAt();
                }

                pointText = pointLabel.getResources().getString(R.string.format_point, contentDetailPoint);
            } else {
                contentDetailPublishedAt = null;
            }
            // Runs when contentDetail, clip2 or invalidateAll is dirty; registering clip2 in slot
            // 0 is what routes its later changes to onClip2Changed.
            if ((dirtyFlags & 0x49L) != 0) {
                if (contentDetail != null) {
                    // read contentDetail.clip2
                    clip2 = contentDetail.getClip2();
                } else {
                    clip2 = null;
                }
                updateRegistration(0, clip2);
                if (clip2 != null) {
                    // read contentDetail.clip2.duration
                    clip2Duration = clip2.duration;
                } else {
                    clip2Duration = null;
                }

                boolean clip2DurationEmpty = StringUtil.isEmpty(clip2Duration);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (clip2DurationEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // the duration badge is hidden when there is no duration
                clip2DurationViewVISIBLEViewGONE = clip2DurationEmpty ? View.GONE : View.VISIBLE;
            } else {
                clip2Duration = null;
                // The 0 is a placeholder, as are the other 0 visibilities below: each view update
                // uses the same mask as the branch that computes its value, so it never reaches a
                // view.
                clip2DurationViewVISIBLEViewGONE = 0;
            }
            PointClipStatus contentDetailStatus;
            // The status is read on any dirty bit, not only on a new contentDetail, because it
            // decides which clip supplies the counts.
            if (contentDetail != null) {
                // read contentDetail.status
                contentDetailStatus = contentDetail.getStatus();
            } else {
                contentDetailStatus = null;
            }

            // read contentDetail.status == PointClipStatus.WATCHABLE
            watchable = PointClipStatus.WATCHABLE == contentDetailStatus;
            if ((dirtyFlags & 0x48L) != 0) {
                if (watchable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Exactly one of 0x4000 and 0x2000 is set here, choosing whether clip2 or clip is read
            // again below as the count source.
            if ((dirtyFlags & 0x7fL) != 0) {
                if (watchable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                contentDetailStatusWatchableViewWatchable = watchable ? View.VISIBLE : View.GONE;
            } else {
                contentDetailStatusWatchableViewWatchable = 0;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // read contentDetail.status == PointClipStatus.PAYABLE
                boolean payable = PointClipStatus.PAYABLE == contentDetailStatus;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (payable) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The payable badge and its frame share this visibility, so both appear only for
                // PointClipStatus.PAYABLE.
                contentDetailStatusPayableViewPayable = payable ? View.VISIBLE : View.GONE;
            } else {
                contentDetailStatusPayableViewPayable = 0;
            }
            // Registering clip in slot 1 routes its changes to onClipChanged; its title feeds the
            // title text.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (contentDetail != null) {
                    // read contentDetail.clip
                    clip = contentDetail.getClip();
                } else {
                    clip = null;
                }
                updateRegistration(1, clip);

                if (clip != null) {
                    // read contentDetail.clip.title
                    clipTitle = clip.title;
                } else {
                    clipTitle = null;
                }
            } else {
                clipTitle = null;
                clip = null;
            }
        } else {
            clip = null;
            clip2DurationViewVISIBLEViewGONE = 0;
            watchable = false;
            clipTitle = null;
            contentDetailStatusWatchableViewWatchable = 0;
            pointText = null;
            clip2Duration = null;
            contentDetailStatusPayableViewPayable = 0;
            contentDetailPublishedAt = null;
            clip2 = null;
        }
        // Earlier, clip2 and clip were read only under their own masks, so the chosen count source
        // can still be null here. Example: only 0x4 is dirty and the status is WATCHABLE, so 0x49
        // was clear and clip2 stayed null; this block reads clip2 again and re-registers slot 0,
        // so the counts come from the real clip2.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (contentDetail != null) {
                // read contentDetail.clip2
                clip2 = contentDetail.getClip2();
            }
            updateRegistration(0, clip2);
        }
        // The same re-read of clip when the status is anything but WATCHABLE, null included.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (contentDetail != null) {
                // read contentDetail.clip
                clip = contentDetail.getClip();
            }
            updateRegistration(1, clip);
        }
        String clip2RawLikeCountJavaLangStringString;
        String clip2RawCommentCountJavaLangStringString;
        if ((dirtyFlags & 0x7fL) != 0) {
            // the counts come from clip2 when watchable, otherwise from clip
            Clip displayedClip;
            if (watchable) {
                displayedClip = clip2;
            } else {
                displayedClip = clip;
            }
            // A Clip can sit in slot 2 and in slot 0 or 1 at once; each slot's callback sets its
            // own bit.
            updateRegistration(2, displayedClip);

            // With no clip the count is formatted from 0 instead of left blank; each string is
            // computed only under its view's mask and is null otherwise.
            clip2RawLikeCountJavaLangStringString = (dirtyFlags & 0x5fL) != 0
                    ? NumberConverter.formatCompact(displayedClip != null ? displayedClip.getRawLikeCount() : 0) : null;
            clip2RawCommentCountJavaLangStringString = (dirtyFlags & 0x6fL) != 0
                    ? NumberConverter.formatCompact(displayedClip != null ? displayedClip.getRawCommentCount() : 0) : null;
        } else {
            clip2RawCommentCountJavaLangStringString = null;
            clip2RawLikeCountJavaLangStringString = null;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The format_clip_date string is passed as the date pattern, and a null publishedAt is
            // passed through unchanged.
            ViewBindingAdapterKt.setDate(this.dateText, contentDetailPublishedAt, this.dateText.getResources().getString(R.string.format_clip_date));
            this.watchableBadge.setVisibility(contentDetailStatusWatchableViewWatchable);
            this.payableBadge.setVisibility(contentDetailStatusPayableViewPayable);
            this.payableFrame.setVisibility(contentDetailStatusPayableViewPayable);
            TextViewBindingAdapter.setText(this.pointLabel, pointText);
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, clip2RawCommentCountJavaLangStringString);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewBindingAdapterKt.loadThumbnail(this.thumbnail, clip, Picasso.Priority.NORMAL);
            TextViewBindingAdapter.setText(this.title, clipTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Text and visibility change together, so an empty duration hides the badge.
            TextViewBindingAdapter.setText(this.durationBadge, clip2Duration);
            this.durationBadge.setVisibility(clip2DurationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, clip2RawLikeCountJavaLangStringString);
        }
    }
}
