/*
 * Callback for RecyclerView scroll state changes, receiving the new state value.
 */
package tv.talmelix.harajuku.ui.util;

import androidx.recyclerview.widget.RecyclerView;

public interface OnScrollStateChangedListener {

  void onScrollStateChanged(RecyclerView recyclerView, int newState);

}
