/*
 * Shows a ranking list that switches between clips and users through two toggle tabs in a shared
 * header, and caches both lists from a single API call in users and clips. sortType selects which
 * adapter the list shows. loadRanking, restoreState and onTabClick fill that adapter from the
 * cached lists, and they fetch the ranking again when the list they need is empty. onViewCreated
 * builds the header and gives it to both adapters; setSortType reads headerHolder, which
 * onViewCreated sets. Item taps go to the parent fragment's onActivityResult as intents, and
 * follow taps call the API and update the user's follow state.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.repro.android.Repro;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.RankingResponse;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.RankingClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.RankingUserItemAdapter;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.ObservableOptional;

/**
 * Scrollable lets a caller send this list back to its top through scrollToTopWithOffset.
 */
public class RankingFragment extends BaseListFragment implements Scrollable {

    @Inject Api api;
    @Inject RankingUserItemAdapter userAdapter;
    @Inject RankingClipItemAdapter clipAdapter;

    /**
     * Cached rankings, set by restoreState or by a loadRanking response; tab switches reuse them
     * without a new request.
     */
    List<User> users;
    List<Clip> clips;

    private HeaderViewHolder headerHolder;
    /**
     * Starts on the clip tab, is saved in onSaveInstanceState and is read back in restoreState.
     */
    SortType sortType = SortType.CLIP;

    static class HeaderViewHolder {
        @BindView(R.id.ranking_follower) ToggleButton followerButton;
        @BindView(R.id.ranking_popular) ToggleButton popularButton;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public enum SortType {
        CLIP,
        USER
    }

    /**
     * Matches the cached user by id rather than by reference and updates only the first match, so
     * the list later rebuilt from users shows the new follow state; an unknown id changes nothing.
     */
    private void updateUserFollow(int userId, boolean isFollow) {
        User tmp = null;
        for (User user : users) {
            if (user.id == userId) {
                tmp = user;
                break;
            }
        }
        if (tmp != null) {
            tmp.isFollow = isFollow;
        }
    }

    private void setButtonState(ToggleButton button, boolean enabled) {
        // A disabled button receives no clicks, so only the other tab can call onTabClick.
        button.setEnabled(enabled);
        // the disabled button is the selected tab and is shown checked
        button.setChecked(!enabled);
    }

    private void showError(Throwable e) {
        handleError(e);
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment RankingFragment.
     */
    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    /**
     * Forwards scroll events of the inner RecyclerView to the parent fragment. The parent's view
     * is only the trigger of the subscription and is never read.
     */
    private void attachParentScrollListeners() {
        final RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        final Fragment parentFragment = getParentFragment();

        ObservableOptional.toObservable(parentFragment.getView())
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View parentView) {
                        // A parent that implements both interfaces gets two separate listeners,
                        // one forwarding onScrolled and one forwarding state changes.
                        if (parentFragment instanceof OnScrollListener) {
                            final OnScrollListener listener = (OnScrollListener) parentFragment;
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    listener.onScrolled(recyclerView, dx, dy);
                                }
                            });
                        }
                        if (parentFragment instanceof OnScrollStateChangedListener) {
                            final OnScrollStateChangedListener listener =
                                    (OnScrollStateChangedListener) parentFragment;
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView,
                                                                int newState) {
                                    listener.onScrollStateChanged(recyclerView, newState);
                                }
                            });
                        }
                    }
                });
    }

    private int getHeaderOffset() {
        // tab_height in pixels; onActivityCreated adds it to getHeaderHeight to place the refresh
        // indicator.
        return getResources().getDimensionPixelSize(R.dimen.tab_height);
    }

    private void loadRanking() {
        // Both lists come back in one response, but only the adapter for the current sortType is
        // filled; the other list waits in its field until its tab is chosen.
        AppObservable.bindFragment(this, api.getRanking())
                .subscribe(new Action1<RankingResponse>() {
                    @Override
                    public void call(RankingResponse response) {
                        // Both adapters are emptied first so that a refresh replaces their rows
                        // instead of adding to them.
                        userAdapter.clear();
                        clipAdapter.clear();

                        users = response.ranking.users;
                        clips = response.ranking.clips;

                        // With sortType USER and a response holding 10 clips and 20 users, the
                        // list shows the 20 users and the 10 clips stay in clips.
                        if (sortType == SortType.CLIP) {
                            clipAdapter.addAll(clips);
                            setAdapter(clipAdapter);
                        } else {
                            userAdapter.addAll(users);
                            setAdapter(userAdapter);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                        // Stops the pull-to-refresh indicator, because no data will arrive to
                        // replace it.
                        recyclerView.getSwipeToRefresh().setRefreshing(false);
                    }
                });
    }

    /**
     * Scrolls to the top of the list with the given offset.
     */
    @Override
    public void scrollToTopWithOffset(int marginTop) {
        // The cast relies on the LinearLayoutManager that onActivityCreated installs.
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();

        // Prevent re-scrolling an already scrolled list
        if (layoutManager.findFirstVisibleItemPosition() <= 0) {
            // findFirstVisibleItemPosition returns -1 when no item is visible and 0 when the first
            // row shows, so only those two cases scroll; a list already past its first row stays
            // where it is.
            layoutManager.scrollToPositionWithOffset(0, marginTop);
        }
    }

    @Override
    protected void onLoadData(Bundle state) {
        // Always fetches again and ignores the state bundle.
        loadRanking();
    }

    @Override
    protected void restoreState(Bundle bundle, Bundle state) {
        // Without saved state both lists start empty, which sends the method to loadRanking below.
        if (state != null) {
            users = Parcels.unwrap(state.getParcelable("user"));
            clips = Parcels.unwrap(state.getParcelable("clip"));
        } else {
            users = new ArrayList<>();
            clips = new ArrayList<>();
        }

        // The cached lists are shown only when both have items; after a save with 10 users and 0
        // clips this check fails and the whole ranking is fetched again.
        if (users.size() > 0 && clips.size() > 0) {
            SortType savedType = null;
            // Non-empty lists can only come from a saved state, so whenever this branch runs the
            // sort type is read from that same bundle.
            if (state != null) {
                savedType = (SortType) state.getSerializable("sortType");
            }
            assert savedType != null;
            // This also sets the tab buttons, so headerHolder must already exist.
            setSortType(savedType);
            switch (savedType) {
                case CLIP:
                    clipAdapter.addAll(clips);
                    setAdapter(clipAdapter);
                    break;
                case USER:
                    userAdapter.addAll(users);
                    setAdapter(userAdapter);
                    break;
            }
            // Nothing is loading in this branch, so the refresh indicator is turned off directly.
            recyclerView.getSwipeToRefresh().setRefreshing(false);
        } else {
            loadRanking();
        }
    }

    @Override
    protected void onBundleReady(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    public void onTabClick(View v) {
        // Both adapters are cleared before the tab is chosen; the tab that is not shown keeps its
        // data only in users or clips.
        userAdapter.clear();
        clipAdapter.clear();

        String screenName = null;
        switch (v.getId()) {
            case R.id.ranking_popular:
                screenName = "ranking_clip";
                setSortType(SortType.CLIP);
                // If clips is empty, loadRanking fetches both lists and, since sortType is now
                // CLIP, fills the clip adapter.
                if (clips.size() > 0) {
                    clipAdapter.addAll(clips);
                    recyclerView.setAdapter(clipAdapter);
                } else {
                    loadRanking();
                }
                break;
            case R.id.ranking_follower:
                screenName = "ranking_user";
                setSortType(SortType.USER);

                if (users.size() > 0) {
                    userAdapter.addAll(users);
                    recyclerView.setAdapter(userAdapter);
                } else {
                    loadRanking();
                }
                break;
            default:
                break;
        }

        // screenName stays null for any view id other than the two tabs; only a tab tap assigns
        // it.
        ObservableOptional.toObservable(screenName)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String screenName) {
                        GAUtil.sendScreenView(screenName);
                    }
                });
    }

    public void onFollowClick(final View view, final User user) {
        // The button is disabled while the request runs, so a second tap cannot send another call,
        // and both callbacks enable it again.
        view.setEnabled(false);

        // The selected state of the view means the user is already followed: a selected button
        // sends unfollow, an unselected one sends follow.
        final boolean selected = view.isSelected();
        Observable<BaseResponse> observable;
        if (selected) {
            observable = api.unfollow(user.id);
        } else {
            observable = api.follow(user.id);
        }

        AppObservable.bindFragment(this, observable).subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        view.setEnabled(true);
                        // On success the button, the tapped User and the cached copy in users all
                        // switch; an unselected button becomes selected and isFollow becomes true.
                        view.setSelected(!selected);
                        user.isFollow = !selected;
                        updateUserFollow(user.id, user.isFollow);

                        GAUtil.sendEventWithValue("その他", user.isFollow ? "フォロー登録" : "フォロー解除", "", 1L);

                        // These tracking calls fire only on a new follow, not on an unfollow.
                        if (user.isFollow) {
                            AdjustUtil.trackEvent("YOUR_ADJUST_EVENT_TOKEN");
                            Repro.track("follow");
                        }
                    }
                },

                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.setEnabled(true);

                        if (throwable instanceof ApiError) {
                            ApiError e = (ApiError) throwable;
                            // A 403 opens the login screen for a result with request code 2012 and
                            // leaves the follow state unchanged.
                            if (e.getStatusCode() == 403) {
                                startActivityForResult(
                                        new Intent(getActivity(), LoginActivity.class), 2012);
                                return;
                            } else if (e.getStatusCode() == 302) {
                                view.setSelected(!selected);
                                user.isFollow = !selected;
                                handleError(throwable);
                                return;
                            }
                        }

                        handleError(throwable);
                    }
                });
    }

    /**
     * Stores the sort type and marks its tab: the chosen tab's button is disabled and checked, the
     * other enabled and unchecked. headerHolder must be set by onViewCreated first.
     */
    protected void setSortType(SortType type) {
        sortType = type;

        switch (type) {
            case CLIP:
                setButtonState(headerHolder.popularButton, false);
                setButtonState(headerHolder.followerButton, true);
                break;
            case USER:
                setButtonState(headerHolder.popularButton, true);
                setButtonState(headerHolder.followerButton, false);
                break;
            default:
                break;
        }
    }

    public void onClipItemClick(RankingClipItemAdapter adapter, View view, Clip clip) {
        // indexOf compares with equals against the cached list, and the rank is logged 1-based, so
        // the third clip logs "3"; a clip not found logs nothing.
        int index = clips.indexOf(clip);
        if (index >= 0) {
            GAUtil.sendEvent("動画ランキング", "動画タップ", String.valueOf(index + 1));
        }

        Fragment parent = getParentFragment();
        // The intent goes to the parent's onActivityResult instead of being started here;
        // subRequestCode 2001 sets clip taps apart from the 2002 of user taps.
        Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id);
        intent.putExtra("subRequestCode", 2001);
        parent.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    public void onUserItemClick(RankingUserItemAdapter adapter, View view, User user) {
        // Same path as a clip tap, with a profile intent and subRequestCode 2002, and no rank
        // event.
        Fragment parent = getParentFragment();
        Intent intent = ProfileActivity.createIntent(getContext(), user.id);
        intent.putExtra("subRequestCode", 2002);
        parent.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    /**
     * A top spacer of getHeaderHeight followed by the tab row. A single instance is shared by
     * both adapters.
     */
    public View createHeaderView() {
        LinearLayout frame = new LinearLayout(getActivity());
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View offsetView = new View(getActivity());
        // getHeaderHeight comes from the base class; the blank view reserves that many pixels
        // above the tabs.
        int offset = getHeaderHeight();
        offsetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, offset));
        frame.addView(offsetView);

        // add tab buttons
        frame.addView(View.inflate(getActivity(), R.layout.view_ranking_tabs, null));

        // The tab layout is inflated with a null root, so its root layout params are not applied,
        // and the vertical LinearLayout gives it default params: full width and wrapped height.
        return frame;
    }

    public View createSpacerView() {
        // A transparent footer of layout_spacer height; like the header, both adapters share the
        // same instance.
        View spacer = new View(getActivity());
        spacer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDimensionPixelSize(R.dimen.layout_spacer)));
        spacer.setBackgroundColor(Color.TRANSPARENT);
        return spacer;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);

        // The refresh indicator's end position is tab_height plus getHeaderHeight, e.g. 48 + 120 =
        // 168 pixels, so it ends below both parts of the header.
        int headerViewHeight = getHeaderOffset() + getHeaderHeight();
        recyclerView.getSwipeToRefresh().setProgressViewOffset(false, 0, headerViewHeight);

        // The scrollY argument applies only on a fresh creation, not after a restore. Posting runs
        // the scroll on a later turn of the main looper, after this lifecycle call returns.
        if (getArguments() != null && getArguments().containsKey("scrollY")) {
            if (savedInstanceState == null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToTopWithOffset(getArguments().getInt("scrollY"));
                    }
                });
            }
        }

        attachParentScrollListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // These keys are the ones restoreState reads; Parcels wraps the lists so they can go into
        // a Bundle.
        bundle.putParcelable("user", Parcels.wrap(users));
        bundle.putParcelable("clip", Parcels.wrap(clips));
        bundle.putSerializable("sortType",sortType);

        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One header and one footer are built and handed to both adapters, so the tab buttons keep
        // their state when the list switches adapters.
        View headerView = createHeaderView();
        View spaceView = createSpacerView();

        // bind header view
        headerHolder = new HeaderViewHolder(headerView);

        // Both tabs share onTabClick, which tells them apart by view id.
        headerHolder.popularButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(v);
            }
        });
        headerHolder.followerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(v);
            }
        });

        userAdapter.setOnItemClickListener(new RankingUserItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RankingUserItemAdapter adapter, View view, User user) {
                onUserItemClick(adapter, view, user);
            }
        });
        userAdapter.setOnFollowClickListener(new RankingUserItemAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(View v, User user) {
                // The listener method has the same name as this fragment's method, so the outer
                // method is named explicitly; an unqualified call would call the listener method
                // itself.
                RankingFragment.this.onFollowClick(v, user);
            }
        });
        userAdapter.setHeaderView(headerView);
        userAdapter.setFooterView(spaceView);

        clipAdapter.setOnItemClickListener(new RankingClipItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RankingClipItemAdapter adapter, View view, Clip clip) {
                onClipItemClick(adapter, view, clip);
            }
        });
        clipAdapter.setHeaderView(headerView);
        clipAdapter.setFooterView(spaceView);
    }
}
