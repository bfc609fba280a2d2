/*
 * Holds the four views of a list row, looked up once by id when the holder is made, and fills them
 * through set. Adapters add their own button into the action group.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import tv.talmelix.harajuku.R;

/**
 * List row of layout view_list_item_row: icon, title, subtitle and a slot for a button.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ViewGroup action;

    public RowViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        action = itemView.findViewById(R.id.action);
    }

    /** Sets the texts; a null subtitle hides it, a null image URL hides the icon. */
    public void set(CharSequence titleText, CharSequence subtitleText, String imageUrl) {
        title.setText(titleText);
        subtitle.setText(subtitleText);
        subtitle.setVisibility(subtitleText == null ? View.GONE : View.VISIBLE);
        // imageUrl has three cases. Null hides the icon, "" shows the no_image picture, and any
        // other string loads from that URL with no_image as placeholder.
        icon.setVisibility(imageUrl == null ? View.GONE : View.VISIBLE);
        if (imageUrl != null) {
            if (imageUrl.isEmpty()) {
                // Cancelling first stops a load started in an earlier bind of this reused holder
                // from landing after the default image.
                Picasso.with(icon.getContext()).cancelRequest(icon);
                icon.setImageResource(R.drawable.no_image);
            } else {
                Picasso.with(icon.getContext()).load(imageUrl).placeholder(R.drawable.no_image).into(icon);
            }
        }
    }
}
