/*
 * Fills one ranked clip row from a PointContentDetail. Rank, score, arrow colour and the "next to"
 * label come from the detail itself; thumbnail, title, duration, uploader, and like and comment
 * counts come from the Clip it holds. setPointContentDetail sets bit 0x2 and invalidateAll sets
 * 0x10. Changes on the observed Clip arrive through onFieldChange and onChangeClip as bit 0x1, 0x4
 * or 0x8. executeBindings copies these bits, derives only the values whose mask they hit, and then
 * writes only the matching views, so a comment-count change rewrites just commentCountText.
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
import tv.talmelix.harajuku.data.api.model.PointContentDetail;
import tv.talmelix.harajuku.data.api.model.RankArrow;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.NumberConverter;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewClipRowBattleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the description view is found by id, at slot 15; slots 0 to 14 are found by tag and
        // have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.description_text, 15);
    }
    // views
    public final com.joanzapata.iconify.widget.IconTextView iconLabel;
    public final tv.talmelix.harajuku.ui.view.SeeMoreTextView descriptionText;
    private final android.widget.FrameLayout rootLayout;
    private final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;
    private final tv.talmelix.harajuku.ui.view.IcochanView uploaderIcochanView;
    private final android.widget.TextView uploaderNameText;
    private final android.widget.RelativeLayout rankArrowLayout;
    private final android.widget.TextView durationText;
    private final android.widget.TextView titleText;
    private final tv.talmelix.harajuku.ui.view.IconWithTextView scoreText;
    private final android.widget.TextView nextToText;
    private final android.widget.TextView likeCountText;
    private final android.widget.TextView commentCountText;
    private final android.widget.FrameLayout clipperLayout;
    public final android.widget.TextView rankText;
    public final com.makeramen.roundedimageview.RoundedImageView userAvatar;
    // variables
    private PointContentDetail mPointContentDetail;
    /**
     * Bit meanings: 0x1 is a change to all Clip properties, 0x2 is a new detail, 0x4 and 0x8 are
     * single Clip fields, and 0x10 is a full invalidation.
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
            // Field id 49 sets 0x8, which appears only in the comment-count masks (0x1b), so only
            // commentCountText is rewritten.
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 50 sets 0x4, which appears only in the like-count masks (0x17).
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
        // the rank and score texts become null and both counts are formatted from 0.
        this.mPointContentDetail = variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointContentDetail);
        super.requestRebind();
    }

    public ViewClipRowBattleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot; updateRegistration(0, clip) fills it, and its
        // changes are reported to onFieldChange as local id 0.
        super(bindingComponent, root, 1);
        // Sixteen slots: the root FrameLayout at 0, the row's views at 1 to 14, and the
        // description at 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.iconLabel = (com.joanzapata.iconify.widget.IconTextView) bindings[14];
        this.iconLabel.setTag(null);
        this.descriptionText = (tv.talmelix.harajuku.ui.view.SeeMoreTextView) bindings[15];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.uploaderIcochanView = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[10];
        this.uploaderIcochanView.setTag(null);
        this.uploaderNameText = (android.widget.TextView) bindings[11];
        this.uploaderNameText.setTag(null);
        this.rankArrowLayout = (android.widget.RelativeLayout) bindings[12];
        this.rankArrowLayout.setTag(null);
        this.durationText = (android.widget.TextView) bindings[2];
        this.durationText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.scoreText = (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[4];
        this.scoreText.setTag(null);
        this.nextToText = (android.widget.TextView) bindings[5];
        this.nextToText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[6];
        this.likeCountText.setTag(null);
        this.commentCountText = (android.widget.TextView) bindings[7];
        this.commentCountText.setTag(null);
        this.clipperLayout = (android.widget.FrameLayout) bindings[9];
        this.clipperLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[13];
        this.rankText.setTag(null);
        this.userAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[8];
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass writes every
        // bound view.
        invalidateAll();
    }
    public static ViewClipRowBattleBinding bind(View view, DataBindingComponent component) {
        // tag
        final Object tag = view.getTag();
        // A root with any other tag, or with no tag, is rejected with a RuntimeException.
        if(!"layout/view_clip_row_battle_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // bind
        return new ViewClipRowBattleBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits set by another thread during the
        // pass are kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String rank = null;
        PointContentDetail pointContentDetail = mPointContentDetail;
        String nextTo = null;
        String clipTitle = null;
        String clipDuration = null;
        String score = null;
        String uploaderName = null;
        RankArrow rankArrow = null;
        User uploader = null;
        String nextToLabel;
        float rankTextSize;
        int rankArrowColor;
        int durationVisibility;
        int rankArrowVisibility;
        String likeCount;
        int clipperVisibility;
        String commentCount;
        boolean rankAboveOne;
        Clip clip;
        boolean notNew;

        // The higher flag bits set below only record the chosen branch and are not read later.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Rank values depend only on the detail, so they are recomputed for bit 0x2 or 0x10
            // but not for a Clip-only change.
            if ((dirtyFlags & 0x12L) != 0) {
                if (pointContentDetail != null) {
                    // read pointContentDetail.rank
                    rank = pointContentDetail.getRank();
                    // read pointContentDetail.nextTo
                    nextTo = pointContentDetail.getNextTo();
                    // read pointContentDetail.score
                    score = pointContentDetail.getScore();
                    // read pointContentDetail.rankArrow
                    rankArrow = pointContentDetail.getRankArrow();
                }
                Integer rankNumber;
                // Integer.valueOf throws NumberFormatException for a null or non-numeric rank.
                // Catching it leaves rankNumber null, which safeUnbox turns into 0. For example,
                // "3" gives 3, while "-" or null gives 0 and so is never above one.
                try {
                    rankNumber = Integer.valueOf(rank);
                } catch (NumberFormatException e) {
                    rankNumber = null;
                }
                nextToLabel = nextToText.getResources().getString(R.string.format_next_to, nextTo);
                // A null arrow is not NEW, so the arrow layout still shows, with colour 0.
                notNew = RankArrow.NEW != rankArrow;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (notNew) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null rank counts as length 0, so it takes the multi-digit text size.
                int rankLength = rank != null ? rank.length() : 0;
                if (rankArrow != null) {
                    rankArrowColor = rankArrow.getColor();
                } else {
                    rankArrowColor = 0;
                }
                int rankValue = safeUnbox(rankNumber);
                rankArrowVisibility = notNew ? View.VISIBLE : View.GONE;
                // Example: "7" has length 1 and gets the first dimension resource; "12", "" or
                // null gets the second.
                boolean singleDigitRank = rankLength == 1;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (singleDigitRank) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Rank 1, or a null or unparsable rank, gives false, which hides the "next to"
                // label further down.
                rankAboveOne = rankValue > 1;
                if (singleDigitRank) {
                    rankTextSize = rankText.getResources().getDimension(2131165361);
                } else {
                    rankTextSize = rankText.getResources().getDimension(2131165358);
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (rankAboveOne) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                // These are placeholders: when the detail bits are clear, the rank writes below
                // are skipped, so these values never reach a view.
                notNew = false;
                rankArrowVisibility = 0;
                rankTextSize = 0.0f;
                rankArrowColor = 0;
                rank = null;
                rankAboveOne = false;
                nextToLabel = null;
                score = null;
            }
            // The Clip is read on every pass that enters this block, including Clip-only passes,
            // because the registration and the clip views need it.
            if (pointContentDetail != null) {
                // read pointContentDetail.clip
                clip = pointContentDetail.getClip();
            } else {
                clip = null;
            }
            // Observes the current Clip in slot 0 so its property changes reach onChangeClip;
            // passing null stops observing.
            updateRegistration(0, clip);
            // Clip text is recomputed for 0x1, 0x2 or 0x10, but not for the single-field bits 0x4
            // and 0x8.
            if ((dirtyFlags & 0x13L) != 0) {
                if (clip != null) {
                    // read clip.title
                    clipTitle = clip.title;
                    // read clip.duration
                    clipDuration = clip.duration;
                    // read clip.uploader
                    uploader = clip.uploader;
                } else {
                    uploader = null;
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
                UserType uploaderType;
                // A null uploader leaves the name and type null, so the name text is cleared and
                // the clipper layout is hidden.
                if (uploader != null) {
                    // read clip.uploader.userType
                    uploaderType = uploader.userType;
                    // read clip.uploader.name
                    uploaderName = uploader.name;
                } else {
                    uploaderType = null;
                }
                durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
                // Only the CLIPPER user type shows clipperLayout; any other type, or null, hides
                // it.
                boolean isClipper = UserType.CLIPPER == uploaderType;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (isClipper) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                clipperVisibility = isClipper ? View.VISIBLE : View.GONE;
            } else {
                uploaderName = null;
                clipperVisibility = 0;
                durationVisibility = 0;
            }
            // Example: a field-50 change leaves dirtyFlags at 0x4. That passes this 0x17 test but
            // fails the 0x12, 0x13 and 0x1b tests, so only the like count is reformatted. A null
            // clip formats 0.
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
            nextToLabel = null;
            rankTextSize = 0.0f;
            notNew = false;
            commentCount = null;
            rank = null;
            clipperVisibility = 0;
            clipDuration = null;
            likeCount = null;
            rankAboveOne = false;
            rankArrowVisibility = 0;
            durationVisibility = 0;
            clip = null;
            clipTitle = null;
            uploaderName = null;
            rankArrowColor = 0;
            score = null;
        }
        int nextToVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            // the "next to" label shows only for a rank above 1 that is not new
            boolean showNextTo = rankAboveOne && notNew;
            if ((dirtyFlags & 0x12L) != 0) {
                if (showNextTo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Example: rank "4" with a non-NEW arrow shows the label; rank "1", or any rank with
            // the NEW arrow, hides it.
            nextToVisibility = showNextTo ? View.VISIBLE : View.GONE;
        } else {
            // 0 equals View.VISIBLE, but this value is used only when the 0x12 write block below
            // is skipped.
            nextToVisibility = 0;
        }
        // Detail-driven views: the arrow colour and visibility, the score, the "next to" label,
        // and the rank text and size.
        if ((dirtyFlags & 0x12L) != 0) {
            this.iconLabel.setTextColor(rankArrowColor);
            this.rankArrowLayout.setVisibility(rankArrowVisibility);
            TextViewBindingAdapter.setText(this.scoreText, score);
            TextViewBindingAdapter.setText(this.nextToText, nextToLabel);
            this.nextToText.setVisibility(nextToVisibility);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setTextSize(this.rankText, rankTextSize);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The thumbnail and avatar are loaded at normal Picasso priority, and they receive
            // null when the row has no clip or uploader.
            ViewBindingAdapterKt.loadClipThumbnail(this.thumbnailImage, clip, Picasso.Priority.NORMAL);
            ViewBindingAdapterKt.setIcochanUser(this.uploaderIcochanView, uploader);
            TextViewBindingAdapter.setText(this.uploaderNameText, uploaderName);
            TextViewBindingAdapter.setText(this.durationText, clipDuration);
            this.durationText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
            this.clipperLayout.setVisibility(clipperVisibility);
            ViewBindingAdapterKt.loadUserIcon(this.userAvatar, uploader, Picasso.Priority.NORMAL);
        }
        // Like and comment counts are written in separate blocks so that a single-field Clip
        // change rewrites only its own text.
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, commentCount);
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
}
