/*
 * Binds a clip module item to an auto-width column cell. Besides the clip, uploader and ad views,
 * it fills a rank label, a published-time label that falls back to the clip's open date, and an
 * open badge governed by openStateEnabled. Setters and change notifications from the observed clip
 * OR bits into dirtyFlags. executeBindings takes and clears those bits and recomputes only what
 * the hit masks cover, in a fixed order, because later steps test branch bits that earlier steps
 * set. Clicks on the two targets go through onClickItem, which reads the handler fields when the
 * click arrives.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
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

/**
 * Serves as the callback for both OnClickListener instances: source 1 is the clip target and
 * source 2 is the uploader target.
 */
public class ViewModuleClip2AutoNormalColumnBindingImpl extends ViewModuleClip2AutoNormalColumnBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 14–16 hold views found by resource id. The superclass receives them, but the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 14);
        sViewsWithIds.put(R.id.thumbnail_layout, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final IcochanView icochanView;

    @NonNull
    private final FrameLayout frameLayout;

    private final View.OnClickListener clipClickListener;

    private final View.OnClickListener uploaderClickListener;

    /**
     * Bits: 0x1 the observed clip, 0x2 userActionHandlers, 0x4 moduleItem, 0x8 openStateEnabled,
     * 0x10 clipActionHandlers and 0x20 everything. The field stays at -1 until the constructor's
     * invalidateAll sets 0x20, and every access is inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ViewModuleClip2AutoNormalColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
        );
    }

    private ViewModuleClip2AutoNormalColumnBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (IconWithTextView) bindings[7],
                (LinearLayout) bindings[16],
                (IconWithTextView) bindings[6],
                (ImageView) bindings[4],
                (View) bindings[8],
                (TextView) bindings[2],
                (SimpleDraweeView) bindings[1],
                (PercentRelativeLayout) bindings[14],
                (RoundClipFrameLayout) bindings[15],
                (TextView) bindings[5],
                (CharacterWrapTextView) bindings[13],
                (SimpleDraweeView) bindings[10],
                (CharacterWrapTextView) bindings[11],
                (LinearLayout) bindings[9]
        );
        // Clears the tags of slots 0–13 once each view is held in a field.
        this.commentCountView.setTag(null);
        this.clipDetailView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icochanView = (IcochanView) bindings[12];
        this.icochanView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.openBadgeView.setTag(null);
        this.clipClickTarget.setTag(null);
        this.rankView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.publishedView.setTag(null);
        this.avatarView.setTag(null);
        this.uploaderNameView.setTag(null);
        this.uploaderClickTarget.setTag(null);
        setRootTag(root);
        clipClickListener = new OnClickListener(this, 1);
        uploaderClickListener = new OnClickListener(this, 2);
        // Must run last, so both listeners are assigned before the first pass attaches them under
        // 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every input mask in executeBindings includes (0x25, 0x24, 0x2d
            // and 0x20), so a single pass refreshes every view.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((UserActionHandlers) variable);
        } else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        } else if (BR.openStateEnabled == variableId) {
            // Unboxes the value, so it must be a non-null Boolean; null throws
            // NullPointerException at this cast.
            setOpenStateEnabled((boolean) variable);
        } else if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((ClipActionHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClip((Clip) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClip(Clip clip, int fieldId) {
        // Only field id 0, the data binding id for all properties, marks the clip dirty; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setUserActionHandlers(@Nullable UserActionHandlers userActionHandlers) {
        this.mUserActionHandlers = userActionHandlers;
        synchronized (this) {
            // No mask in executeBindings contains 0x2; the handler is read only in onClickItem.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(@Nullable ModuleItem moduleItem) {
        this.mModuleItem = moduleItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    public void setOpenStateEnabled(boolean openStateEnabled) {
        this.mOpenStateEnabled = openStateEnabled;
        synchronized (this) {
            // 0x8 falls only in 0x2d, so toggling it re-evaluates the open badge without touching
            // text, images or rank.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.openStateEnabled);
        super.requestRebind();
    }

    @Override
    public void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers) {
        this.mClipActionHandlers = clipActionHandlers;
        synchronized (this) {
            // 0x10 is outside every mask as well; only onClickItem reads this handler.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during the pass
        // schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        ModuleItem moduleItem = this.mModuleItem;
        boolean openStateEnabled = this.mOpenStateEnabled;
        ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        User clipUploader = null;
        String clipCommentCount = null;
        int userTypeClipperViewVISIBLEViewGONE = 0;
        boolean clipIsAd = false;
        int moduleItemIsAdModuleItemViewGONEViewVISIBLE = 0;
        boolean moduleItemIsAdModuleItem = false;
        UserType userType = null;
        Clip moduleItemClip = null;
        int clipIsAdViewVISIBLEViewGONE = 0;
        String clipThumbnailUrl = null;
        String clipRelativePublishedAt = null;
        boolean clipRelativePublishedAtNull = false;
        String userName = null;
        String userImageUrl = null;
        boolean moduleItemClipIsWithinLastThreeDays = false;
        String moduleItemClipOpenDate = null;
        String publishedText = null;
        int openBadgeViewVISIBLEViewGONE = 0;
        int moduleItemRankNullViewGONEViewVISIBLE = 0;
        String moduleItemRank = null;
        String clipTitle = null;

        // Entered on a clip (0x1), item (0x4) or full (0x20) change. The rank and ad state come
        // from the item itself, so they sit in the inner 0x24 block, and a clip-only change skips
        // them.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {

                if (moduleItem != null) {
                    // read moduleItem.isAdModuleItem()
                    moduleItemIsAdModuleItem = moduleItem.isAdModuleItem();
                    // read moduleItem.rank
                    moduleItemRank = moduleItem.getRank();
                }
                // These branch bits (0x10000/0x20000) and the rank bits below (0x1000/0x2000) only
                // mark the chosen side in the local copy. Unlike 0x800 and 0x8000, nothing tests
                // them later.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (moduleItemIsAdModuleItem) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read moduleItem.isAdModuleItem() ? View.GONE : View.VISIBLE
                moduleItemIsAdModuleItemViewGONEViewVISIBLE = ((moduleItemIsAdModuleItem) ? (View.GONE) : (View.VISIBLE));

                // read moduleItem.rank == null
                boolean moduleItemRankNull = (moduleItemRank) == null;
                if ((dirtyFlags & 0x24L) != 0) {
                    // A null rank hides rankView. Any non-null rank, even an empty one, leaves it
                    // VISIBLE.
                    if (moduleItemRankNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read moduleItem.rank == null ? View.GONE : View.VISIBLE
                moduleItemRankNullViewGONEViewVISIBLE = ((moduleItemRankNull) ? (View.GONE) : (View.VISIBLE));
            }


            if (moduleItem != null) {
                // read moduleItem.clip
                moduleItemClip = moduleItem.getClip();
            }
            // Points local field 0 at the current clip, so that clip's notifications reach
            // onChangeClip.
            updateRegistration(0, moduleItemClip);


            if (moduleItemClip != null) {
                // read clip.relativePublishedAt
                clipRelativePublishedAt = moduleItemClip.relativePublishedAt;
                // read clip.uploader
                clipUploader = moduleItemClip.uploader;
                // read clip.isAd
                clipIsAd = moduleItemClip.isAd;
                // read clip.clipThumbnailUrl
                clipThumbnailUrl = moduleItemClip.getClipThumbnailUrl();
                // read clip.commentCount
                clipCommentCount = moduleItemClip.commentCount;
                // read clip.title
                clipTitle = moduleItemClip.title;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (clipIsAd) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read clip.relativePublishedAt == null
            clipRelativePublishedAtNull = (clipRelativePublishedAt) == null;
            // read clip.isAd ? View.VISIBLE : View.GONE
            clipIsAdViewVISIBLEViewGONE = ((clipIsAd) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x25L) != 0) {
                // 0x800 means relativePublishedAt is null and the open date is needed, which lets
                // the 0x8800 block read openDate. Traced: relativePublishedAt null sets 0x800,
                // openDate is read and publishedText becomes openDate. A null clip also sets
                // 0x800, but openDate then stays null.
                if (clipRelativePublishedAtNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // A null clip or uploader leaves userType null, which never equals CLIPPER, so
            // icochanView ends up GONE.
            if (clipUploader != null) {
                // read user.name
                userName = clipUploader.name;
                // read user.imageUrl
                userImageUrl = clipUploader.imageUrl;
                // read user.userType
                userType = clipUploader.userType;
            }


            // read user.userType == UserType.CLIPPER
            boolean userTypeClipper = (userType == UserType.CLIPPER);
            if ((dirtyFlags & 0x25L) != 0) {
                if (userTypeClipper) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read user.userType == UserType.CLIPPER ? View.VISIBLE : View.GONE
            userTypeClipperViewVISIBLEViewGONE = ((userTypeClipper) ? (View.VISIBLE) : (View.GONE));
        }
        // The badge depends on the open state and on the clip's open time, so it reacts to clip,
        // item, open-state or full changes. 0x8000 records that the open time must be read.
        if ((dirtyFlags & 0x2dL) != 0) {
            if (openStateEnabled) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }

        // Entered when the open time (0x8000) or the open date (0x800) is needed. The clip is read
        // again here because a pass driven only by 0x8 skipped the 0x25 block and left
        // moduleItemClip null. For example, setOpenStateEnabled(true) alone sets 0x8, which sets
        // 0x8000, and this block then reads the clip and its openedAt.
        if ((dirtyFlags & 0x8800L) != 0) {

            if (moduleItem != null) {
                // read moduleItem.clip
                moduleItemClip = moduleItem.getClip();
            }
            updateRegistration(0, moduleItemClip);

            // With no clip, null is passed as the open time.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read AppUtil.isWithinLastThreeDays(clip.openedAt)
                moduleItemClipIsWithinLastThreeDays = AppUtil.isWithinLastThreeDays(moduleItemClip != null ? moduleItemClip.openedAt : null);
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (moduleItemClip != null) {
                    // read clip.openDate
                    moduleItemClipOpenDate = moduleItemClip.openDate;
                }
            }
        }
        // Uses relativePublishedAt when it is present and otherwise the openDate read above. With
        // no clip, both are null and the label is cleared.
        if ((dirtyFlags & 0x25L) != 0) {
            // read clip.relativePublishedAt == null ? clip.openDate : clip.relativePublishedAt
            publishedText = clipRelativePublishedAtNull ? moduleItemClipOpenDate : clipRelativePublishedAt;
        }
        // With openStateEnabled false, 0x4000 is set instead of 0x8000 and isWithinLastThreeDays
        // is never called, so the badge is GONE. With it true, the badge shows only if that call
        // returned true.
        if ((dirtyFlags & 0x2dL) != 0) {
            // the open badge is only shown while the open state is enabled
            boolean showOpenBadge = openStateEnabled && moduleItemClipIsWithinLastThreeDays;
            if (showOpenBadge) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            openBadgeViewVISIBLEViewGONE = ((showOpenBadge) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountView, clipCommentCount);
            ViewBindingAdapterKt.setClip(this.clipDetailView, moduleItemClip);
            // The clipper check drives icochanView's own visibility, and the clip's isAd flag
            // drives frameLayout.
            this.icochanView.setVisibility(userTypeClipperViewVISIBLEViewGONE);
            ViewBindingAdapterKt.setUser(this.icochanView, clipUploader);
            this.frameLayout.setVisibility(clipIsAdViewVISIBLEViewGONE);
            ViewBindingKt.setImageUrl(this.thumbnailView, clipThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleView, clipTitle);
            TextViewBindingAdapter.setText(this.publishedView, publishedText);
            ViewBindingKt.setImageUrl(this.avatarView, userImageUrl);
            TextViewBindingAdapter.setText(this.uploaderNameView, userName);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            this.openBadgeView.setVisibility(openBadgeViewVISIBLEViewGONE);
        }
        // The listeners are attached only on a full pass. They are fixed objects, so other passes
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clipClickTarget.setOnClickListener(clipClickListener);
            this.uploaderClickTarget.setOnClickListener(uploaderClickListener);
        }
        // These values come from the item alone. An ad module item hides publishedView, separately
        // from the clip's isAd flag that shows frameLayout.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.rankView, moduleItemRank);
            this.rankView.setVisibility(moduleItemRankNullViewGONEViewVISIBLE);
            this.publishedView.setVisibility(moduleItemIsAdModuleItemViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClickItem(int sourceId, View callbackArg_0) {
        // Reads the fields when the click arrives, so a handler set after the last bind is used
        // without a rebind.
        UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        ModuleItem moduleItem = this.mModuleItem;
        ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;


        switch (sourceId) {
            case 1: {
                // Source 1 (clipClickTarget) needs both the handler and the item, and passes the
                // clip even when getClip() returns null.
                if (clipActionHandlers != null && moduleItem != null) {
                    // read moduleItem.clip
                    Clip moduleItemClip = moduleItem.getClip();
                    clipActionHandlers.onClickClip(moduleItemClip);
                }
                break;
            }
            case 2: {
                // Source 2 (uploaderClickTarget) is skipped when the clip is null. A null uploader
                // is still passed to onClickUser.
                if (userActionHandlers != null && moduleItem != null) {
                    // read moduleItem.clip
                    Clip moduleItemClip = moduleItem.getClip();
                    if (moduleItemClip != null) {
                        // read clip.uploader
                        User clipUploader = moduleItemClip.uploader;
                        userActionHandlers.onClickUser(clipUploader);
                    }
                }
                break;
            }
        }
    }

}
