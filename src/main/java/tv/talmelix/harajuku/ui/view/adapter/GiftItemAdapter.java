/*
 * Shows gifts as fixed-height image tiles and tracks one selected position. Each tile's click
 * listener is set once when the tile is created. On a click it looks up the tile's current
 * position, moves the selection there and refreshes the old and new tiles. Binding marks a tile
 * selected when its position equals the selection, and getSelectedItem reads the same position
 * back.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Gift;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RawViewHolder;

/**
 * Grid of gifts; the first is selected until a tap selects another (shown on the selected-state
 * background).
 */
public class GiftItemAdapter extends BaseAdapter<Gift, RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first gift counts as selected before any tap; getSelectedItem still
     * returns null while the list is empty.
     */
    private int selectedPosition = 0;

    @Inject
    public GiftItemAdapter(@ForActivity Context context) {
        super(context);
    }

    /** The selected gift, or null. */
    public Gift getSelectedItem() {
        return selectedPosition == RecyclerView.NO_POSITION || selectedPosition >= items.size() ? null : items.get(selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Converts 64 dp to pixels; at density 2.0 this gives 128 px.
        int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setBackgroundResource(R.drawable.gift_item_background);
        image.setOnClickListener(v -> {
            // The position is looked up at click time rather than captured, because one holder is
            // rebound to many positions. NO_POSITION, which is also used when no RecyclerView is
            // held, ends the click.
            int position = recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(v);
            if (position == RecyclerView.NO_POSITION) return;
            int old = selectedPosition;
            selectedPosition = position;
            // Both rows are refreshed so the old tile drops the selected state and the new one
            // gains it.
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old);
            notifyItemChanged(position);
        });
        return new RawViewHolder(image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(getItem(position).getResId());
        boolean selected = position == selectedPosition;
        image.setSelected(selected);
    }
}
