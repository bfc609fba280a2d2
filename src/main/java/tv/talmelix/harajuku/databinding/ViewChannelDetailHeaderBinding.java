/*
 * Base type for the channel detail header binding. It keeps references to the header's ten views
 * and to the variables the layout binds: a ChannelDetailHeaderViewModel, three click listeners and
 * a radio-group checked-change listener. The views are fixed at construction, and the abstract
 * setters are the public way to supply the variables. inflate creates a binding from a freshly
 * inflated layout, using the default binding component unless one is passed.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.percentlayout.widget.PercentFrameLayout;

import tv.talmelix.harajuku.data.viewmodel.ChannelDetailHeaderViewModel;
import tv.talmelix.harajuku.ui.view.RelativeRadioGroup;
import tv.talmelix.harajuku.ui.view.SeeMoreTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewChannelDetailHeaderBinding extends ViewDataBinding {
    public final ShapeFrameLayout shapeLayout;
    public final Space spacer;
    public final TextView titleText;
    public final SeeMoreTextView descriptionText;
    public final RadioButton firstRadio;
    public final RelativeRadioGroup radioGroup;
    public final RadioButton secondRadio;
    public final PercentFrameLayout percentLayout;
    public final TextView subtitleText;
    public final LinearLayout footerLayout;
    /**
     * Bound variables start as null; the abstract setters below are the public way to fill them.
     */
    protected ChannelDetailHeaderViewModel mViewModel;
    protected View.OnClickListener mFirstClickListener;
    protected View.OnClickListener mSecondClickListener;
    protected View.OnClickListener mThirdClickListener;
    protected RelativeRadioGroup.OnCheckedChangeListener mCheckedChangeListener;

    /**
     * Stores the views the subclass looked up. localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected ViewChannelDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
                                             , ShapeFrameLayout shapeLayout
                                             , Space spacer
                                             , TextView titleText
                                             , SeeMoreTextView descriptionText
                                             , RadioButton firstRadio
                                             , RelativeRadioGroup radioGroup
                                             , RadioButton secondRadio
                                             , PercentFrameLayout percentLayout
                                             , TextView subtitleText
                                             , LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shapeLayout = shapeLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.percentLayout = percentLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    /**
     * Uses DataBindingUtil's default binding component; attachToRoot decides whether the inflated
     * header is added to root.
     */
    public static ViewChannelDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChannelDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout with that resource id and returns its binding, which
        // is cast to this type.
        return ((ViewChannelDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558587, root, attachToRoot, bindingComponent));
    }

    public abstract void setFirstClickListener(View.OnClickListener FirstClickListener);

    public abstract void setViewModel(ChannelDetailHeaderViewModel ViewModel);

    public abstract void setCheckedChangeListener(RelativeRadioGroup.OnCheckedChangeListener CheckedChangeListener);

    public abstract void setSecondClickListener(View.OnClickListener SecondClickListener);

    public abstract void setThirdClickListener(View.OnClickListener ThirdClickListener);

}
