/*
 * Pushes the live info edit state into the form's views, tracking what changed in a 64-bit dirty
 * mask. Each setter, and each change reported by an observed category, shop, channel or view
 * model, ORs in its own bit and requests a rebind. executeBindings then snapshots and clears the
 * mask, reads the variables and the view model's channel, its category and shop, and updates only
 * the views whose masks overlap the snapshot. While reading, it reregisters the four observable
 * slots on the objects it finds, so later property changes come back through onFieldChange to the
 * right bit. invalidateAll sets 0x2000, which every view-gating mask contains, forcing a full
 * pass.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.LiveCategory;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveShop;
import tv.talmelix.harajuku.data.viewmodel.LiveInfoEditViewModel;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ClipSubmitButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

/**
 * Dirty bits: 0x1 category, 0x2 shop, 0x4 channel, 0x8 view model, 0x10 category click, 0x20
 * submit click, 0x40 shop click, 0x80 optionVisible, 0x100 thumbnail click, 0x200 option click,
 * 0x400 stock listener, 0x800 altOptionVisible, 0x1000 loading, 0x2000 full rebind; higher bits
 * record which way an expression branched during a pass.
 */
public class FragmentLiveInfoEditBindingImpl extends FragmentLiveInfoEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id into slots 15 to 50; slots 0 to 14
        // hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.toolbar, 15);
        sViewsWithIds.put(com.airbnb.viewmodeladapter.R.id.container, 16);
        sViewsWithIds.put(2131362560, 17);
        sViewsWithIds.put(2131362325, 18);
        sViewsWithIds.put(2131362742, 19);
        sViewsWithIds.put(2131362737, 20);
        sViewsWithIds.put(2131362735, 21);
        sViewsWithIds.put(2131362561, 22);
        sViewsWithIds.put(2131362326, 23);
        sViewsWithIds.put(2131362756, 24);
        sViewsWithIds.put(2131362392, 25);
        sViewsWithIds.put(2131362762, 26);
        sViewsWithIds.put(2131362748, 27);
        sViewsWithIds.put(2131362557, 28);
        sViewsWithIds.put(2131362308, 29);
        sViewsWithIds.put(2131361983, 30);
        sViewsWithIds.put(2131361976, 31);
        sViewsWithIds.put(2131362559, 32);
        sViewsWithIds.put(2131362320, 33);
        sViewsWithIds.put(2131362635, 34);
        sViewsWithIds.put(2131362616, 35);
        sViewsWithIds.put(2131362614, 36);
        sViewsWithIds.put(2131362299, 37);
        sViewsWithIds.put(2131362301, 38);
        sViewsWithIds.put(2131362300, 39);
        sViewsWithIds.put(2131362558, 40);
        sViewsWithIds.put(2131362318, 41);
        sViewsWithIds.put(2131362512, 42);
        sViewsWithIds.put(2131362511, 43);
        sViewsWithIds.put(2131362510, 44);
        sViewsWithIds.put(2131362509, 45);
        sViewsWithIds.put(2131362319, 46);
        sViewsWithIds.put(2131362601, 47);
        sViewsWithIds.put(2131362310, 48);
        sViewsWithIds.put(2131362603, 49);
        sViewsWithIds.put(2131362546, 50);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    /**
     * Slot 14, a FrameLayout whose visibility follows the view model's loading value.
     */
    private final FrameLayout mboundView14;

    public FragmentLiveInfoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 slots cover indexes 0 to 50, the largest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentLiveInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count matches the four observable slots handled by
        // onFieldChange; view arguments are cast from slots in the order the parent constructor
        // declares them.
        super(bindingComponent, root, 4
            , (View) bindings[5]
            , (View) bindings[31]
            , (TextView) bindings[6]
            , (View) bindings[30]
            , (FrameLayout) bindings[16]
            , (EditText) bindings[4]
            , (View) bindings[37]
            , (View) bindings[39]
            , (TextView) bindings[38]
            , (SwitchCompat) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[48]
            , (TextView) bindings[41]
            , (TextView) bindings[46]
            , (TextView) bindings[33]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (Group) bindings[11]
            , (TextView) bindings[25]
            , (Group) bindings[13]
            , (View) bindings[10]
            , (View) bindings[45]
            , (IcochanView) bindings[44]
            , (TextView) bindings[43]
            , (View) bindings[42]
            , (RecyclerView) bindings[50]
            , (ShapeTextView) bindings[28]
            , (ShapeTextView) bindings[40]
            , (ShapeTextView) bindings[32]
            , (ShapeTextView) bindings[17]
            , (ShapeTextView) bindings[22]
            , (TextView) bindings[47]
            , (Group) bindings[12]
            , (View) bindings[49]
            , (View) bindings[7]
            , (View) bindings[36]
            , (IcochanView) bindings[35]
            , (TextView) bindings[8]
            , (View) bindings[34]
            , (ClipSubmitButton) bindings[1]
            , (View) bindings[2]
            , (View) bindings[21]
            , (IconWithTextView) bindings[20]
            , (ImageView) bindings[3]
            , (View) bindings[19]
            , (View) bindings[27]
            , (TextView) bindings[24]
            , (View) bindings[26]
            , (Toolbar) bindings[15]
            );
        // Clears the lookup tag each bound view carried, now that mapping has finished.
        this.categoryArea.setTag(null);
        this.categoryText.setTag(null);
        this.titleEdit.setTag(null);
        this.stockSwitch.setTag(null);
        this.optionGroup.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.defaultOptionGroup.setTag(null);
        this.optionButton.setTag(null);
        this.altOptionGroup.setTag(null);
        this.shopArea.setTag(null);
        this.shopText.setTag(null);
        this.submitButton.setTag(null);
        this.thumbnailArea.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Field id 0 marks bit 0x1, which overlaps only the category mask 0x200d, so only the category
     * text and its color are recomputed; any other field id returns false, meaning no rebind.
     */
    private boolean onChangeCategory(LiveCategory CategoryObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 overlaps masks 0x200d, 0x200e and 0x200c, so any channel change refreshes category
     * text, shop text, title, stock switch and thumbnail together.
     */
    private boolean onChangeChannel(LiveChannel ChannelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 overlaps only 0x200e, so a shop change touches shopText alone.
     */
    private boolean onChangeShop(LiveShop ShopObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x8, rereading channel and loading; BR.channel marks 0x4 as if
     * the channel object itself changed; BR.loading marks 0x1000. Example: a loading-only change
     * gives 0x1000, which matches 0x300f and 0x3008 but not 0x200f, so the channel is not reread
     * and only mboundView14 is updated.
     */
    private boolean onChangeViewModel(LiveInfoEditViewModel ViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.channel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested only through mask 0x2020, so the next pass just reattaches the submit
     * listener.
     */
    @Override
    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.mSubmitClickListener = submitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.submitClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x400 reaches only mask 0x2400, the stockSwitch listener update.
     */
    @Override
    public void setStockCheckedChangeListener(CompoundButton.OnCheckedChangeListener stockCheckedChangeListener) {
        this.mStockCheckedChangeListener = stockCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.stockCheckedChangeListener);
        super.requestRebind();
    }

    /**
     * updateRegistration moves observation from the previous model to this one, so notifications
     * from the old model stop reaching onChangeViewModel; passing null leaves slot 3 unobserved.
     */
    @Override
    public void setViewModel(LiveInfoEditViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x80 matches 0x2080 for optionGroup and 0x2880 for defaultOptionGroup.
     */
    @Override
    public void setOptionVisible(boolean optionVisible) {
        this.mOptionVisible = optionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.optionVisible);
        super.requestRebind();
    }

    /**
     * Dispatches by BR id to the typed setter and returns true when it handled the id; a value of
     * the wrong type throws ClassCastException, and null for a boolean variable throws
     * NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.categoryClickListener == variableId) {
            setCategoryClickListener((View.OnClickListener) variable);
        }
        else if (BR.submitClickListener == variableId) {
            setSubmitClickListener((View.OnClickListener) variable);
        }
        else if (BR.shopClickListener == variableId) {
            setShopClickListener((View.OnClickListener) variable);
        }
        else if (BR.optionVisible == variableId) {
            setOptionVisible(((Boolean) variable).booleanValue());
        }
        else if (BR.thumbnailClickListener == variableId) {
            setThumbnailClickListener((View.OnClickListener) variable);
        }
        else if (BR.optionClickListener == variableId) {
            setOptionClickListener((View.OnClickListener) variable);
        }
        else if (BR.stockCheckedChangeListener == variableId) {
            setStockCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LiveInfoEditViewModel) variable);
        }
        else {
            // Id 33 is compared as a literal and routed to setAltOptionVisible; every other
            // unmatched id returns false.
            if (33 != variableId) {
                return false;
            }
            setAltOptionVisible(((Boolean) variable).booleanValue());
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 category, 1 shop, 2 channel, 3 view
     * model); the boolean tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((LiveCategory) variable, variableId);
            case 1 :
                return onChangeShop((LiveShop) variable, variableId);
            case 2 :
                return onChangeChannel((LiveChannel) variable, variableId);
            case 3 :
                return onChangeViewModel((LiveInfoEditViewModel) variable, variableId);
        }
        return false;
    }

    /**
     * Bit 0x100 reaches only mask 0x2100, the thumbnailArea listener.
     */
    @Override
    public void setThumbnailClickListener(View.OnClickListener thumbnailClickListener) {
        this.mThumbnailClickListener = thumbnailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.thumbnailClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x800 matches both 0x2880 and 0x2800, so defaultOptionGroup and altOptionGroup are
     * recomputed together.
     */
    @Override
    public void setAltOptionVisible(boolean altOptionVisible) {
        this.mAltOptionVisible = altOptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.altOptionVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during this pass ORs its bit
            // into the fresh mask and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied into locals once so every expression in this pass sees the same
        // values even if a setter runs meanwhile.
        View.OnClickListener categoryClickListener = mCategoryClickListener;
        View.OnClickListener submitClickListener = mSubmitClickListener;
        View.OnClickListener shopClickListener = mShopClickListener;
        boolean optionVisible = mOptionVisible;
        View.OnClickListener thumbnailClickListener = mThumbnailClickListener;
        View.OnClickListener optionClickListener = mOptionClickListener;
        CompoundButton.OnCheckedChangeListener stockCheckedChangeListener = mStockCheckedChangeListener;
        LiveInfoEditViewModel viewModel = mViewModel;
        boolean altOptionVisible = mAltOptionVisible;
        // select the branch of the default option group expression
        if ((dirtyFlags & 0x2880L) != 0L) {
            // Records which way optionVisible went as bit 0x800000 or 0x400000;
            // defaultOptionVisible below reads 0x800000.
            if (optionVisible) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }
        boolean kanaMissing;
        String kana;
        boolean shopNameMissing;
        String title;
        int shopTextColor;
        boolean loading;
        int categoryTextColor;
        String shopName;
        boolean displayStock;
        String thumbnail;
        // 0x300f covers the four observables, loading and full rebind; when none is dirty, the
        // defaults in the final else are never applied, because the masks gating those views are
        // subsets of 0x300f and are clear too.
        if ((dirtyFlags & 0x300fL) != 0L) {
            // 0x200f leaves out the loading bit, so a loading-only change skips the whole channel
            // read.
            if ((dirtyFlags & 0x200fL) != 0L) {
                LiveChannel channel;
                if (viewModel != null) {
                    channel = viewModel.getChannel();
                } else {
                    channel = null;
                }
                // Reregisters slot 2 on whatever channel the model now returns, so a replaced
                // channel stops notifying and the new one starts; null unregisters.
                updateRegistration(2, channel);
                if ((dirtyFlags & 0x200dL) != 0L) {
                    LiveCategory liveCategory;
                    if (channel != null) {
                        liveCategory = channel.getLiveCategory();
                    } else {
                        liveCategory = null;
                    }
                    // Same for slot 0 with the channel's current category.
                    updateRegistration(0, liveCategory);
                    if (liveCategory != null) {
                        kana = liveCategory.getKana();
                    } else {
                        kana = null;
                    }
                    // Example: kana null gives kanaMissing true, the placeholder string and the
                    // non-black color; kana "abc" gives "abc" in black.
                    kanaMissing = kana == null;
                    boolean kanaPresent = kana != null;
                    if ((dirtyFlags & 0x200dL) != 0L) {
                        dirtyFlags |= kanaMissing ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x200dL) != 0L) {
                        dirtyFlags |= kanaPresent ? 0x200000L : 0x100000L;
                    }
                    if (kanaPresent) {
                        categoryTextColor = getColorFromResource(this.categoryText, tv.talmelix.harajuku.v3.R.color.black);
                    } else {
                        categoryTextColor = getColorFromResource(this.categoryText, 2131099796);
                    }
                } else {
                    kana = null;
                    categoryTextColor = 0;
                    kanaMissing = false;
                }
                if ((dirtyFlags & 0x200eL) != 0L) {
                    LiveShop liveShop;
                    if (channel != null) {
                        liveShop = channel.getLiveShop();
                    } else {
                        liveShop = null;
                    }
                    // Same for slot 1 with the channel's current shop.
                    updateRegistration(1, liveShop);
                    if (liveShop != null) {
                        shopName = liveShop.getName();
                    } else {
                        shopName = null;
                    }
                    boolean shopNamePresent = shopName != null;
                    shopNameMissing = shopName == null;
                    if ((dirtyFlags & 0x200eL) != 0L) {
                        dirtyFlags |= shopNamePresent ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x200eL) != 0L) {
                        dirtyFlags |= shopNameMissing ? 0x80000L : 0x40000L;
                    }
                    // A present name gets one color resource and a missing name another; the
                    // missing color is the same resource the category uses when kana is null.
                    shopTextColor = getColorFromResource(this.shopText, shopNamePresent ? 2131099794 : 2131099796);
                } else {
                    shopName = null;
                    shopTextColor = 0;
                    shopNameMissing = false;
                }
                // Title, stock flag and thumbnail come only from the channel; a null channel
                // yields null, false and null, which are still pushed to the views under mask
                // 0x200c.
                if ((dirtyFlags & 0x200cL) != 0L && channel != null) {
                    displayStock = channel.isDisplayStock();
                    thumbnail = channel.getThumbnail();
                    title = channel.getTitle();
                } else {
                    title = null;
                    displayStock = false;
                    thumbnail = null;
                }
            } else {
                shopName = null;
                title = null;
                thumbnail = null;
                kana = null;
                shopNameMissing = false;
                kanaMissing = false;
                displayStock = false;
                shopTextColor = 0;
                categoryTextColor = 0;
            }
            // loading is read when the view model or its loading property is dirty; with no model
            // it is false, and that value still reaches mboundView14's visibility.
            if ((dirtyFlags & 0x3008L) != 0L && viewModel != null) {
                loading = viewModel.isLoading();
            } else {
                loading = false;
            }
        } else {
            thumbnail = null;
            title = null;
            shopName = null;
            kana = null;
            displayStock = false;
            shopNameMissing = false;
            loading = false;
            categoryTextColor = 0;
            kanaMissing = false;
            shopTextColor = 0;
        }
        // Masks are taken from the snapshot once so the value stage and the apply stage agree on
        // what is dirty.
        long altOptionFlags = dirtyFlags & 0x2800L;
        long categoryFlags = dirtyFlags & 0x200dL;
        // Placeholder string when kana is missing, otherwise kana itself; null when the category
        // mask is clear, in which case categoryText is not written.
        String categoryDisplayText = categoryFlags != 0L ? kanaMissing ? this.categoryText.getResources().getString(2131886730) : kana : null;
        long shopFlags = dirtyFlags & 0x200eL;
        String shopDisplayText;
        if (shopFlags != 0L) {
            shopDisplayText = shopNameMissing ? this.shopText.getResources().getString(2131886730) : shopName;
        } else {
            shopDisplayText = null;
        }
        long defaultOptionFlags = dirtyFlags & 0x2880L;
        // True only for optionVisible true and altOptionVisible false: true/false gives true,
        // true/true gives false, and false with either value gives false.
        boolean defaultOptionVisible = defaultOptionFlags != 0L ? optionVisible ? (dirtyFlags & 0x800000L) != 0L ? !altOptionVisible : false : false : false;
        // From here each view is written only when its own mask overlaps the snapshot, so changing
        // a single listener leaves every other view untouched.
        if ((dirtyFlags & 0x2010L) != 0L) {
            this.categoryArea.setOnClickListener(categoryClickListener);
        }
        if (categoryFlags != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryDisplayText);
            this.categoryText.setTextColor(categoryTextColor);
        }
        if ((dirtyFlags & 0x200cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleEdit, title);
            CompoundButtonBindingAdapter.setChecked(this.stockSwitch, displayStock);
            ViewBindingAdapterKt.loadImage(this.thumbnailImage, thumbnail);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            // Null as the inverse listener means the binding never writes the switch state back;
            // only the supplied listener hears toggles.
            CompoundButtonBindingAdapter.setListeners(this.stockSwitch, stockCheckedChangeListener, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x2080L) != 0L) {
            ViewBindingAdapterKt.setVisible(this.optionGroup, optionVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // mboundView14 follows the view model's loading value.
            ViewBindingAdapterKt.setVisible(this.mboundView14, loading);
        }
        if (defaultOptionFlags != 0L) {
            ViewBindingAdapterKt.setVisible(this.defaultOptionGroup, defaultOptionVisible);
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            this.optionButton.setOnClickListener(optionClickListener);
        }
        if (altOptionFlags != 0L) {
            ViewBindingAdapterKt.setVisible(this.altOptionGroup, altOptionVisible);
        }
        if ((dirtyFlags & 0x2040L) != 0L) {
            this.shopArea.setOnClickListener(shopClickListener);
        }
        if (shopFlags != 0L) {
            TextViewBindingAdapter.setText(this.shopText, shopDisplayText);
            this.shopText.setTextColor(shopTextColor);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            this.thumbnailArea.setOnClickListener(thumbnailClickListener);
        }
    }

    /**
     * Bit 0x10 reaches only mask 0x2010, the categoryArea listener.
     */
    @Override
    public void setCategoryClickListener(View.OnClickListener categoryClickListener) {
        this.mCategoryClickListener = categoryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.categoryClickListener);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs: 0x2000 alone is enough because every mask that gates a view update
     * contains it, e.g. 0x2000 & 0x2010 is nonzero, and it also forces the channel and loading
     * reads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Bit 0x40 reaches only mask 0x2040, the shopArea listener.
     */
    @Override
    public void setShopClickListener(View.OnClickListener shopClickListener) {
        this.mShopClickListener = shopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.shopClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x200 reaches only mask 0x2200, the optionButton listener.
     */
    @Override
    public void setOptionClickListener(View.OnClickListener optionClickListener) {
        this.mOptionClickListener = optionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.optionClickListener);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including right after construction when invalidateAll has left
     * 0x2000 in the mask.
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
}
