/*
 * Fills the clip information panel from a Clip and wires six click listeners, using one bit in
 * mDirtyFlags per variable plus a full-refresh bit. Each setter stores its value, raises its bit
 * and requests a rebind; setClip also observes the Clip so that a whole-object change marks it
 * dirty again through onFieldChange. executeBindings snapshots and clears the bits and reads the
 * clip's shop, channel, category and description fields. It decides each row's visibility from
 * whether the row's text is blank, picks kana or name for the category by locale, and writes only
 * the texts, visibilities and listeners whose bits are dirty.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.AutoLinkTextView;
import tv.talmelix.harajuku.ui.view.CustomTagView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewClipInfoBindingImpl extends ViewClipInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 18 to 22 are found by id; slots 0 to 17 are the root and the views that the
     * bindings touch.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362581, 18);
        sViewsWithIds.put(2131362706, 19);
        sViewsWithIds.put(2131362707, 20);
        sViewsWithIds.put(2131361982, 21);
        sViewsWithIds.put(2131361999, 22);
    }
    /**
     * Bits: 0x1 clip, 0x2 icon listener, 0x4 address listener, 0x8 tel listener, 0x10 category
     * listener, 0x20 url listener, 0x40 name listener, 0x80 full refresh. Higher bits exist only
     * in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ViewClipInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array at 23, for slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewClipInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the Clip that setClip registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (IcochanView) bindings[10]
            , (ShapeFrameLayout) bindings[1]
            , (IcochanView) bindings[7]
            , (IcochanView) bindings[13]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[22]
            , (AutoLinkTextView) bindings[2]
            , (ScrollView) bindings[18]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[19]
            , (CustomTagView) bindings[20]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            );
        // Clears the tags on the bound views once mapBindings has found them; setRootTag then ties
        // the root to this binding.
        this.addressText.setTag(null);
        this.addressRow.setTag(null);
        this.categoryIcon.setTag(null);
        this.telFrame.setTag(null);
        this.iconView.setTag(null);
        this.urlIcon.setTag(null);
        this.nameText.setTag(null);
        this.nameRow.setTag(null);
        this.channelText.setTag(null);
        this.channelRow.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionRow.setTag(null);
        this.shopNameText.setTag(null);
        this.telText.setTag(null);
        this.telRow.setTag(null);
        this.urlText.setTag(null);
        this.urlRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full refresh rewrites all
                // texts, visibilities and listeners.
                mDirtyFlags = 0x80L;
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
        // Dispatches by variable id to the matching setter. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.clip == variableId) {
            setClip((Clip) variable);
        }
        else if (BR.iconClickListener == variableId) {
            setIconClickListener((View.OnClickListener) variable);
        }
        else if (BR.addressClickListener == variableId) {
            setAddressClickListener((View.OnClickListener) variable);
        }
        else if (BR.telClickListener == variableId) {
            setTelClickListener((View.OnClickListener) variable);
        }
        else if (BR.categoryClickListener == variableId) {
            setCategoryClickListener((View.OnClickListener) variable);
        }
        else if (BR.urlClickListener == variableId) {
            setUrlClickListener((View.OnClickListener) variable);
        }
        else if (BR.nameClickListener == variableId) {
            setNameClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(Clip Clip) {
        // Moves the observation of local field 0 to the new clip before storing it, so that later
        // change notifications from this clip reach onFieldChange.
        updateRegistration(0, Clip);
        this.mClip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }

    @Override
    public void setAddressClickListener(View.OnClickListener AddressClickListener) {
        this.mAddressClickListener = AddressClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addressClickListener);
        super.requestRebind();
    }

    @Override
    public void setNameClickListener(View.OnClickListener NameClickListener) {
        this.mNameClickListener = NameClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.nameClickListener);
        super.requestRebind();
    }

    @Override
    public void setTelClickListener(View.OnClickListener TelClickListener) {
        this.mTelClickListener = TelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.telClickListener);
        super.requestRebind();
    }

    @Override
    public void setCategoryClickListener(View.OnClickListener CategoryClickListener) {
        this.mCategoryClickListener = CategoryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.categoryClickListener);
        super.requestRebind();
    }

    @Override
    public void setUrlClickListener(View.OnClickListener UrlClickListener) {
        this.mUrlClickListener = UrlClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.urlClickListener);
        super.requestRebind();
    }

    @Override
    public void setIconClickListener(View.OnClickListener IconClickListener) {
        this.mIconClickListener = IconClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClip((Clip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClip(Clip Clip, int fieldId) {
        // Only fieldId 0, the id that data binding uses for a change of the whole object, marks
        // the clip dirty, and returning true lets the base class schedule the rebind.
        // Notifications for a single property return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs during this pass raises a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener iconClickListener = mIconClickListener;
        View.OnClickListener addressClickListener = mAddressClickListener;
        View.OnClickListener telClickListener = mTelClickListener;
        View.OnClickListener categoryClickListener = mCategoryClickListener;
        View.OnClickListener urlClickListener = mUrlClickListener;
        Clip clip = mClip;
        View.OnClickListener nameClickListener = mNameClickListener;
        String clipShopTel;
        Category clipCategory;
        String clipChannelTitle;
        boolean clipShopNameBlank;
        int shopNameVisibility;
        String clipCategoryName;
        String clipShopAddress;
        String clipDescription;
        String clipShopUrl;
        String clipShopName;
        int channelRowVisibility;
        int nameRowVisibility;
        int telRowVisibility;
        int addressRowVisibility;
        int urlRowVisibility;

        // 0x81 means that the clip changed or a full refresh is due. The bits set in this block
        // record branch outcomes on the local copy. Four of them gate lazy work below: 0x2000
        // (Japanese locale) enables reading the kana, 0x200 (shop name blank) the address check,
        // 0x800000 (address blank) the tel check and 0x800 (tel blank) the url check.
        if ((dirtyFlags & 0x81L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (AppUtil.isJapaneseLocale()) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // With no clip, every field becomes null and is passed through StringUtil like any
            // other value.
            if (clip != null) {
                clipShopTel = clip.shopTel;
                clipCategory = clip.category;
                clipShopAddress = clip.shopAddress;
                clipShopUrl = clip.shopUrl;
                clipChannelTitle = clip.channelTitle;
                clipShopName = clip.shopName;
                clipDescription = clip.description;
            } else {
                clipShopAddress = null;
                clipShopUrl = null;
                clipDescription = null;
                clipChannelTitle = null;
                clipShopName = null;
                clipShopTel = null;
                clipCategory = null;
            }
            boolean clipShopTelNotBlank = StringUtil.isNotBlank(clipShopTel);
            boolean clipShopAddressNotBlank = StringUtil.isNotBlank(clipShopAddress);
            boolean clipShopUrlNotBlank = StringUtil.isNotBlank(clipShopUrl);
            boolean clipChannelTitleNotBlank = StringUtil.isNotBlank(clipChannelTitle);
            boolean clipShopNameNotBlank = StringUtil.isNotBlank(clipShopName);
            clipShopNameBlank = StringUtil.isBlank(clipShopName);
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipShopTelNotBlank ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipShopAddressNotBlank ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipShopUrlNotBlank ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipChannelTitleNotBlank ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipShopNameNotBlank ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (clipShopNameBlank) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (clipCategory != null) {
                clipCategoryName = clipCategory.name;
            } else {
                clipCategoryName = null;
            }
            // Each row is VISIBLE only when its own text is not blank, and GONE otherwise. For
            // example, a clip with a shop tel but an empty url shows telRow and hides urlRow.
            telRowVisibility = clipShopTelNotBlank ? View.VISIBLE : View.GONE;
            addressRowVisibility = clipShopAddressNotBlank ? View.VISIBLE : View.GONE;
            urlRowVisibility = clipShopUrlNotBlank ? View.VISIBLE : View.GONE;
            channelRowVisibility = clipChannelTitleNotBlank ? View.VISIBLE : View.GONE;
            shopNameVisibility = clipShopNameNotBlank ? View.VISIBLE : View.GONE;
            boolean clipCategoryNameNotBlank = StringUtil.isNotBlank(clipCategoryName);
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipCategoryNameNotBlank ? 0x2000000L : 0x1000000L;
            }
            // The name row follows the category name even in the Japanese locale, where the text
            // shown is the kana.
            nameRowVisibility = clipCategoryNameNotBlank ? View.VISIBLE : View.GONE;
        } else {
            // Reached when neither the clip bit nor the full-refresh bit is dirty. These defaults
            // only satisfy definite assignment, since the view writes below use the same 0x81
            // mask.
            clipShopAddress = null;
            clipShopName = null;
            clipDescription = null;
            clipShopUrl = null;
            clipChannelTitle = null;
            clipShopTel = null;
            clipCategory = null;
            clipCategoryName = null;
            shopNameVisibility = 0;
            urlRowVisibility = 0;
            telRowVisibility = 0;
            nameRowVisibility = 0;
            addressRowVisibility = 0;
            channelRowVisibility = 0;
            clipShopNameBlank = false;
        }

        // The shop block is hidden only when name, address, tel and url are all blank
        boolean clipShopAddressBlank;
        // First link of a short-circuit chain: the address is tested only when the shop name was
        // found blank (bit 0x200); otherwise the result stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            clipShopAddressBlank = StringUtil.isBlank(clipShopAddress);
        } else {
            clipShopAddressBlank = false;
        }
        // The kana is read only when bit 0x2000 recorded a Japanese locale; otherwise, or when
        // there is no category, it is null.
        String clipCategoryKana = (dirtyFlags & 0x2000L) != 0 && clipCategory != null ? clipCategory.kana : null;
        String categoryText;
        if ((dirtyFlags & 0x81L) != 0) {
            // Resets the address result whenever the shop name is present, so the chain never
            // advances past a non-blank field.
            if (!clipShopNameBlank) {
                clipShopAddressBlank = false;
            }
            // A Japanese locale shows the category kana, and any other locale shows its name.
            // isJapaneseLocale is asked again here rather than read from bit 0x2000.
            categoryText = AppUtil.isJapaneseLocale() ? clipCategoryKana : clipCategoryName;
            if ((dirtyFlags & 0x81L) != 0) {
                if (clipShopAddressBlank) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        } else {
            categoryText = null;
            clipShopAddressBlank = false;
        }
        boolean clipShopTelBlank;
        // Second link: the tel is tested only when bit 0x800000 recorded that the name and address
        // were both blank.
        if ((dirtyFlags & 0x800000L) != 0) {
            clipShopTelBlank = StringUtil.isBlank(clipShopTel);
        } else {
            clipShopTelBlank = false;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            if (!clipShopAddressBlank) {
                clipShopTelBlank = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (clipShopTelBlank) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            clipShopTelBlank = false;
        }
        boolean clipShopUrlBlank;
        // Third link: the url is tested only when bit 0x800 recorded that the name, address and
        // tel were all blank.
        if ((dirtyFlags & 0x800L) != 0) {
            clipShopUrlBlank = StringUtil.isBlank(clipShopUrl);
        } else {
            clipShopUrlBlank = false;
        }
        int descriptionRowVisibility;
        if ((dirtyFlags & 0x81L) != 0) {
            if (!clipShopTelBlank) {
                clipShopUrlBlank = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= clipShopUrlBlank ? 0x20000000L : 0x10000000L;
            }
            // Trace: with name and address blank but a tel present, 0x800000 is set and the tel
            // test gives false. 0x400 is then set instead of 0x800, the url test is skipped and
            // the row stays VISIBLE. Only when all four are blank does the row become GONE.
            descriptionRowVisibility = clipShopUrlBlank ? View.GONE : View.VISIBLE;
        } else {
            descriptionRowVisibility = 0;
        }

        // Texts and visibilities are written together under the clip mask, so a change to a
        // listener alone leaves them as they are.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, clipShopAddress);
            this.addressRow.setVisibility(addressRowVisibility);
            TextViewBindingAdapter.setText(this.nameText, categoryText);
            this.nameRow.setVisibility(nameRowVisibility);
            TextViewBindingAdapter.setText(this.channelText, clipChannelTitle);
            this.channelRow.setVisibility(channelRowVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, clipDescription);
            this.descriptionRow.setVisibility(descriptionRowVisibility);
            TextViewBindingAdapter.setText(this.shopNameText, clipShopName);
            this.shopNameText.setVisibility(shopNameVisibility);
            TextViewBindingAdapter.setText(this.telText, clipShopTel);
            this.telRow.setVisibility(telRowVisibility);
            TextViewBindingAdapter.setText(this.urlText, clipShopUrl);
            this.urlRow.setVisibility(urlRowVisibility);
        }
        // Each listener is reattached only when its own bit or the full-refresh bit is dirty; 0x90
        // is the category bit 0x10 plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            this.categoryIcon.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.telFrame.setOnClickListener(telClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.urlIcon.setOnClickListener(urlClickListener);
        }
        // nameRow takes the address listener (0x4) and channelRow takes the name listener (0x40);
        // addressRow gets no listener here.
        if ((dirtyFlags & 0x84L) != 0) {
            this.nameRow.setOnClickListener(addressClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.channelRow.setOnClickListener(nameClickListener);
        }
    }
}
