/*
 * Typed handle for the view_post_overlay_url_item layout. The static inflate and bind methods
 * produce a concrete instance through the data binding library, and the label and edit views are
 * exposed as final fields. The text variable is stored here and read back by getText. The abstract
 * setText leaves subclasses to store the value and schedule the write into the edit field.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Binding for the overlay URL row with a label and an edit field. text is its only variable.
 */
public abstract class ViewPostOverlayUrlItemBinding extends ViewDataBinding {
    public final TextView labelText;
    public final EditText editText;

    /**
     * Holds the value last given to setText, which the subclass reads when it rebinds. It is not
     * read back from the edit field, so it does not follow what the user types.
     */
    protected String text;

    protected ViewPostOverlayUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.editText = editText;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }

    public static ViewPostOverlayUrlItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless the app registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostOverlayUrlItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and binds it in one step. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ViewPostOverlayUrlItemBinding>inflateInternal(inflater, R.layout.view_post_overlay_url_item, root, attachToRoot, component);
    }

    public static ViewPostOverlayUrlItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostOverlayUrlItemBinding bind(View view, Object component) {
        // bind looks up the concrete class by the layout id, so the cast matches what it builds
        // for this layout's root.
        return (ViewPostOverlayUrlItemBinding) bind(component, view, R.layout.view_post_overlay_url_item);
    }
}
