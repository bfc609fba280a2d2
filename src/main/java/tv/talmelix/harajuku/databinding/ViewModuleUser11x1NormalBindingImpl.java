/*
 * Fills a user module card from a module item: the thumbnail, title, tags, user name, label and
 * icon, and shows or hides two views based on the data. Each setter marks its dirty bit under the
 * lock and requests a rebind. When the item bit or the initial bit is set, executeBindings takes
 * and clears the bits, recomputes every value and writes all bound views in one block. Higher bits
 * in the local copy of the flags record which branch of a null test or type test was taken, and
 * the 0x80 bit decides whether the tag length is read.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleUser11x1NormalBindingImpl extends ViewModuleUser11x1NormalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 11 are the clip frame, the linear layout and the relative layout, captured by
        // id because no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362566, 9);
        sViewsWithIds.put(2131362829, 10);
        sViewsWithIds.put(2131362061, 11);
    }
    private final FrameLayout mboundView0;
    /**
     * The user icon view is kept only in this class because setUserIcon is the only code that
     * writes to it.
     */
    private final IcochanView mboundView4;
    private final View.OnClickListener mCallback4;
    // bit 0: item, bit 1: actionHandlers, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public ViewModuleUser11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, eight tagged bound views at 1 to 8, and the three id-mapped
        // views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ShapeTextView) bindings[7]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[5]
            , (RoundClipFrameLayout) bindings[9]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (CharacterWrapTextView) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[10]
            );
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        this.userLabel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (IcochanView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagsText.setTag(null);
        this.thumbnail.setTag(null);
        this.nameText.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // Single click source with id 1, so onClickItem ignores the source id.
        mCallback4 = new OnClickListener(this, 1);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ModuleItem) variable);
        }
        else if (BR.actionHandlers == variableId) {
            setActionHandlers((UserActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionHandlers(UserActionHandlers ActionHandlers) {
        this.actionHandlers = ActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClickItem(int sourceId , View view) {
        UserActionHandlers actionHandlers = this.actionHandlers;
        ModuleItem item = this.item;
        if (actionHandlers != null && item != null) {
            // Passes the user as the item returns it, possibly null; a null handlers or a null
            // item drops the click.
            actionHandlers.onUserClick(item.getUser());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleItem item = this.item;
        UserActionHandlers actionHandlers = this.actionHandlers;
        // item.getUser()
        User itemUser = null;
        // item.getTags()
        String itemTags = null;
        // item.getThumbnailUrl()
        String itemThumbnailUrl = null;
        // item.getTitle()
        String itemTitle = null;
        // item.getUser().name
        String itemUserName = null;
        // item.getUser().userType
        UserType itemUserUserType = null;
        // item.getUser().userType == UserType.CLIPPER
        boolean itemUserUserTypeEqualsUserTypeCLIPPER = false;
        // item.getTags() == null
        boolean itemTagsNull = false;
        // item.getTags() is null or empty
        boolean itemTagsNullOrEmpty = false;
        // Zero is View.VISIBLE, so both views default to visible unless a branch below changes
        // them.
        int frameLayoutVisibility = 0;
        int tagsTextVisibility = 0;

        // 0x5 is the item bit plus the initial bit; a change to actionHandlers alone (0x2) skips
        // all data work.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                    itemThumbnailUrl = item.getThumbnailUrl();
                    itemUser = item.getUser();
                    itemTags = item.getTags();
                }

                // A null item or a null user leaves the name and type null, so the name text is
                // cleared and the type test below is false.
                if (itemUser != null) {
                    // read item.getUser().userType
                    itemUserUserType = itemUser.userType;
                    itemUserName = itemUser.name;
                }

                // read item.getTags() == null
                itemTagsNull = (itemTags) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTagsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        // 0x80 marks non-null tags; it is the branch bit that is read later, and
                        // it gates the length check.
                        dirtyFlags |= 0x80L;
                }
            }

                // read item.getUser().userType == UserType.CLIPPER
                itemUserUserTypeEqualsUserTypeCLIPPER = (itemUserUserType)==(UserType.CLIPPER);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemUserUserTypeEqualsUserTypeCLIPPER) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a CLIPPER user shows frameLayout; any other type, a null type or a null
                // user hides it with GONE.
                frameLayoutVisibility = itemUserUserTypeEqualsUserTypeCLIPPER ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read item.getTags().length() == 0
                itemTagsNullOrEmpty = ((itemTags != null) ? itemTags.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null tags skip the length branch, so the flag is forced true here. Null tags and ""
            // both end up hiding tagsText, while any non-empty string leaves it visible.
            if (itemTagsNull) {
                    itemTagsNullOrEmpty = true;
            }
            if(itemTagsNullOrEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (itemTagsNullOrEmpty) {
                    tagsTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every data-derived view is rewritten on each item pass or initial pass, even when
            // only one value changed.
            this.frameLayout.setVisibility(frameLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            ViewBindingAdapterKt.setUserLabel(this.userLabel, itemUser);
            ViewBindingAdapterKt.setUserIcon(this.mboundView4, itemUser);
            // Tags are written even when the view is hidden, so a null value also clears any old
            // text.
            TextViewBindingAdapter.setText(this.tagsText, itemTags);
            this.tagsText.setVisibility(tagsTextVisibility);
            ViewBindingKt.loadImage(this.thumbnail, itemThumbnailUrl);
            TextViewBindingAdapter.setText(this.nameText, itemUserName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; later passes without the initial bit leave it in place.
            this.clickArea.setOnClickListener(mCallback4);
        }
    }
}
