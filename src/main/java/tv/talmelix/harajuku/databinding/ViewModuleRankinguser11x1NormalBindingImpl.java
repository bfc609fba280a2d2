/*
 * Binds a ranking module item to one row: the user's icon, name, follow button and follower count,
 * up to four clip thumbnails from item.clips indices 0 to 3, and a title whose text size depends
 * on its length. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The four clips are registered as observed objects, so a change notice from one clip reruns only
 * that clip's block. Clicks on six views go through one listener type and are routed by source id
 * to onClickItem, which reads the handlers and item current at the time of the click.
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

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.FollowActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

/**
 * Implementing OnClickListener.Listener lets each of the six callbacks built in the constructor
 * report back here with its own source id.
 */
public class ViewModuleRankinguser11x1NormalBindingImpl extends ViewModuleRankinguser11x1NormalBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table for this
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed views at binding indices 11, 13, 15, 6 and 9, all of them click targets; each one
     * except index 6 also has its visibility tied to whether a clip exists.
     */
    private final View mboundView11;
    private final View mboundView13;
    private final View mboundView15;
    private final View mboundView6;
    private final View mboundView9;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;

    public ViewModuleRankinguser11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the sixteen views under root, indices 0 to 15, into the array that the private
        // constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewModuleRankinguser11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, one for each clip index registered with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (SimpleDraweeView) bindings[14]
            , (SimpleDraweeView) bindings[12]
            , (SimpleDraweeView) bindings[10]
            , (SimpleDraweeView) bindings[8]
            , (IcochanView) bindings[4]
            , (FollowTextButton) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            );
        this.channelThumbnailImage.setTag(null);
        this.channelImage.setTag(null);
        this.channelIcon.setTag(null);
        this.badgeImage.setTag(null);
        this.channelTitleIconCocohajiImage.setTag(null);
        this.followBtn.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.subTitleText.setTag(null);
        this.userIconImage.setTag(null);
        this.userText.setTag(null);
        // setRootTag links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x200. Every mask
        // tested in executeBindings includes 0x200, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits, but 0x200 alone
                // already triggers every block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken the flags, even when only a handler
            // setter ran and no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false and changes no
        // field, while a value of the wrong type fails at the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.followHandlers == variableId) {
            setFollowHandlers((FollowActionHandlers) variable);
        }
        else if (BR.userHandlers == variableId) {
            setUserHandlers((UserActionHandlers) variable);
        }
        else if (BR.item == variableId) {
            setItem((ModuleItem) variable);
        }
        else if (BR.clipHandlers == variableId) {
            setClipHandlers((ClipActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 only matches the 0x210 mask, so only the subtitle text and its size are
            // rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setFollowHandlers(FollowActionHandlers FollowHandlers) {
        this.mFollowHandlers = FollowHandlers;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings, because the follow handler is read only
            // in onClickItem; the new reference takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.followHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserHandlers(UserActionHandlers UserHandlers) {
        this.mUserHandlers = UserHandlers;
        synchronized(this) {
            // Like the follow handler, bit 0x40 triggers no view update; onClickItem reads
            // mUserHandlers directly.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userHandlers);
        super.requestRebind();
    }
    @Override
    public void setItem(ModuleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is in every item-related mask (0x28f and its parts 0x280 to 0x288), so a
            // new item rereads all four clips and the user.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClipHandlers(ClipActionHandlers ClipHandlers) {
        this.mClipHandlers = ClipHandlers;
        synchronized(this) {
            // Bit 0x100 is also read by no block; clip handlers matter only when a clip view is
            // clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clipHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the ones passed to updateRegistration: slot 0 holds clips[2], slot 1
        // clips[3], slot 2 clips[0] and slot 3 clips[1]. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemClips0((Clip) object, fieldId);
            case 1 :
                return onChangeItemClips1((Clip) object, fieldId);
            case 2 :
                return onChangeItemClips2((Clip) object, fieldId);
            case 3 :
                return onChangeItemClips3((Clip) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets 0x1, the bit the 0x281 block uses to reread
     * clips[2] and its thumbnail. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeItemClips0(Clip ItemClips0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on slot 1 sets 0x2, which reruns the 0x282 block for clips[3].
     */
    private boolean onChangeItemClips1(Clip ItemClips1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on slot 2 sets 0x4, which reruns the 0x284 block for clips[0].
     */
    private boolean onChangeItemClips2(Clip ItemClips2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on slot 3 sets 0x8, which reruns the 0x288 block for clips[1].
     */
    private boolean onChangeItemClips3(Clip ItemClips3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        FollowActionHandlers followHandlers = mFollowHandlers;
        UserActionHandlers userHandlers = mUserHandlers;
        ModuleItem item = mItem;
        ClipActionHandlers clipHandlers = mClipHandlers;
        float countTextSize = 0.0F;
        boolean titleLengthGreater2 = false;
        List<Clip> itemClips = null;
        Clip itemClips0 = null;
        Clip itemClips1 = null;
        Clip itemClips2 = null;
        Clip itemClips3 = null;
        String itemClips0ThumbnailUrl = null;
        String itemClips1ThumbnailUrl = null;
        String itemClips2ThumbnailUrl = null;
        String itemClips3ThumbnailUrl = null;
        boolean itemClips0JavaLangObjectNull = false;
        boolean itemClips1JavaLangObjectNull = false;
        boolean itemClips2JavaLangObjectNull = false;
        boolean itemClips3JavaLangObjectNull = false;
        User itemUser = null;
        User.Info itemUserInfo = null;
        String itemUserImageUrl = null;
        String itemUserName = null;
        boolean itemUserIsFollow = false;
        boolean itemUserIsMe = false;
        boolean itemUserIsMeNot = false;
        String itemUserInfoFollowerCount = null;
        String followerCountText = null;
        boolean followerCountNotEmpty = false;
        int followerCountVisibility = 0;

        // 0x210 means a new title (0x10) or a full pass (0x200). For example, "abc" has length 3,
        // so the first dimension is used, while "ab" (length 2) or a null title (counted as 0)
        // selects the second.
        if ((dirtyFlags & 0x210L) != 0) {
                // read title.length() > 2
                titleLengthGreater2 = (title != null ? title.length() : 0) > 2;
            if((dirtyFlags & 0x210L) != 0) {
                if(titleLengthGreater2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // larger count text size for titles longer than two characters
                countTextSize = ((titleLengthGreater2) ? (subTitleText.getResources().getDimension(2131165358)) : (subTitleText.getResources().getDimension(2131165359)));
        }
        // 0x28f covers the four clip slots, the item and a full pass. item.clips is read once here
        // and shared by the four index blocks below, and each block runs only for its own slot
        // bit, for the item or for a full pass.
        if (((dirtyFlags & 0x28fL) != 0)) {

                if (item != null) {
                    // read item.clips
                    itemClips = item.getClips();
                }

            if((dirtyFlags & 0x281L) != 0) {
                // getFromList returns null for an index past the end of the list. With two clips,
                // indices 2 and 3 stay null, their thumbnails get a null URL and their wrapper
                // views get false.
                if (itemClips != null) {
                    // read item.clips[2]
                    itemClips2 = getFromList(itemClips, 2);
                }
                // Registering even a null clip replaces whatever object slot 0 observed before, so
                // a clip dropped from the list no longer triggers rebinds.
                updateRegistration(0, itemClips2);

                // True when clips[2] exists; this value goes to setVisible for mboundView11.
                itemClips2JavaLangObjectNull = (itemClips2) != (null);
                if (itemClips2 != null) {
                    // read item.clips[2].thumbnailUrl
                    itemClips2ThumbnailUrl = itemClips2.thumbnailUrl;
                }
            }
            if((dirtyFlags & 0x282L) != 0) {
                if (itemClips != null) {
                    // read item.clips[3]
                    itemClips3 = getFromList(itemClips, 3);
                }
                updateRegistration(1, itemClips3);

                if (itemClips3 != null) {
                    // read item.clips[3].thumbnailUrl
                    itemClips3ThumbnailUrl = itemClips3.thumbnailUrl;
                }
                itemClips3JavaLangObjectNull = (itemClips3) != (null);
            }
            if((dirtyFlags & 0x284L) != 0) {
                if (itemClips != null) {
                    // read item.clips[0]
                    itemClips0 = getFromList(itemClips, 0);
                }
                updateRegistration(2, itemClips0);

                if (itemClips0 != null) {
                    // read item.clips[0].thumbnailUrl
                    itemClips0ThumbnailUrl = itemClips0.thumbnailUrl;
                }
                itemClips0JavaLangObjectNull = (itemClips0) != (null);
            }
            if((dirtyFlags & 0x288L) != 0) {
                if (itemClips != null) {
                    // read item.clips[1]
                    itemClips1 = getFromList(itemClips, 1);
                }
                updateRegistration(3, itemClips1);

                itemClips1JavaLangObjectNull = (itemClips1) != (null);
                if (itemClips1 != null) {
                    // read item.clips[1].thumbnailUrl
                    itemClips1ThumbnailUrl = itemClips1.thumbnailUrl;
                }
            }
            // 0x280 means the item changed or a full pass. When item or its user is null, every
            // user value falls back to null or false, so the follow button is unchecked and
            // setVisible receives true (the negation of isMe false).
            if((dirtyFlags & 0x280L) != 0) {
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }

                if (itemUser != null) {
                    itemUserImageUrl = itemUser.imageUrl;
                    itemUserIsFollow = itemUser.isFollow;
                    itemUserIsMe = itemUser.isMe;
                    itemUserName = itemUser.name;
                    itemUserInfo = itemUser.info;
                }

                // read !item.user.isMe
                itemUserIsMeNot = !itemUserIsMe;

                if (itemUserInfo != null) {
                    // read item.user.info.followerCount
                    itemUserInfoFollowerCount = itemUserInfo.followerCount;
                }

                // The follower count is formatted into the string resource even when it is null;
                // the visibility computed below decides whether that text shows.
                followerCountText = titleText.getResources().getString(2131886253, itemUserInfoFollowerCount);

                // read StringUtil.isNotEmpty(item.user.info.followerCount)
                followerCountNotEmpty = StringUtil.isNotEmpty(itemUserInfoFollowerCount);
                if((dirtyFlags & 0x280L) != 0) {
                    if(followerCountNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read StringUtil.isNotEmpty(item.user.info.followerCount) ? View.VISIBLE : View.GONE
                followerCountVisibility = ((followerCountNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each clip index drives fixed views: clips[0] drives channelThumbnailImage and
        // mboundView15, clips[1] drives channelImage and mboundView13, clips[2] drives channelIcon
        // and mboundView11, and clips[3] drives badgeImage and mboundView9.
        if ((dirtyFlags & 0x284L) != 0) {
            ViewBindingKt.setImageUrl(this.channelThumbnailImage, itemClips0ThumbnailUrl);
            ViewBindingAdapterKt.setVisible(this.mboundView15, itemClips0JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            ViewBindingKt.setImageUrl(this.channelImage, itemClips1ThumbnailUrl);
            ViewBindingAdapterKt.setVisible(this.mboundView13, itemClips1JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ViewBindingKt.setImageUrl(this.channelIcon, itemClips2ThumbnailUrl);
            ViewBindingAdapterKt.setVisible(this.mboundView11, itemClips2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            ViewBindingKt.setImageUrl(this.badgeImage, itemClips3ThumbnailUrl);
            ViewBindingAdapterKt.setVisible(this.mboundView9, itemClips3JavaLangObjectNull);
        }
        // titleText shows the formatted follower count and becomes GONE when StringUtil.isNotEmpty
        // reports false for the count. The follow button is checked from isFollow and gets the
        // negation of isMe for its visibility.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapterKt.setUser(this.channelTitleIconCocohajiImage, itemUser);
            this.followBtn.setChecked(itemUserIsFollow);
            ViewBindingAdapterKt.setVisible(this.followBtn, itemUserIsMeNot);
            TextViewBindingAdapter.setText(this.titleText, followerCountText);
            this.titleText.setVisibility(followerCountVisibility);
            ViewBindingKt.setImageUrl(this.userIconImage, itemUserImageUrl);
            TextViewBindingAdapter.setText(this.userText, itemUserName);
        }
        // Only the full pass (0x200) attaches click listeners. They read handlers and item at
        // click time, so later setter calls never need to attach them again.
        if ((dirtyFlags & 0x200L) != 0) {
            this.followBtn.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // Text and size are set together so that a new title always gets the size that matches its
        // length.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleText, title);
            TextViewBindingAdapter.setTextSize(this.subTitleText, countTextSize);
        }
    }

    /**
     * This reads the fields directly without the lock, so it acts on whatever item and handlers
     * are current when the click happens. Each branch does nothing if its handler or the item is
     * null.
     */
    @Override
    public final void onClickItem(int sourceId , View callbackArg_0) {
        // clipHandlers
        ClipActionHandlers clipHandlers = mClipHandlers;
        // userHandlers
        UserActionHandlers userHandlers = mUserHandlers;
        // followHandlers
        FollowActionHandlers followHandlers = mFollowHandlers;
        // item
        ModuleItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // item.clips
        List<Clip> itemClips = null;
        // item.clips != null
        boolean itemClipsJavaLangObjectNull = false;
        // item.clips[3]
        Clip itemClips3 = null;
        // item.clips[0]
        Clip itemClips0 = null;
        // item.clips[2]
        Clip itemClips2 = null;
        // item.clips[1]
        Clip itemClips1 = null;

        // Source ids match the constructor's callbacks: 1 is the user area, 2 is the follow button
        // (which also gets the clicked view), and 3 to 6 are the clip areas for clips[3],
        // clips[2], clips[1] and clips[0].
        switch(sourceId) {
            case 1: {
                // userHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (userHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    userHandlers.onClickUser(item.getUser());
                }
                break;
            }
            case 2: {
                // followHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (followHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    followHandlers.onClickFollow(callbackArg_0, item.getUser());
                }
                break;
            }
            case 3: {
                // clipHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (clipHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    // item.clips
                    itemClips = item.getClips();

                    // item.clips != null
                    itemClipsJavaLangObjectNull = (itemClips) != (null);
                    // Only a null list is skipped. A list shorter than four makes getFromList
                    // return null, and that null is passed on to onClickClip.
                    if (itemClipsJavaLangObjectNull) {

                        itemClips3 = getFromList(itemClips, 3);

                        clipHandlers.onClickClip(itemClips3);
                    }
                }
                break;
            }
            case 4: {
                // clipHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (clipHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    // item.clips
                    itemClips = item.getClips();

                    // item.clips != null
                    itemClipsJavaLangObjectNull = (itemClips) != (null);
                    // With three clips, index 2 is the last element and is passed on; with two
                    // clips, onClickClip receives null.
                    if (itemClipsJavaLangObjectNull) {

                        itemClips2 = getFromList(itemClips, 2);

                        clipHandlers.onClickClip(itemClips2);
                    }
                }
                break;
            }
            case 5: {
                // clipHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (clipHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    // item.clips
                    itemClips = item.getClips();

                    // item.clips != null
                    itemClipsJavaLangObjectNull = (itemClips) != (null);
                    if (itemClipsJavaLangObjectNull) {

                        // Index 1 exists only when the list holds at least two clips; otherwise
                        // null is passed.
                        itemClips1 = getFromList(itemClips, 1);

                        clipHandlers.onClickClip(itemClips1);
                    }
                }
                break;
            }
            case 6: {
                // clipHandlers != null && item != null
                itemJavaLangObjectNull = (item) != (null);
                handlersJavaLangObjectNull = (clipHandlers) != (null);
                if (handlersJavaLangObjectNull && itemJavaLangObjectNull) {

                    // item.clips
                    itemClips = item.getClips();

                    // item.clips != null
                    itemClipsJavaLangObjectNull = (itemClips) != (null);
                    if (itemClipsJavaLangObjectNull) {

                        // Index 0 is null only for an empty list, which still reaches onClickClip.
                        itemClips0 = getFromList(itemClips, 0);

                        clipHandlers.onClickClip(itemClips0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.clips[2]
        flag 1 (0x2L): item.clips[3]
        flag 2 (0x4L): item.clips[0]
        flag 3 (0x8L): item.clips[1]
        flag 4 (0x10L): title
        flag 5 (0x20L): followHandlers
        flag 6 (0x40L): userHandlers
        flag 7 (0x80L): item
        flag 8 (0x100L): clipHandlers
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): follower count empty
        flag 11 (0x800L): follower count not empty
        flag 12 (0x1000L): title.length() <= 2
        flag 13 (0x2000L): title.length() > 2
    */
}
