/*
 * Base type for a phone-number input row: it exposes a label, an EditText and a container, and
 * holds the tel string that a subclass writes into the input through setTel.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostShopInfoTelItemBinding extends ViewDataBinding {
    public final TextView labelView;
    public final EditText telInput;
    public final RelativeLayout containerLayout;
    /**
     * Read by the subclass on each binding pass; it stays null until setTel is called.
     */
    protected String tel;

    /**
     * Parameter order is input, label, container; subclasses pass their looked-up views in this
     * order.
     */
    protected ViewPostShopInfoTelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText telInput
        , TextView labelView
        , RelativeLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.telInput = telInput;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
    }
    public abstract void setTel(String tel);
}
