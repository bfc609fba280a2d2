/*
 * Backs a staggered grid of clips laid out as an optional header row, then the clips, then one
 * footer row that is always last. headerCount turns each adapter position into a clip-list index,
 * so getItemCount, getItemViewType, getItem and onItemClick all depend on whether a header view is
 * set. Header and footer reuse the single views held here, and they are made full-span when bound
 * if they carry the staggered grid's layout params. Clip rows are inflated per holder, and the
 * user tap is wired again on each bind.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ClipItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RawViewHolder;

/**
 * Clip list: an optional header row, one row per clip, and a footer spacer whose height the
 * screen may adjust.
 */
public class ClipItemAdapter extends BaseAdapter<Clip, RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CLIP = 1;
    private static final int TYPE_FOOTER = 2;

    private View headerView;
    /**
     * This zero-height Space is created once in the constructor. Callers change its height through
     * getFooterView or getSpacerView, and both return this same view.
     */
    private final View footerView;
    private OnItemClickListener onItemClickListener;
    private OnUserClickListener onUserClickListener;

    public ClipItemAdapter(Context context) {
        super(context);
        footerView = new Space(context);
        footerView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public interface OnItemClickListener {
        void onItemClick(ClipItemAdapter adapter, View view, Clip clip);
    }

    public interface OnUserClickListener {
        void onUserClick(ClipItemAdapter adapter, View view, User user);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        onUserClickListener = listener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // A full refresh is needed because adding or removing the header shifts every position by
        // one.
        notifyDataSetChanged();
    }

    /** Shows or hides the header row without dropping it. */
    public void setHeaderVisible(boolean visible) {
        // A hidden header keeps its row and its position offset; only setHeaderView(null) removes
        // the row.
        if (headerView != null) headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getSpacerView() {
        return footerView;
    }

    public List<Clip> getClips() {
        // This is the adapter's own list, not a copy. Its indexes are adapter positions minus the
        // header offset, and changes made through it are not announced to RecyclerView.
        return items;
    }

    public List<Clip> getItems() {
        return items;
    }

    public void add(Clip clip) {
        items.add(clip);
        notifyDataSetChanged();
    }

    public void addClips(List<Clip> clips) {
        if (clips != null) addAll(clips);
    }

    public void setClips(List<Clip> clips) {
        setItems(clips);
    }

    public void remove(Clip clip) {
        items.remove(clip);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(java.util.Collection<? extends Clip> clips) {
        items.addAll(clips);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public Clip getItem(int position) {
        return items.get(position - headerCount());
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer. A header and 3 clips give 5 rows; no header and no clips
        // give 1 row, the footer alone.
        return headerCount() + items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        // This is checked after the header test. With no header and no clips, position 0 is the
        // footer.
        if (position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_CLIP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return new RawViewHolder(headerView);
        if (viewType == TYPE_FOOTER) return new RawViewHolder(footerView);
        return new ClipItemViewHolder(context, inflate(R.layout.item_clip, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer carry no data, so they are bound only to span all columns.
        if (!(holder instanceof ClipItemViewHolder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        ClipItemViewHolder clipHolder = (ClipItemViewHolder) holder;
        Clip clip = getItem(position);
        clipHolder.bind(clip);
        // The listener is replaced on every bind, so a recycled holder reports the uploader of the
        // clip it now shows, not its earlier one.
        clipHolder.userWrapper.setOnClickListener(v -> {
            if (onUserClickListener != null) onUserClickListener.onUserClick(this, v, clip.uploader);
        });
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The view type guard keeps header and footer positions away from getItem. With a header
        // and 3 clips, position 0 would index -1 and position 4 would index past the end of the
        // list.
        if (onItemClickListener != null && getItemViewType(position) == TYPE_CLIP) {
            onItemClickListener.onItemClick(this, view, getItem(position));
        }
    }
}
