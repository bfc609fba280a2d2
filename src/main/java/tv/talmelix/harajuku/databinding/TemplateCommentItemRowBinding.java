package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the row's listener, comment and mine flag. mine is false until it is set.
 */
public abstract class TemplateCommentItemRowBinding extends ViewDataBinding {
    protected View.OnClickListener commentClickListener;
    protected String comment;
    protected boolean mine;

    protected TemplateCommentItemRowBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
