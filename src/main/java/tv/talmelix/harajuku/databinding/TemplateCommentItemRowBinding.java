package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the row's listener, text and expanded state. mExpanded is false until it is set.
 */
public abstract class TemplateCommentItemRowBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected String mText;
    protected boolean mExpanded;

    protected TemplateCommentItemRowBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
