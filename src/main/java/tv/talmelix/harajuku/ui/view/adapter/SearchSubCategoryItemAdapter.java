/*
 * Lists sub-categories as standard rows, with the name as title and the preformatted clip count as
 * subtitle. A tap passes the CategoryForSearch at that position to the item listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import tv.talmelix.harajuku.data.api.model.CategoryForSearch;

/**
 * Sub-categories of a category on the search screen.
 */
public class SearchSubCategoryItemAdapter extends RowItemAdapter<CategoryForSearch> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SearchSubCategoryItemAdapter adapter, View view, CategoryForSearch item);
    }

    @Inject
    public SearchSubCategoryItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Taps are dropped while no listener is set, and adapter positions map straight to list
        // indexes.
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, CategoryForSearch item) {
        // Binds the same way as SearchCategoryItemAdapter, with no image.
        holder.set(item.name, item.formattedClipCount, null);
    }
}
