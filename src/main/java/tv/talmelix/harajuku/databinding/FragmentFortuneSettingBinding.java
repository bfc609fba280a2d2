/*
 * Declares the typed handle for the fortune-setting layout: two public text views set once in the
 * constructor and a click listener variable whose setter the subclass supplies. The static bind
 * methods attach an already inflated view through the data binding library, and getClickListener
 * returns the last value stored by that setter.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFortuneSettingBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView titleText;

    protected View.OnClickListener mClickListener;

    protected FragmentFortuneSettingBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    TextView actionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Falls back to the default component set on DataBindingUtil.
     */
    public static FragmentFortuneSettingBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFortuneSettingBinding bind(View v, Object bindingComponent) {
        return (FragmentFortuneSettingBinding)bind(bindingComponent, v, tv.talmelix.harajuku.R.layout.fragment_fortune_setting);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
