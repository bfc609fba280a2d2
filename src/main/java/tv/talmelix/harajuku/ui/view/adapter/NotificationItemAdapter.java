/*
 * Shows announcements and notifications in one list of standard rows. Each setter replaces its own
 * source list, and rebuild then copies both into the shared items list with announcements first.
 * View type, binding and clicks all branch on the runtime class of the item at a position:
 * Information is handled as an announcement, and anything else is treated as a Notification.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.talmelix.harajuku.data.api.model.Information;
import tv.talmelix.harajuku.data.api.model.Notification;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/**
 * Announcements (view type 1) followed by the user's notifications (view type 3).
 */
public class NotificationItemAdapter extends BaseAdapter<Object, RowViewHolder> {
    /**
     * Kept apart from items so one kind can be replaced while the other is kept; items is only an
     * ordered merge of the two.
     */
    private final List<Information> informations = new ArrayList<>();
    private final List<Notification> notifications = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onInformationClick(NotificationItemAdapter adapter, View view, Information information);

        void onNotificationClick(NotificationItemAdapter adapter, View view, Notification notification);
    }

    @Inject
    public NotificationItemAdapter(@ForActivity Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setInformations(List<Information> list) {
        informations.clear();
        // A null list clears this kind.
        if (list != null) informations.addAll(list);
        rebuild();
    }

    public void setNotifications(List<Notification> list) {
        notifications.clear();
        if (list != null) notifications.addAll(list);
        rebuild();
    }

    private void rebuild() {
        items.clear();
        // The order fixes positions: with 2 announcements and 3 notifications, positions 0–1 are
        // announcements and 2–4 are notifications.
        items.addAll(informations);
        items.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Both types inflate the same row layout; the different values keep the two kinds in
        // separate recycled pools.
        return getItem(position) instanceof Information ? 1 : 3;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(inflate(tv.talmelix.harajuku.R.layout.view_list_item_row, parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = getItem(position);
        if (item instanceof Information) {
            Information information = (Information) item;
            holder.set(information.title, information.summary, null);
        } else {
            Notification notification = (Notification) item;
            // The announcement time goes in the subtitle slot, and a missing image URL becomes an
            // empty string.
            holder.set(notification.message, notification.announcedAt, notification.imageUrl == null ? "" : notification.imageUrl);
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (onItemClickListener == null) return;
        Object item = getItem(position);
        if (item instanceof Information) {
            onItemClickListener.onInformationClick(this, view, (Information) item);
        } else {
            onItemClickListener.onNotificationClick(this, view, (Notification) item);
        }
    }
}
