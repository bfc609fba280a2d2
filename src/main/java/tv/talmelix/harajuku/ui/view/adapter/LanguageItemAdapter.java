/*
 * Lists languages as standard rows. The row whose locale equals the code given to setCurrentLang
 * gets the selected state and a check icon after its title. Changing the code refreshes every row,
 * and a tap hands the tapped Lang to the listener.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;

import com.joanzapata.iconify.IconDrawable;

import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Languages to choose from; the current one is marked with a check.
 */
public class LanguageItemAdapter extends RowItemAdapter<Lang> {
    private OnItemClickListener onItemClickListener;
    /**
     * Stays null until setCurrentLang is called, and while it is null no row is marked.
     */
    private String currentLang;

    public interface OnItemClickListener {
        void onItemClick(LanguageItemAdapter adapter, View view, Lang lang);
    }

    @Inject
    public LanguageItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Locale code of the language to mark. */
    public void setCurrentLang(String currentLang) {
        this.currentLang = currentLang;
        notifyDataSetChanged();
    }

    public void setLangs(List<Lang> langs) {
        setItems(langs);
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, getItem(position));
    }

    @Override
    protected void bindRow(RowViewHolder holder, Lang lang) {
        holder.set(lang.getTitle(), lang.getSubtext(), null);
        boolean current = currentLang != null && currentLang.equals(lang.getLocale());
        holder.itemView.setSelected(current);
        // Uses the relative end slot, so the check follows the title in both text directions.
        // Passing null clears the icon from a recycled row that was marked before.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                current ? new IconDrawable(context, "check").colorRes(R.color.big_status_text_pink).sizeDp(16) : null, null);
        holder.title.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
    }
}
