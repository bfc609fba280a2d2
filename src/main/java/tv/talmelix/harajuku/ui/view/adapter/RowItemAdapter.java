/*
 * Base for the single-layout lists. Every holder inflates the same row layout, and
 * onBindViewHolder passes the item at each position to the subclass's bindRow, so subclasses only
 * fill a RowViewHolder.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Adapter whose rows all use view_list_item_row.
 */
abstract class RowItemAdapter<T> extends BaseAdapter<T, RowViewHolder> {

    RowItemAdapter(Context context) {
        super(context);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(inflate(R.layout.view_list_item_row, parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        bindRow(holder, getItem(position));
    }

    protected abstract void bindRow(RowViewHolder holder, T item);

    public java.util.List<T> getItems() {
        // This is the adapter's own list, not a copy.
        return items;
    }
}
