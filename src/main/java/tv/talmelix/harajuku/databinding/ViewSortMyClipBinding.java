/*
 * Declares a radio-button sort selector: a RadioGroup holding three CheckedBoldRadioButtons, plus
 * a protected OnCheckedChangeListener variable for the group. The bind methods attach an already
 * inflated view by passing a fixed layout id. The one-argument form uses the default binding
 * component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSortMyClipBinding extends ViewDataBinding {
    // views
    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton firstButton;
    /**
     * sortGroup is bound in slot 0, the layout root, so it is also the container of the three
     * buttons.
     */
    public final android.widget.RadioGroup sortGroup;
    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton secondButton;
    public final tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton thirdButton;
    // variables
    protected android.widget.RadioGroup.OnCheckedChangeListener checkedListener;

    protected ViewSortMyClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton firstButton
        , android.widget.RadioGroup sortGroup
        , tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton secondButton
        , tv.talmelix.harajuku.ui.view.CheckedBoldRadioButton thirdButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.sortGroup = sortGroup;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
    // abstract setter
    public abstract void setCheckedListener(android.widget.RadioGroup.OnCheckedChangeListener checkedListener);

    public static ViewSortMyClipBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSortMyClipBinding bind(View root, Object bindingComponent) {
        return (ViewSortMyClipBinding)bind(bindingComponent, root, 2131558735);
    }

}
