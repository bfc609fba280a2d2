/*
 * Extends the clip list so that a long press on a clip's title reports that clip to an edit
 * listener. Header, footer and all other binding stay with ClipItemAdapter.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ClipItemViewHolder;

/**
 * The user's own clips: the clip list with an edit action on each clip.
 */
public class MyClipItemAdapter extends ClipItemAdapter {
    private OnEditClickListener onEditClickListener;

    public interface OnEditClickListener {
        void onEditClick(MyClipItemAdapter adapter, View view, Clip clip);
    }

    @Inject
    public MyClipItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        onEditClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Header and footer rows have no title to wire, so only clip holders continue.
        if (!(holder instanceof ClipItemViewHolder)) return;
        Clip clip = getItem(position);
        TextView title = ((ClipItemViewHolder) holder).title;
        title.setOnLongClickListener(v -> {
            if (onEditClickListener != null) onEditClickListener.onEditClick(this, v, clip);
            // Returns true only when a listener is set, so the long press is consumed in that case
            // and passed on otherwise.
            return onEditClickListener != null;
        });
    }
}
