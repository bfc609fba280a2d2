/*
 * Base binding that exposes a RelativeLayout as rootLayout, stored at construction; it has no
 * variables and no setters.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSupporterBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected ViewSupporterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
