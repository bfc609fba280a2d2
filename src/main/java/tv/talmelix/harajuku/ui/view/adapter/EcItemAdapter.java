/*
 * Shows EcItem entries in a RecyclerView, with one row per item holding its title and an optional
 * Picasso-loaded thumbnail. BaseAdapter supplies getItem, inflateView, the context field and the
 * call into onItemClick. This class maps a position to an EcItem row and hands clicks to a
 * listener, which may be absent.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import tv.talmelix.harajuku.R;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.EcItem;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.util.StringUtil;

public class EcItemAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;

    @Inject
    public EcItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public ItemViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
        View view = inflateView(R.layout.view_ec_item, parent);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Throws ClassCastException if the item at this position is not an EcItem.
        EcItem item = (EcItem) getItem(position);
        // With no listener set, the click is ignored.
        Optional.ofNullable(onItemClickListener)
                .ifPresent(listener -> listener.onItemClick(this, view, item));
    }

    public void bindItem(final ItemViewHolder holder, int position) {
        EcItem item = (EcItem) getItem(position);
        holder.label.setText(item.title);

        // When the thumbnail string is empty, no request is made and the ImageView keeps whatever
        // it showed before.
        if (StringUtil.isNotEmpty(item.thumbnail)) {
            Picasso.with(context).load(item.thumbnail)
                    .placeholder(R.drawable.img_loading_default)
                    .into(holder.thumbnail);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.label)
        TextView label;

        public ItemViewHolder(View view) {
            super(view);
            // Fills thumbnail and label through EcItemAdapter$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * me is the adapter that dispatched the click, so one listener can serve several adapters.
         */
        void onItemClick(EcItemAdapter me, View view, EcItem item);
    }
}
