/*
 * Abstract binding for the white-yellow dialog layout. It holds final references to the title and
 * message TextViews and the Button, which the subclass constructor supplies. Its static inflate
 * and bind methods resolve R.layout.view_white_yellow_dialog and cast the result; the short
 * overloads use DataBindingUtil's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Simple dialog with a title, a message and one button. The dialog sets all three itself.
 */
public abstract class ViewWhiteYellowDialogBinding extends ViewDataBinding {
    /**
     * Final and public: assigned once in the constructor, and read directly by whoever fills the
     * dialog.
     */
    public final TextView title;
    public final TextView message;
    public final Button button;

    protected ViewWhiteYellowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView message
        , Button button
        ) {
        // The three views are stored after the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.message = message;
        this.button = button;
    }

    public static ViewWhiteYellowDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWhiteYellowDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the dialog layout and builds its binding. attachToRoot decides whether the view
        // is added to root.
        return ViewDataBinding.<ViewWhiteYellowDialogBinding>inflateInternal(inflater, R.layout.view_white_yellow_dialog, root, attachToRoot, component);
    }

    public static ViewWhiteYellowDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWhiteYellowDialogBinding bind(View view, Object component) {
        // The cast holds when view was inflated from view_white_yellow_dialog.
        return (ViewWhiteYellowDialogBinding) bind(component, view, R.layout.view_white_yellow_dialog);
    }
}
