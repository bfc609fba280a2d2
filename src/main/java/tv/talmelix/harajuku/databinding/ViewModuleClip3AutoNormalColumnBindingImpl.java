/*
 * Binds a ModuleItem and its clip to a ranked clip cell. The cell shows a thumbnail, a title, and
 * a date that falls back to an open date, plus comment and like controls, the uploader's avatar
 * and name, an ad frame, an icon for CLIPPER uploaders, and a badge driven by the clip's openedAt.
 * The five setters and the clip observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, derives each display value, and writes only to
 * views whose input bits are set. On its local copy it adds marker bits above 0x40 to record which
 * branch each derived value took. Two click callbacks route taps on the clip area and the uploader
 * area back into onClickItem.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleClip3AutoNormalColumnBindingImpl extends ViewModuleClip3AutoNormalColumnBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Taken from slot 12 and absent from the base class. It receives the uploader and is visible
     * only for CLIPPER users.
     */
    private final IcochanView mboundView1;
    /**
     * A frame that executeBindings shows only for ad clips.
     */
    private final FrameLayout mboundView3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Dirty bits: 1 clip, 2 rankHidden, 4 user action handlers, 8 module item,
    // 0x10 showOpenDate, 0x20 clip action handlers, 0x40 all
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Maps three view ids to slots 14 to 16, which the constructor casts to mainLayout,
        // clipFrame and infoLayout.
        sViewsWithIds.put(2131362741, 14);
        sViewsWithIds.put(2131362743, 15);
        sViewsWithIds.put(2131362077, 16);
    }

    public ViewModuleClip3AutoNormalColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 13 for the tagged views, and 14 to 16 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewModuleClip3AutoNormalColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IconWithTextView) bindings[7], (LinearLayout) bindings[16], (IconWithTextView) bindings[6], (ImageView) bindings[4], (View) bindings[8], (TextView) bindings[2], (SimpleDraweeView) bindings[1], (PercentRelativeLayout) bindings[14], (RoundClipFrameLayout) bindings[15], (TextView) bindings[5], (CharacterWrapTextView) bindings[13], (SimpleDraweeView) bindings[10], (CharacterWrapTextView) bindings[11], (LinearLayout) bindings[9]);
        this.commentButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IcochanView) bindings[12];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.adBadge.setTag(null);
        this.clipClickArea.setTag(null);
        this.rankText.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.avatar.setTag(null);
        this.uploaderName.setTag(null);
        this.uploaderArea.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the uploader area and 1 to the clip area. onClickItem
        // dispatches on these ids, so they must match the listeners attached in executeBindings.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first pass fills every view and attaches both click
        // listeners.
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
            this.mDirtyFlags = 64;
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
        // Only field id 0 counts as a clip change. It sets bit 1, which refreshes every view
        // derived from the clip.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Source 1 is the clip area, source 2 the uploader area
    @Override
    public final void onClickItem(int sourceId, View callbackView) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                UserActionHandlers userActionHandlers = this.mUserActionHandlers;
                ModuleItem moduleItem = this.mModuleItem;
                if (userActionHandlers != null && moduleItem != null) {
                    Clip clip = moduleItem.getClip();
                    // With no clip there is no uploader to report, so this tap is dropped. The
                    // clip branch below instead passes on a clip that may be null.
                    if (clip != null) {
                        userActionHandlers.onUserClick(clip.uploader);
                    }
                }
            }
        } else {
            ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
            ModuleItem moduleItem = this.mModuleItem;
            if (clipActionHandlers != null && moduleItem != null) {
                clipActionHandlers.onClipClick(moduleItem.getClip());
            }
        }
    }

    @Override
    public void setShowOpenDate(boolean showOpenDate) {
        this.mShowOpenDate = showOpenDate;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.showOpenDate);
        super.requestRebind();
    }

    @Override
    public void setClipActionHandlers(ClipActionHandlers clipActionHandlers) {
        this.mClipActionHandlers = clipActionHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(ModuleItem moduleItem) {
        this.mModuleItem = moduleItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    public void setUserActionHandlers(UserActionHandlers userActionHandlers) {
        this.mUserActionHandlers = userActionHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setRankHidden(boolean rankHidden) {
        this.mRankHidden = rankHidden;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.rankHidden);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The boolean variables are unboxed, so a null value for rankHidden or showOpenDate throws
        // NullPointerException. An unrecognised id returns false and sets nothing.
        if (BR.rankHidden == variableId) {
            setRankHidden(((Boolean) variable).booleanValue());
        }
        else if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((UserActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else if (BR.showOpenDate == variableId) {
            setShowOpenDate(((Boolean) variable).booleanValue());
        }
        else if (117 != variableId) {
            return false;
        }
        else {
            setClipActionHandlers((ClipActionHandlers) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the bits inside the lock means a setter that runs during this pass re-marks its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean rankHidden = this.mRankHidden;
        UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        ModuleItem moduleItem = this.mModuleItem;
        boolean showOpenDate = this.mShowOpenDate;
        ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        boolean rankGone = true;
        User uploader;
        String title;
        int adVisibility;
        boolean useOpenDate;
        String rank;
        boolean rankMissing;
        int dateVisibility;
        String clipThumbnailUrl;
        String imageUrl;
        int clipperVisibility;
        String name;
        String relativePublishedAt;
        String commentCount;
        Clip clip;
        // Mask 0x4b covers all, module item, rankHidden and clip. A change to showOpenDate or to a
        // handler skips this block and keeps the defaults from the else branch.
        if ((0x4bL & dirtyFlags) != 0L) {
            long itemDirty = dirtyFlags & 0x48L;
            // Ad module items hide dateText (8, GONE); a null item counts as non-ad.
            if (itemDirty != 0L) {
                boolean adModuleItem;
                if (moduleItem != null) {
                    adModuleItem = moduleItem.isAdModuleItem();
                } else {
                    adModuleItem = false;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= adModuleItem ? 1048576L : 524288L;
                }
                dateVisibility = adModuleItem ? 8 : 0;
            } else {
                dateVisibility = 0;
            }
            long clipDirty = dirtyFlags & 0x49L;
            // Mask 0x49 leaves out rankHidden, so toggling rankHidden never rereads the clip.
            if (clipDirty != 0L) {
                if (moduleItem != null) {
                    clip = moduleItem.getClip();
                } else {
                    clip = null;
                }
                // Points observation slot 0 at the clip currently reached through the item, so its
                // changes arrive through onChangeClip.
                updateRegistration(0, clip);
                boolean isAd;
                if (clip != null) {
                    relativePublishedAt = clip.relativePublishedAt;
                    uploader = clip.uploader;
                    isAd = clip.isAd;
                    clipThumbnailUrl = clip.getClipThumbnailUrl();
                    commentCount = clip.commentCount;
                    title = clip.title;
                } else {
                    title = null;
                    commentCount = null;
                    relativePublishedAt = null;
                    uploader = null;
                    clipThumbnailUrl = null;
                    isAd = false;
                }
                if (clipDirty != 0L) {
                    dirtyFlags |= isAd ? 1024L : 512L;
                }
                // A clip without relativePublishedAt falls back to its open date. Marker 0x4000
                // records this so that openDate is fetched below; 0x2000 records the opposite.
                useOpenDate = relativePublishedAt == null;
                // The ad frame is shown (0) only for ad clips; any other clip, including a null
                // clip, gets 8 (GONE).
                adVisibility = isAd ? 0 : 8;
                if ((dirtyFlags & 0x49L) != 0L) {
                    dirtyFlags |= useOpenDate ? 16384L : 8192L;
                }
                UserType userType;
                if (uploader != null) {
                    name = uploader.name;
                    imageUrl = uploader.imageUrl;
                    userType = uploader.userType;
                } else {
                    userType = null;
                    name = null;
                    imageUrl = null;
                }
                // Only uploaders of type CLIPPER make mboundView1 visible; a null uploader or a
                // null type gives GONE.
                boolean isClipper = userType == UserType.CLIPPER;
                if ((dirtyFlags & 0x49L) != 0L) {
                    dirtyFlags |= isClipper ? 4096L : 2048L;
                }
                clipperVisibility = isClipper ? 0 : 8;
            } else {
                commentCount = null;
                clip = null;
                title = null;
                relativePublishedAt = null;
                uploader = null;
                clipThumbnailUrl = null;
                name = null;
                imageUrl = null;
                clipperVisibility = 0;
                useOpenDate = false;
                adVisibility = 0;
            }
            // The rank is reread on a change to the item, to all or to rankHidden. Marker 0x80
            // means a rank is present, and 0x100 means it is missing.
            long rankDirty = dirtyFlags & 0x4aL;
            if (rankDirty != 0L) {
                if (moduleItem != null) {
                    rank = moduleItem.getRank();
                } else {
                    rank = null;
                }
                rankMissing = rank == null;
                if (rankDirty != 0L) {
                    if (rankMissing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                rank = null;
                rankMissing = false;
            }
        } else {
            name = null;
            clipThumbnailUrl = null;
            imageUrl = null;
            title = null;
            rank = null;
            commentCount = null;
            uploader = null;
            clip = null;
            relativePublishedAt = null;
            clipperVisibility = 0;
            useOpenDate = false;
            adVisibility = 0;
            rankMissing = false;
            dateVisibility = 0;
        }
        // Mask 0x59 adds showOpenDate to the clip inputs. Marker 0x40000 means the openedAt check
        // must run, and 0x20000 means it is skipped.
        long openStateDirty = dirtyFlags & 0x59L;
        if (openStateDirty != 0L) {
            if (showOpenDate) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        boolean notRankHidden;
        // Computed only when marker 0x80 says a rank exists; without a rank it stays false and is
        // never used.
        if ((dirtyFlags & 0x80L) != 0L) {
            notRankHidden = !rankHidden;
        } else {
            notRankHidden = false;
        }
        boolean opened;
        String openDate;
        if ((dirtyFlags & 0x44000L) != 0L) {
            // The clip is read again for passes where only showOpenDate changed: the block above
            // was skipped, so clip is still null here. For example, setShowOpenDate(true) alone
            // gives flags 0x10. 0x10 & 0x4b is 0, 0x10 & 0x59 sets 0x40000, and this branch then
            // fetches the clip to check openedAt.
            clip = moduleItem != null ? moduleItem.getClip() : clip;
            updateRegistration(0, clip);
            if ((dirtyFlags & 0x40000L) != 0L) {
                // When there is no clip, AppUtil.isWithinLastThreeDays receives null.
                opened = AppUtil.isWithinLastThreeDays(clip != null ? clip.openedAt : null);
            } else {
                opened = false;
            }
            // openDate is fetched only when marker 0x4000 has recorded that relativePublishedAt is
            // null.
            if ((dirtyFlags & 0x4000L) != 0L && clip != null) {
                openDate = clip.openDate;
            } else {
                openDate = null;
            }
        } else {
            openDate = null;
            opened = false;
        }
        long rankVisibilityDirty = dirtyFlags & 0x4aL;
        int rankVisibility;
        if (rankVisibilityDirty != 0L) {
            // A missing rank keeps rankGone true, so rankText is GONE (8) whatever rankHidden
            // holds.
            if (!rankMissing) {
                rankGone = notRankHidden;
            }
            if (rankVisibilityDirty != 0L) {
                dirtyFlags |= rankGone ? 65536L : 32768L;
            }
            rankVisibility = rankGone ? 8 : 0;
        } else {
            rankVisibility = 0;
        }
        // Example: relativePublishedAt is null and openDate is set. useOpenDate is true and marker
        // 0x4000 is set, so openDate was fetched above and dateText shows it. When
        // relativePublishedAt has a value, that value is shown and openDate is never read.
        String displayDate = (dirtyFlags & 0x49L) != 0L ? (useOpenDate ? openDate : relativePublishedAt) : null;
        long badgeDirty = dirtyFlags & 0x59L;
        int badgeVisibility;
        if (badgeDirty != 0L) {
            // While showOpenDate is false the badge is GONE (8), whatever openedAt holds.
            if (!showOpenDate) {
                opened = false;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= opened ? 4194304L : 2097152L;
            }
            badgeVisibility = opened ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }
        // Every clip-derived view is written together under 0x49, including the avatar and the
        // uploader name, even when only one input changed.
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.commentButton, commentCount);
            ViewBindingAdapterKt.bindClip(this.likeButton, clip);
            this.mboundView1.setVisibility(clipperVisibility);
            ViewBindingAdapterKt.bindUser(this.mboundView1, uploader);
            this.mboundView3.setVisibility(adVisibility);
            ViewBindingKt.setImageUrl(this.thumbnail, clipThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.dateText, displayDate);
            ViewBindingKt.setImageUrl(this.avatar, imageUrl);
            TextViewBindingAdapter.setText(this.uploaderName, name);
        }
        // adBadge follows the openedAt result; the clip's isAd flag drives mboundView3 instead.
        if ((dirtyFlags & 0x59L) != 0L) {
            this.adBadge.setVisibility(badgeVisibility);
        }
        // The listeners are attached only on a full invalidation. The callbacks read the handlers
        // when tapped, so a handler change needs no rewiring.
        if ((0x40L & dirtyFlags) != 0L) {
            this.clipClickArea.setOnClickListener(this.mCallback3);
            this.uploaderArea.setOnClickListener(this.mCallback2);
        }
        // rankText's text and dateText's visibility depend only on the module item, so mask 0x48
        // is enough. rankText's visibility also depends on rankHidden, which is why the check
        // below uses 0x4a.
        if ((0x48L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.rankText, rank);
            this.dateText.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            this.rankText.setVisibility(rankVisibility);
        }
    }
}
