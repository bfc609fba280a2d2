/*
 * Binds a clip module item to a column cell. It pulls the clip, its uploader and the item's own
 * title, tags and thumbnail into text, images and visibility, and routes two click targets to the
 * user and clip handlers. Each setter, and each change notification from the observed clip, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The handlers are never bound
 * into views; onClickItem reads them from the fields when a click arrives.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

/**
 * Acts as the callback for both of its OnClickListener instances, which report back through
 * onClickItem with source id 1 or 2.
 */
public class ViewModuleClip29x16NormalColumnBindingImpl extends ViewModuleClip29x16NormalColumnBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views found by resource id rather than by binding tag to slots 13–15 of the
     * bindings array. The superclass receives these views, but their tags are not cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 13);
        sViewsWithIds.put(R.id.thumbnail_layout, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final IcochanView icochanView;

    @NonNull
    private final FrameLayout frameLayout;

    private final View.OnClickListener uploaderClickListener;

    private final View.OnClickListener clipClickListener;

    /**
     * Bit set of pending changes: 0x1 the observed clip, 0x2 userActionHandlers, 0x4 moduleItem,
     * 0x8 clipActionHandlers and 0x10 everything. It starts at -1, so the binding reports pending
     * work until the constructor's invalidateAll narrows it to 0x10. Every read and write of this
     * field is inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ViewModuleClip29x16NormalColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, with the root at index 0.
        // The private constructor then casts each slot to its view type.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
        );
    }

    private ViewModuleClip29x16NormalColumnBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of observable local fields. Slot 0 is the only one, and it holds the
        // module item's clip.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[12],
                (FrameLayout) bindings[10],
                (IconWithTextView) bindings[6],
                (LinearLayout) bindings[15],
                (IconWithTextView) bindings[5],
                (TextView) bindings[4],
                (SimpleDraweeView) bindings[1],
                (PercentRelativeLayout) bindings[13],
                (RoundClipFrameLayout) bindings[14],
                (TextView) bindings[3],
                (SimpleDraweeView) bindings[8],
                (CharacterWrapTextView) bindings[9],
                (LinearLayout) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on slots 0–12 now that mapBindings has placed each of those views in the
        // array.
        this.rootLayout.setTag(null);
        this.icochanView = (IcochanView) bindings[11];
        this.icochanView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.backdrop.setTag(null);
        this.infoFrame.setTag(null);
        this.commentIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.tagsText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.footerRow.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Source id 1 makes onClickItem open the uploader, and source id 2 makes it open the clip.
        uploaderClickListener = new OnClickListener(this, 1);
        clipClickListener = new OnClickListener(this, 2);
        // Must come last, once both listeners exist. It flags everything dirty (0x10), so the
        // first executeBindings binds every view and attaches both listeners.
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
            // Assigns rather than ORs, because 0x10 already falls inside every mask
            // executeBindings tests (0x15, 0x14 and 0x10).
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can see the
        // value was ignored. A value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((UserActionHandlers) variable);
        } else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        } else if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((ClipActionHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the clip registered by updateRegistration, and no other local field
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeClip((Clip) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClip(Clip clip, int fieldId) {
        // Only field id 0, the data binding id for all properties, marks the clip dirty. A
        // notification for any other field id returns false and schedules nothing.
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
        this.userActionHandlers = userActionHandlers;
        synchronized (this) {
            // No mask in executeBindings contains 0x2, so the rebind this triggers changes no
            // view. The new handler takes effect through onClickItem.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(@Nullable ModuleItem moduleItem) {
        this.moduleItem = moduleItem;
        synchronized (this) {
            // 0x4 falls in both 0x15 and 0x14, so a new item refreshes the clip-derived views and
            // the title, tags and thumbnail. It does not reattach the click listeners, which need
            // 0x10.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    public void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers) {
        this.clipActionHandlers = clipActionHandlers;
        synchronized (this) {
            // 0x8 is also outside every mask, so only onClickItem ever sees this handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // lands in the field and schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserActionHandlers userActionHandlers = this.userActionHandlers;
        ModuleItem moduleItem = this.moduleItem;
        ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
        String moduleItemTags = null;
        User clipUploader = null;
        Clip moduleItemClip = null;
        String clipCommentCount = null;
        int userTypeClipperViewVISIBLEViewGONE = 0;
        int clipIsAdViewVISIBLEViewGONE = 0;
        boolean moduleItemTagsEmpty = false;
        UserType userType = null;
        String userImageUrl = null;
        boolean clipIsAd = false;
        String moduleItemThumbnailUrl = null;
        String moduleItemTitle = null;
        String userName = null;
        int moduleItemTagsEmptyViewGONEViewVISIBLE = 0;

        // 0x15 is clip (0x1), moduleItem (0x4) and all (0x10). For example, a clip notification
        // alone (0x1) enters this block but skips the inner 0x14 block, so the title, tags and
        // thumbnail keep their current values.
        if ((dirtyFlags & 0x15L) != 0) {


            if (moduleItem != null) {
                // read moduleItem.clip
                moduleItemClip = moduleItem.getClip();
            }
            // Points local field 0 at the current clip, so that clip's notifications reach
            // onChangeClip.
            updateRegistration(0, moduleItemClip);


            if (moduleItemClip != null) {
                // read clip.commentCount
                clipCommentCount = moduleItemClip.commentCount;
                // read clip.uploader
                clipUploader = moduleItemClip.uploader;
                // read clip.isAd
                clipIsAd = moduleItemClip.isAd;
            }
            // These bits (0x80/0x100), and those set below (0x200/0x400 and 0x800/0x1000), go only
            // into the local copy. They record which branch was taken, and nothing later in this
            // method tests them.
            if ((dirtyFlags & 0x15L) != 0) {
                if (clipIsAd) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // A null clip or uploader leaves userType null. Null never equals CLIPPER, so
            // infoFrame ends up GONE.
            if (clipUploader != null) {
                // read user.imageUrl
                userImageUrl = clipUploader.imageUrl;
                // read user.userType
                userType = clipUploader.userType;
                // read user.name
                userName = clipUploader.name;
            }
            // read clip.isAd ? View.VISIBLE : View.GONE
            clipIsAdViewVISIBLEViewGONE = ((clipIsAd) ? (View.VISIBLE) : (View.GONE));


            // read user.userType == UserType.CLIPPER
            boolean userTypeClipper = (userType == UserType.CLIPPER);
            if ((dirtyFlags & 0x15L) != 0) {
                if (userTypeClipper) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read user.userType == UserType.CLIPPER ? View.VISIBLE : View.GONE
            userTypeClipperViewVISIBLEViewGONE = ((userTypeClipper) ? (View.VISIBLE) : (View.GONE));


            // The title, tags and thumbnail come from the module item itself rather than from the
            // clip, so only 0x4 or 0x10 refreshes them.
            if ((dirtyFlags & 0x14L) != 0) {

                if (moduleItem != null) {
                    // read moduleItem.title
                    moduleItemTitle = moduleItem.getTitle();
                    // read moduleItem.tags
                    moduleItemTags = moduleItem.getTags();
                    // read moduleItem.thumbnailUrl
                    moduleItemThumbnailUrl = moduleItem.getThumbnailUrl();
                }


                // read moduleItem.tags.empty
                moduleItemTagsEmpty = (moduleItemTags) == null || (moduleItemTags.length() == 0);
                if ((dirtyFlags & 0x14L) != 0) {
                    // Null and zero-length tags both count as empty and hide tagsText. For
                    // example, tags "" gives GONE and tags "a" gives VISIBLE.
                    if (moduleItemTagsEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read moduleItem.tags.empty ? View.GONE : View.VISIBLE
                moduleItemTagsEmptyViewGONEViewVISIBLE = ((moduleItemTagsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The listeners are attached only on a full pass: clipClickListener (source 2) on backdrop
        // and uploaderClickListener (source 1) on footerRow. They are fixed objects, so other
        // passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backdrop.setOnClickListener(clipClickListener);
            this.footerRow.setOnClickListener(uploaderClickListener);
        }
        // Every value here starts as null, 0 or false and is recomputed above under the same mask.
        // A null item or clip therefore binds null text and GONE frames instead of keeping the
        // previous content.
        if ((dirtyFlags & 0x15L) != 0) {

            this.infoFrame.setVisibility(userTypeClipperViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.commentIcon, clipCommentCount);
            ViewBindingAdapterKt.setClip(this.likeIcon, moduleItemClip);
            ViewBindingAdapterKt.setUser(this.icochanView, clipUploader);
            this.frameLayout.setVisibility(clipIsAdViewVISIBLEViewGONE);
            ViewBindingKt.setImageUrl(this.avatarImage, userImageUrl);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tagsText, moduleItemTags);
            this.tagsText.setVisibility(moduleItemTagsEmptyViewGONEViewVISIBLE);
            ViewBindingKt.setImageUrl(this.thumbnailImage, moduleItemThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleText, moduleItemTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClickItem(int sourceId, View callbackArg_0) {
        // Reads the fields when the click arrives rather than reusing values from the last bind,
        // so a handler or item set since then is the one used.
        UserActionHandlers userActionHandlers = this.userActionHandlers;
        ModuleItem moduleItem = this.moduleItem;
        ClipActionHandlers clipActionHandlers = this.clipActionHandlers;


        switch (sourceId) {
            case 1: {
                // Source 1 (footerRow) calls onClickUser only when the handlers, the item and the
                // clip are all non-null. The uploader itself may still be null and is passed as it
                // is.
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
            case 2: {
                // Source 2 (backdrop) needs the handlers and the item, but passes the clip even
                // when getClip() returns null.
                if (clipActionHandlers != null && moduleItem != null) {
                    // read moduleItem.clip
                    Clip moduleItemClip = moduleItem.getClip();
                    clipActionHandlers.onClickClip(moduleItemClip);
                }
                break;
            }
        }
    }


}
