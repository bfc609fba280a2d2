/*
 * Declares the view references and variables of the live info edit form and the setters a concrete
 * binding must supply. The constructor receives each view already resolved by the subclass and
 * keeps it in a public final field, so callers reach views straight from the binding. Variables
 * sit in protected fields that the subclass's setters write before requesting a rebind, and
 * getViewModel reads one back. The static bind methods attach a binding to a view that is already
 * inflated.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.talmelix.harajuku.data.viewmodel.LiveInfoEditViewModel;
import tv.talmelix.harajuku.ui.view.ClipSubmitButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class FragmentLiveInfoEditBinding extends ViewDataBinding {

    // variables
    protected LiveInfoEditViewModel mViewModel;
    /**
     * Listeners start as null; the subclass attaches whatever value is current when its bit is
     * dirty, so setting null detaches the listener from its view.
     */
    protected View.OnClickListener mSubmitClickListener;
    protected View.OnClickListener mThumbnailClickListener;
    protected View.OnClickListener mCategoryClickListener;
    protected View.OnClickListener mShopClickListener;
    protected View.OnClickListener mOptionClickListener;
    protected CompoundButton.OnCheckedChangeListener mStockCheckedChangeListener;
    /**
     * Both flags start false; the subclass shows defaultOptionGroup only while mOptionVisible is
     * true and mAltOptionVisible is false.
     */
    protected boolean mOptionVisible;
    protected boolean mAltOptionVisible;

    /**
     * Of the views below, the subclass writes only to categoryArea, categoryText, titleEdit,
     * stockSwitch, optionGroup, defaultOptionGroup, altOptionGroup, optionButton, shopArea,
     * shopText, submitButton, thumbnailArea and thumbnailImage.
     */
    public final View categoryArea;
    public final View categoryDivider;
    /**
     * Shows the channel category's kana, or a placeholder string in a different color when the
     * kana is null.
     */
    public final TextView categoryText;
    public final View contentDivider;
    public final FrameLayout container;
    /**
     * Filled from the channel title; the subclass registers no inverse listener for it, so typed
     * text is not copied back into the channel by the binding.
     */
    public final EditText titleEdit;
    public final View descriptionDivider;
    public final View descriptionArea;
    public final TextView descriptionLabel;
    /**
     * Checked from the channel's display-stock flag; toggles reach only the listener passed to
     * setStockCheckedChangeListener.
     */
    public final SwitchCompat stockSwitch;
    public final TextView titleLabel;
    public final TextView noticeText;
    public final TextView stockLabel;
    public final TextView stockDescription;
    public final TextView categoryLabel;
    public final TextView thumbnailLabel;
    public final TextView thumbnailNote;
    /**
     * Visibility follows mOptionVisible alone.
     */
    public final Group optionGroup;
    public final TextView optionLabel;
    public final Group defaultOptionGroup;
    public final View optionButton;
    public final View optionDivider;
    public final IcochanView optionIcon;
    public final TextView optionText;
    public final View optionArea;
    public final RecyclerView recyclerView;
    public final ShapeTextView titleBadge;
    public final ShapeTextView stockBadge;
    public final ShapeTextView categoryBadge;
    public final ShapeTextView thumbnailBadge;
    public final ShapeTextView shopBadge;
    public final TextView stockNote;
    /**
     * Visibility follows mAltOptionVisible alone, while defaultOptionGroup depends on both flags.
     */
    public final Group altOptionGroup;
    public final View recyclerDivider;
    public final View shopArea;
    public final View shopDivider;
    public final IcochanView shopIcon;
    /**
     * Shows the shop name, or the same placeholder string as categoryText, with a color chosen by
     * whether a name exists.
     */
    public final TextView shopText;
    public final View shopHeader;
    public final ClipSubmitButton submitButton;
    public final View thumbnailArea;
    public final View thumbnailDivider;
    public final IconWithTextView thumbnailButton;
    /**
     * Loaded from the channel's thumbnail value through ViewBindingAdapterKt.loadImage.
     */
    public final ImageView thumbnailImage;
    public final View thumbnailFrame;
    public final View titleArea;
    public final TextView thumbnailDescription;
    public final View headerSpace;
    public final Toolbar toolbar;

    /**
     * _localFieldCount sizes the table of observed objects; the subclass passes 4, one slot each
     * for category, shop, channel and view model. The subclass calls setTag on several of these
     * views right after this returns, so those arguments must be non-null.
     */
    protected FragmentLiveInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View categoryArea, View categoryDivider, TextView categoryText, View contentDivider, FrameLayout container, EditText titleEdit, View descriptionDivider, View descriptionArea, TextView descriptionLabel, SwitchCompat stockSwitch, TextView titleLabel, TextView noticeText, TextView stockLabel, TextView stockDescription, TextView categoryLabel, TextView thumbnailLabel, TextView thumbnailNote, Group optionGroup, TextView optionLabel, Group defaultOptionGroup, View optionButton, View optionDivider, IcochanView optionIcon, TextView optionText, View optionArea, RecyclerView recyclerView, ShapeTextView titleBadge, ShapeTextView stockBadge, ShapeTextView categoryBadge, ShapeTextView thumbnailBadge, ShapeTextView shopBadge, TextView stockNote, Group altOptionGroup, View recyclerDivider, View shopArea, View shopDivider, IcochanView shopIcon, TextView shopText, View shopHeader, ClipSubmitButton submitButton, View thumbnailArea, View thumbnailDivider, IconWithTextView thumbnailButton, ImageView thumbnailImage, View thumbnailFrame, View titleArea, TextView thumbnailDescription, View headerSpace, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryArea = categoryArea;
        this.categoryDivider = categoryDivider;
        this.categoryText = categoryText;
        this.contentDivider = contentDivider;
        this.container = container;
        this.titleEdit = titleEdit;
        this.descriptionDivider = descriptionDivider;
        this.descriptionArea = descriptionArea;
        this.descriptionLabel = descriptionLabel;
        this.stockSwitch = stockSwitch;
        this.titleLabel = titleLabel;
        this.noticeText = noticeText;
        this.stockLabel = stockLabel;
        this.stockDescription = stockDescription;
        this.categoryLabel = categoryLabel;
        this.thumbnailLabel = thumbnailLabel;
        this.thumbnailNote = thumbnailNote;
        this.optionGroup = optionGroup;
        this.optionLabel = optionLabel;
        this.defaultOptionGroup = defaultOptionGroup;
        this.optionButton = optionButton;
        this.optionDivider = optionDivider;
        this.optionIcon = optionIcon;
        this.optionText = optionText;
        this.optionArea = optionArea;
        this.recyclerView = recyclerView;
        this.titleBadge = titleBadge;
        this.stockBadge = stockBadge;
        this.categoryBadge = categoryBadge;
        this.thumbnailBadge = thumbnailBadge;
        this.shopBadge = shopBadge;
        this.stockNote = stockNote;
        this.altOptionGroup = altOptionGroup;
        this.recyclerDivider = recyclerDivider;
        this.shopArea = shopArea;
        this.shopDivider = shopDivider;
        this.shopIcon = shopIcon;
        this.shopText = shopText;
        this.shopHeader = shopHeader;
        this.submitButton = submitButton;
        this.thumbnailArea = thumbnailArea;
        this.thumbnailDivider = thumbnailDivider;
        this.thumbnailButton = thumbnailButton;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailFrame = thumbnailFrame;
        this.titleArea = titleArea;
        this.thumbnailDescription = thumbnailDescription;
        this.headerSpace = headerSpace;
        this.toolbar = toolbar;
    }

    /**
     * In the subclass each setter stores the value, sets its own dirty bit, notifies property
     * observers and requests a rebind, so views change on the next pass rather than at once.
     */
    public abstract void setSubmitClickListener(View.OnClickListener submitClickListener);

    public abstract void setStockCheckedChangeListener(CompoundButton.OnCheckedChangeListener stockCheckedChangeListener);

    public abstract void setViewModel(LiveInfoEditViewModel viewModel);

    public abstract void setOptionVisible(boolean optionVisible);

    public abstract void setThumbnailClickListener(View.OnClickListener thumbnailClickListener);

    public abstract void setAltOptionVisible(boolean altOptionVisible);

    public abstract void setCategoryClickListener(View.OnClickListener categoryClickListener);

    public abstract void setShopClickListener(View.OnClickListener shopClickListener);

    public abstract void setOptionClickListener(View.OnClickListener optionClickListener);

    /**
     * Returns the last model passed to setViewModel, or null before one is set.
     */
    public LiveInfoEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Hands the component, the view and a fixed integer id to the library's bind and casts the
     * result to this type.
     */
    @Deprecated
    public static FragmentLiveInfoEditBinding bind(View view, Object component) {
        return (FragmentLiveInfoEditBinding)bind(component, view, 2131558493);
    }

    /**
     * Same as the two-argument form with the library's default component.
     */
    public static FragmentLiveInfoEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
