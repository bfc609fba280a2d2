package tv.talmelix.harajuku.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.facebook.appevents.AppEventsLogger;
import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import io.repro.android.Repro;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserForDetail;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.databinding.FragmentProfileBinding;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.dialog.TextWithBlurBackgroundDialog;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.StringUtil;

public class ProfileFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener,
        ObservableScrollViewCallbacks {
    @BindView(R.id.header) View header;
    @BindView(R.id.layout) ViewGroup layout;
    @BindView(R.id.user_header) View userHeader;
    @BindView(R.id.user_icon) ProfileCacheImageView userIconView;
    @BindView(R.id.follow_button) ImageView followButton;
    @BindView(R.id.like_count) TextView likeCount;
    @BindView(R.id.self_introduction) TextView selfIntroductionView;
    @BindView(R.id.clipper_mark_view) View clipperMarkView;
    @BindView(R.id.progress_container) ViewGroup progressContainer;

    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.tabs) CustomTabLayout tabs;

    @Inject Api api;
    @Inject AuthPreferences authPreferences;
    @Inject AppEventsLogger appEventsLogger;

    private ProfilePagerAdapter pagerAdapter;

    private long pageStartTime;
    private int currentPageIndex = -1;
    private boolean loginCompleted;
    FragmentProfileBinding binding;

    private User user;

    public static ProfileFragment newInstance(final Bundle args) {
        final ProfileFragment f = new ProfileFragment();
        f.setArguments(args);
        return f;
    }

    private void setFollowState(final int userId, final boolean isFollow) {
        final UserForDetail user = pagerAdapter.detail;
        AppObservable.bindFragment(this, Observable.merge(
                Observable.from(user.followUsers),
                Observable.from(user.followerUsers))
        )
                .filter((Func1<User, Boolean>) u -> u.id == userId)
                .subscribe(u -> {
                    u.isFollow = isFollow;
                });
    }

    private void showUser(final UserForDetail user) {
        this.user = user;
        bindUser(user);
        hideProgress(true);
        getActivity().invalidateOptionsMenu();
    }

    private void hideProgress(final boolean animate) {
        final Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        if (!animate) {
            progressContainer.setVisibility(View.GONE);
            return;
        }

        final Animation anim = AnimationUtils.loadAnimation(ctx, R.anim.fade_out);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                Optional.ofNullable(progressContainer).ifPresent(view -> view.setVisibility(View.GONE));
            }
        });
        progressContainer.startAnimation(anim);
    }

    private void loadUser(final Bundle args) {
        final int userId = args.getInt("userId");
        AppObservable
                .bindFragment(this, api.getUser(userId))
                .subscribe(
                        res -> showUser(res.user),
                        e -> {
                            showLoadError(e);
                            hideProgress(true);
                        }
                );
    }

    private void bindUser(final UserForDetail user) {
        userHeader.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.VISIBLE);
        getActivity().setTitle(user.name);

        pagerAdapter = new ProfilePagerAdapter(this, user);
        likeCount.setText(user.info.likeCount);
        final String introductionText = user.profile.replaceAll("(\u000b|\r\n|\r|\n|)", "");
        selfIntroductionView.setText(introductionText);
        selfIntroductionView.setTag(user.profile.replaceAll("\u000b", ""));
        userIconView.setUserImage(user);
        clipperMarkView.setVisibility(user.userType == UserType.CLIPPER ? View.VISIBLE : View.GONE);

        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(3);
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);

        tabs.setupWithViewPager(pager);

        //マイリストから遷移してきた場合のための処理
        if (getArguments().getBoolean("isMyList")) {
            pager.setCurrentItem(2, false);
        }

        if (user.isMe) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            followButton.setSelected(user.isFollow);
        }
        binding.setUser(user);
    }

    private void syncHeaderToPage(final int pageIndex) {
        final Fragment f = pagerAdapter.getFragmentAt(pager, pageIndex);
        if (f == null || f.getView() == null) {
            return;
        }
        if (f instanceof Scrollable) {
            final Scrollable scrollable = (Scrollable) f;
            scrollable.scrollToPosition((int) header.getTranslationY());
        }
    }

    private void handleFollowError(final Throwable e) {
        followButton.setEnabled(true);
        if (e instanceof ApiError && ((ApiError) e).getStatusCode() == 403) {
            final Intent i = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(i, 2004);
        } else {
            handleApiError(e);
        }
    }

    private void trackPageView() {
        if (currentPageIndex >= 0) {
            final CharSequence pageTitle = pagerAdapter.getPageTitle(currentPageIndex);
            //ミリ秒→秒に変換
            long staytime = System.currentTimeMillis() - pageStartTime;
            String stayTimeStr = String.valueOf(staytime / 1000)
                    + "." + String.valueOf(staytime % 1000 / 100)
                    + "秒";

            tracker.sendEvent("プロフィール", "滞在時間_" + pageTitle.toString(), stayTimeStr);
        }
    }

    private void updateFollowButton() {
        followButton.setEnabled(true);
        followButton.setSelected(!followButton.isSelected());

        if (!loginCompleted) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override public void onPageSelected(final int pageIndex) {
        final float baseY = header.getTranslationY();

        final ValueAnimator anim = new ValueAnimator();
        anim.setFloatValues(baseY, 0);
        anim.setDuration(200);
        anim.addUpdateListener(valueAnimator -> {
            final float y = (float) anim.getAnimatedValue();
            header.setTranslationY(y);
            syncHeaderToPage(pageIndex);
            syncOtherPages();
        });
        anim.start();

        trackPageView();
        pageStartTime = System.currentTimeMillis();
        currentPageIndex = pageIndex;
    }

    private void syncOtherPages() {
        final int selectedItem = pager.getCurrentItem();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (selectedItem != i) {
                syncHeaderToPage(i);
            }
        }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }

    public void selectPage(int index) {
        pager.setCurrentItem(index);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        final float y = ScrollUtils.getFloat(
                -scrollY,
                -(userHeader.getHeight() + getToolbarHeight()), 0
        );
        header.setTranslationY(y);
        syncOtherPages();
    }

    @Override public void onDownMotionEvent() {

    }

    @Override public void onUpOrCancelMotionEvent(final ScrollState scrollState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    @Override
    public String getScreenName() {
        if (authPreferences == null) {
            return super.getScreenName();
        }

        final int userId = getArguments().getInt("userId", -1);
        if (userId != -1 && userId == authPreferences.getUserId()) {
            return "profile_own";
        } else {
            Repro.track("other_profile_view");
            appEventsLogger.logEvent("other_profile_view");
            return "profile_other";
        }
    }

    private int getToolbarHeight() {
        return getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
    }

    protected CharSequence getTitle() {
        return (pagerAdapter == null)
                ? null
                : pagerAdapter.getPageTitle(pager.getCurrentItem());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onProfileOpened();
        }

        loadUser(getArguments());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Optional.ofNullable(data).ifPresent(
                (resultData) -> {
                    loginCompleted = resultData.getBooleanExtra("loginCompleted", false);
                }
        );

        getActivity().setResult(resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1: {
                switch (data.getIntExtra("subRequestCode", -1)) {
                    case 2001:
                        data.setClass(getActivity(), ClipDetailActivity.class);
                        startActivityForResult(data, 2001);
                        break;
                    case 2002:
                        data.setClass(getActivity(), ProfileActivity.class);
                        startActivityForResult(data, 2002);
                        break;
                    case 2008:
                        data.setClass(getActivity(), ChannelDetailActivity.class);
                        startActivityForResult(data, 2008);
                        break;
                }
                break;
            }

            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2008:
            {
                progressContainer.setVisibility(View.VISIBLE);
                loadUser(getArguments());
                break;
            }
            case 2: {
                data.setClass(getActivity(), ProfileActivity.class);
                startActivityForResult(data, 2002);
                break;
            }
            case 4: {
                final Intent i = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(i, 2004);
                break;
            }
            case 5: {
                data.setClass(getActivity(), ChannelDetailActivity.class);
                startActivityForResult(data, 2008);
                break;
            }
            case 3: {
                setFollowState(
                        data.getIntExtra("userId", -1),
                        data.getBooleanExtra("isFollow", false)
                );
                break;
            }
            default: break;
        }
    }

    @OnClick(R.id.follow_button) void onClickFollow(View view) {
        followButton.setEnabled(false);
        final boolean isFollowing = view.isSelected();
        final int userId = getArguments().getInt("userId");

        AppObservable.bindFragment(
                this,
                isFollowing ? api.unfollow(userId) : api.follow(userId)
        ).subscribe(
                res -> {
                    tracker.sendValueEvent("プロフィール",
                            followButton.isSelected() ? "フォロー解除" : "フォロー登録",
                            "",
                            1
                    );
                    tracker.sendSimpleEvent(
                            followButton.isSelected() ? "フォロー解除" : "フォロー登録",
                            String.valueOf(user.id));
                    if (!followButton.isSelected()) {
                        AdjustUtil.trackEvent("bvnpgw");
                        Repro.track("follow");
                        appEventsLogger.logEvent("follow");
                    }
                    updateFollowButton();
                },
                e -> handleFollowError(e)
        );
    }

    @OnClick(R.id.self_introduction) void onClickSelfIntroduction(final View view) {
        final CharSequence s = (CharSequence) ((TextView) view).getTag();
        if (!TextUtils.isEmpty(s)) {
            TextWithBlurBackgroundDialog.newInstance(
                    selfIntroductionView.getTag().toString())
                            .show(getChildFragmentManager(), "selfIntroduction"
            );
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(user != null && !StringUtil.isEmpty((CharSequence) user.name)) {
            getActivity().setTitle(user.name);
        } else {
            getActivity().setTitle("");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentProfileBinding.bindWithDefault(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Optional.ofNullable(tabs).ifPresent((Consumer<TabLayout>) TabLayout::clearOnTabSelectedListeners);
        Optional.ofNullable(pager).ifPresent((Consumer<ViewPager>) ViewPager::clearOnPageChangeListeners);
    }

    @Override
    public void onPause() {
        super.onPause();

        trackPageView();
    }

    @Override
    public void onResume() {
        super.onResume();

        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                final View tabView = tab.getCustomView();
                if (tabView == null) {
                    return;
                }

                final TextView titleView = ButterKnife.findById(tabView, R.id.title);

                tracker.sendEvent(
                        "プロフィール",
                        "タブクリック",
                        titleView.getText().toString()
                );
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    static class ProfilePagerAdapter
            extends CacheFragmentStatePagerAdapter
            implements CustomTabLayout.CustomTabProvider {
        private final String[] pageTitles;
        private final Fragment fragment;
        private final UserForDetail detail;

        public ProfilePagerAdapter(final Fragment fragment, final UserForDetail detail) {
            super(fragment.getChildFragmentManager());

            this.fragment = fragment;
            this.detail = detail;
            pageTitles = fragment.getResources().getStringArray(R.array.profile_tab_titles);
        }

        public Fragment getFragmentAt(final ViewPager container, final int index) {
            return (Fragment) instantiateItem(container, index);
        }

        @Override public View createTabView(ViewGroup container, int position) {
            final View tabView = LayoutInflater
                    .from(fragment.getActivity())
                    .inflate(R.layout.view_profile_tab, container, false);
            final TextView titleView = (TextView) tabView.findViewById(R.id.title);
            final TextView countView = (TextView) tabView.findViewById(R.id.count);

            titleView.setText(getPageTitle(position));

            switch (position) {
                case 0: //クリップ
                    countView.setText(detail.info.clipCount);
                    break;
                case 1: //チャンネル
                    countView.setText(detail.info.channelCount);
                    break;
                case 2: //お気に入り
                    countView.setText(detail.info.favCount);
                    break;

                case 3: //フォロー
                    countView.setText(detail.info.followCount);
                    break;
                case 4: //フォロワー
                    countView.setText(detail.info.followerCount);
                    break;
                default: break;
            }
            return tabView;
        }

        @Override
        protected Fragment createItem(final int index) {
            Fragment fragment = null;

            switch (index) {
                case 0:
                    if (detail.isMe) {
                        fragment = MyClipListFragment.newInstance(detail.clips);
                    } else {
                        fragment = UserClipListFragment.newInstance(
                                detail.clips,
                                detail.id
                        );
                    }
                    fragment.setTargetFragment(null, 1);
                    break;
                case 1:
                    fragment = ProfileChannelListFragment.newInstance(
                            detail.id,
                            detail.channels
                    );
                    fragment.setTargetFragment(null, 5);
                    break;
                case 2:
                    fragment = FavoriteClipListFragment.newInstance(
                            detail.favClips,
                            detail.id
                    );
                    fragment.setTargetFragment(null, 1);
                    break;
                case 3:
                    fragment = FollowingListFragment.newInstance(
                            detail.followUsers,
                            detail.id
                    );
                    fragment.setTargetFragment(null, 2);
                    break;
                case 4:
                    fragment = FollowerListFragment.newInstance(
                            detail.followerUsers,
                            detail.id
                    );
                    fragment.setTargetFragment(null, 2);
                    break;
                default: break;
            }

            return fragment;
        }

        @Override public int getCount() {
            return pageTitles.length;
        }

        @Override public CharSequence getPageTitle(final int index) {
            return pageTitles[index];
        }
    }

}
