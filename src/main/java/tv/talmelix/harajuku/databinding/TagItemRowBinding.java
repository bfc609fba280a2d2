/*
 * Holds a tag row's click listener and text for the implementation to apply; both stay null until
 * set.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagItemRowBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected String mText;

    protected TagItemRowBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
