package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import tv.talmelix.harajuku.R;
import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Gift;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.constant.ReactionType;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.dialog.ClipInfoDialog;
import tv.talmelix.harajuku.ui.dialog.CouponDialog;
import tv.talmelix.harajuku.ui.dialog.UserReactionDialog;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;
import tv.talmelix.harajuku.util.AppObservable;

/**
 * Pages through clip details: the clip opened and the ones loaded after it. The pages ask for
 * dialogs, the profile and paging changes through onActivityResult with the 6xx request codes.
 */
public abstract class BaseClipDetailPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    public Pager pager;
    protected View progressContainer;
    protected List<Clip> clips = new ArrayList<>();
    protected ClipPagerAdapter adapter;
    private int currentPlayPos;

    protected abstract BaseClipDetailFragment createFragment(Clip clip, boolean withPlay, ReactionType reactionType, boolean autoPlay);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clip_detail_pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = view.findViewById(R.id.pager);
        progressContainer = view.findViewById(R.id.progress_container);
        adapter = new ClipPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
    }

    protected void updateClips(List<Clip> clips) {
        this.clips = clips;
        adapter.notifyDataSetChanged();
    }

    protected void onLoadFailed(Throwable e) {
        showError(e);
    }

    protected void showError(int messageId) {
        View view = getView();
        if (view != null) {
            tv.talmelix.harajuku.ui.util.CustomSnackbarManager.make(view, tv.talmelix.harajuku.ui.util.CustomSnackbarManager.Type.ALERT)
                    .setMessage(messageId)
                    .show();
        }
    }

    public boolean isFirstFragment(Fragment fragment) {
        return adapter != null && adapter.fragments.get(0) == fragment;
    }

    public BaseClipDetailFragment getCurrentFragment() {
        return pager == null ? null : adapter.fragments.get(pager.getCurrentItem());
    }

    public boolean onBackPressedConsumed() {
        BaseClipDetailFragment current = getCurrentFragment();
        return current != null && current.handleBackPressed();
    }

    private Clip currentClip() {
        return clips.get(pager.getCurrentItem());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || pager == null || clips.isEmpty()) {
            return;
        }
        switch (requestCode) {
            case 601:
            case 616:
                ReactionType type = (ReactionType) data.getSerializableExtra("reactionType");
                int pos = data.getIntExtra("currentPlayPos", currentPlayPos);
                UserReactionDialog.Companion.newInstance(currentClip(), type, data.getBooleanExtra("isShowKeyboard", false),
                        pos, data.getStringExtra("commentTemplate")).show(getChildFragmentManager(), "reaction");
                break;
            case 602:
                ClipInfoDialog.Companion.newInstance(currentClip(), false).show(getChildFragmentManager(), "info");
                break;
            case 603:
                startActivity(ProfileActivity.createIntent(getContext(), currentClip().uploader.id));
                break;
            case 605:
                if (data != null) {
                    currentClip().uploader.isFollow = data.getBooleanExtra("isFollow", false);
                }
                break;
            case 606:
                // A comment or follow was refused with a 403: the user logs in.
                startActivity(LoginActivity.createIntent(getContext(), true));
                break;
            case 607:
            case 608:
                // A comment was posted (607) or deleted (608): the clip page's count follows.
                getCurrentFragment().setCommentCount(getCurrentFragment().clip.rawCommentCount + (requestCode == 607 ? 1 : -1));
                break;
            case 609:
                // Liked: the likers held with the status are stale, so the likes list fetches them.
                currentClip().isLike = true;
                if (currentClip().statusForMe != null) {
                    currentClip().statusForMe.heartedUsers = null;
                }
                break;
            case 610:
                if (pager.getCurrentItem() + 1 < adapter.getCount()) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                break;
            case 611:
                // The comments were opened at this second; the reactions opened next start there.
                currentPlayPos = data.getIntExtra("currentPlayPos", 0);
                break;
            case 612:
                sendGift(Parcels.unwrap(data.getParcelableExtra("gift")));
                break;
            case 614:
                CouponDialog.Companion.newInstance(data.getStringExtra("couponId"), data.getStringExtra("clipboard"), true)
                        .show(getChildFragmentManager(), "coupon");
                break;
            case 615:
                pager.pagingEnabled = data.getBooleanExtra("pagingEnable", true);
                break;
            default:
                break;
        }
    }

    /** Puts the clip in place of the one on the current page. */
    protected void replaceClip(Clip clip) {
        clips.set(pager.getCurrentItem(), clip);
    }

    /** Opens the reaction dialog of the clip, as the 601/616 requests do for the current one. */
    protected void openReaction(Clip clip, ReactionType type, boolean isShowKeyboard) {
        UserReactionDialog.Companion.newInstance(clip, type, isShowKeyboard, currentPlayPos, null).show(getChildFragmentManager(), "reaction");
    }

    /** Cheers the clip shown with the gift picked in GiftFragment (request 612). */
    protected void sendGift(Gift gift) {
        AppObservable.bindFragment(this, api.cheer(currentClip().sequence, gift.getId()))
                .doOnTerminate(this::hideLoading)
                .subscribe(resp -> onSuccessCheer(resp, gift), this::showGiftError);
    }

    protected void onSuccessCheer(BaseResponse resp, Gift gift) {
        onGiftSent(resp, gift);
    }

    /**
     * The open GiftFragment takes the gift's points off the balance it shows; the supporters held
     * with the status and the comments held with the clip are stale (the gift is a comment), so
     * their lists fetch them, and the clip page's comment count goes up as for a posted one (607).
     */
    protected void onGiftSent(BaseResponse resp, Gift gift) {
        if (currentClip().statusForMe != null) {
            currentClip().statusForMe.supporters = null;
        }
        currentClip().comments = null;
        getCurrentFragment().setCommentCount(getCurrentFragment().clip.rawCommentCount + 1);
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment) {
                ((GiftFragment) f).updateStockPoint(gift);
            }
        }
    }

    protected void showGiftError(Throwable e) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment) {
                ((GiftFragment) f).enableSendButton();
            }
        }
        showError(e);
    }

    protected void hideLoading() {
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPlayPos = 0;
        // Only the first clip comes with its status; the page shown asks for its own.
        adapter.getFragment(position).reload();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** One page per clip; the first page gets the opening arguments (reaction, auto-play). */
    protected class ClipPagerAdapter extends FragmentStatePagerAdapter {
        final SparseArray<BaseClipDetailFragment> fragments = new SparseArray<>();

        ClipPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = getArguments();
            boolean first = position == 0 && args != null;
            ReactionType reactionType = first && args.getSerializable("reactionType") != null
                    ? (ReactionType) args.getSerializable("reactionType") : ReactionType.NONE;
            return createFragment(clips.get(position), true, reactionType, first && args.getBoolean("autoPlay"));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseClipDetailFragment f = (BaseClipDetailFragment) super.instantiateItem(container, position);
            fragments.put(position, f);
            return f;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public BaseClipDetailFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return clips == null ? 0 : clips.size();
        }
    }

    /** A ViewPager whose swiping the pages can turn off. */
    public static class Pager extends ViewPager {
        boolean pagingEnabled = true;

        public Pager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onTouchEvent(ev);
        }
    }
}
