/*
 * Lists suggested words as standard rows, each with a small arrow label in the action container.
 * The row and the arrow report the same word to two separate listeners, so the screen can act on
 * each differently.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Search words suggested while typing. Tapping the row searches the word; tapping the arrow
 * copies it into the search box.
 */
public class SearchSuggestItemAdapter extends RowItemAdapter<String> {
    private OnItemClickListener onItemClickListener;
    /**
     * Shares the OnItemClickListener type with the row listener but is held and fired separately.
     */
    private OnItemClickListener onCompletionClickListener;

    public interface OnItemClickListener {
        void onItemClick(SearchSuggestItemAdapter adapter, View view, String word);
    }

    @Inject
    public SearchSuggestItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCompletionClickListener(OnItemClickListener listener) {
        onCompletionClickListener = listener;
    }

    public void addWords(List<String> words) {
        addItems(words);
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, String word) {
        holder.set(word, null, null);
        // The action container is emptied before each bind so a recycled row holds one arrow, not
        // one per bind.
        holder.action.removeAllViews();
        TextView arrow = new TextView(context);
        arrow.setText("\u2196");
        // Padding is in raw pixels, not dp.
        arrow.setPadding(24, 8, 24, 8);
        arrow.setOnClickListener(v -> {
            // Captures the word bound now, so a recycled row reports its current word.
            if (onCompletionClickListener != null) onCompletionClickListener.onItemClick(this, v, word);
        });
        holder.action.addView(arrow);
    }
}
