/*
 * Base binding for a dialog layout with a message text and left and right buttons; it holds a
 * primary and a secondary click listener as bound variables. Subclasses implement the two setters.
 * The static bind methods attach a binding to an existing view of the view_tutorial_login_dialog
 * layout, using the default binding component when none is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTutorialLoginDialogBinding extends ViewDataBinding {

    public final android.widget.Button leftButton;
    public final android.widget.TextView messageText;
    public final android.widget.Button rightButton;
    protected android.view.View.OnClickListener mPrimaryClickListener;
    protected android.view.View.OnClickListener mSecondaryClickListener;

    protected ViewTutorialLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button leftButton
        , android.widget.TextView messageText
        , android.widget.Button rightButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.messageText = messageText;
        this.rightButton = rightButton;
    }

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener);

    public static ViewTutorialLoginDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTutorialLoginDialogBinding bind(View view, Object component) {
        return (ViewTutorialLoginDialogBinding)bind(component, view, tv.talmelix.harajuku.R.layout.view_tutorial_login_dialog);
    }
}
