/*
 * Base binding for a supporter row that exposes a ShapeFrameLayout and a background view and holds
 * one String variable, mText; setIconUrl is the abstract entry point for setting it.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewSupporterRowBinding extends ViewDataBinding {

    public final ShapeFrameLayout frameLayout;
    public final View backgroundView;
    protected String mText;

    protected ViewSupporterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeFrameLayout frameLayout
        , View backgroundView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.backgroundView = backgroundView;
    }

    public abstract void setIconUrl(String iconUrl);
}
