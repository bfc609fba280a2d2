/*
 * Declares the typed handle for the fortune-detail layout: twelve public view references filled
 * once by the constructor, and two bound variables, a click listener and a view module, whose
 * setters the implementing subclass supplies. The static bind methods attach an already inflated
 * view of this layout through the data binding library and return it cast to this type. The
 * getters return whatever the last setter stored.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.data.viewmodel.FortuneDetailViewModule;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class FragmentFortuneDetailBinding extends ViewDataBinding {

    public final TextView labelText;
    public final View dividerBottom;
    public final View dividerTop;
    public final LinearLayout contentLayout;
    public final ImageView constellationIcon;
    public final TextView luckyColorText;
    public final RoundedImageView avatarImage;
    public final TextView titleText;
    public final ShapeTextView rankBadge;
    public final TextView summaryText;
    public final TextView adviceText;
    public final TextView nameText;

    /**
     * Written only by the subclass setters; read back by the getters and by the subclass when it
     * rebinds.
     */
    protected View.OnClickListener mClickListener;
    protected FortuneDetailViewModule mViewModule;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may watch;
     * the subclass passes 1, for the view module.
     */
    protected FragmentFortuneDetailBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   TextView labelText, View dividerBottom, View dividerTop, LinearLayout contentLayout,
                                   ImageView constellationIcon, TextView luckyColorText, RoundedImageView avatarImage, TextView titleText,
                                   ShapeTextView rankBadge, TextView summaryText, TextView adviceText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.contentLayout = contentLayout;
        this.constellationIcon = constellationIcon;
        this.luckyColorText = luckyColorText;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.rankBadge = rankBadge;
        this.summaryText = summaryText;
        this.adviceText = adviceText;
        this.nameText = nameText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModule(FortuneDetailViewModule viewModule);

    /**
     * Falls back to the default component set on DataBindingUtil; v is expected to be the root of
     * a view inflated from the fortune-detail layout.
     */
    public static FragmentFortuneDetailBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFortuneDetailBinding bind(View v, Object bindingComponent) {
        return (FragmentFortuneDetailBinding)bind(bindingComponent, v, tv.talmelix.harajuku.R.layout.fragment_fortune_detail);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public FortuneDetailViewModule getViewModule() {
        return mViewModule;
    }
}
