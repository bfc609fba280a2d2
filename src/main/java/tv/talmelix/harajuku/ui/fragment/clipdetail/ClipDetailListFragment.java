package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.ui.fragment.BaseListFragment;

/**
 * A list shown in the reaction panel of a clip detail (comments, likes, supporters). The
 * subclass fills the first page from the clip in the arguments, loads the next pages as the list
 * nears its end and reloads on a swipe.
 */
public abstract class ClipDetailListFragment extends BaseListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onContentReady(Bundle savedInstanceState, Bundle args) {
        onInitialize(args, savedInstanceState);
    }

    /** Shows what the arguments ("clip") already hold. */
    protected void onInitialize(Bundle args, Bundle savedInstanceState) {
    }

    protected void loadMore(Bundle arguments) {
    }

    @Override
    protected void loadInitialData(Bundle args) {
        loadComments(args);
    }

    /** Reloads the list from page 1. */
    protected void loadComments(Bundle arguments) {
    }

    @Override
    protected boolean isRefreshable() {
        return isRefreshEnabled();
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    /** The server's message of an API error, or the common error message. */
    protected String getErrorMessage(Throwable e) {
        if (e instanceof ApiError && e.getMessage() != null) {
            return e.getMessage();
        }
        return getString(R.string.message_error_common);
    }

    protected void handleLoadError(Throwable e) {
        recyclerView.hideMoreProgress();
        handleError(e);
    }
}
