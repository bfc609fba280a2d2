/*
 * Base for top-screen clip lists that sends analytics under the label from getAnalyticsName: an
 * event on each clip tap, and, when the fragment is destroyed, a load event if the list was ever
 * shown to the user.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.GAUtil;

public abstract class TopClipListFragment extends ClipListFragment {
    /**
     * 表示状態
     * 0: 未表示
     * 1: 表示済み
     */
    protected int visibleState = 0;

    protected abstract String getAnalyticsName();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The state moves from 0 to 1 the first time the fragment becomes visible, and later
        // visibility changes leave it at 1.
        if (isVisibleToUser && visibleState == 0) {
            visibleState = 1;
        }
    }

    @Override
    public void onClipItemClick(ClipItemAdapter adapter, View view, Clip clip) {
        GAUtil.sendEvent("メイン", getAnalyticsName(), "動画タップ");
        super.onClipItemClick(adapter, view, clip);
    }

    @Override
    public void onDestroy() {
        // A fragment never shown sends nothing; one that was shown sends its state, "1", as the
        // value.
        if (visibleState > 0) {
            GAUtil.sendEvent("コンテンツ読み込み", getAnalyticsName(), String.valueOf(visibleState));
        }
        super.onDestroy();
    }
}
