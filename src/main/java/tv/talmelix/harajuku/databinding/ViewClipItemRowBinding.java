/*
 * Declares the view fields and variable setters for a clip item row: two SimpleDraweeViews, a
 * title TextView, an ImageView, two IconWithTextViews and the layouts around them. A subclass
 * supplies the located views to the constructor, which stores them as public final fields. The
 * subclass also implements the setters for a Clip, a title, a selected flag and primary and
 * secondary click listeners. The static bind methods attach an existing view to this binding type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewClipItemRowBinding extends ViewDataBinding {

    public final IconWithTextView iconTextView;
    public final LinearLayout rootLayout;
    public final IconWithTextView secondIconTextView;
    public final ImageView imageView;
    public final SimpleDraweeView thumbnailView;
    public final PercentRelativeLayout percentLayout;
    public final RoundClipFrameLayout clipFrameLayout;
    public final TextView titleText;
    public final SimpleDraweeView avatarView;
    public final LinearLayout footerLayout;
    /**
     * The latest values passed to the abstract setters, kept protected so that a subclass can read
     * them. mSelected starts false and the rest start null.
     */
    protected Clip mClip;
    protected String mTitle;
    protected View.OnClickListener mPrimaryClickListener;
    protected boolean mSelected;
    protected View.OnClickListener mSecondaryClickListener;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and every view argument is stored
     * as given.
     */
    protected ViewClipItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconWithTextView iconTextView
        , LinearLayout rootLayout
        , IconWithTextView secondIconTextView
        , ImageView imageView
        , SimpleDraweeView thumbnailView
        , PercentRelativeLayout percentLayout
        , RoundClipFrameLayout clipFrameLayout
        , TextView titleText
        , SimpleDraweeView avatarView
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextView = iconTextView;
        this.rootLayout = rootLayout;
        this.secondIconTextView = secondIconTextView;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.percentLayout = percentLayout;
        this.clipFrameLayout = clipFrameLayout;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
    }
    public abstract void setClip(Clip clip);

    public abstract void setTitle(String title);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setSelected(boolean selected);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public static ViewClipItemRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component. It casts the result of
     * ViewDataBinding.bind for this row's layout id, so the view must come from that layout.
     */
    @Deprecated
    public static ViewClipItemRowBinding bind(View view, Object bindingComponent) {
        return (ViewClipItemRowBinding)bind(bindingComponent, view, 2131558602);
    }
}
