package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.response.TabListResponse;
import tv.talmelix.harajuku.data.constant.SortType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.di.FragmentModule;
import tv.talmelix.harajuku.ui.activity.BaseActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.dialog.AlertDialog;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;

/**
 * Base of the app's Dagger-injected fragments: injects itself from the host activity's graph
 * (plus a FragmentModule) when attached, inflates the layout the subclass names, binds its views
 * with ButterKnife and tracks the screen on resume. It holds the API fronts the subclasses use.
 */
public abstract class BaseFragment extends RxFragment {
    @Inject protected Api api;
    @Inject protected Firebase firebase;
    @Inject protected AuthPreferences authPrefs;
    /** Event logging; the same front as firebase. */
    protected Firebase eventLogger;
    protected Api apiService;
    protected Api apiClient;
    protected Api ecApi;
    protected TabApi tabApi;
    protected BaseActivity.Tracker tracker;
    protected BaseActivity.Tracker eventTracker;
    protected Toolbar toolbar;
    protected View progressContainer;

    /** The layout's error view (R.id.error_container), if it has one. */
    protected View errorContainer;

    private View rootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getObjectGraph().plus(new FragmentModule(this)).inject(this);
            tracker = new BaseActivity.Tracker((BaseActivity) context);
            eventTracker = tracker;
        }
        eventLogger = firebase;
        apiService = api;
        apiClient = api;
        ecApi = api;
        tabApi = new TabApi(api);
    }

    /** The layout to inflate; subclasses override this or {@link #getLayoutId()}. */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResId();
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String name = getScreenName() != null ? getScreenName() : getPageName();
        FragmentActivity activity = getActivity();
        if (name != null && activity != null && tracker != null) {
            tracker.trackScreen(activity, name);
        }
    }

    public View getRootView() {
        return rootView;
    }

    protected View getContentView() {
        return rootView;
    }

    protected void showStatusBar() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void hideStatusBar() {
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The screen name tracked on resume, or null. */
    public String getScreenName() {
        return null;
    }

    protected String getPageName() {
        return null;
    }

    /** Called when the screen is shown again (after onResume) and when it is left (onPause). */
    protected void onScreenResumed() {
    }

    protected void onScreenPaused() {
    }

    /** Height of the host's header (toolbar and tabs) that the page keeps clear. */
    protected int getHeaderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.home_header_height);
    }

    protected boolean shouldShowBackButton() {
        return false;
    }

    /** Reopens the main screen. */
    public void openMainActivity() {
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /*
     * The error parameters are Objects so that the subclasses' own private handleError/showError
     * (Throwable) methods stay overloads rather than clashing overrides.
     */
    protected void handleError(Object error) {
        showError(error);
    }

    /** Logs the error and shows the common error message in a snackbar. */
    protected void showError(Object error) {
        if (error instanceof Throwable) Timber.e((Throwable) error);
        View view = getView();
        if (view != null) {
            CustomSnackbarManager.make(view, CustomSnackbarManager.Type.ALERT)
                    .setMessage(R.string.message_error_common)
                    .show();
        }
    }

    /** Opens the URL outside the app. */
    protected void openExternalUrl(String url) {
        IntentUtil.openUrl(getActivity(), url);
    }

    protected void showMessage(int resId) {
        showMessage(getString(resId));
    }

    /** Shows the message in a notification snackbar. */
    protected void showMessage(CharSequence message) {
        CustomSnackbarManager.make(getView(), CustomSnackbarManager.Type.NOTIFICATION).setMessage(message).show();
    }

    protected void showErrorMessage(int resId) {
        CustomSnackbarManager.make(getView(), CustomSnackbarManager.Type.ALERT).setMessage(resId).show();
    }

    /** Logs a failed load and shows the common error message through {@link #showErrorText}. */
    protected void showLoadError(Object error) {
        if (error instanceof Throwable) Timber.e((Throwable) error);
        showErrorText(getString(R.string.message_error_common));
    }

    /** Shows the message where the screen keeps its error text; by default in a snackbar. */
    protected void showErrorText(String message) {
        View view = getView();
        if (view != null) {
            CustomSnackbarManager.make(view, CustomSnackbarManager.Type.ALERT).setMessage(message).show();
        }
    }

    protected void onLoadError(Object error) {
        showError(error);
    }

    protected void handleLoadError(Object error) {
        handleError(error);
    }

    protected void handleApiError(Object error) {
        showError(error);
    }

    protected void handleException(Object error) {
        showError(error);
    }

    /** Shows the common error message in a dialog. */
    protected void showErrorDialog(Throwable throwable) {
        Timber.e(throwable);
        AlertDialog.newInstance(null, getString(R.string.message_error_common)).show(getChildFragmentManager(), "error");
    }

    /** The home tabs' list requests, by the names the tab fragments use. */
    public static class TabApi {
        private final Api api;

        TabApi(Api api) {
            this.api = api;
        }

        public Observable<TabListResponse> pickUpTab(SortType type, int page) {
            return api.getPickUpTab(type, page);
        }

        public Observable<TabListResponse> categoryTab(String categoryId, SortType type, int page, boolean fromCache) {
            return api.getCategoryTab(categoryId, type, page, fromCache);
        }

        public Observable<TabListResponse> userPostTab(SortType type, int page) {
            return api.getUserPostTab(type, page);
        }

        public Observable<TabListResponse> followClips(int page) {
            return api.getFollowClipTab(page);
        }

        public Observable<TabListResponse> followChannels(int page) {
            return api.getFollowChannelTab(page);
        }
    }
}
