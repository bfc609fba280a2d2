/*
 * Base type for a post title input row: it exposes an EditText and its container and holds the
 * title string that a subclass writes through setTitle.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostTitleItemBinding extends ViewDataBinding {
    public final EditText titleInput;
    public final RelativeLayout containerLayout;
    /**
     * Read by the subclass on each pass; it stays null until setTitle is called.
     */
    protected String title;

    /**
     * Parameter order is input then container.
     */
    protected ViewPostTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText titleInput
        , RelativeLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.containerLayout = containerLayout;
    }
    public abstract void setTitle(String title);
}
