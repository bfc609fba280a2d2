/*
 * Shows one channel and its three pages, loaded in a single request for the "channelId" argument.
 * The response is kept in detail; showDetail fills the header views and only then attaches the
 * pager, whose adapter builds the clips, about and followers pages from that same response. The
 * follow button and the owner row read detail and do nothing until it is loaded. Taps inside the
 * child pages come back through onActivityResult, which sends each one to the matching screen by
 * its "subRequestCode".
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.ChannelDetailResponse;
import tv.talmelix.harajuku.data.constant.SortType;
import tv.talmelix.harajuku.ui.activity.ChannelPostedUserListActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.util.AppObservable;

/**
 * One channel: its picture, title, likes and owner above three pages (clips, about, followers),
 * with a follow button for the channel.
 */
public class ChannelDetailFragment extends BaseFragment {
    /**
     * Lets other screens, Kotlin callers included, read the argument key through a static
     * instance.
     */
    public static final Companion companion = new Companion();
    private static final String KEY_CHANNEL_ID = "channelId";

    CustomTabLayout tabs;
    View clipperMarkView;
    TextView userNameView;
    ViewGroup progressContainer;
    FollowTextButton followButton;
    ImageView userIconView;
    View underLayer;
    TextView likeCountView;
    ImageView thumbnailView;
    TextView channelTitleView;
    ViewPager pager;
    View header;

    /**
     * Null until the detail request succeeds; the follow and owner taps return early while it is
     * null.
     */
    private ChannelDetailResponse detail;

    /**
     * Pair with newInstance: the id stored here is what onViewCreated reads back under the same
     * key.
     */
    public static Bundle createArguments(int channelId) {
        Bundle args = new Bundle();
        args.putInt(KEY_CHANNEL_ID, channelId);
        return args;
    }

    public static ChannelDetailFragment newInstance(Bundle args) {
        ChannelDetailFragment fragment = new ChannelDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_detail_tabs;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressContainer.setVisibility(View.VISIBLE);
        // Always asks for the first page sorted by most recent; the progress view is hidden on
        // success and on error alike.
        AppObservable.bindLifecycle(this, api.getChannelDetail(getArguments().getInt(KEY_CHANNEL_ID), SortType.RECENT, 1))
                .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
                .subscribe(this::showDetail, this::handleError);
    }

    private void showDetail(ChannelDetailResponse response) {
        detail = response;
        Channel channel = response.channel;
        channelTitleView.setText(channel.title);
        likeCountView.setText(channel.likeCount);
        userNameView.setText(channel.ownerName);
        followButton.setChecked(response.isFollow);
        if (channel.imageUrl != null && !channel.imageUrl.isEmpty()) {
            Picasso.with(getContext()).load(channel.imageUrl).into(thumbnailView);
        }
        if (channel.ownerProfileImage != null && !channel.ownerProfileImage.isEmpty()) {
            Picasso.with(getContext()).load(channel.ownerProfileImage).into(userIconView);
        }
        // The adapter is attached only after detail is set, because getItem reads detail for each
        // page.
        pager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        tabs.setupWithViewPager(pager);
    }

    void onClickFollow(View view) {
        if (detail == null) {
            return;
        }
        // The state is captured before the request, so the success handler flips from what was
        // shown at tap time, not from a later value.
        boolean following = detail.isFollow;
        int channelId = detail.channel.channelSequence;
        Observable<BaseResponse> request = following ? api.unFollowChannel(channelId) : api.followChannel(channelId);
        // The button stays disabled until the request ends either way, which keeps repeated taps
        // from sending a second follow or unfollow.
        view.setEnabled(false);
        AppObservable.bindLifecycle(this, request)
                .doOnTerminate(() -> view.setEnabled(true))
                .subscribe(response -> {
                    // The cached response and the button are both updated, so the next tap sends
                    // the opposite request.
                    detail.isFollow = !following;
                    followButton.setChecked(detail.isFollow);
                }, e -> {
                    // 403: not logged in, as the pages' follows that need a login (4).
                    if (e instanceof ApiError && ((ApiError) e).getStatusCode() == 403) {
                        startActivity(LoginActivity.createIntent(getContext(), true));
                    } else {
                        handleError(e);
                    }
                });
    }

    void onClickUser(View view) {
        if (detail != null && detail.channel.owner != null) {
            startActivity(ProfileActivity.createIntent(getContext(), detail.channel.owner.id));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pages hand their taps up: a clip (2001), the about page's posted-clipper row (2010),
        // a user (2002, or a follower with no sub-code), or a follow that needs a login (4).
        if (data == null) {
            // Without result data only request code 4, a follow that needs a login, leads
            // anywhere; any other request code is ignored.
            if (requestCode == 4) startActivity(LoginActivity.createIntent(getContext(), true));
            return;
        }
        // -1 is read when the page set no sub-code, which falls through to the default branch.
        switch (data.getIntExtra("subRequestCode", -1)) {
            case 2001:
                // The page's Intent is reused with its extras and only its target class changed,
                // so the clip data it carries reaches the detail screen.
                startActivity(data.setClass(getContext(), ClipDetailActivity.class));
                break;
            case 2010:
                // A missing "channel_sequence" extra is read as 0.
                startActivity(ChannelPostedUserListActivity.Companion.createIntent(getContext(), data.getIntExtra("channel_sequence", 0)));
                break;
            default:
                // Results with neither a known sub-code nor a "userId" extra are dropped.
                if (data.hasExtra("userId")) startActivity(ProfileActivity.createIntent(getContext(), data.getIntExtra("userId", 0)));
        }
    }

    /** Clips, about and followers of the channel. */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the clip list and 1 the about page; every other position builds the
            // follower list.
            int channelId = detail.channel.channelSequence;
            switch (position) {
                case 0:
                    return ChannelClipListFragment.newInstance(detail.clips, channelId);
                case 1:
                    return ChannelDetailInfoFragment.newInstance(detail.channel, detail.users);
                default:
                    return ChannelFollowerListFragment.newInstance(detail.followers, channelId);
            }
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases in getItem and no larger than the
            // channel_detail_tabs array, which getPageTitle indexes by position.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the string array directly, so an array shorter than getCount throws when the
            // tab titles are read.
            return getResources().getStringArray(R.array.channel_detail_tabs)[position];
        }
    }

    /** The argument keys other screens read. */
    public static final class Companion {
        public String getKeyChannelId() {
            return KEY_CHANNEL_ID;
        }
    }
}
