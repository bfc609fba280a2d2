/*
 * Attaches the fragment's editText field to the view with id android.R.id.edit after the base
 * binding runs, and clears it again in unbind. unbind may be called only once.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

public class MultiLineTextEditFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MultiLineTextEditFragment target;

    public MultiLineTextEditFragment_ViewBinding(MultiLineTextEditFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no such view, so editText is non-null once construction
        // returns.
        target.editText = Utils.findRequiredViewAsType(source, android.R.id.edit, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        MultiLineTextEditFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;

        super.unbind();
    }
}
