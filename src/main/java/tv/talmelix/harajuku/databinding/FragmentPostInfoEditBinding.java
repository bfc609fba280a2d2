/*
 * Declares the fields of the post edit form layout: plain views, a toolbar, a scroll view,
 * progress and status views, a submit button and included bindings for each form row, plus the
 * variables the layout binds. A subclass passes every view and included binding to the protected
 * constructor, which stores each one and registers each included binding as contained. The
 * subclass must also implement the five abstract variable setters. Most form sections come as a
 * root view, a divider view and one or two included bindings for a header and an item.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ShopInfo;
import tv.talmelix.harajuku.data.viewmodel.PostEditViewModel;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.view.ClipSubmitButton;

public abstract class FragmentPostInfoEditBinding extends ViewDataBinding {
  /**
   * Values for the layout's variables, readable by subclasses. Only viewModel has a getter in this
   * class.
   */
  protected PostEditViewModel viewModel;
  protected Clip clip;
  protected String caption;
  /**
   * Unlike the other five variables, shopInfo has no abstract setter declared here.
   */
  protected ShopInfo shopInfo;
  protected PostInfoEditHandlers handlers;
  protected View.OnClickListener clickListener;
  /**
   * View fields come in per-section groups: a divider view, a root view and the included header or
   * item bindings of that section, such as categoryDivider, categoryRoot and categoryItem.
   */
  public final View categoryDivider;
  public final View categoryRoot;
  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through these fields and not through fields of this class.
   */
  public final ViewPostCategoryItemBinding categoryItem;
  public final View channelDivider;
  public final View channelRoot;
  public final ViewPostChannelItemBinding channelItem;
  public final FrameLayout contentFrame;
  public final View descriptionDivider;
  public final ViewPostDescriptionHeaderItemBinding descriptionHeader;
  public final View descriptionRoot;
  public final ViewPostDescriptionItemBinding descriptionItem;
  public final LinearLayout formLayout;
  public final View languageDivider;
  public final View languageRoot;
  public final ViewPostLanguageItemBinding languageItem;
  /**
   * The overlay text and overlay URL rows have header and item bindings but no root or divider
   * view of their own.
   */
  public final ViewPostOverlayTextHeaderItemBinding overlayTextHeader;
  public final ViewPostOverlayTextItemBinding overlayTextItem;
  public final ViewPostOverlayUrlHeaderItemBinding overlayUrlHeader;
  public final ViewPostOverlayUrlItemBinding overlayUrlItem;
  public final TextView emptyText;
  public final FrameLayout progressFrame;
  public final ScrollView scrollView;
  public final View shopDivider;
  public final View shopRoot;
  public final ViewPostShopInfoAddressHeaderItemBinding shopInfoAddressHeader;
  public final ViewPostShopInfoAddressItemBinding shopInfoAddressItem;
  public final View shopAddressDivider;
  public final View shopAddressRoot;
  public final ViewPostShopInfoNameHeaderItemBinding shopInfoNameHeader;
  public final ViewPostShopInfoNameItemBinding shopInfoNameItem;
  public final View shopNameDivider;
  public final View shopNameRoot;
  public final ViewPostShopInfoTelHeaderItemBinding shopInfoTelHeader;
  public final ViewPostShopInfoTelItemBinding shopInfoTelItem;
  public final View shopTelDivider;
  public final View shopTelRoot;
  /**
   * The shop URL row likewise has only header and item bindings. The address, name and tel rows
   * each also have a divider and a root view.
   */
  public final ViewPostShopInfoUrlHeaderItemBinding shopInfoUrlHeader;
  public final ViewPostShopInfoUrlItemBinding shopInfoUrlItem;
  /**
   * The submit button is held directly as a view, not through an included binding.
   */
  public final ClipSubmitButton submitButton;
  public final TextView statusText;
  public final View thumbnailDivider;
  public final View thumbnailRoot;
  public final ViewPostThumbnailItemBinding thumbnailItem;
  public final View titleDivider;
  public final View titleRoot;
  public final ViewPostTitleHeaderItemBinding titleHeader;
  public final ViewPostTitleItemBinding titleItem;
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Takes every view and included binding in field declaration order. Many parameters share the
   * type View, so swapping two of them still compiles and wires the wrong view to a field.
   */
  protected FragmentPostInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View categoryDivider, View categoryRoot, ViewPostCategoryItemBinding categoryItem,
      View channelDivider, View channelRoot, ViewPostChannelItemBinding channelItem,
      FrameLayout contentFrame, View descriptionDivider,
      ViewPostDescriptionHeaderItemBinding descriptionHeader, View descriptionRoot,
      ViewPostDescriptionItemBinding descriptionItem, LinearLayout formLayout,
      View languageDivider, View languageRoot, ViewPostLanguageItemBinding languageItem,
      ViewPostOverlayTextHeaderItemBinding overlayTextHeader,
      ViewPostOverlayTextItemBinding overlayTextItem,
      ViewPostOverlayUrlHeaderItemBinding overlayUrlHeader,
      ViewPostOverlayUrlItemBinding overlayUrlItem, TextView emptyText,
      FrameLayout progressFrame, ScrollView scrollView, View shopDivider, View shopRoot,
      ViewPostShopInfoAddressHeaderItemBinding shopInfoAddressHeader,
      ViewPostShopInfoAddressItemBinding shopInfoAddressItem, View shopAddressDivider,
      View shopAddressRoot, ViewPostShopInfoNameHeaderItemBinding shopInfoNameHeader,
      ViewPostShopInfoNameItemBinding shopInfoNameItem, View shopNameDivider, View shopNameRoot,
      ViewPostShopInfoTelHeaderItemBinding shopInfoTelHeader,
      ViewPostShopInfoTelItemBinding shopInfoTelItem, View shopTelDivider, View shopTelRoot,
      ViewPostShopInfoUrlHeaderItemBinding shopInfoUrlHeader,
      ViewPostShopInfoUrlItemBinding shopInfoUrlItem, ClipSubmitButton submitButton,
      TextView statusText, View thumbnailDivider, View thumbnailRoot,
      ViewPostThumbnailItemBinding thumbnailItem, View titleDivider, View titleRoot,
      ViewPostTitleHeaderItemBinding titleHeader, ViewPostTitleItemBinding titleItem,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count sizes the base class's observer slots for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDivider = categoryDivider;
    this.categoryRoot = categoryRoot;
    this.categoryItem = categoryItem;
    // setContainedBinding makes this binding the container of the included one, so the included
    // binding is executed as part of this binding's pass. Every included binding field below gets
    // the same call right after it is assigned.
    setContainedBinding(this.categoryItem);
    this.channelDivider = channelDivider;
    this.channelRoot = channelRoot;
    this.channelItem = channelItem;
    setContainedBinding(this.channelItem);
    this.contentFrame = contentFrame;
    this.descriptionDivider = descriptionDivider;
    this.descriptionHeader = descriptionHeader;
    setContainedBinding(this.descriptionHeader);
    this.descriptionRoot = descriptionRoot;
    this.descriptionItem = descriptionItem;
    setContainedBinding(this.descriptionItem);
    this.formLayout = formLayout;
    this.languageDivider = languageDivider;
    this.languageRoot = languageRoot;
    this.languageItem = languageItem;
    setContainedBinding(this.languageItem);
    this.overlayTextHeader = overlayTextHeader;
    setContainedBinding(this.overlayTextHeader);
    this.overlayTextItem = overlayTextItem;
    setContainedBinding(this.overlayTextItem);
    this.overlayUrlHeader = overlayUrlHeader;
    setContainedBinding(this.overlayUrlHeader);
    this.overlayUrlItem = overlayUrlItem;
    setContainedBinding(this.overlayUrlItem);
    this.emptyText = emptyText;
    this.progressFrame = progressFrame;
    this.scrollView = scrollView;
    this.shopDivider = shopDivider;
    this.shopRoot = shopRoot;
    this.shopInfoAddressHeader = shopInfoAddressHeader;
    setContainedBinding(this.shopInfoAddressHeader);
    this.shopInfoAddressItem = shopInfoAddressItem;
    setContainedBinding(this.shopInfoAddressItem);
    this.shopAddressDivider = shopAddressDivider;
    this.shopAddressRoot = shopAddressRoot;
    this.shopInfoNameHeader = shopInfoNameHeader;
    setContainedBinding(this.shopInfoNameHeader);
    this.shopInfoNameItem = shopInfoNameItem;
    setContainedBinding(this.shopInfoNameItem);
    this.shopNameDivider = shopNameDivider;
    this.shopNameRoot = shopNameRoot;
    this.shopInfoTelHeader = shopInfoTelHeader;
    setContainedBinding(this.shopInfoTelHeader);
    this.shopInfoTelItem = shopInfoTelItem;
    setContainedBinding(this.shopInfoTelItem);
    this.shopTelDivider = shopTelDivider;
    this.shopTelRoot = shopTelRoot;
    this.shopInfoUrlHeader = shopInfoUrlHeader;
    setContainedBinding(this.shopInfoUrlHeader);
    this.shopInfoUrlItem = shopInfoUrlItem;
    setContainedBinding(this.shopInfoUrlItem);
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.thumbnailDivider = thumbnailDivider;
    this.thumbnailRoot = thumbnailRoot;
    this.thumbnailItem = thumbnailItem;
    setContainedBinding(this.thumbnailItem);
    this.titleDivider = titleDivider;
    this.titleRoot = titleRoot;
    this.titleHeader = titleHeader;
    setContainedBinding(this.titleHeader);
    this.titleItem = titleItem;
    setContainedBinding(this.titleItem);
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each subclass decides how a value is stored and what rebinding it triggers. This
   * class only declares the five setters.
   */
  public abstract void setViewModel(PostEditViewModel viewModel);

  public abstract void setClip(Clip clip);

  public abstract void setCaption(String caption);

  public abstract void setHandlers(PostInfoEditHandlers handlers);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the viewModel field as it stands, which is null until something assigns it.
   */
  public PostEditViewModel getViewModel() {
    return viewModel;
  }
}
