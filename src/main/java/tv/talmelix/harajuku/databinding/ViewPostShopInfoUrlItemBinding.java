/*
 * Base type for a URL input row: it exposes a label, an EditText and a container, and holds the
 * url string that a subclass writes into the input through setUrl.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostShopInfoUrlItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public final EditText urlInput;
    public final RelativeLayout containerLayout;
    /**
     * Read by the subclass on each binding pass; it stays null until setUrl is called.
     */
    protected String url;

    /**
     * Parameter order is input, label, container; subclasses pass their looked-up views in this
     * order.
     */
    protected ViewPostShopInfoUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText urlInput
        , TextView labelView
        , RelativeLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.urlInput = urlInput;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
    }
    public abstract void setUrl(String url);
}
