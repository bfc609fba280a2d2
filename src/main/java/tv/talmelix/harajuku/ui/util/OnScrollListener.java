/*
 * Callback for RecyclerView scroll movement, receiving the horizontal and vertical deltas.
 */
package tv.talmelix.harajuku.ui.util;

import androidx.recyclerview.widget.RecyclerView;

public interface OnScrollListener {

  void onScrolled(RecyclerView recyclerView, int dx, int dy);

}
