/*
 * Declares the view fields and variable setters for the clip information panel and leaves the
 * binding logic to a subclass. The subclass constructor passes every located view into this
 * constructor, which stores them as public final fields so that callers can reach the rows and
 * texts directly. Callers supply a Clip and six click listeners through the abstract setters, and
 * the protected fields hold the last values set. The static bind methods attach an existing view
 * hierarchy to this binding type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.AutoLinkTextView;
import tv.talmelix.harajuku.ui.view.CustomTagView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewClipInfoBinding extends ViewDataBinding {

    /**
     * Public handles to the panel's views, each assigned once in the constructor and never
     * replaced.
     */
    public final TextView addressText;
    public final RelativeLayout addressRow;
    public final IcochanView categoryIcon;
    public final ShapeFrameLayout telFrame;
    public final IcochanView iconView;
    public final IcochanView urlIcon;
    public final TextView nameText;
    public final RelativeLayout nameRow;
    public final TextView kanaText;
    public final TextView channelText;
    public final RelativeLayout channelRow;
    public final TextView descriptionLabel;
    public final AutoLinkTextView descriptionText;
    public final ScrollView scrollView;
    public final RelativeLayout descriptionRow;
    public final TextView shopNameText;
    public final LinearLayout contentLayout;
    public final CustomTagView tagView;
    public final TextView telText;
    public final RelativeLayout telRow;
    public final TextView urlText;
    public final RelativeLayout urlRow;
    /**
     * The last values given to the setters, kept protected so that a subclass can read them when
     * it rebinds.
     */
    protected Clip mClip;
    protected View.OnClickListener mAddressClickListener;
    protected View.OnClickListener mNameClickListener;
    protected View.OnClickListener mTelClickListener;
    protected View.OnClickListener mCategoryClickListener;
    protected View.OnClickListener mUrlClickListener;
    protected View.OnClickListener mIconClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable variables the subclass will
     * register. The views must already be located, because they are stored as they are given.
     */
    protected ViewClipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , RelativeLayout addressRow
        , IcochanView categoryIcon
        , ShapeFrameLayout telFrame
        , IcochanView iconView
        , IcochanView urlIcon
        , TextView nameText
        , RelativeLayout nameRow
        , TextView kanaText
        , TextView channelText
        , RelativeLayout channelRow
        , TextView descriptionLabel
        , AutoLinkTextView descriptionText
        , ScrollView scrollView
        , RelativeLayout descriptionRow
        , TextView shopNameText
        , LinearLayout contentLayout
        , CustomTagView tagView
        , TextView telText
        , RelativeLayout telRow
        , TextView urlText
        , RelativeLayout urlRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.addressRow = addressRow;
        this.categoryIcon = categoryIcon;
        this.telFrame = telFrame;
        this.iconView = iconView;
        this.urlIcon = urlIcon;
        this.nameText = nameText;
        this.nameRow = nameRow;
        this.kanaText = kanaText;
        this.channelText = channelText;
        this.channelRow = channelRow;
        this.descriptionLabel = descriptionLabel;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.descriptionRow = descriptionRow;
        this.shopNameText = shopNameText;
        this.contentLayout = contentLayout;
        this.tagView = tagView;
        this.telText = telText;
        this.telRow = telRow;
        this.urlText = urlText;
        this.urlRow = urlRow;
    }
    /**
     * Each setter records its value for the next binding pass; how and when the views change is up
     * to the implementing class.
     */
    public abstract void setClip(Clip clip);

    public abstract void setAddressClickListener(View.OnClickListener addressClickListener);

    public abstract void setNameClickListener(View.OnClickListener nameClickListener);

    public abstract void setTelClickListener(View.OnClickListener telClickListener);

    public abstract void setCategoryClickListener(View.OnClickListener categoryClickListener);

    public abstract void setUrlClickListener(View.OnClickListener urlClickListener);

    public abstract void setIconClickListener(View.OnClickListener iconClickListener);

    /**
     * Convenience form that looks up DataBindingUtil's default component and delegates to the
     * two-argument bind.
     */
    public static ViewClipInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewClipInfoBinding bind(View view, Object bindingComponent) {
        // Hands the view and the layout id to ViewDataBinding.bind, which returns the binding for
        // that layout. The cast assumes that the view was inflated from this layout.
        return (ViewClipInfoBinding)bind(bindingComponent, view, 2131558601);
    }
}
