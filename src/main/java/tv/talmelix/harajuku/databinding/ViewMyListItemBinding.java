/*
 * Declares the typed contract for a clip list item, whose variables are a clip, a selected flag
 * and three click listeners, with thirteen views exposed as public fields. Subclass setters store
 * the variables, and the getters here read back whatever was last stored. Before any setter runs,
 * the getters give null, or false for selected. bind turns an already inflated view into this
 * binding through ViewDataBinding, using the default binding component when none is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewMyListItemBinding extends ViewDataBinding {
  protected View.OnClickListener primaryClickListener;

  protected Clip clip;

  /**
   * Being a primitive, it starts as false rather than null.
   */
  protected boolean selected;

  protected View.OnClickListener secondaryClickListener;

  protected View.OnClickListener tertiaryClickListener;

  public final IconWithTextView iconButton;

  public final LinearLayout container;

  public final IcochanView avatarView;

  public final ShapeFrameLayout frameTop;

  public final ShapeFrameLayout frameBottom;

  public final IconWithTextView countButton;

  public final ImageView imageView;

  public final SimpleDraweeView thumbnail;

  public final PercentRelativeLayout infoLayout;

  public final RoundClipFrameLayout clipFrame;

  public final TextView titleView;

  public final SimpleDraweeView avatar;

  public final LinearLayout footer;

  /**
   * Each view is stored once here and never reassigned, since the fields are final.
   */
  protected ViewMyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconWithTextView iconButton, LinearLayout container, IcochanView avatarView,
      ShapeFrameLayout frameTop, ShapeFrameLayout frameBottom, IconWithTextView countButton,
      ImageView imageView, SimpleDraweeView thumbnail, PercentRelativeLayout infoLayout,
      RoundClipFrameLayout clipFrame, TextView titleView, SimpleDraweeView avatar,
      LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.container = container;
    this.avatarView = avatarView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.countButton = countButton;
    this.imageView = imageView;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.clipFrame = clipFrame;
    this.titleView = titleView;
    this.avatar = avatar;
    this.footer = footer;
  }

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setClip(Clip clip);

  public abstract void setSelected(boolean selected);

  public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

  public abstract void setTertiaryClickListener(View.OnClickListener tertiaryClickListener);

  public static ViewMyListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyListItemBinding bind(View view, Object component) {
    return (ViewMyListItemBinding) bind(component, view, 2131558675);
  }

  /**
   * Returns the field exactly as the subclass setter left it.
   */
  public Clip getClip() {
    return clip;
  }

  public boolean getSelected() {
    return selected;
  }

  public View.OnClickListener getPrimaryClickListener() {
    return primaryClickListener;
  }

  public View.OnClickListener getSecondaryClickListener() {
    return secondaryClickListener;
  }

  public View.OnClickListener getTertiaryClickListener() {
    return tertiaryClickListener;
  }
}
