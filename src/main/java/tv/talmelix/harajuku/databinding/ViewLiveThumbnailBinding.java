/*
 * Exposes the rounded image and overlay view of a thumbnail layout and inflates that layout
 * through data binding. Both inflate methods create the view with no parent and don't attach it,
 * so the caller must add binding.getRoot() to a container. The one-argument form uses the default
 * binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.R;

public abstract class ViewLiveThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final View overlay;

  /**
   * The subclass passes the mapped thumbnail and overlay views here.
   */
  protected ViewLiveThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView thumbnail, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.overlay = overlay;
  }

  @NonNull
  public static ViewLiveThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLiveThumbnailBinding>inflateInternal(inflater, R.layout.view_live_thumbnail, null, false, component);
  }
}
