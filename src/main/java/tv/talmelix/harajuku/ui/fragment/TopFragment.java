/*
 * Top screen list shown inside a parent fragment: it fills a TopItemAdapter with a Top model taken
 * from saved state or arguments, and reloads it from api.getTop() when loadTop runs. Around the
 * list it manages ads: a FiveUtil ad in fiveContainer, and a native ad from FacebookAdUtil with
 * AppLovinUtil as the fallback when that fails. Scroll events of the inner RecyclerView are
 * forwarded to the parent fragment, which also receives every navigation request as an
 * onActivityResult call carrying a "subRequestCode" extra; this fragment starts no activity
 * itself. Compact mode is recomputed on each resume from the injected date preference.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvovia.oemad.OemFiveAdCustomLayout;
import com.elvovia.oemad.OemFiveAdInterface;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import tv.talmelix.harajuku.R;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.BannerForTop;
import tv.talmelix.harajuku.data.api.model.BannerType;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Top;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.module.FortuneCheckDate;
import tv.talmelix.harajuku.ui.activity.CategoryClipListActivity;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.util.TopItemDecoration;
import tv.talmelix.harajuku.ui.view.AppLovinPlayerView;
import tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter;
import tv.talmelix.harajuku.util.AppLovinUtil;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.FacebookAdUtil;
import tv.talmelix.harajuku.util.FiveUtil;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.RxBusProvider;
import tv.talmelix.harajuku.util.WindowUtil;

public class TopFragment extends BaseListFragment implements Scrollable {
    @Inject TopItemAdapter adapter;
    @Inject TopClipAnalyticsManager clipAnalyticsManager;
    @Inject @FortuneCheckDate StringPreference fortuneCheckDate;

    @BindView(R.id.five_container)
    ViewGroup fiveContainer;

    /**
     * Set true when the Five ad starts and false when it closes; setUserVisibleHint reads it to
     * reload the ad when the page becomes visible while an ad had started and not closed.
     */
    private boolean fiveAdVisible;
    private FiveAdListener fiveAdListener = new FiveAdListener();

    private class FiveAdListener extends FiveUtil.OemFiveAdListenerAdapter {
        @Override
        public void onAdLoaded(OemFiveAdInterface fiveAd) {
            adapter.showLoading();
        }

        @Override
        public void onAdShown(OemFiveAdInterface fiveAd) {
            adapter.hideLoading();

            Fragment fragment = getParentFragment();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
            // findFirstVisibleItemPosition returns -1 for an empty list, so this fires for
            // positions -1, 0 and 1. The parent is told the list moved up by the toolbar height,
            // e.g. a 56px toolbar gives onScrolled(list, 0, -56), as if the user had scrolled up.
            if (fragment instanceof OnScrollListener && layoutManager.findFirstVisibleItemPosition() < 2) {
                View view = fragment.getView();
                if (view != null) {
                    View toolbar = ButterKnife.findById(view, R.id.toolbar);
                    ((OnScrollListener) fragment).onScrolled(TopFragment.this.recyclerView.getRecyclerView(), 0, -toolbar.getHeight());
                }
            }
        }

        @Override
        public void onAdClosed(OemFiveAdInterface fiveAd) {
            fiveAdVisible = false;
        }

        @Override
        public void onAdStarted(OemFiveAdInterface fiveAd) {
            fiveAdVisible = true;
        }
    }

    public static TopFragment newInstance(Bundle args) {
        TopFragment fragment = new TopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // region Life cycles

    @Override
    protected void loadTop(Bundle savedInstanceState) {
        // The result is bound to the fragment's lifecycle; on success the adapter is cleared
        // before the new Top is set and the Five ad is reloaded, and on both paths the refresh
        // spinner is stopped.
        AppObservable.bindFragment(this, api.getTop()).subscribe(topResponse -> {

            adapter.clear();
            adapter.setTop(topResponse.top);
            loadFiveAd();
            recyclerView.setRefreshing(false);
        }, error -> {
            handleError(error);
            recyclerView.setRefreshing(false);
        });
    }

    @Override
    protected void setUpContent(Bundle arguments, Bundle savedInstanceState) {
        Top top;
        // The model is stored Parcels-wrapped under "top"; saved state takes priority, and with no
        // saved state the arguments must be non-null and hold that key.
        if (savedInstanceState != null) {
            Parcelable parcelable = savedInstanceState.getParcelable("top");
            top = Parcels.unwrap(parcelable);
        } else {
            Parcelable parcelable = arguments.getParcelable("top");
            top = Parcels.unwrap(parcelable);
        }

        // The adapter is attached to the list before it receives the Top model.
        setAdapter(adapter);
        adapter.setTop(top);

        // The native ad chain only starts for a Japanese default locale.
        if (Locale.getDefault().getLanguage().equals("ja")) {
            loadFacebookAd();
        }
    }

    @Override
    protected void onSetUpList(Bundle arguments) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Spinner end offset is header height plus the default action bar height, e.g. 120px +
        // 56px ends it 176px down, so it comes to rest below both.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(false, 0, getHeaderHeight() + getSwipeOffset());

        Bundle arguments = getArguments();
        // Skipped when the fragment is recreated from saved state; the scroll is posted to the
        // main looper so it runs in a later message rather than during onActivityCreated.
        if (arguments != null && arguments.containsKey("scrollY") && savedInstanceState == null) {
            // 引数で渡されたスクロール位置に戻す
            new Handler(Looper.getMainLooper()).post(() -> {
                scrollToOffset(getArguments().getInt("scrollY"));
            });
        }

        bindParentScroll();

        // Retry restarts the native ad chain, including its fallback, without checking the locale.
        adapter.setOnRetryAction(() -> {
            loadFacebookAd();
        });

        // Order matters: category, clip, banner, channel list, channel detail.
        adapter.setClickListeners(
                category -> openCategory(category),
                clip -> openClip(clip),
                banner -> openBanner(banner),
                channel -> openChannelList(channel),
                channel -> openChannelDetail(channel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FiveUtil.initialize(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Flushes whatever track() collected for clips and banners while this view existed.
        clipAnalyticsManager.flush();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so a change to the stored date takes effect when the user
        // returns to this page.
        boolean compactMode = AppUtil.isBeforeDayBoundary(fortuneCheckDate.get());
        adapter.setCompactMode(compactMode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Spacing between items is drawn in white using the top_item_space dimension.
        recyclerView.addItemDecoration(new TopItemDecoration.TopBuilder(getContext())
                .spaceRes(R.dimen.top_item_space)
                .color(Color.WHITE)
                .build());

        // Runs on each view creation, before onActivityCreated has wired the scroll listeners.
        loadFiveAd();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Posted on every hint change, so anything listening on the bus for AppLovinPlay learns
        // whether this page is visible.
        RxBusProvider.getInstance().post(new AppLovinPlayerView.AppLovinPlay(isVisibleToUser));

        // Reloads only when becoming visible and the previous ad had started but not closed.
        if (isVisibleToUser && fiveAdVisible) {
            loadFiveAd();
        }
    }

    final void loadFacebookAd() {
        FacebookAdUtil.loadNativeAd(getContext(), nativeAd -> {
            // The success callback may run later, so the adapter is checked before use.
            if (adapter != null) {
                adapter.addFacebookNativeAd(nativeAd);
            }
        }, adError -> {
            addAppLovinNativeAd();
        });
    }

    private void addAppLovinNativeAd() {
        // On failure the adapter receives null, so it is told about the ad attempt on both paths.
        AppObservable.bindFragment(this, AppLovinUtil.getAppLovinNativeAd(getContext()))
                .subscribe(ad -> adapter.setAppLovinAd(ad), e -> adapter.setAppLovinAd(null));
    }

    final void loadFiveAd() {
        int width = WindowUtil.getScreenWidth();

        // Five ads load only for a Japanese default locale and only when FiveUtil reports them
        // enabled.
        if (Locale.getDefault().getLanguage().equals("ja")) {
            // Five広告のロード開始
            if (FiveUtil.getInstance().isEnabled()) {
                // Clearing first keeps a single ad layout in the container across repeated calls
                // from refresh, view creation and visibility changes; every layout shares the same
                // fiveAdListener.
                fiveContainer.removeAllViews();

                OemFiveAdCustomLayout view = new OemFiveAdCustomLayout(getContext(), "FIVE_SLOT_ID", width);
                view.setListener(fiveAdListener);
                fiveContainer.addView(view);
                view.load();
            }
        }
    }

    // endregion

    // region Scrollable

    @Override
    public void scrollToOffset(int offset) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager());
        // Only acts while the first item is at the top (position 0, or -1 for an empty list); once
        // the user has scrolled past it the request is ignored.
        if (layoutManager.findFirstVisibleItemPosition() <= 0) {
            layoutManager.scrollToPositionWithOffset(0, offset);
        }
    }

    private void translateFiveContainer(int dy) {
        if (fiveContainer != null) {
            float translationY = fiveContainer.getTranslationY();
            // The container moves against the scroll and is clamped between minus the header
            // height and 0, e.g. with a 120px header: 0 - 30 gives -30, -30 - 200 is clamped to
            // -120, then -120 - (-50) gives -70.
            float y = ScrollUtils.getFloat(translationY - dy, -getHeaderHeight(), 0F);
            fiveContainer.setTranslationY(y);
        }
    }

    private int getSwipeOffset() {
        return getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
    }

    private void bindParentScroll() {
        RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        Fragment fragment = getParentFragment();
        // getParentFragment() must be non-null here; nothing is bound if the parent has no view
        // yet, and the two callbacks are bound independently depending on which interfaces the
        // parent implements.
        ObservableOptional.of(fragment.getView()).ifPresent(rootView -> {
            if (fragment instanceof OnScrollListener) {
                final OnScrollListener listener = (OnScrollListener) fragment;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        listener.onScrolled(recyclerView, dx, dy);
                        // The Five container follows the same dy the parent receives, so it slides
                        // with the header.
                        translateFiveContainer(dy);
                    }
                });
            }
            if (fragment instanceof OnScrollStateChangedListener) {
                final OnScrollStateChangedListener listener = (OnScrollStateChangedListener) fragment;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        listener.onScrollStateChanged(recyclerView, newState);
                    }
                });
            }
        });
    }
    // endregion

    private void openCategory(Category category) {
        Fragment target = getParentFragment();
        // Each open* method hands the parent an intent with RESULT_OK and this fragment's target
        // request code; the parent tells the targets apart by the "subRequestCode" extra.
        Intent intent = CategoryClipListActivity.Companion.createIntent(getContext(), category.id, category.label);
        intent.putExtra("subRequestCode", 2013);
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void openClip(Clip clip) {
        clipAnalyticsManager.track(clip.id);

        Top top = adapter.getTop();
        // A GA event is sent only when the clip is in the second pickup (index 1), checked after
        // null and size guards, e.g. a Top with one pickup sends nothing.
        if (top != null && top.pickups != null && top.pickups.size() > 1 && top.pickups.get(1).clips.contains(clip)) {
            GAUtil.sendEvent("TOP", "特集２タップ", clip.id);
        }

        openClipDetail(clip);
    }

    private void openBanner(BannerForTop banner) {
        // CLIP banners are tracked by targetId before the hand-off, and CONTENT banners send a GA
        // event after it.
        if (banner.type == BannerType.CLIP) {
            clipAnalyticsManager.track(banner.targetId);
        }

        Intent data = new Intent();
        data.putExtra("subRequestCode", 2009);
        // The banner itself is Parcels-wrapped under "banner" with no target activity set, so the
        // parent decides where it leads.
        data.putExtra("banner", Parcels.wrap(banner));

        Fragment target = getParentFragment();
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);

        if (banner.type == BannerType.CONTENT) {
            GAUtil.sendEvent("プレミアム", "コンテンツ選択", banner.targetId);
        }
    }

    private void openChannelList(Channel channel) {
        Intent intent = new Intent(getContext(), MainChannelListActivity.class);
        intent.putExtra("subRequestCode", 4005);
        getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void openClipDetail(Clip clip) {
        Fragment target = getParentFragment();
        Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id);
        intent.putExtra("subRequestCode", 2001);
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    private void openChannelDetail(Channel channel) {
        // Channel detail is addressed by channelSequence rather than an id field.
        Intent intent = ChannelDetailActivity.Companion.createIntent(getContext(), channel.channelSequence);
        intent.putExtra("subRequestCode", 2008);
        getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
