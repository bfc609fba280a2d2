/*
 * Shows a clip's comments in a paged list and lets the viewer post, reply to or delete comments.
 * The clip comes from the "clip" argument, and its embedded comments serve as the first page; if
 * it has none, the first page is fetched with api.getComments. loadMore and loadComments fetch
 * further pages, and each success advances the inherited page counter. onClickPost sends either a
 * reply or a new comment, depending on the isReplying state that startReply sets. A successful
 * post reloads from page 1 and reports result codes to the parent fragment's onActivityResult, and
 * handlePostError handles post, reply and delete failures.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.CommentListResponse;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.view.adapter.ClipCommentItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.KeyboardUtil;

public class CommentFragment extends ClipDetailListFragment {
    @BindView(android.R.id.edit) EditText      editText;
    @BindView(R.id.post)         TextView      postButton;
    @BindView(R.id.clear)        TextView      clearButton;
    @BindView(R.id.progress_container)
    View progressContainer;
    @BindView(R.id.hint)
    TextView hint;
    @Inject ClipCommentItemAdapter commentAdapter;
    @Inject Handler handler;
    @Inject AppEventsLogger appEventsLogger;

    /**
     * True from startReply until the next resetInput or resetCommentForm; onClickPost uses it to
     * choose between a reply and a new comment.
     */
    private boolean isReplying = false;
    /**
     * The id of the comment being replied to, stored as the string form of Comment.id; it is read
     * only while isReplying is true.
     */
    private String replyToCommentId;
    /**
     * Set from the "clip" argument in setupContent; its comments list is kept in step with the
     * adapter after each load and delete.
     */
    private Clip clip;

    /**
     * Writes into the caller's own Bundle before attaching it, so the caller's object is changed
     * too. currentPlayPos is later sent as "param_duration" in the post, reply and delete events.
     */
    public static CommentFragment newInstance(Bundle arguments, boolean isShowKeyboard,
                                              int currentPlayPos) {
        arguments.putBoolean("isShowKeyboard", isShowKeyboard);
        arguments.putInt("currentPlayPos", currentPlayPos);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Routes the adapter's row actions: reply enters reply mode, delete asks for confirmation
        // first, and a user tap opens that user's profile.
        commentAdapter.setOnReplyClickListener(comment -> startReply(comment));
        commentAdapter.setOnDeleteClickListener(comment -> confirmDelete(comment));
        commentAdapter.setOnUserClickListener(user -> openProfile(user));

        // Each text change becomes an enabled flag; for example, typing "a" gives true (post
        // enabled, clear shown, hint hidden), and deleting back to "" gives false.
        RxTextView.textChangeEvents(editText)
                .map(CommentFragment::hasText)
                .subscribe(this::updatePostButtons);

        RxView.clicks(clearButton)
                .subscribe(this::resetInput);

        // The keyboard is shown 100 ms later through the injected handler rather than immediately.
        if (getArguments().getBoolean("isShowKeyboard", false)) {
            handler.postDelayed(this::showKeyboard, 100);
        }

        // A "commentTemplate" argument fills the field, moves the cursor to its end and submits it
        // at once through onClickPost, with no tap needed.
        if (getArguments().containsKey("commentTemplate")) {
            String text = getArguments().getString("commentTemplate");
            editText.setText(text);
            editText.setSelection(text.length());
            onClickPost();
        }
    }

    @Override
    protected void setupContent(Bundle arguments, Bundle savedInstanceState) {
        // Unwraps only on the first setup; later calls reuse the stored clip together with its
        // updated comments.
        if (clip == null) {
            clip = Parcels.unwrap(arguments.getParcelable("clip"));
        }
        commentAdapter.setUploaderId(clip.uploader.id);
        commentAdapter.setViewerId(authPrefs.getUserId());
        // Embedded comments become page one with no request, and page advances so that loadMore
        // asks for the next page; a null or empty list triggers a fetch instead.
        if ((clip.comments != null) && !clip.comments.isEmpty()) {
            recyclerView.setAdapter(commentAdapter);
            commentAdapter.addComments(clip.comments);
            page++;
        } else {
            // doOnTerminate attaches the adapter whether the fetch succeeds or fails; on failure
            // the list is hidden and the error goes to the inherited handleLoadError.
            AppObservable.bindLifecycle(this, api.getComments(clip.id, page))
                         .doOnTerminate(this::showAdapter)
                         .subscribe(
                            this::replaceComments,
                            e -> {
                                recyclerView.setVisibility(View.GONE);
                                handleLoadError(e);
                            }
                         );
        }
    }

    /**
     * A full refresh: onCommentsLoaded clears the adapter before adding, so callers must set page
     * first, as resetCommentForm does by setting it to 1.
     */
    @Override
    protected void loadComments(Bundle arguments) {
        AppObservable.bindLifecycle(this, api.getComments(clip.id, page))
                     .subscribe(
                        this::onCommentsLoaded,
                        this::handleError
                     );
    }

    /**
     * page advances only inside appendComments on success, so after a failed request the next call
     * asks for the same page again.
     */
    @Override
    protected void loadMore(Bundle arguments) {
        AppObservable.bindLifecycle(this, api.getComments(clip.id, page))
                     .subscribe(
                        this::appendComments,
                        this::handleError
                     );
    }

    /**
     * Any non-empty text counts, including whitespace; for example, " " gives true.
     */
    private static Boolean hasText(TextViewTextChangeEvent e) {
        return e.text().length() != 0;
    }

    private void updatePostButtons(Boolean enable) {
        // 「書き込む」ボタンの状態を更新
        postButton.setEnabled(enable);

        if (enable) {
            clearButton.setVisibility(View.VISIBLE);
            hint.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.GONE);
            hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound to the clear button. Besides emptying the field, it leaves reply mode and restores the
     * post label, but unlike resetCommentForm it does not reload the list.
     */
    private void resetInput(Void aVoid) {
        editText.setText("");
        isReplying = false;
        postButton.setText(R.string.comment_post);
    }

    /**
     * The delete request runs only when the dialog's positive action fires; dismissing the dialog
     * leaves the comment untouched.
     */
    private void confirmDelete(Comment comment) {
        String message = getString(R.string.comment_delete_confirm);
        ConfirmDialogWithAction confirmDeleteCommentDialog = ConfirmDialogWithAction.Companion.newInstance(null, message);
        confirmDeleteCommentDialog.setPositiveAction(() -> doDeleteComment(comment));
        confirmDeleteCommentDialog.show(getChildFragmentManager(), "delete_comment");
    }

    private void doDeleteComment(Comment postedComment) {
        deleteComment(postedComment);
    }

    /**
     * Removes the row locally instead of reloading, then copies the adapter's list back into
     * clip.comments so that both agree; result code 608 goes to the parent before the delete event
     * is logged.
     */
    private void onDeleteResponse(Comment deletedComment, int currentPlayPos, BaseResponse response) {
        commentAdapter.removeComment(deletedComment);
        clip.comments = commentAdapter.getComments();

        getParentFragment().onActivityResult(608, Activity.RESULT_OK, null);

        firebase.logEvent(
                "comment",
                new Firebase.Builder()
                        .put("param_event_label", "delete")
                        .put("param_id", clip.id)
                        .put("param_duration", currentPlayPos)
                        .put("param_title", clip.title)
                        .put("param_category", clip.category.name)
                        .put("param_account", clip.uploader.name)
                        .put("param_account_id", clip.uploader.id)
                        .build()
        );
    }

    private void showKeyboard() {
        KeyboardUtil.showKeyboard(getContext(), editText);
    }

    private void showAdapter() {
        recyclerView.setAdapter(commentAdapter);
    }

    @OnClick(R.id.post)
    public void onClickPost() {
        postButton.setEnabled(false);  // 連続押し防止

        KeyboardUtil.hideKeyboard(getActivity());

        // The play position is captured at the tap, so the event logged after the response reports
        // where playback was when the user tapped.
        String body = editText.getText().toString();
        int currentPlayPos = getArguments().getInt("currentPlayPos");
        progressContainer.setVisibility(View.VISIBLE);

        Observable<BaseResponse> post;
        Action1<BaseResponse> onNext;
        Action1<Throwable> onError;

        // In reply mode the body goes to api.replyComment with the stored comment id; otherwise
        // api.sendComment posts it as a top-level comment. Both paths hide the progress overlay on
        // success or error.
        if (isReplying) {
            post = AppObservable.bindLifecycle(this, api.replyComment(clip.id, replyToCommentId, body))
                                .doOnTerminate(this::hideProgress);
            onNext = response -> onReplyResponse(currentPlayPos, response);
            onError = this::handlePostError;
        } else {
            post = AppObservable.bindLifecycle(this, api.sendComment(clip.id, body))
                                .doOnTerminate(this::hideProgress);
            onNext = response -> onPostResponse(currentPlayPos, response);
            onError = this::handlePostError;
        }
        // On success, resetCommentForm empties the field, and that text change emits false, so the
        // post button stays disabled; on error, handlePostError enables it again.
        post.subscribe(onNext, onError);
    }

    /**
     * Enters reply mode: the button reads as reply, the field is prefilled with the
     * comment_reply_to text for the commenter's name, and the cursor is placed after that text.
     */
    private void startReply(Comment comment) {
        isReplying = true;
        replyToCommentId = String.valueOf(comment.id);
        postButton.setText(R.string.comment_reply);
        editText.setText(getString(R.string.comment_reply_to, comment.commenter.name));
        editText.setSelection(editText.getText().length());
        KeyboardUtil.showKeyboard(getContext(), editText);
    }

    private void openProfile(User user) {
        Intent intent = ProfileActivity.createIntent(getContext(), user.id);
        startActivityForResult(intent, 2002);
    }

    /**
     * Replaces both the adapter contents and clip.comments with the response, then advances page;
     * for example, page goes from 1 to 2 after a reload.
     */
    private void onCommentsLoaded(CommentListResponse response) {
        commentAdapter.clear();
        commentAdapter.addComments(response.comments);
        clip.comments = response.comments;
        page++;
    }

    /**
     * Used for the first fetch in setupContent, where the adapter is still empty, so no clear is
     * needed.
     */
    private void replaceComments(CommentListResponse response) {
        commentAdapter.addComments(response.comments);
        clip.comments = response.comments;
        page++;
    }

    /**
     * Adds to the existing clip.comments list in place, so it keeps matching the adapter's rows
     * across pages.
     */
    private void appendComments(CommentListResponse response) {
        commentAdapter.addComments(response.comments);
        clip.comments.addAll(response.comments);
        page++;
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    private void onPostResponse(int duration, BaseResponse response) {
        resetCommentForm();

        firebase.logEvent(
                "comment",
                new Firebase.Builder()
                        .put("param_event_label", "post")
                        .put("param_id", clip.id)
                        .put("param_duration", duration)
                        .put("param_title", clip.title)
                        .put("param_category", clip.category.name)
                        .put("param_account", clip.uploader.name)
                        .put("param_account_id", clip.uploader.id)
                        .build()
        );
        appEventsLogger.logEvent("comment");
    }

    private void onReplyResponse(int duration, BaseResponse response) {
        resetCommentForm();

        firebase.logEvent(
                "comment",
                new Firebase.Builder()
                        .put("param_event_label", "reply")
                        .put("param_id", clip.id)
                        .put("param_duration", duration)
                        .put("param_title", clip.title)
                        .put("param_category", clip.category.name)
                        .put("param_account", clip.uploader.name)
                        .put("param_account_id", clip.uploader.id)
                        .build()
        );
        appEventsLogger.logEvent("comment");
    }

    /**
     * Leaves reply mode, resets paging to 1 and reloads the list, then sends result code 607 to
     * the parent.
     */
    private void resetCommentForm() {
        editText.setText("");
        isReplying = false;
        postButton.setText(R.string.comment_post);
        page = 1;
        loadComments(getArguments());

        getParentFragment().onActivityResult(607, Activity.RESULT_OK, null);
    }

    private void deleteComment(Comment deletedComment) {
        int currentPlayPos = getArguments().getInt("currentPlayPos");
        AppObservable.bindLifecycle(this, api.deleteComment(deletedComment.id))
                     .subscribe(
                         response -> onDeleteResponse(deletedComment, currentPlayPos, response),
                         this::handlePostError
                     );
    }

    /**
     * Used for post, reply and delete failures alike, so a failed delete also re-enables the post
     * button.
     */
    private void handlePostError(Throwable t) {
        postButton.setEnabled(true);  // 連続押し防止解除

        // A 403 ApiError goes to the parent as result code 606 with no snackbar; any other error
        // shows an alert snackbar over the list, using the inherited getErrorMessage text.
        if ((t instanceof ApiError) && (((ApiError) t).getStatusCode() == 403)) {
            getParentFragment().onActivityResult(606, Activity.RESULT_OK, null);
        } else {
            String msg = getErrorMessage(t);
            CustomSnackbarManager.make(recyclerView, CustomSnackbarManager.Type.ALERT)
                                 .setText(msg).show();
        }
    }
}
