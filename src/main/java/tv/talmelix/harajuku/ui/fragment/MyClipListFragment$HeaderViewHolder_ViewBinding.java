/*
 * Binds the public and private ToggleButtons of MyClipListFragment.HeaderViewHolder by id from the
 * given header view. unbind clears both fields.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class MyClipListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    private MyClipListFragment.HeaderViewHolder target;

    public MyClipListFragment$HeaderViewHolder_ViewBinding(MyClipListFragment.HeaderViewHolder target, View source) {
        this.target = target;

        // Throws if the header lacks either id, so both buttons are non-null after construction.
        target.publicButton = Utils.findRequiredViewAsType(source, R.id.public_button, "field 'publicButton'", ToggleButton.class);
        target.privateButton = Utils.findRequiredViewAsType(source, R.id.private_button, "field 'privateButton'", ToggleButton.class);
    }

    @Override
    public void unbind() {
        MyClipListFragment.HeaderViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicButton = null;
        target.privateButton = null;
    }
}
