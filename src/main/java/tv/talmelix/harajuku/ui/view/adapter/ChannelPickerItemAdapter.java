/*
 * Lists the channels a clip can be posted to as RowItemAdapter rows that show only each channel's
 * title. A tap passes the row's ChannelForUpload to the registered listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import tv.talmelix.harajuku.data.api.model.ChannelForUpload;

/**
 * Channels to post a clip to.
 */
public class ChannelPickerItemAdapter extends RowItemAdapter<ChannelForUpload> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ChannelPickerItemAdapter adapter, View view, ChannelForUpload item);
    }

    @Inject
    public ChannelPickerItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Positions come from BaseAdapter's click lookup, which has already dropped NO_POSITION.
        // With no listener set, the tap is ignored.
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, ChannelForUpload item) {
        // Only the title slot is filled; the other two slots get null.
        holder.set(item.title, null, null);
    }

    public void add(ChannelForUpload channel) {
        // Appends one row and notifies its insertion at the end of the list.
        addItem(channel);
    }
}
