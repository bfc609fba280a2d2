/*
 * Shows a clip row plus a delete area that appears only in edit mode, after the parent holder
 * binds the clip. setEditMode only stores the flag, so it takes effect at the next bind.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;

public class MyListItemViewHolder extends ClipItemViewHolder {

    private boolean editMode;
    @BindView(R.id.delete_parent)
    public ViewGroup deleteParent;

    @BindView(R.id.delete_parent_bottom)
    public View deleteParentBottom;

    @BindView(R.id.delete_button)
    public View deleteButton;

    public MyListItemViewHolder(Context context, View view)
    {
        super(context, view);
    }

    @Override
    public void bind(Clip element) {
        super.bind(element);

        // INVISIBLE, not GONE, keeps the delete area's space, so the row's layout is the same in
        // both modes.
        deleteParent.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        deleteParentBottom.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
    }

    public void setEditMode(boolean editMode)
    {
        this.editMode = editMode;
    }
}
