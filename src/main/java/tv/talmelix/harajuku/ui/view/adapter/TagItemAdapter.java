/*
 * Shows tags as rows with no icon or subtitle. A tapped row is forwarded, as the Tag at its
 * position, to an optional listener; with no listener set, taps do nothing.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import tv.talmelix.harajuku.data.api.model.Tag;

/**
 * Tags found by a search.
 */
public class TagItemAdapter extends RowItemAdapter<Tag> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TagItemAdapter adapter, View view, Tag item);
    }

    @Inject
    public TagItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, Tag item) {
        // Concatenation puts "#" in front of the label, so "music" shows as "#music". The null
        // arguments make RowViewHolder.set hide the subtitle and the icon.
        holder.set("#" + item.label, null, null);
    }
}
