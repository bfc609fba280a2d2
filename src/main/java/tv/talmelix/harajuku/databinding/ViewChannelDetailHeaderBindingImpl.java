/*
 * Binds a channel detail header layout to a ChannelDetailHeaderViewModel and four listeners,
 * tracking what has changed in the bit set mDirtyFlags. Each setter stores its value, sets its own
 * bit and calls requestRebind. The view model is also registered as observed field 0, so its
 * property notifications reach onFieldChange, which sets one bit per property. executeBindings
 * later copies and clears the bits under the lock, reads only the model values whose bits or the
 * invalidate-all bit 0x100 are set, and pushes them into the views through binding adapters.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import com.facebook.common.R;

import tv.talmelix.harajuku.BR;

public class ViewChannelDetailHeaderBindingImpl extends ViewChannelDetailHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 14 to 18 of the 19-slot array that mapBindings fills, so those
     * views can be found by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362741, 14);
        sViewsWithIds.put(2131362830, 15);
        sViewsWithIds.put(R.id.center, 16);
        sViewsWithIds.put(androidx.appcompat.R.id.left, 17);
        sViewsWithIds.put(androidx.appcompat.R.id.right, 18);
    }
    /**
     * Views that only this class binds; the constructor resolves them once from the bindings array
     * and they never change afterwards.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final com.facebook.drawee.view.SimpleDraweeView channelImage;
    private final tv.talmelix.harajuku.ui.view.IconWithTextView favoriteEnabledView;
    private final tv.talmelix.harajuku.ui.view.IconWithTextView favoriteDisabledView;
    private final com.facebook.drawee.view.SimpleDraweeView ownerAvatar;
    private final tv.talmelix.harajuku.ui.view.CharacterWrapTextView ownerName;
    private final tv.talmelix.harajuku.ui.view.IcochanView ownerNameIcon;
    /**
     * Distinct from the base class field of the same name, which is reached as super.shapeLayout;
     * this one is the LinearLayout in slot 8, and executeBindings gives the two views different
     * click listeners.
     */
    private final android.widget.LinearLayout shapeLayout;
    private final tv.talmelix.harajuku.ui.view.UserChainView userChainView;

    public ViewChannelDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns 19 slots, indexed by binding tag
        // or by the id table above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewChannelDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must match the view type in the layout, or it throws ClassCastException
        // here; the 1 is the number of observed local fields, which the view model uses as field
        // 0.
        super(bindingComponent, root, 1
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[10]
            , (androidx.legacy.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (tv.talmelix.harajuku.ui.view.SeeMoreTextView) bindings[3]
            , (android.widget.RadioButton) bindings[17]
            , (tv.talmelix.harajuku.ui.view.RelativeRadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        super.shapeLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.channelImage.setTag(null);
        this.favoriteEnabledView = (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[11];
        this.favoriteEnabledView.setTag(null);
        this.favoriteDisabledView = (tv.talmelix.harajuku.ui.view.IconWithTextView) bindings[12];
        this.favoriteDisabledView.setTag(null);
        this.ownerAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.ownerAvatar.setTag(null);
        this.ownerName = (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[6];
        this.ownerName.setTag(null);
        this.ownerNameIcon = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[7];
        this.ownerNameIcon.setTag(null);
        this.shapeLayout = (android.widget.LinearLayout) bindings[8];
        this.shapeLayout.setTag(null);
        this.userChainView = (tv.talmelix.harajuku.ui.view.UserChainView) bindings[9];
        this.userChainView.setTag(null);
        this.radioGroup.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind, so every view is filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x100 is enough, because every block in executeBindings tests a mask that
     * includes 0x100, so all views are rebound from the current values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or property change and the next
     * executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.secondClickListener == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.checkedChangeListener == variableId) {
            setCheckedChangeListener((tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener) variable);
        }
        else if (BR.firstClickListener == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.thirdClickListener == variableId) {
            setThirdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each listener setter follows the same order: store the field, set its bit under the lock,
     * notify observers of this binding, then schedule a rebind. For example, setFirstClickListener
     * sets only 0x8, so executeBindings skips the view model reads (0x8 & 0x1e1 is 0) and only
     * reattaches the click listener on super.shapeLayout.
     */
    @Override
    public void setSecondClickListener(android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(android.view.View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.thirdClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel ViewModel) {
        // updateRegistration moves observation to the new model as local field 0 and drops it from
        // any previous model; bit 0x1 then reruns every model-derived block, since masks 0x121,
        // 0x141 and 0x181 all include it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object notifies; local field 0 is the view model and any other id is
     * ignored. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a notification for all properties and sets the same bit as replacing the model,
     * so everything derived from it is recomputed; channel, chainUsers and favoriteDisabled each
     * set only their own bit, and an unknown property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.channel) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.chainUsers) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteDisabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock lets setters that run during the bind
        // set fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        tv.talmelix.harajuku.ui.view.RelativeRadioGroup.OnCheckedChangeListener checkedChangeListener = mCheckedChangeListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel viewModel = mViewModel;
        // Locals start at null, 0 or false; each one is pushed to a view only inside a block
        // guarded by the same mask that computed it.
        java.util.List<tv.talmelix.harajuku.data.api.model.User> viewModelChainUsers = null;
        tv.talmelix.harajuku.data.api.model.Channel viewModelChannel = null;
        java.lang.String viewModelChannelTitle = null;
        java.lang.String viewModelChannelImageUrl = null;
        java.lang.String viewModelChannelDescription = null;
        tv.talmelix.harajuku.data.api.model.User viewModelChannelOwner = null;
        tv.talmelix.harajuku.data.api.model.UserType viewModelChannelOwnerUserType = null;
        java.lang.String viewModelChannelOwnerImageUrl = null;
        java.lang.String viewModelChannelOwnerName = null;
        int ownerNameIconVisibility = 0;
        int favoriteEnabledVisibility = 0;
        int favoriteDisabledVisibility = 0;

        // 0x1e1 is the union of the view model, channel, chainUsers, favoriteDisabled and
        // invalidate-all bits, so the listener bits alone skip all model reads.
        if ((dirtyFlags & 0x1e1L) != 0) {
            // Channel fields are read through a chain of null checks: a null model, channel or
            // owner leaves the later values null, and a null owner type is not CLIPPER, so the
            // owner icon becomes GONE.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                }

                if (viewModelChannel != null) {
                    viewModelChannelTitle = viewModelChannel.title;
                    viewModelChannelImageUrl = viewModelChannel.imageUrl;
                    viewModelChannelDescription = viewModelChannel.description;
                    viewModelChannelOwner = viewModelChannel.owner;
                }

                if (viewModelChannelOwner != null) {
                    viewModelChannelOwnerUserType = viewModelChannelOwner.userType;
                    viewModelChannelOwnerImageUrl = viewModelChannelOwner.imageUrl;
                    viewModelChannelOwnerName = viewModelChannelOwner.name;
                }

                // read viewModel.channel.owner.userType == UserType.CLIPPER
                boolean viewModelChannelOwnerIsClipper = viewModelChannelOwnerUserType == tv.talmelix.harajuku.data.api.model.UserType.CLIPPER;
                if (viewModelChannelOwnerIsClipper) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                ownerNameIconVisibility = viewModelChannelOwnerIsClipper ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Chain users are re-read only for the chainUsers, model or invalidate-all bits, and a
            // null model leaves the list null.
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                // read viewModel.chainUsers
                viewModelChainUsers = viewModel.getChainUsers();
            }
            // A null model counts as not disabled, which makes the enabled view VISIBLE and the
            // disabled view GONE; both visibilities come from one boolean, so the two views always
            // get opposite values.
            if ((dirtyFlags & 0x181L) != 0) {
                boolean viewModelFavoriteDisabled = false;
                if (viewModel != null) {
                    // read viewModel.favoriteDisabled
                    viewModelFavoriteDisabled = viewModel.isFavoriteDisabled();
                }
                if (viewModelFavoriteDisabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                favoriteEnabledVisibility = viewModelFavoriteDisabled ? android.view.View.GONE : android.view.View.VISIBLE;
                favoriteDisabledVisibility = viewModelFavoriteDisabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each output block tests its own mask. For example, a favoriteDisabled notification
        // (0x80) changes only the two favorite views: 0x80 & 0x181 is nonzero, while 0x80 & 0x121,
        // 0x141 and every listener mask is zero.
        if ((dirtyFlags & 0x108L) != 0) {
            super.shapeLayout.setOnClickListener(firstClickListener);
        }
        // Uses the same 0x121 mask as the channel reads above, so these views always receive
        // values computed in this pass.
        if ((dirtyFlags & 0x121L) != 0) {
            // titleText receives the whole channel, which may be null. descriptionText
            // receives only the description string.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setChannelInfo(this.titleText, viewModelChannel);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setSeeMoreText(this.descriptionText, viewModelChannelDescription);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setImageUrl(this.channelImage, viewModelChannelImageUrl);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setImageUrl(this.ownerAvatar, viewModelChannelOwnerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, viewModelChannelOwnerName);
            this.ownerNameIcon.setVisibility(ownerNameIconVisibility);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setUserIcon(this.ownerNameIcon, viewModelChannelOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelChannelTitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.descriptionText.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.favoriteEnabledView.setVisibility(favoriteEnabledVisibility);
            this.favoriteDisabledView.setVisibility(favoriteDisabledVisibility);
        }
        // this.shapeLayout is the private LinearLayout field, not the base-class view that
        // received firstClickListener.
        if ((dirtyFlags & 0x102L) != 0) {
            this.shapeLayout.setOnClickListener(secondClickListener);
        }
        // The list is passed exactly as read, which is null when the model is missing.
        if ((dirtyFlags & 0x141L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setChainUsers(this.userChainView, viewModelChainUsers);
        }
        // Also runs on invalidate-all, so the current listener, possibly null, is applied again
        // after invalidateAll.
        if ((dirtyFlags & 0x104L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindOnCheckedChangeListener(this.radioGroup, checkedChangeListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): secondClickListener
        flag 2 (0x4L): checkedChangeListener
        flag 3 (0x8L): firstClickListener
        flag 4 (0x10L): thirdClickListener
        flag 5 (0x20L): viewModel.channel
        flag 6 (0x40L): viewModel.chainUsers
        flag 7 (0x80L): viewModel.favoriteDisabled
        flag 8 (0x100L): invalidate all
        flags 9 to 14 record which branch of the visibility expressions was taken
    flag mapping end*/
}
