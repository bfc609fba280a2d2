/*
 * Base binding for a layout whose only exposed view is a SelectedBoldTextView; it keeps that view
 * as a final field and declares no variables.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.SelectedBoldTextView;

public abstract class ViewSubTabItemBinding extends ViewDataBinding {

    public final SelectedBoldTextView textView;

    protected ViewSubTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectedBoldTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
