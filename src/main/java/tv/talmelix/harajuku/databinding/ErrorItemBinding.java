/*
 * Declares a binding for an error item layout whose one String variable is kept in mText and
 * rendered by a subclass.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorItemBinding extends ViewDataBinding {

    protected String mText;

    protected ErrorItemBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
