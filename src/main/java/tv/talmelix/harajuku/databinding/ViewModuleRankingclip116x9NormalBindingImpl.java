/*
 * Android data binding for a ranking clip item: it fills thumbnail, title, counts, tags and
 * uploader views from the Clip held by a ModuleItem and from a title string, and sends root clicks
 * to ClipActionHandlers. Each setter stores its value in the base-class field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock and updates only the view groups whose bits are set. The Clip is observed as local
 * field 0, so a whole-object change on it re-runs the clip-driven updates. Root clicks go through
 * mCallback1 to onClickItem, which reads the current handlers and item at click time.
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

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleRankingclip116x9NormalBindingImpl extends ViewModuleRankingclip116x9NormalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings puts them at slots 13 to
        // 16 of the 17-slot bindings array so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayLayout, 13);
        sViewsWithIds.put(R.id.thumbnailScrim, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.iconLayout, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout thumbnailFrame;
    @NonNull
    private final IcochanView userIcon;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 17-element array laid out as the casts in the
     * private constructor expect, and sViewsWithIds supplies the slots for id-only views.
     */
    public ViewModuleRankingclip116x9NormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 matches the single observable tracked here, the Clip, which onFieldChange
     * handles as local field 0.
     */
    private ViewModuleRankingclip116x9NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[12]
            , (FrameLayout) bindings[7]
            , (IconWithTextView) bindings[10]
            , (PercentRelativeLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (IconWithTextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[5]
            , (CharacterWrapTextView) bindings[6]
            , (LinearLayout) bindings[15]
            );
        this.rootView.setTag(null);
        this.frameContainer.setTag(null);
        this.iconTextView.setTag(null);
        this.secondIconText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailFrame = (FrameLayout) bindings[2];
        this.thumbnailFrame.setTag(null);
        this.userIcon = (IcochanView) bindings[8];
        this.userIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.durationText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // fills every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings (0x10,
                // 0x12, 0x15) includes it. It is assigned rather than ORed because all work is
                // pending anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x8 from setActionHandlers, even though
            // no view update tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a BR id this layout does not declare, which tells the caller the value was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else if (BR.actionHandlers == variableId) {
            setActionHandlers((ClipActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 drives the title text and its size through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setModuleItem(@Nullable ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x15, so replacing the item re-reads its clip and redoes
            // every clip-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setActionHandlers(@Nullable ClipActionHandlers ActionHandlers) {
        this.mActionHandlers = ActionHandlers;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. New handlers take effect only because
            // onClickItem reads mActionHandlers when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClip((Clip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClip(Clip ClipObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A notice for a single Clip property
        // returns false and causes no rebind.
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
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        ModuleItem moduleItem = mModuleItem;
        ClipActionHandlers actionHandlers = mActionHandlers;
        float titleTextSize = 0.0F;

        // Runs on a title change or a full refresh. A null title counts as length 0.
        if ((dirtyFlags & 0x12L) != 0) {
            // titles longer than two characters use the other text size
            boolean longTitle = (title != null ? title.length() : 0) > 2;

            if ((dirtyFlags & 0x12L) != 0) {
                if (longTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: a three-character title takes the first dimension resource, while a
            // one-character or null title takes the second. Both sizes are read from the title
            // view's resources.
            if (longTitle) {
                titleTextSize = this.titleText.getResources().getDimension(2131165358);
            }
            else {
                titleTextSize = this.titleText.getResources().getDimension(2131165359);
            }
        }

        String clipThumbnailUrl = null;
        String commentCount = null;
        User uploader = null;
        String likeCount = null;
        String clipTitle = null;
        List<Tag> tags = null;
        String uploaderImageUrl = null;
        String uploaderName = null;
        int adVisibility = 0;
        int clipperVisibility = 0;

        // Runs on a clip change, a new item or a full refresh. If the item or its clip is null,
        // every local stays null or false, so the text views are set to null and both conditional
        // views become GONE.
        if ((dirtyFlags & 0x15L) != 0) {
            Clip clip = null;
            boolean clipIsAd = false;
            UserType uploaderUserType = null;

            if (moduleItem != null) {
                // read moduleItem.clip
                clip = moduleItem.getClip();
            }
            // Re-registers on whatever clip the item holds now, including null, so observation
            // follows the current clip and not an earlier one.
            updateRegistration(0, clip);

            if (clip != null) {
                clipThumbnailUrl = clip.getClipThumbnailUrl();
                commentCount = clip.commentCount;
                uploader = clip.uploader;
                likeCount = clip.likeCount;
                clipTitle = clip.title;
                tags = clip.tags;
                clipIsAd = clip.isAd;
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (clipIsAd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // A null uploader leaves image, name and type null. A null type is not CLIPPER, so
            // frameContainer is hidden.
            if (uploader != null) {
                uploaderImageUrl = uploader.imageUrl;
                uploaderUserType = uploader.userType;
                uploaderName = uploader.name;
            }

            // read clip.isAd ? View.VISIBLE : View.GONE
            adVisibility = clipIsAd ? View.VISIBLE : View.GONE;

            boolean uploaderIsClipper = uploaderUserType == UserType.CLIPPER;

            if ((dirtyFlags & 0x15L) != 0) {
                if (uploaderIsClipper) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (uploader.userType == CLIPPER) ? View.VISIBLE : View.GONE
            clipperVisibility = uploaderIsClipper ? View.VISIBLE : View.GONE;
        }

        // The listener is attached only on a full refresh. It never needs re-attaching because it
        // reads the variables at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback1);
        }
        // Comment count goes to iconTextView, like count to secondIconText, clip title to
        // durationText and uploader name to nameText. Images load from URLs that may be null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.frameContainer.setVisibility(clipperVisibility);
            TextViewBindingAdapter.setText(this.iconTextView, commentCount);
            TextViewBindingAdapter.setText(this.secondIconText, likeCount);
            this.thumbnailFrame.setVisibility(adVisibility);
            ViewBindingAdapterKt.setUser(this.userIcon, uploader);
            ViewBindingAdapterKt.setTagList(this.subtitleText, tags);
            ViewBindingKt.loadImage(this.thumbnailImage, clipThumbnailUrl);
            TextViewBindingAdapter.setText(this.durationText, clipTitle);
            ViewBindingKt.loadImage(this.avatarImage, uploaderImageUrl);
            TextViewBindingAdapter.setText(this.nameText, uploaderName);
        }
        // Text and size are applied in the same pass, so a title crossing the two-character
        // boundary gets its matching size at once.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickItem(int _internalCallbackIndex, View _internalCallbackViewHandlerArg0) {
        // localize variables for thread safety
        ClipActionHandlers actionHandlers = mActionHandlers;
        // Both values must be non-null for the click to reach onClipClick, which receives whatever
        // getClip returns at click time.
        ModuleItem moduleItem = mModuleItem;

        if ((actionHandlers != null) && (moduleItem != null)) {
            actionHandlers.onClipClick(moduleItem.getClip());
        }
    }
}
