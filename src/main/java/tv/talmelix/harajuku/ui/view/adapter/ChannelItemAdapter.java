/*
 * Shows channels with an optional header view at position 0. When a header is present, every item
 * position is shifted by one. Channel rows are inflated clickable, and onItemClick maps the
 * position back to a Channel for the OnItemClickListener, skipping the header. Adding channels
 * appends them and refreshes the whole list.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ChannelItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RawViewHolder;

/**
 * Channel list, with an optional header row.
 */
public class ChannelItemAdapter extends BaseAdapter<Channel, RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private View headerView;

    public interface OnItemClickListener {
        void onItemClick(ChannelItemAdapter adapter, View view, Channel channel);
    }

    private boolean popular;

    @Inject
    public ChannelItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Whether the list is sorted by popularity. */
    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Adding or removing the header shifts every row by one, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    /** Appends, as the lists' load-more calls it; they clear() first to replace. */
    public void setChannels(List<Channel> channels) {
        addChannels(channels);
    }

    public void addChannels(List<Channel> channels) {
        if (channels == null) return;
        items.addAll(channels);
        // A full refresh also picks up any header change made since the last update.
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public Channel getItem(int position) {
        // Turns an adapter position into an item index. With a header, position 1 is item 0.
        // Callers pass only positions after the header.
        return items.get(position - headerCount());
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 a channel row. With no header, headerCount is 0, so
        // every position has type 1.
        return position < headerCount() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each header holder wraps the same headerView instance.
        if (viewType == 0) return new RawViewHolder(headerView);
        // inflate makes the row clickable, so its taps come back through onItemClick below.
        return new ChannelItemViewHolder(context, inflate(R.layout.item_channel_001, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders are skipped; only channel rows are bound.
        if (holder instanceof ChannelItemViewHolder) ((ChannelItemViewHolder) holder).bind(getItem(position));
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Header positions are not channels, so they never reach the listener.
        if (onItemClickListener != null && position >= headerCount()) {
            onItemClickListener.onItemClick(this, view, getItem(position));
        }
    }
}
