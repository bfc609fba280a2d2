/*
 * Declares the binding contract for the post-clip dialog layout. It holds public final references
 * to the views that layout contains, the bound variables handlers, optionVisible, lVisible,
 * dVisible and buttonsHidden, and static inflate entry points. A concrete subclass supplies the
 * setters and the code that pushes these variables into the views. Callers inflate through this
 * type and then call the setters; the views change on the next binding pass, not during the setter
 * call.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.ui.dialog.PostClipDialogHandler;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class ViewPostClipDialogBinding extends ViewDataBinding {
  /**
   * Click target for the dialog's buttons; the subclass wraps it in per-button listeners, and a
   * null value detaches them all.
   */
  protected PostClipDialogHandler handlers;

  /**
   * The four visibility flags below are read during the binding pass. buttonsHidden has no
   * abstract setter on this type, so only code holding the concrete subclass can change it.
   */
  protected boolean optionVisible;

  protected boolean lVisible;

  protected boolean dVisible;

  protected boolean buttonsHidden;

  public final View deleteClipButton;

  public final View headerBackground;

  public final ImageView headerImage;

  public final IcochanView headerIcon;

  public final RoundedImageView thumbnailImage;

  public final View thumbnailBackground;

  public final View postButton;

  public final View rowBackground;

  public final IcochanView rowIcon;

  public final IcochanView rowSubIcon;

  public final TextView rowText;

  public final View cancelButton;

  public final View lBackground;

  public final Group lGroup;

  public final IcochanView lIcon;

  public final IcochanView lSubIcon;

  public final View deleteCaptureButton;

  public final Group dGroup;

  public final IcochanView dIcon;

  public final IcochanView dSubIcon;

  public final TextView dText;

  public final TextView lText;

  public final Group optionGroup;

  public final TextView titleText;

  /**
   * Receives every view already located in the inflated hierarchy and stores it, while the three
   * leading arguments go unchanged to ViewDataBinding.
   */
  protected ViewPostClipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteClipButton, View headerBackground, ImageView headerImage, IcochanView headerIcon,
      RoundedImageView thumbnailImage, View thumbnailBackground, View postButton, View rowBackground,
      IcochanView rowIcon, IcochanView rowSubIcon, TextView rowText, View cancelButton,
      View lBackground, Group lGroup, IcochanView lIcon, IcochanView lSubIcon,
      View deleteCaptureButton, Group dGroup, IcochanView dIcon, IcochanView dSubIcon,
      TextView dText, TextView lText, Group optionGroup, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteClipButton = deleteClipButton;
    this.headerBackground = headerBackground;
    this.headerImage = headerImage;
    this.headerIcon = headerIcon;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailBackground = thumbnailBackground;
    this.postButton = postButton;
    this.rowBackground = rowBackground;
    this.rowIcon = rowIcon;
    this.rowSubIcon = rowSubIcon;
    this.rowText = rowText;
    this.cancelButton = cancelButton;
    this.lBackground = lBackground;
    this.lGroup = lGroup;
    this.lIcon = lIcon;
    this.lSubIcon = lSubIcon;
    this.deleteCaptureButton = deleteCaptureButton;
    this.dGroup = dGroup;
    this.dIcon = dIcon;
    this.dSubIcon = dSubIcon;
    this.dText = dText;
    this.lText = lText;
    this.optionGroup = optionGroup;
    this.titleText = titleText;
  }

  /**
   * Inflates a standalone instance using the app-wide default binding component.
   */
  public static ViewPostClipDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostClipDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes null as parent and false for attach, so the returned root is not added to any view
    // group. The cast assumes the inflated layout maps to a subclass of this type.
    return (ViewPostClipDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558690, null, false, bindingComponent);
  }

  /**
   * Each setter below only stores its value and marks it for the next binding pass.
   */
  public abstract void setHandlers(PostClipDialogHandler handlers);

  public abstract void setOptionVisible(boolean optionVisible);

  public abstract void setLVisible(boolean lVisible);

  public abstract void setDVisible(boolean dVisible);
}
