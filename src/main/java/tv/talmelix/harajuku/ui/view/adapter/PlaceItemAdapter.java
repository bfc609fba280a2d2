/*
 * Lists places as standard rows, showing each place's name with its vicinity as the subtitle and
 * no image. A tap reports the tapped Place to the item listener, and addPlaces passes the list to
 * BaseAdapter's addItems.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import java.util.List;

import tv.talmelix.harajuku.data.api.model.places.Place;

/**
 * Places near the user, to pick one for a post.
 */
public class PlaceItemAdapter extends RowItemAdapter<Place> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PlaceItemAdapter adapter, View view, Place item);
    }

    @Inject
    public PlaceItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Without a listener a tap does nothing. Positions map straight to list indexes because
        // there is no header row.
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, Place item) {
        holder.set(item.getName(), item.getVicinity(), null);
    }

    public void addPlaces(List<Place> places) {
        addItems(places);
    }
}
