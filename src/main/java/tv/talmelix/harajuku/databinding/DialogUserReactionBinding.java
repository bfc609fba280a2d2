/*
 * Declares what a user reaction dialog's binding exposes: a frame root, a RadioGroup, three
 * CheckedBoldRadioButton views and two listener variables. Instances come from bind on a view tree
 * that is already inflated. A subclass implements the abstract setters to store the listeners in
 * the protected fields and apply them on rebind. No getters are declared for the listeners.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserReactionBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootLayout;

    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton firstRadio;

    public final android.widget.RadioGroup radioGroup;

    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton secondRadio;

    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton thirdRadio;

    protected android.widget.RadioGroup.OnCheckedChangeListener mCheckedChangeListener;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Binds an existing view tree rather than inflating one, so root must already hold this
     * layout; the default component supplies any binding adapters.
     */
    public static DialogUserReactionBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUserReactionBinding bind(View root, Object bindingComponent) {
        // The library looks up the binding for root under the fixed layout id; the cast assumes
        // the result is this type.
        return (DialogUserReactionBinding) bind(bindingComponent, root, 2131558463);
    }

    /**
     * Takes views already resolved by the subclass and keeps them final; localFieldCount is passed
     * through to ViewDataBinding.
     */
    protected DialogUserReactionBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.FrameLayout rootLayout, tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton firstRadio, android.widget.RadioGroup radioGroup, tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton secondRadio, tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton thirdRadio) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
    /**
     * The shown subclass sends this listener to the RadioGroup and the click listener to a
     * separate view.
     */
    public abstract void setCheckedChangeListener(android.widget.RadioGroup.OnCheckedChangeListener CheckedChangeListener);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
