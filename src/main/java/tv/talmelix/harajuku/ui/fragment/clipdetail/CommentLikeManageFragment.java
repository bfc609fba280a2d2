/*
 * Shows one of two child lists, likes or comments, inside fragment_container, with two tab buttons
 * to switch between them. onCreate picks the starting tab, taken from the isDefaultComment
 * argument on first creation or from the Icepick-saved commentSelected flag afterwards, and
 * onActivityCreated shows that tab. Each child fragment is built from this fragment's arguments
 * the first time its tab is shown and kept for reuse, and activity results are forwarded to the
 * parent fragment.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import icepick.Icepick;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;
import tv.talmelix.harajuku.util.GAUtil;

public class CommentLikeManageFragment extends BaseFragment {

    @BindView(R.id.like_button) View likeButton;
    @BindView(R.id.comment_button) View commentButton;

    boolean commentSelected;

    LikeListFragment likeListFragment;
    CommentFragment commentFragment;

    public static CommentLikeManageFragment newInstance(Bundle args,
                                                        boolean defaultComment,
                                                        boolean showKeyboard) {
        // The caller's Bundle gets both flags and becomes this fragment's arguments, which are
        // later passed on to each child fragment.
        args.putBoolean("isDefaultComment", defaultComment);
        args.putBoolean("isShowKeyboard", showKeyboard);
        CommentLikeManageFragment fragment = new CommentLikeManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showLikeList() {
        selectTab(false);
        // Built once and reused, so switching back to the like tab puts the same instance into the
        // container again.
        if (this.likeListFragment == null) {
            this.likeListFragment = LikeListFragment.newInstance(getArguments());
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, likeListFragment)
                .commit();
    }

    /**
     * Keeps the two buttons opposite: the selected tab is disabled so it can't be clicked again,
     * the other is enabled. For example, true selects and disables commentButton and enables
     * likeButton. The choice is also stored so Icepick can save it.
     */
    private void selectTab(boolean commentSelect) {
        commentButton.setSelected(commentSelect);
        commentButton.setEnabled(!commentSelect);
        likeButton.setSelected(!commentSelect);
        likeButton.setEnabled(commentSelect);
        commentSelected = commentSelect;
    }

    private void showCommentList() {
        selectTab(true);
        // currentPlayPos is read with getInt, so it is 0 when the caller never set it; both values
        // matter only when the comment fragment is first built.
        boolean showKeyboard = getArguments().getBoolean("isShowKeyboard");
        if (commentFragment == null) {
            commentFragment = CommentFragment.newInstance(getArguments(), showKeyboard, getArguments().getInt("currentPlayPos"));
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, commentFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_like_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (commentSelected) showCommentList();
        else showLikeList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to the parent fragment, so this fragment must be hosted inside another
        // fragment.
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.comment_button) void onClickCommentButton() {
        GAUtil.sendEvent("動画詳細", "表示切替コメント一覧", "");
        showCommentList();
    }

    @OnClick(R.id.content) void onClickContent() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.like_button) void onClickLikeButton() {
        GAUtil.sendEvent("動画詳細", "表示切替好き一覧", "");
        showLikeList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring first lets the saved flag win; the arguments are read only on a fresh start.
        Icepick.restoreInstanceState(this, savedInstanceState);
        if (savedInstanceState == null) {
            // Set default selection.
            commentSelected = getArguments().getBoolean("isDefaultComment");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
