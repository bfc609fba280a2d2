/*
 * Base binding whose only exposed view is an AutoLinkTextView. The static bind methods attach a
 * binding to an existing view of the view_text_with_blur_background layout; the single-argument
 * form uses DataBindingUtil's default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextWithBlurBackgroundBinding extends ViewDataBinding {

    public final tv.talmelix.harajuku.ui.view.AutoLinkTextView textView;

    protected ViewTextWithBlurBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.AutoLinkTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ViewTextWithBlurBackgroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTextWithBlurBackgroundBinding bind(View view, Object component) {
        return (ViewTextWithBlurBackgroundBinding)bind(component, view, tv.talmelix.harajuku.R.layout.view_text_with_blur_background);
    }
}
