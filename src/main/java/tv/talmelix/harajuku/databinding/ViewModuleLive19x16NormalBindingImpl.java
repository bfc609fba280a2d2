/*
 * Binds one live channel card. It takes a module item and a set of live action handlers. On each
 * rebind it reads the item's live channel to fill the thumbnail, title, user name, user image, a
 * clipper mark and up to three item images. Setters and change callbacks on the observed channel
 * only set bits in mDirtyFlags and ask for a rebind, and executeBindings later takes and clears
 * those bits under the object lock to decide which views to update. The channel is observed
 * through local slot 0, which is re-pointed on each channel rebind, so changes on the channel
 * itself also refresh the card. Clicks on the view in slot 9 go through mCallback3 to onClickItem,
 * which reads the handlers and item at click time.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.LiveActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.ui.view.LiveThumbnailView;

public class ViewModuleLive19x16NormalBindingImpl extends ViewModuleLive19x16NormalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views with no binding expressions are mapped to slots 10 and 11 of the array that
        // mapBindings fills, and sIncludes being null means no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362757, 10);
        sViewsWithIds.put(2131362818, 11);
    }
    // bit 0: live channel, bit 1: module item, bit 2: action handlers, bit 3: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Receives the channel user's image URL on each channel rebind.
     */
    private final RoundedImageView mboundView3;
    /**
     * Its only binding is the click listener, which is attached on a full rebind.
     */
    private final View mboundView9;
    // listeners
    private final View.OnClickListener mCallback3;

    public ViewModuleLive19x16NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 12-slot array, slots 0 to 11, matching the highest index (11)
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewModuleLive19x16NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, index 0, which executeBindings
        // points at the current live channel.
        super(bindingComponent, root, 1
            , (ClipperMark) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LiveThumbnailView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (RoundedImageView) bindings[11]
            , (TextView) bindings[4]
            );
        // Each bound view's tag is reset to null after mapping, and the root gets its own binding
        // tag through setRootTag.
        this.clipperMark.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.thumbnailView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Overwrites the initial -1 with the full-rebind bit alone, so the first executeBindings
        // binds every channel view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough because the 0xb mask in executeBindings includes it, so all
            // channel views are rebound and the click listener is attached again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 for the handlers alone, even though
            // that bit on its own updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the module item and handlers ids are accepted, and any other id returns false so
        // the caller knows the variable does not belong to this layout.
        switch(variableId) {
            case 67 :
                setModuleItem((ModuleItem) variable);
                return true;
            case 61 :
                setLiveActionHandlers((LiveActionHandlers) variable);
                return true;
        }
        return false;
    }
    @Override
    public void setModuleItem(ModuleItem ModuleItem) {
        // The field is written outside the lock, and only the dirty bit is synchronized. Bit 1 is
        // inside the 0xb mask, so a new item rebinds every channel view.
        this.moduleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setLiveActionHandlers(LiveActionHandlers LiveActionHandlers) {
        // Bit 2 lies outside the 0xb mask, so swapping handlers changes no view, and onClickItem
        // simply reads the new value at the next click.
        this.liveActionHandlers = LiveActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveActionHandlers);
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
            // Only field id 0 marks the channel dirty and returns true, and any other field id is
            // reported as unhandled and causes no rebind.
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
            // Copying and zeroing the bits inside one lock means a setter running during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleItem moduleItem = this.moduleItem;
        LiveActionHandlers liveActionHandlers = this.liveActionHandlers;
        // Keeps bits 0, 1 and 3. For example, flags 0x4 (handlers only) give 0 and skip all view
        // work, while 0x2 (new item) gives 0x2 and rebinds everything.
        long channelDirtyFlags = dirtyFlags & 0xbL;
        User channelUser;
        boolean isClipper;
        String firstImageUrl;
        String secondImageUrl;
        String userImageUrl;
        String channelTitle;
        String userName;
        boolean hasThirdItem;
        LiveChannel channel;
        String thirdImageUrl;
        boolean hasFirstItem;
        boolean hasSecondItem;

        if (channelDirtyFlags != 0) {
            if (moduleItem != null) {
                channel = moduleItem.getLiveChannel();
            } else {
                channel = null;
            }
            // Re-points observer slot 0 at the channel of the current item and drops the previous
            // one, so a null item leaves no channel observed.
            this.updateRegistration(0, channel);

            List<LiveEcItem> channelLiveEcItems;
            if (channel != null) {
                channelTitle = channel.getTitle();
                channelLiveEcItems = channel.getLiveEcItems();
                channelUser = channel.getUser();
            } else {
                channelTitle = null;
                channelLiveEcItems = null;
                channelUser = null;
            }

            LiveEcItem firstItem;
            LiveEcItem thirdItem;
            LiveEcItem secondItem;
            if (channelLiveEcItems != null) {
                // getFromList returns null for an index past the end, so a list of two items
                // yields a null third item and thirdImage is hidden.
                firstItem = getFromList(channelLiveEcItems, 0);
                thirdItem = getFromList(channelLiveEcItems, 2);
                secondItem = getFromList(channelLiveEcItems, 1);
            } else {
                secondItem = null;
                firstItem = null;
                thirdItem = null;
            }

            UserType userType;
            if (channelUser != null) {
                userType = channelUser.userType;
                userImageUrl = channelUser.imageUrl;
                userName = channelUser.name;
            } else {
                userType = null;
                userImageUrl = null;
                userName = null;
            }

            hasFirstItem = firstItem != null;
            hasThirdItem = thirdItem != null;
            hasSecondItem = secondItem != null;
            // A missing user gives a null type, so isClipper is false and the clipper mark is
            // hidden.
            isClipper = userType == UserType.CLIPPER;
            firstImageUrl = firstItem != null ? firstItem.getImageUrl() : null;
            thirdImageUrl = thirdItem != null ? thirdItem.getImageUrl() : null;
            secondImageUrl = secondItem != null ? secondItem.getImageUrl() : null;
        } else {
            // These defaults are never applied, because the view updates below run only under the
            // same condition that skipped the reads.
            hasFirstItem = false;
            userName = null;
            firstImageUrl = null;
            hasSecondItem = false;
            isClipper = false;
            thirdImageUrl = null;
            hasThirdItem = false;
            secondImageUrl = null;
            channelUser = null;
            channel = null;
            userImageUrl = null;
            channelTitle = null;
        }
        if (channelDirtyFlags != 0) {
            // setClipperUser receives the user even when isClipper is false, and the mark's
            // visibility is set separately right after.
            ViewBindingAdapterKt.setClipperUser(this.clipperMark, channelUser);
            ViewBindingAdapterKt.setVisible(this.clipperMark, isClipper);
            ViewBindingAdapterKt.loadImageUrl(this.firstImage, firstImageUrl);
            ViewBindingAdapterKt.setVisible(this.firstImage, hasFirstItem);
            ViewBindingAdapterKt.loadImageUrl(this.secondImage, secondImageUrl);
            ViewBindingAdapterKt.setVisible(this.secondImage, hasSecondItem);
            ViewBindingAdapterKt.loadImageUrl(this.thirdImage, thirdImageUrl);
            ViewBindingAdapterKt.setVisible(this.thirdImage, hasThirdItem);
            ViewBindingAdapterKt.setLiveChannel(this.thumbnailView, channel);
            ViewBindingAdapterKt.loadImageUrl(this.mboundView3, userImageUrl);
            TextViewBindingAdapter.setText(this.titleView, channelTitle);
            TextViewBindingAdapter.setText(this.labelView, userName);
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // guarantees once, and later item or channel changes keep the same listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClickItem(int flag, View callbackArg_0) {
        // Both fields are read at click time rather than bind time, so the latest handlers and
        // item apply even before a rebind. The flag, 1 for mCallback3, is not checked.
        LiveActionHandlers liveActionHandlers = this.liveActionHandlers;
        ModuleItem moduleItem = this.moduleItem;

        // Nothing happens when either the handlers or the item is null.
        if (liveActionHandlers != null && moduleItem != null) {
            // Passes the item's channel as it is now, not the one captured by the last
            // executeBindings.
            liveActionHandlers.onClickLiveChannel(moduleItem.getLiveChannel());
        }
    }
}
