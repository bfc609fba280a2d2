/*
 * Keeps a RecyclerView adapter's items in one list and reports each change with the matching
 * notify call. Rows built through inflate get a click listener that looks up the row's adapter
 * position in the attached RecyclerView and passes it to handleItemClick, which forwards it to
 * onItemClick. The RecyclerView reference exists only between onAttachedToRecyclerView and
 * onDetachedFromRecyclerView, so clicks are dropped while detached.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, with inflation helpers and item clicks.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    protected final List<T> items = new ArrayList<>();
    /** The same list as items. */
    protected final List<T> dataSet = items;
    protected RecyclerView recyclerView;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(T item) {
        items.add(item);
        // getItemCount is used, not items.size, so a subclass that adds a header still gets the
        // right position. With a header and now four items, the insert is reported at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addItems(List<T> newItems) {
        // A null list is a no-op here, unlike addAll below.
        if (newItems == null) return;
        // start is the first new index. With 5 items and 3 added, positions 5 to 7 are reported as
        // inserted.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addAll(Collection<? extends T> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        // Everything is replaced, so a full refresh is sent instead of range events.
        notifyDataSetChanged();
    }

    public void clearItems() {
        // The size is read before clearing, so the removal range covers every old row.
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Inflates a row whose clicks reach handleItemClick with the row's adapter position. */
    protected View inflate(@LayoutRes int layoutRes, ViewGroup parent) {
        return inflate(layoutRes, parent, true);
    }

    /** Inflates a row; a clickable one reports its clicks to handleItemClick. */
    protected View inflate(@LayoutRes int layoutRes, ViewGroup parent, boolean clickable) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        if (!clickable) return view;
        view.setOnClickListener(v -> {
            // The position is looked up at click time, since a recycled view may now show another
            // item. A view that is not a direct child of the attached RecyclerView gives
            // NO_POSITION, and the click is ignored.
            int position = recyclerView == null || v.getParent() != recyclerView ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(v);
            if (position != RecyclerView.NO_POSITION) handleItemClick(v, position);
        });
        return view;
    }

    /** Inflates a row without a click listener of its own. */
    protected View inflateItemView(@LayoutRes int layoutRes, ViewGroup parent) {
        // The row gets no click listener here, so its taps never reach handleItemClick.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    protected View inflateView(@LayoutRes int layoutRes, ViewGroup parent) {
        // Same as the two-argument inflate, so the row is clickable.
        return inflate(layoutRes, parent);
    }

    protected View inflateClickable(@LayoutRes int layoutRes, ViewGroup parent) {
        return inflate(layoutRes, parent);
    }

    protected void handleItemClick(View view, int position) {
        // Overriding this changes how every row click is dispatched. The default only forwards to
        // onItemClick, which does nothing unless overridden.
        onItemClick(view, position);
    }

    protected void onItemClick(View view, int position) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so click listeners can map a row view back to its adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
