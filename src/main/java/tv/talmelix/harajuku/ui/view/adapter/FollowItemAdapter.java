/*
 * Feeds a RecyclerView with an optional header view at adapter position 0, followed by clip rows
 * (view type 1) and channel rows (view type 3) from items. While a header is set, adapter
 * positions map to items by subtracting one, and getItemCount, getItem and getItemViewType all
 * follow that rule. Rows live in both items and the base dataSet, and each add or clear updates
 * both lists before notifying the RecyclerView. Clip and channel taps reach the constructor's
 * callbacks through onItemClick, and user taps go through onUserClick.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.functions.Action3;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.fragment.FollowListFragment;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ChannelItemViewHolder;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ClipItemViewHolder;

public class FollowItemAdapter extends BaseAdapter<Object, RecyclerView.ViewHolder> {

  private final List<Object> items = new ArrayList<>();
  private View header;
  private Action3<FollowItemAdapter, View, Clip> onClipClick;
  private Action3<FollowItemAdapter, View, Integer> onChannelClick;
  Action3<FollowItemAdapter, View, User> onUserClick;

  public FollowItemAdapter(Context context,
                           Action3<FollowItemAdapter, View, Clip> onClipClick,
                           Action3<FollowItemAdapter, View, Integer> onChannelClick,
                           Action3<FollowItemAdapter, View, User> onUserClick
  ) {
    super(context);
    this.onClipClick = onClipClick;
    this.onChannelClick = onChannelClick;
    this.onUserClick = onUserClick;
  }

  /**
   * header をスパン全てを使うようにする
   */
  private void applyFullSpan(RawViewHolder holder) {
    // This acts only in a staggered grid, and only when the header's params are not already the
    // grid's own type, so later binds leave the full-span params alone.
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager
        && !(lp instanceof StaggeredGridLayoutManager.LayoutParams)) {
      StaggeredGridLayoutManager.LayoutParams mlp = new StaggeredGridLayoutManager.LayoutParams(lp);
      mlp.setFullSpan(true);
      holder.itemView.setLayoutParams(mlp);
    }
  }

  private void bindClip(ClipItemViewHolder holder, Clip clip) {
    holder.bind(clip);

    holder.userWrapper.setOnClickListener(v -> {
      onUserClick.call(this, v, clip.uploader);
    });

    holder.pressView.setOnClickListener(v -> {
      int pos = (int) v.getTag(R.id.post_clip_position_tag);
      View preview = (View) v.getTag(R.id.post_clip_preview_tag);
      onItemClick(preview, pos);
    });
  }

  /**
   * Row 0 is the header only while one is set; otherwise it is the first item.
   */
  private boolean isHeaderPosition(int position) {
    return position == 0 && header != null;
  }

  @Override
  public Object getItem(int position) {
    return items.get(toDataPosition(position));
  }

  public void setHeader(View header) {
    // Setting the same header does nothing. Adding one inserts row 0 and removing one removes row
    // 0. Swapping one header for another redraws every row, because the header's holder wraps the
    // old view.
    if (this.header != header) {
      final View lastHeader = this.header;
      this.header = header;
      if (header != null && lastHeader == null) {
        notifyItemInserted(0);
      } else if (header == null) {
        notifyItemRemoved(0);
      } else {
        notifyDataSetChanged();
      }
    }
  }

  @Override
  protected void onItemClick(View preview, int position) {
    // position is an adapter position, so getItem subtracts the header row before reading items.
    if (getItemViewType(position) == 1) {
      Clip post = (Clip)getItem(position);
      onClipClick.call(this, preview, post);
    } else if (getItemViewType(position) == 3) {
      Channel channel = (Channel) getItem(position);
      // Channel taps pass the channel's channelSequence rather than the Channel itself.
      onChannelClick.call(this, preview, channel.channelSequence);
    } else {
      super.onItemClick(preview, position);
    }
  }

  public void appendItems(Collection<?> newItems, FollowListFragment.FollowType type) {
    // A null or empty collection changes nothing and sends no notification.
    if (newItems != null && newItems.size() > 0) {
      // The new rows start at the old row count.
      final int lastCount = getItemCount();
      items.addAll(newItems);
      dataSet.addAll(newItems);
      notifyItemRangeInserted(lastCount, newItems.size());
    }
  }

  public void setClips(List<Clip> streams) {
    final int lastSize = items.size();
    items.clear();
    dataSet.clear();
    // An empty list still clears the rows, but with a full redraw instead of a removal notice.
    if (streams.size() == 0) {
      notifyDataSetChanged();
    } else {
      int itC = getItemCount();
      // items is already empty here, so getItemCount returns 1 with a header and 0 without.
      // Example: 5 old items under a header gives notifyItemRangeRemoved(1, 5).
      notifyItemRangeRemoved(itC == 0 ? itC + (header != null ? 1 : 0) : itC, lastSize);
      appendItems(streams, FollowListFragment.FollowType.CLIP);
    }
  }

  public int toDataPosition(int position) {
    return position - (header != null ? 1 : 0);
  }

  @Override
  public void clear() {
    final int lastSize = items.size();
    items.clear();
    dataSet.clear();
    int itemCount = getItemCount();
    // Same removal notice as in setClips, based on the row count left after emptying both lists.
    notifyItemRangeRemoved(itemCount == 0 ? itemCount + (getHeader() != null ? 1 : 0) : itemCount, lastSize);
  }

  /** The base's clearItems would empty only dataSet and leave the rows in items, which this adapter shows. */
  @Override
  public void clearItems() {
    clear();
  }

  public View getHeader() {
    return header;
  }

  @Override
  public int getItemCount() {
    final int rawSize = items.size();
    // The header adds 1 row while it is set. Example: 4 items with a header gives 5, 4 without
    // gives 4, and 0 gives 1 with a header and 0 without.
    return rawSize + (getHeader() != null ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    // Only 0 for the header, 1 for a Clip and 3 for any other object in items are ever returned.
    if (isHeaderPosition(position)) {
      return 0;
    } else {
      // 1: clip, 3: channel
      return items.get(toDataPosition(position)) instanceof Clip ? 1 : 3;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof ClipItemViewHolder) {
        ClipItemViewHolder clipHolder = (ClipItemViewHolder)viewHolder;
      final Clip clip = (Clip) getItem(position);
      bindClip(clipHolder, clip);
      // Tags are set on every bind, so the click listener in bindClip reads this row's current
      // position and preview view.
      clipHolder.pressView.setTag(R.id.post_clip_position_tag, position);
      clipHolder.pressView.setTag(R.id.post_clip_preview_tag, clipHolder.getPreviewView());
    } else if (viewHolder instanceof ChannelItemViewHolder) {
      ChannelItemViewHolder h = (ChannelItemViewHolder) viewHolder;
      Channel channel = (Channel)getItem(position);
      h.bind(channel);

    } else if (viewHolder instanceof RawViewHolder) {
      RawViewHolder holder = ((RawViewHolder)viewHolder);
      applyFullSpan(holder);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    if (viewType == 0) {
      // Type 0 wraps the single header view itself, so the header is never inflated here.
      viewHolder = new RawViewHolder(header);
    } else if (viewType == 1) {
      View post = inflate(R.layout.item_follow_clip, parent);
      viewHolder = new ClipItemViewHolder(context, post);

    } else if (viewType == 3) {
      View post = inflate(R.layout.item_channel_001, parent);
      viewHolder = new ChannelItemViewHolder(context, post);
    }

    return viewHolder;
  }


  /**
   * Holds a ready-made view and has no fields of its own; only the header uses it.
   */
  static class RawViewHolder extends RecyclerView.ViewHolder {
    public RawViewHolder(View itemView) {
      super(itemView);
    }
  }

}
