/*
 * Drives a post-editing form from a PostEditViewModel plus a caption, clip, handlers and click
 * listener, and passes their values into 21 child item bindings and a few local views. Setters and
 * change callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and reads only the view-model properties whose bits are set. It pushes the
 * results into children and views, then runs each child's own pending bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the same list of children,
 * so a child added to one list must be added to the others.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.ChannelForUpload;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.data.api.model.ShopInfo;
import tv.talmelix.harajuku.data.api.model.UploadModel;
import tv.talmelix.harajuku.data.viewmodel.PostEditViewModel;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

/**
 * Bits of mDirtyFlags: bits 0–19 and 21 mark child bindings and the clip (bit 9). Bit 20 marks the
 * view model as a whole, bit 22 the caption, bit 24 the handlers and bit 25 the click listener.
 * Bits 26–29 mark uploadModel, overlayVisible, submitting and error. Bit 30 marks a full
 * invalidation and is included in every mask tested in executeBindings.
 */
public class FragmentPostInfoEditBindingImpl extends FragmentPostInfoEditBinding  {

    /**
     * For each parent slot, lists the included layout names, the bindings-array slots their child
     * bindings take, and the matching layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 is the bindings-array size, slots 0–53; the constructor passes the same count to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Slot 2 (postInfoLayout) holds sixteen includes at slots 8–13 and 18–27; for example,
        // view_post_channel_item lands in slot 18, which the constructor casts to
        // ViewPostChannelItemBinding.
        sIncludes.setIncludes(2, 
            new String[] {"view_post_thumbnail_item", "view_post_title_header_item", "view_post_title_item", "view_post_category_item", "view_post_description_header_item", "view_post_description_item", "view_post_channel_item", "view_post_shop_info_header_item", "view_post_shop_info_name_header_item", "view_post_shop_info_name_item", "view_post_shop_info_address_header_item", "view_post_shop_info_address_item", "view_post_shop_info_tel_header_item", "view_post_shop_info_tel_item", "view_post_shop_info_url_header_item", "view_post_shop_info_url_item"},
            new int[] {8, 9, 10, 11, 12, 13, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {R.layout.view_post_thumbnail_item, R.layout.view_post_title_header_item, R.layout.view_post_title_item, R.layout.view_post_category_item, R.layout.view_post_description_header_item, R.layout.view_post_description_item, R.layout.view_post_channel_item, R.layout.view_post_shop_info_header_item, R.layout.view_post_shop_info_name_header_item, R.layout.view_post_shop_info_name_item, R.layout.view_post_shop_info_address_header_item, R.layout.view_post_shop_info_address_item, R.layout.view_post_shop_info_tel_header_item, R.layout.view_post_shop_info_tel_item, R.layout.view_post_shop_info_url_header_item, R.layout.view_post_shop_info_url_item});
        // Slot 3 (overlayLayout) holds the four overlay includes at slots 14–17, which is why slot
        // 2's list skips those numbers.
        sIncludes.setIncludes(3, 
            new String[] {"view_post_overlay_url_header_item", "view_post_overlay_url_item", "view_post_overlay_text_header_item", "view_post_overlay_text_item"},
            new int[] {14, 15, 16, 17},
            new int[] {R.layout.view_post_overlay_url_header_item, R.layout.view_post_overlay_url_item, R.layout.view_post_overlay_text_header_item, R.layout.view_post_overlay_text_item});
        // Slot 4 holds only the language include, at slot 28.
        sIncludes.setIncludes(4, 
            new String[] {"view_post_language_item"},
            new int[] {28},
            new int[] {R.layout.view_post_language_item});
        // Views located by resource id rather than by binding tag, mapped to slots 29–53; the slot
        // numbers here must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.container, 30);
        // Each entry pairs a resource id with the slot where mapBindings stores that view; these
        // ids are given as plain integers.
        sViewsWithIds.put(2131362585, 31);
        sViewsWithIds.put(2131362738, 32);
        sViewsWithIds.put(2131362736, 33);
        sViewsWithIds.put(2131362753, 34);
        sViewsWithIds.put(2131362749, 35);
        sViewsWithIds.put(2131361979, 36);
        sViewsWithIds.put(2131361977, 37);
        sViewsWithIds.put(2131362107, 38);
        sViewsWithIds.put(2131362105, 39);
        sViewsWithIds.put(2131361996, 40);
        sViewsWithIds.put(2131361993, 41);
        sViewsWithIds.put(2131362622, 42);
        sViewsWithIds.put(2131362621, 43);
        sViewsWithIds.put(2131362618, 44);
        sViewsWithIds.put(2131362617, 45);
        sViewsWithIds.put(2131362626, 46);
        sViewsWithIds.put(2131362625, 47);
        sViewsWithIds.put(2131362630, 48);
        sViewsWithIds.put(2131362629, 49);
        sViewsWithIds.put(2131362332, 50);
        sViewsWithIds.put(2131362331, 51);
        sViewsWithIds.put(2131362725, 52);
        sViewsWithIds.put(2131362498, 53);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 2, the parent of the sixteen post-info includes.
     */
    @NonNull
    private final LinearLayout postInfoLayout;
    /**
     * Held here rather than passed to the superclass, and not in the onFieldChange switch. It
     * still joins the invalidation, pending-check, lifecycle and executeBindings passes, and it
     * receives handlers.
     */
    @NonNull
    private final tv.talmelix.harajuku.databinding.ViewPostShopInfoHeaderItemBinding shopInfoHeader;
    /**
     * Slot 3; its visibility follows viewModel.isOverlayVisible.
     */
    @NonNull
    private final LinearLayout overlayLayout;
    /**
     * Slot 6; shown only while viewModel.error is non-null.
     */
    @NonNull
    private final FrameLayout errorFrame;
    /**
     * Slot 7; receives the Throwable through ViewBindingAdapterKt.setError.
     */
    @NonNull
    private final TextView errorText;

    /**
     * mapBindings walks the inflated root and fills a 54-slot array using sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentPostInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * 22 is the number of observed local fields, ids 0–21, matching the cases in onFieldChange;
     * each cast below reads a fixed slot, so the order here follows the superclass constructor's
     * parameter order.
     */
    private FragmentPostInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (tv.talmelix.harajuku.databinding.ViewPostCategoryItemBinding) bindings[11]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (tv.talmelix.harajuku.databinding.ViewPostChannelItemBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[39]
            , (tv.talmelix.harajuku.databinding.ViewPostDescriptionHeaderItemBinding) bindings[12]
            , (android.view.View) bindings[38]
            , (tv.talmelix.harajuku.databinding.ViewPostDescriptionItemBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[50]
            , (tv.talmelix.harajuku.databinding.ViewPostLanguageItemBinding) bindings[28]
            , (tv.talmelix.harajuku.databinding.ViewPostOverlayTextHeaderItemBinding) bindings[16]
            , (tv.talmelix.harajuku.databinding.ViewPostOverlayTextItemBinding) bindings[17]
            , (tv.talmelix.harajuku.databinding.ViewPostOverlayUrlHeaderItemBinding) bindings[14]
            , (tv.talmelix.harajuku.databinding.ViewPostOverlayUrlItemBinding) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[31]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[44]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressHeaderItemBinding) bindings[22]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressItemBinding) bindings[23]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[42]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoNameHeaderItemBinding) bindings[20]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoNameItemBinding) bindings[21]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoTelHeaderItemBinding) bindings[24]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoTelItemBinding) bindings[25]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[48]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlHeaderItemBinding) bindings[26]
            , (tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlItemBinding) bindings[27]
            , (tv.talmelix.harajuku.ui.view.ClipSubmitButton) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (tv.talmelix.harajuku.databinding.ViewPostThumbnailItemBinding) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (tv.talmelix.harajuku.databinding.ViewPostTitleHeaderItemBinding) bindings[9]
            , (tv.talmelix.harajuku.databinding.ViewPostTitleItemBinding) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for
        // ordinary use.
        this.formLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postInfoLayout = (LinearLayout) bindings[2];
        this.postInfoLayout.setTag(null);
        this.shopInfoHeader = (tv.talmelix.harajuku.databinding.ViewPostShopInfoHeaderItemBinding) bindings[19];
        // Registers the shop-info header as a child of this binding.
        setContainedBinding(this.shopInfoHeader);
        this.overlayLayout = (LinearLayout) bindings[3];
        this.overlayLayout.setTag(null);
        this.errorFrame = (FrameLayout) bindings[6];
        this.errorFrame.setTag(null);
        this.errorText = (TextView) bindings[7];
        this.errorText.setTag(null);
        this.progressFrame.setTag(null);
        this.submitButton.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and child.
        invalidateAll();
    }

    /**
     * Resets this binding to a full-invalidation state and cascades the same reset to every child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is enough because
                // bit 30 alone satisfies every mask in executeBindings; for example, 0x40000000 &
                // 0x44100000 is non-zero.
                mDirtyFlags = 0x40000000L;
        }
        thumbnailItem.invalidateAll();
        titleHeader.invalidateAll();
        titleItem.invalidateAll();
        categoryItem.invalidateAll();
        descriptionHeader.invalidateAll();
        descriptionItem.invalidateAll();
        overlayUrlHeader.invalidateAll();
        overlayUrlItem.invalidateAll();
        overlayTextHeader.invalidateAll();
        overlayTextItem.invalidateAll();
        channelItem.invalidateAll();
        shopInfoHeader.invalidateAll();
        shopInfoNameHeader.invalidateAll();
        shopInfoNameItem.invalidateAll();
        shopInfoAddressHeader.invalidateAll();
        shopInfoAddressItem.invalidateAll();
        shopInfoTelHeader.invalidateAll();
        shopInfoTelItem.invalidateAll();
        shopInfoUrlHeader.invalidateAll();
        shopInfoUrlItem.invalidateAll();
        languageItem.invalidateAll();
        // Schedules executeBindings.
        requestRebind();
    }

    /**
     * Reports whether a rebind is due, here or in any child; the checks short-circuit at the first
     * child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and change callbacks update from other call
        // sites.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnailItem.hasPendingBindings()) {
            return true;
        }
        if (titleHeader.hasPendingBindings()) {
            return true;
        }
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        if (categoryItem.hasPendingBindings()) {
            return true;
        }
        if (descriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (descriptionItem.hasPendingBindings()) {
            return true;
        }
        if (overlayUrlHeader.hasPendingBindings()) {
            return true;
        }
        if (overlayUrlItem.hasPendingBindings()) {
            return true;
        }
        if (overlayTextHeader.hasPendingBindings()) {
            return true;
        }
        if (overlayTextItem.hasPendingBindings()) {
            return true;
        }
        if (channelItem.hasPendingBindings()) {
            return true;
        }
        if (shopInfoHeader.hasPendingBindings()) {
            return true;
        }
        if (shopInfoNameHeader.hasPendingBindings()) {
            return true;
        }
        if (shopInfoNameItem.hasPendingBindings()) {
            return true;
        }
        if (shopInfoAddressHeader.hasPendingBindings()) {
            return true;
        }
        if (shopInfoAddressItem.hasPendingBindings()) {
            return true;
        }
        if (shopInfoTelHeader.hasPendingBindings()) {
            return true;
        }
        if (shopInfoTelItem.hasPendingBindings()) {
            return true;
        }
        if (shopInfoUrlHeader.hasPendingBindings()) {
            return true;
        }
        if (shopInfoUrlItem.hasPendingBindings()) {
            return true;
        }
        if (languageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to each child so observable data inside the children is tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnailItem.setLifecycleOwner(lifecycleOwner);
        titleHeader.setLifecycleOwner(lifecycleOwner);
        titleItem.setLifecycleOwner(lifecycleOwner);
        categoryItem.setLifecycleOwner(lifecycleOwner);
        descriptionHeader.setLifecycleOwner(lifecycleOwner);
        descriptionItem.setLifecycleOwner(lifecycleOwner);
        overlayUrlHeader.setLifecycleOwner(lifecycleOwner);
        overlayUrlItem.setLifecycleOwner(lifecycleOwner);
        overlayTextHeader.setLifecycleOwner(lifecycleOwner);
        overlayTextItem.setLifecycleOwner(lifecycleOwner);
        channelItem.setLifecycleOwner(lifecycleOwner);
        shopInfoHeader.setLifecycleOwner(lifecycleOwner);
        shopInfoNameHeader.setLifecycleOwner(lifecycleOwner);
        shopInfoNameItem.setLifecycleOwner(lifecycleOwner);
        shopInfoAddressHeader.setLifecycleOwner(lifecycleOwner);
        shopInfoAddressItem.setLifecycleOwner(lifecycleOwner);
        shopInfoTelHeader.setLifecycleOwner(lifecycleOwner);
        shopInfoTelItem.setLifecycleOwner(lifecycleOwner);
        shopInfoUrlHeader.setLifecycleOwner(lifecycleOwner);
        shopInfoUrlItem.setLifecycleOwner(lifecycleOwner);
        languageItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index a source was registered under: 9 for the clip, 20 for the view
     * model, the rest for child bindings. Returning true requests a rebind; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopInfoTelItem((tv.talmelix.harajuku.databinding.ViewPostShopInfoTelItemBinding) object, fieldId);
            case 1 :
                return onChangeLanguageItem((tv.talmelix.harajuku.databinding.ViewPostLanguageItemBinding) object, fieldId);
            case 2 :
                return onChangeTitleHeader((tv.talmelix.harajuku.databinding.ViewPostTitleHeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeShopInfoAddressItem((tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressItemBinding) object, fieldId);
            case 4 :
                return onChangeShopInfoNameItem((tv.talmelix.harajuku.databinding.ViewPostShopInfoNameItemBinding) object, fieldId);
            case 5 :
                return onChangeShopInfoUrlItem((tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlItemBinding) object, fieldId);
            case 6 :
                return onChangeShopInfoTelHeader((tv.talmelix.harajuku.databinding.ViewPostShopInfoTelHeaderItemBinding) object, fieldId);
            case 7 :
                return onChangeCategoryItem((tv.talmelix.harajuku.databinding.ViewPostCategoryItemBinding) object, fieldId);
            case 8 :
                return onChangeOverlayUrlHeader((tv.talmelix.harajuku.databinding.ViewPostOverlayUrlHeaderItemBinding) object, fieldId);
            case 9 :
                return onChangeClip((tv.talmelix.harajuku.data.api.model.Clip) object, fieldId);
            case 10 :
                return onChangeShopInfoAddressHeader((tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressHeaderItemBinding) object, fieldId);
            case 11 :
                return onChangeThumbnailItem((tv.talmelix.harajuku.databinding.ViewPostThumbnailItemBinding) object, fieldId);
            case 12 :
                return onChangeChannelItem((tv.talmelix.harajuku.databinding.ViewPostChannelItemBinding) object, fieldId);
            case 13 :
                return onChangeDescriptionHeader((tv.talmelix.harajuku.databinding.ViewPostDescriptionHeaderItemBinding) object, fieldId);
            case 14 :
                return onChangeDescriptionItem((tv.talmelix.harajuku.databinding.ViewPostDescriptionItemBinding) object, fieldId);
            case 15 :
                return onChangeOverlayUrlItem((tv.talmelix.harajuku.databinding.ViewPostOverlayUrlItemBinding) object, fieldId);
            case 16 :
                return onChangeShopInfoNameHeader((tv.talmelix.harajuku.databinding.ViewPostShopInfoNameHeaderItemBinding) object, fieldId);
            case 17 :
                return onChangeOverlayTextHeader((tv.talmelix.harajuku.databinding.ViewPostOverlayTextHeaderItemBinding) object, fieldId);
            case 18 :
                return onChangeOverlayTextItem((tv.talmelix.harajuku.databinding.ViewPostOverlayTextItemBinding) object, fieldId);
            case 19 :
                return onChangeShopInfoUrlHeader((tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlHeaderItemBinding) object, fieldId);
            case 20 :
                return onChangeViewModel((tv.talmelix.harajuku.data.viewmodel.PostEditViewModel) object, fieldId);
            case 21 :
                return onChangeTitleItem((tv.talmelix.harajuku.databinding.ViewPostTitleItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. This sets bit 0, which gates no block in
     * executeBindings. It still makes hasPendingBindings true and triggers a pass that reaches the
     * child through executeBindingsOn. The other child callbacks below follow the same pattern
     * with their own bit.
     */
    private boolean onChangeShopInfoTelItem(tv.talmelix.harajuku.databinding.ViewPostShopInfoTelItemBinding ShopInfoTelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageItem(tv.talmelix.harajuku.databinding.ViewPostLanguageItemBinding LanguageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHeader(tv.talmelix.harajuku.databinding.ViewPostTitleHeaderItemBinding TitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoAddressItem(tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressItemBinding ShopInfoAddressItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoNameItem(tv.talmelix.harajuku.databinding.ViewPostShopInfoNameItemBinding ShopInfoNameItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoUrlItem(tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlItemBinding ShopInfoUrlItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoTelHeader(tv.talmelix.harajuku.databinding.ViewPostShopInfoTelHeaderItemBinding ShopInfoTelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryItem(tv.talmelix.harajuku.databinding.ViewPostCategoryItemBinding CategoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayUrlHeader(tv.talmelix.harajuku.databinding.ViewPostOverlayUrlHeaderItemBinding OverlayUrlHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the one child-level bit that gates a block: it makes executeBindings pass the
     * clip to thumbnailItem again.
     */
    private boolean onChangeClip(tv.talmelix.harajuku.data.api.model.Clip Clip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoAddressHeader(tv.talmelix.harajuku.databinding.ViewPostShopInfoAddressHeaderItemBinding ShopInfoAddressHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailItem(tv.talmelix.harajuku.databinding.ViewPostThumbnailItemBinding ThumbnailItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelItem(tv.talmelix.harajuku.databinding.ViewPostChannelItemBinding ChannelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionHeader(tv.talmelix.harajuku.databinding.ViewPostDescriptionHeaderItemBinding DescriptionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionItem(tv.talmelix.harajuku.databinding.ViewPostDescriptionItemBinding DescriptionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayUrlItem(tv.talmelix.harajuku.databinding.ViewPostOverlayUrlItemBinding OverlayUrlItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoNameHeader(tv.talmelix.harajuku.databinding.ViewPostShopInfoNameHeaderItemBinding ShopInfoNameHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayTextHeader(tv.talmelix.harajuku.databinding.ViewPostOverlayTextHeaderItemBinding OverlayTextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayTextItem(tv.talmelix.harajuku.databinding.ViewPostOverlayTextItemBinding OverlayTextItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopInfoUrlHeader(tv.talmelix.harajuku.databinding.ViewPostShopInfoUrlHeaderItemBinding ShopInfoUrlHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 20, which every view-model mask includes, so all
     * view-model-derived values are read again. A single-property change sets a narrower bit, so
     * only that property's block runs.
     */
    private boolean onChangeViewModel(tv.talmelix.harajuku.data.viewmodel.PostEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.uploadModel) {
            // Bit 26 selects the 0x44100000 block, which refreshes every upload-model row.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.overlayVisible) {
            // Bit 27 selects only the overlay visibility block.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.submitting) {
            // Bit 28 selects only the progress-frame block.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            // Bit 29 selects only the error frame and error text block.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21, like the other child bits, only forces a rebind pass.
     */
    private boolean onChangeTitleItem(tv.talmelix.harajuku.databinding.ViewPostTitleItemBinding TitleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 22, which gates the 0x40400000 block that passes the caption to
     * thumbnailItem.setThumbnailUrl. notifyPropertyChanged tells observers of this binding, and
     * requestRebind schedules the update.
     */
    @Override
    public void setCaption(@Nullable java.lang.String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    /**
     * Bit 25 gates the block that sets this listener on submitButton.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Takes effect through bit 9, which gates thumbnailItem.setClip.
     */
    @Override
    public void setClip(@Nullable tv.talmelix.harajuku.data.api.model.Clip Clip) {
        // Observes the new clip under local id 9 in place of any earlier one, so its changes come
        // back through onFieldChange case 9.
        updateRegistration(9, Clip);
        this.clip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }
    /**
     * Bit 24 gates the block that passes the handlers to five children.
     */
    @Override
    public void setHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind. executeBindings takes
     * the shop rows from uploadModel.shopInfo rather than from this field.
     */
    public void setShopInfo(@Nullable tv.talmelix.harajuku.data.api.model.ShopInfo ShopInfo) {
        this.shopInfo = ShopInfo;
    }
    /**
     * Through bit 20, a new view model refreshes every view-model-derived block.
     */
    @Override
    public void setViewModel(@Nullable tv.talmelix.harajuku.data.viewmodel.PostEditViewModel ViewModel) {
        // Observes the new view model under local id 20, so its property changes reach
        // onChangeViewModel.
        updateRegistration(20, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (BR.shopInfo == variableId) {
            setShopInfo((tv.talmelix.harajuku.data.api.model.ShopInfo) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clip == variableId) {
            setClip((tv.talmelix.harajuku.data.api.model.Clip) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.data.viewmodel.PostEditViewModel) variable);
        }
        else {
            // Returns false for an id this layout does not declare, so callers can tell the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reads the current state and writes it to views and children, touching only the parts whose
     * dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        String caption = this.caption;
        String shopInfoNameItemText = null;
        boolean viewModelErrorVisible = false;
        PostInfoEditHandlers handlers = this.handlers;
        View.OnClickListener clickListener = this.clickListener;
        boolean viewModelSubmitting = false;
        boolean viewModelOverlayVisible = false;
        Lang viewModelUploadModelLang = null;
        Clip clip = this.clip;
        Throwable viewModelError = null;
        PostEditViewModel viewModel = this.viewModel;
        String viewModelUploadModelOverlayUrl = null;
        Category viewModelUploadModelCategory = null;
        UploadModel viewModelUploadModel = null;
        int viewModelErrorVisibleViewVISIBLEViewGONE = 0;
        String shopInfoTelItemTel = null;
        String viewModelUploadModelDescription = null;
        String shopInfoAddressItemText = null;
        ShopInfo viewModelUploadModelShopInfo = null;
        String shopInfoUrlItemUrl = null;
        String viewModelUploadModelTitle = null;
        int viewModelSubmittingViewVISIBLEViewGONE = 0;
        String viewModelUploadModelOverlayText = null;
        ChannelForUpload viewModelUploadModelChannel = null;

        // 0x7c100000 is the union of bits 20 and 26–30. For example, with only submitting changed,
        // flags 0x10000000 pass this test, skip the 0x44100000 and 0x60100000 blocks, and read
        // only isSubmitting.
        if ((dirtyFlags & 0x7c100000L) != 0) {


                // Runs on a whole view-model change, an uploadModel change or a full invalidation.
                if ((dirtyFlags & 0x44100000L) != 0) {
                        // With a null view model, uploadModel stays null and every derived value
                        // below stays null, so the children receive nulls and their rows are
                        // cleared.
                        if (viewModel != null) {
                            // read viewModel.uploadModel
                            viewModelUploadModel = viewModel.getUploadModel();
                        }


                        if (viewModelUploadModel != null) {
                            viewModelUploadModelOverlayText = viewModelUploadModel.overlayText;
                            viewModelUploadModelShopInfo = viewModelUploadModel.shopInfo;
                            viewModelUploadModelOverlayUrl = viewModelUploadModel.overlayUrl;
                            viewModelUploadModelLang = viewModelUploadModel.lang;
                            viewModelUploadModelCategory = viewModelUploadModel.category;
                            viewModelUploadModelChannel = viewModelUploadModel.channel;
                            viewModelUploadModelDescription = viewModelUploadModel.description;
                            viewModelUploadModelTitle = viewModelUploadModel.title;
                        }


                        // A null shopInfo leaves all four shop rows null.
                        if (viewModelUploadModelShopInfo != null) {
                            shopInfoUrlItemUrl = viewModelUploadModelShopInfo.getUrl();
                            shopInfoAddressItemText = viewModelUploadModelShopInfo.getAddress();
                            shopInfoTelItemTel = viewModelUploadModelShopInfo.getTel();
                            shopInfoNameItemText = viewModelUploadModelShopInfo.getName();
                        }
                }
                // The error frame is VISIBLE exactly when getError returns non-null, otherwise
                // GONE. The same Throwable, or null, goes to the error text.
                if ((dirtyFlags & 0x60100000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }

                        // viewModel.error != null
                        viewModelErrorVisible = ((viewModelError) != (null));
                        if((dirtyFlags & 0x60100000L) != 0) {
                                if(viewModelErrorVisible) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                        }


                        // viewModel.error != null ? View.VISIBLE : View.GONE
                        viewModelErrorVisibleViewVISIBLEViewGONE = ((viewModelErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isSubmitting maps to VISIBLE or GONE for progressFrame; without a view model it
                // stays false, so the frame is hidden.
                if ((dirtyFlags & 0x50100000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSubmitting
                            viewModelSubmitting = viewModel.isSubmitting();
                        }
                        if((dirtyFlags & 0x50100000L) != 0) {
                                if(viewModelSubmitting) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                        }


                        // viewModel.isSubmitting ? View.VISIBLE : View.GONE
                        viewModelSubmittingViewVISIBLEViewGONE = ((viewModelSubmitting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Stays false when the view model is null.
                if ((dirtyFlags & 0x48100000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isOverlayVisible
                            viewModelOverlayVisible = viewModel.isOverlayVisible();
                        }
                }
        }
        // Sets values on the children only; the children render them when executeBindingsOn runs
        // below.
        if ((dirtyFlags & 0x44100000L) != 0) {

            this.categoryItem.setCategory(viewModelUploadModelCategory);
            this.channelItem.setChannel(viewModelUploadModelChannel);
            this.shopInfoAddressItem.setText(shopInfoAddressItemText);
            this.shopInfoNameItem.setText(shopInfoNameItemText);
            this.shopInfoTelItem.setTel(shopInfoTelItemTel);
            this.shopInfoUrlItem.setUrl(shopInfoUrlItemUrl);
            this.titleItem.setTitle(viewModelUploadModelTitle);
            this.descriptionItem.setText(viewModelUploadModelDescription);
            this.languageItem.setLanguage(viewModelUploadModelLang);
            this.overlayTextItem.setText(viewModelUploadModelOverlayText);
            this.overlayUrlItem.setText(viewModelUploadModelOverlayUrl);
        }
        // Bit 22 (caption) or bit 30.
        if ((dirtyFlags & 0x40400000L) != 0) {

            // The caption string is what thumbnailItem receives as its thumbnail URL.
            this.thumbnailItem.setThumbnailUrl(caption);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {

            this.thumbnailItem.setClip(clip);
        }
        // Only these five children take handlers; the header and text rows do not.
        if ((dirtyFlags & 0x41000000L) != 0) {

            this.categoryItem.setHandlers(handlers);
            this.channelItem.setHandlers(handlers);
            this.languageItem.setHandlers(handlers);
            this.shopInfoHeader.setHandlers(handlers);
            this.thumbnailItem.setHandlers(handlers);
        }
        // Bit 25 (click listener) or bit 30.
        if ((dirtyFlags & 0x42000000L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
        // The adapter gets false when there is no view model.
        if ((dirtyFlags & 0x48100000L) != 0) {

            ViewBindingAdapterKt.setVisible(this.overlayLayout, viewModelOverlayVisible);
        }
        // Both the frame and the text follow the same error value, so they change together.
        if ((dirtyFlags & 0x60100000L) != 0) {

            this.errorFrame.setVisibility(viewModelErrorVisibleViewVISIBLEViewGONE);
            ViewBindingAdapterKt.setError(this.errorText, viewModelError);
        }
        if ((dirtyFlags & 0x50100000L) != 0) {

            this.progressFrame.setVisibility(viewModelSubmittingViewVISIBLEViewGONE);
        }
        // Children run after their inputs were set above, so new values show in this same pass;
        // the order matches the other child lists.
        executeBindingsOn(thumbnailItem);
        executeBindingsOn(titleHeader);
        executeBindingsOn(titleItem);
        executeBindingsOn(categoryItem);
        executeBindingsOn(descriptionHeader);
        executeBindingsOn(descriptionItem);
        executeBindingsOn(overlayUrlHeader);
        executeBindingsOn(overlayUrlItem);
        executeBindingsOn(overlayTextHeader);
        executeBindingsOn(overlayTextItem);
        executeBindingsOn(channelItem);
        executeBindingsOn(shopInfoHeader);
        executeBindingsOn(shopInfoNameHeader);
        executeBindingsOn(shopInfoNameItem);
        executeBindingsOn(shopInfoAddressHeader);
        executeBindingsOn(shopInfoAddressItem);
        executeBindingsOn(shopInfoTelHeader);
        executeBindingsOn(shopInfoTelItem);
        executeBindingsOn(shopInfoUrlHeader);
        executeBindingsOn(shopInfoUrlItem);
        executeBindingsOn(languageItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
