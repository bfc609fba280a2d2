/*
 * Binds one live channel column cell. Each rebind reads the channel's title, user and up to three
 * item entries, and pushes them into the thumbnail, title text, user image, clipper mark and three
 * small images. setLiveChannel and changes on the observed channel only set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits under the lock. Bit 0
 * marks a channel change and bit 1 a full rebind, and because the 0x3 mask covers both, either bit
 * rebinds every view. No click listeners are attached here.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.ui.view.LiveThumbnailView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public class ViewModuleLiveN9x16NormalColumnBindingImpl extends ViewModuleLiveN9x16NormalColumnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding expressions go to slots 8, 9 and 10. The constructor hands
        // them to the base class but binds nothing to them.
        sViewsWithIds.put(2131362818, 8);
        sViewsWithIds.put(2131362030, 9);
        sViewsWithIds.put(2131362011, 10);
    }
    // bit 0: live channel, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final RoundClipFrameLayout mboundView0;
    private final RoundedImageView mboundView2;
    private final TextView titleText;

    public ViewModuleLiveN9x16NormalColumnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, match the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewModuleLiveN9x16NormalColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is used to observe the live channel.
        super(bindingComponent, root, 1
            , (View) bindings[10]
            , (ClipperMark) bindings[3]
            , (Space) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LiveThumbnailView) bindings[1]
            , (RoundedImageView) bindings[8]
            );
        this.clipperMark.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (RoundClipFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and the first pass still rebinds everything because
            // the 0x3 mask includes bit 1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the live channel id is accepted, and any other id returns false.
        switch(variableId) {
            case 31 :
                setLiveChannel((LiveChannel) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setLiveChannel(LiveChannel LiveChannel) {
        // Registers the new channel in slot 0 before storing it, so later changes on that channel
        // come back through onFieldChange, and null drops the observer.
        updateRegistration(0, LiveChannel);
        this.mLiveChannel = LiveChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveChannel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChannelChanged((LiveChannel) object, fieldId);
        }
        return false;
    }
    private boolean onChannelChanged(LiveChannel Channel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true, and other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChannel liveChannel = mLiveChannel;
        long channelDirtyFlags = dirtyFlags & 0x3L;
        // These two start as false and null, so they stay defined both when the channel branch is
        // skipped and when the first item is missing.
        boolean hasFirstItem = false;
        String firstImageUrl = null;
        String channelTitle;
        String userImageUrl;
        boolean isClipper;
        boolean hasSecondItem;
        String secondImageUrl;
        String thirdImageUrl;
        boolean hasThirdItem;

        if (channelDirtyFlags != 0) {
            User channelUser;
            List<LiveEcItem> channelLiveEcItems;
            if (liveChannel != null) {
                channelUser = liveChannel.getUser();
                channelLiveEcItems = liveChannel.getLiveEcItems();
                channelTitle = liveChannel.getTitle();
            } else {
                channelUser = null;
                channelLiveEcItems = null;
                channelTitle = null;
            }

            UserType userType;
            if (channelUser != null) {
                userImageUrl = channelUser.imageUrl;
                userType = channelUser.userType;
            } else {
                userType = null;
                userImageUrl = null;
            }

            LiveEcItem secondItem;
            LiveEcItem thirdItem;
            LiveEcItem firstItem;
            if (channelLiveEcItems != null) {
                // getFromList yields null for an index past the end. With a single item, only
                // avatarImage is shown, and iconImage and badgeImage are hidden.
                secondItem = getFromList(channelLiveEcItems, 1);
                thirdItem = getFromList(channelLiveEcItems, 2);
                firstItem = getFromList(channelLiveEcItems, 0);
            } else {
                firstItem = null;
                secondItem = null;
                thirdItem = null;
            }

            // A missing user leaves the type null, so the clipper mark is hidden.
            isClipper = userType == UserType.CLIPPER;
            hasSecondItem = secondItem != null;
            hasThirdItem = thirdItem != null;
            if (firstItem != null) {
                hasFirstItem = true;
            }
            secondImageUrl = secondItem != null ? secondItem.getImageUrl() : null;
            thirdImageUrl = thirdItem != null ? thirdItem.getImageUrl() : null;
            if (firstItem != null) {
                firstImageUrl = firstItem.getImageUrl();
            }
        } else {
            // These values are never applied, because the view updates below run only under the
            // same condition.
            channelTitle = null;
            userImageUrl = null;
            secondImageUrl = null;
            thirdImageUrl = null;
            isClipper = false;
            hasThirdItem = false;
            hasSecondItem = false;
        }
        if (channelDirtyFlags != 0) {
            // Only the mark's visibility is set here, and setClipperUser is not called for this
            // cell.
            ViewBindingAdapterKt.setVisible(this.clipperMark, isClipper);
            // The first, second and third item images go to avatarImage, iconImage and badgeImage
            // in that order, and each view is hidden when its item is missing.
            ViewBindingAdapterKt.loadImageUrl(this.avatarImage, firstImageUrl);
            ViewBindingAdapterKt.setVisible(this.avatarImage, hasFirstItem);
            ViewBindingAdapterKt.loadImageUrl(this.iconImage, secondImageUrl);
            ViewBindingAdapterKt.setVisible(this.iconImage, hasSecondItem);
            ViewBindingAdapterKt.loadImageUrl(this.badgeImage, thirdImageUrl);
            ViewBindingAdapterKt.setVisible(this.badgeImage, hasThirdItem);
            // The thumbnail receives the whole channel, null included.
            ViewBindingAdapterKt.setLiveChannel(this.thumbnailView, liveChannel);
            // The view in slot 2 gets the channel user's image URL.
            ViewBindingAdapterKt.loadImageUrl(this.mboundView2, userImageUrl);
            TextViewBindingAdapter.setText(this.titleText, channelTitle);
        }
    }
}
