/*
 * Adapts a platform click listener to the shared Listener interface: each instance keeps a fixed
 * item id and forwards every click, with the clicked view, to onClickItem.
 */
package tv.talmelix.harajuku.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mItemId;
    public OnClickListener(Listener listener, int itemId) {
        this.mListener = listener;
        this.mItemId = itemId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener.onClickItem(mItemId, v);
    }

    public interface Listener {
        void onClickItem(int itemId, android.view.View view);
    }
}
