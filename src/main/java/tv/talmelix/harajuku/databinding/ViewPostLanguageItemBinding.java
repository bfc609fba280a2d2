/*
 * Binding contract for one selectable language row: bound variables language and handlers,
 * references to the check icon and the root layout, and abstract setters that a subclass
 * implements.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class ViewPostLanguageItemBinding extends ViewDataBinding {
  protected PostInfoEditHandlers handlers;

  protected Lang language;

  public final IcochanView check;

  public final RelativeLayout rootLayout;

  protected ViewPostLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IcochanView check, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.rootLayout = rootLayout;
  }

  public abstract void setLanguage(Lang language);

  public abstract void setHandlers(PostInfoEditHandlers handlers);
}
