/*
 * Shows the user's own clips in a two-column staggered grid. Above the clips sits a header with a
 * spacer the height of the parent fragment's profile view, plus public/private tab toggles. The
 * first list comes from the arguments or saved state; tab taps reload page 1 from Api.getMyClips,
 * and paging continues with BaseListFragment's page counter. Per-clip edit menus open dialogs that
 * delete a clip, flip its visibility or edit its info in another activity. Item and user taps go
 * to the parent fragment's onActivityResult, and the parent drives header sizing through
 * scrollToPosition.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import java.util.List;

import kotlin.Unit;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.TalmeLixApp;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.dialog.ClipEditDialog;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.util.ClipItemDecoration;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.MyClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.BitmapUtil;

public class MyClipListFragment extends BaseListFragment implements View.OnClickListener, Scrollable {

    /**
     * Binds the two tab toggles found inside the header that createHeaderView builds.
     */
    static class HeaderViewHolder {
        @BindView(R.id.public_button)
        ToggleButton publicButton;
        @BindView(R.id.private_button)
        ToggleButton privateButton;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Inject
    MyClipItemAdapter adapter;
    @Inject
    Api api;
    @Inject
    Handler handler;
    /**
     * The tab being shown. It is passed to getMyClips when paging and saved across state restores.
     */
    private boolean isPublic = true;

    private HeaderViewHolder headerViewHolder;
    /**
     * Measured height of the parent's profile view. The header spacer starts at this height, and
     * scrollToPosition sizes around it.
     */
    private int headerHeight;

    /**
     * The clip whose info edit is in progress, so the result in onActivityResult can be matched
     * back to a list item.
     */
    private Clip editingClip;

    /**
     * The clips are wrapped with Parceler so the list can travel in the argument bundle;
     * onLoadInitial unwraps them.
     */
    public static MyClipListFragment newInstance(List<Clip> clips) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("clips", Parcels.wrap(clips));
        MyClipListFragment fragment = new MyClipListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
    }

    @Override
    protected void onLoadInitial(Bundle arguments, Bundle savedInstanceState) {
        List<Clip> clips;
        // Saved state takes priority over the arguments, so clips loaded or removed after creation
        // survive recreation. setPublicState reads headerViewHolder, which onViewCreated sets up.
        if (savedInstanceState != null) {
            clips = Parcels.unwrap(savedInstanceState.getParcelable("clips"));
            setPublicState(savedInstanceState.getBoolean("isPublic"));
        } else {
            clips = Parcels.unwrap(arguments.getParcelable("clips"));
        }
        adapter.addAll(clips);
        setAdapter(adapter);
        // The passed-in list counts as a loaded page, so the next onLoadMore asks for the page
        // after it.
        page++;
    }

    @Override
    protected void onLoadMore(Bundle arguments) {
        // Page 1 is fetched only by a tab switch (the tab loaders request page 1 themselves), so
        // this guard stops paging from loading it twice.
        if (page != 1) {
            AppObservable.bind(this, api.getMyClips(isPublic, page))
                    .subscribe(response -> {
                        adapter.addAll(response.clips);
                        page++;
                    }, this::handleError);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myclip_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh is off; the list reloads only through the tab buttons.
        recyclerView.getSwipeToRefresh().setEnabled(false);
        recyclerView.addItemDecoration(new ClipItemDecoration(getActivity()));
        recyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Lets the parent's R.id.scrollable view take part in touch handling. When the parent
        // implements ObservableScrollViewCallbacks, it also receives this list's scroll events.
        // getParentFragment must not be null here.
        ObservableRecyclerView rv = (ObservableRecyclerView) recyclerView.getRecyclerView();
        Fragment parentFragment = getParentFragment();
        Optional.ofNullable((ViewGroup) parentFragment.getView())
                .ifPresent(v -> {
                    rv.setTouchInterceptionViewGroup((ViewGroup) v.findViewById(R.id.scrollable));
                    if (parentFragment instanceof ObservableScrollViewCallbacks) {
                        rv.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentFragment);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4011 is the request code used when the EDIT menu starts PostInfoEditActivity.
        if (requestCode == 4011 && resultCode == Activity.RESULT_OK) {
            String title = data.getStringExtra("clipTitle");
            // indexOf relies on Clip equality. If editingClip is no longer in the list, the new
            // title is dropped, but the list is still redrawn.
            int selected = adapter.getItems().indexOf(editingClip);
            if (selected >= 0) {
                adapter.getItems().get(selected).title = title;
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        // Scrolls to the top before the reload so the new tab's clips start from the first item.
        recyclerView.getRecyclerView().smoothScrollToPosition(0);
        switch (v.getId()) {
            case R.id.public_button:
                // Restarts paging for the tab that was tapped. The loader requests page 1, then
                // clears the adapter and sets the next page on success.
                loadPublicClips(v);
                break;
            case R.id.private_button:
                loadPrivateClips(v);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current items, including pages loaded after creation, along with the tab. Both
        // are read back in onLoadInitial.
        Optional.ofNullable(adapter).ifPresent(adapter -> {
            outState.putParcelable("clips", Parcels.wrap(adapter.getItems()));
        });
        outState.putBoolean("isPublic", isPublic);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createHeaderView returns null while the parent fragment has no view. In that case no
        // header, holder or tab listeners are set.
        Optional.ofNullable(createHeaderView((ViewGroup) view.getParent()))
                .ifPresent(header -> {
                    headerViewHolder = new HeaderViewHolder(header);
                    headerViewHolder.publicButton.setOnClickListener(this);
                    headerViewHolder.privateButton.setOnClickListener(this);
                    adapter.setHeaderView(header);
                });

        adapter.setOnItemClickListener((adapter, itemView, item) -> openClipDetail(adapter, itemView, item));

        adapter.setOnUserClickListener((adapter, itemView, item) -> onUserClicked(adapter, itemView, item));

        adapter.setOnEditClickListener((adapter, itemView, item) ->
                showEditDialog(adapter, itemView, item));
    }

    private void showEditDialog(MyClipItemAdapter adapter, View view, Clip clip) {
        // Disables the tapped view for 500 ms, so repeated taps in that window cannot open several
        // edit dialogs.
        view.setEnabled(false);
        handler.postDelayed(() -> {
            if (view != null) {
                view.setEnabled(true);
            }
        }, 500);
        ClipEditDialog dialog = ClipEditDialog.Companion.newInstance(clip);
        dialog.setOnMenuSelected((c, m) -> {
            onEditMenuSelected(c, m);
            return Unit.INSTANCE;
        });
        dialog.show(getChildFragmentManager(), "edit_video");
    }

    private void onEditMenuSelected(Clip clip, ClipEditDialog.EditMenu menu) {
        switch (menu) {
            case PUBLIC:
            case PRIVATE:
                // PUBLIC and PRIVATE share one flow. A valid clip gets the make-private prompt and
                // an invalid one gets the make-public prompt, matching the call that
                // switchPublicationType chooses.
                String message = clip.isValid ? getString(R.string.dialog_body_make_private_clip) : getString(R.string.dialog_body_make_public_clip);
                ConfirmDialogWithAction dialog = ConfirmDialogWithAction.Companion.newInstance(null, message);
                dialog.setPositiveAction(() -> switchPublicationType(clip));
                dialog.show(getChildFragmentManager(), "switch_publication_type");
                break;
            case EDIT:
                // Remembered so onActivityResult can update this clip's title when the edit
                // activity returns RESULT_OK.
                editingClip = clip;
                startActivityForResult(PostInfoEditActivity.Companion.createIntent(getContext(), clip), 4011);
                break;
            case DELETE:
                String text = getString(R.string.dialog_body_delete_clip);
                ConfirmDialogWithAction deleteDialog = ConfirmDialogWithAction.Companion.newInstance(null, text);
                deleteDialog.setPositiveAction(() -> deleteClip(clip));
                deleteDialog.show(getChildFragmentManager(), "delete_clip");
        }
    }

    private void deleteClip(Clip clip) {
        // With one item left, the list scrolls to the top before the removal empties it.
        if (adapter.getItems().size() == 1) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
        // The clip leaves the adapter only after the server call succeeds. A failure goes to
        // showError and leaves the list as it was.
        AppObservable.bind(this, api.deleteClip(clip.sequence))
                .subscribe(response -> {
                    adapter.remove(clip);
                }, this::handleError);

    }

    private void switchPublicationType(Clip clip) {
        if (adapter.getItems().size() == 1) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
        // isValid true calls privateClip and false calls publicClip. On success, the clip is
        // removed from the current tab's list.
        AppObservable.bind(this, clip.isValid ? api.privateClip(clip.sequence) : api.publicClip(clip.sequence))
                .subscribe(response -> {
                    adapter.remove(clip);
                }, this::handleError);
    }

    /**
     * Packs the user id into an Intent tagged with subRequestCode 2002. It passes this to the
     * parent fragment's onActivityResult with this fragment's target request code and RESULT_OK,
     * so the parent does the navigation.
     */
    private void onUserClicked(ClipItemAdapter adapter, View view, User item) {
        Fragment parentFragment = getParentFragment();
        Intent data = new Intent();
        data.putExtra("subRequestCode", 2002);
        data.putExtra("userId", item.id);
        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    /**
     * Builds the clip detail intent with the thumbnail's on-screen position and size, and tags it
     * with subRequestCode 2001 and isOwn. It stores the thumbnail bitmap on the application object
     * for the transition, then forwards the intent to the parent as onUserClicked does.
     */
    private void openClipDetail(ClipItemAdapter adapter, View view, Clip item) {
        tracker.sendEvent("プロフィール", "動画タップ_クリック", "");
        Fragment parentFragment = getParentFragment();
        ImageView thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        int[] screenLocation = new int[2];
        thumbnail.getLocationOnScreen(screenLocation);
        Intent data = ClipDetailActivity.Companion.createIntent(getContext(), item.id, screenLocation[0], screenLocation[1], thumbnail.getWidth(), thumbnail.getHeight());
        data.putExtra("subRequestCode", 2001);
        data.putExtra("isOwn", true);
        Drawable src = thumbnail.getDrawable();
        TalmeLixApp.Companion.from(getContext()).setTransitionBitmap(BitmapUtil.drawableToBitmap(src));
        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    /**
     * The shown tab's button is disabled and checked, and the other is enabled and unchecked. For
     * isPublic true, public is disabled and checked, while private can be tapped.
     */
    private void setPublicState(boolean isPublic) {
        this.isPublic = isPublic;
        if (isPublic) {
            setToggleState(headerViewHolder.publicButton, false);
            setToggleState(headerViewHolder.privateButton, true);
        } else {
            setToggleState(headerViewHolder.publicButton, true);
            setToggleState(headerViewHolder.privateButton, false);
        }
    }

    /**
     * isEnabled false yields a checked button that cannot be tapped; true yields an unchecked
     * button that can.
     */
    private void setToggleState(ToggleButton toggleButton, boolean isEnabled) {
        toggleButton.setEnabled(isEnabled);
        toggleButton.setChecked(!isEnabled);
    }

    private void handleError(Throwable e) {
        showError(e);
    }

    /**
     * Fetches page 1 of private clips. Only on success are the items replaced, the tab switched
     * and page set to 2, so a failed request keeps the current tab and list.
     */
    private void loadPrivateClips(View v) {
        AppObservable.bind(this, api.getMyClips(false, 1))
                .subscribe(response -> {
                    adapter.clear();
                    adapter.addAll(response.clips);
                    setPublicState(false);
                    page = 2;
                }, this::handleError);
    }

    /**
     * Same flow as loadPrivateClips, for public clips.
     */
    private void loadPublicClips(View v) {
        AppObservable.bind(this, api.getMyClips(true, 1))
                .subscribe(response -> {
                    adapter.clear();
                    adapter.addAll(response.clips);
                    setPublicState(true);
                    page = 2;
                }, this::handleError);
    }

    /**
     * Scrollable callback that lines the list up with an outside scroll offset, scrollY.
     */
    @Override
    public void scrollToPosition(int scrollY) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        // Stops any fling, then places item 0 at offset scrollY.
        recyclerView.stopScroll();
        layoutManager.scrollToPositionWithOffset(0, scrollY);
        if (recyclerView.getAdapter().getItemCount() == 0) {
            // リストが空の場合
            int descendantTop = headerHeight + scrollY;
            // With no items there is nothing to scroll, so the whole list view moves instead. For
            // headerHeight 600 and scrollY -200, it shifts down 400 px and its height becomes the
            // screen height minus 400.
            this.recyclerView.setTranslationY(descendantTop);
            this.recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - descendantTop;
            this.recyclerView.requestLayout();
        } else {
            try {
                // Takes the last visible position of the first span as the end of what is on
                // screen.
                int firstVisibleItem = layoutManager.findLastVisibleItemPositions(null)[0];
                View child0 = layoutManager.findViewByPosition(firstVisibleItem);
                ViewGroup headerLayout = (ViewGroup) adapter.getHeaderView();
                // True only when the last adapter item is laid out and its bottom does not pass
                // the list's bottom, meaning all items fit on screen.
                if (firstVisibleItem == recyclerView.getAdapter().getItemCount() - 1 && child0 != null && child0.getBottom() <= recyclerView.getBottom()) {
                    // リストが全体表示されている場合
                    View header = headerLayout.getChildAt(0);
                    // getChildAt(0) is the spacer from createHeaderView. A list too short to
                    // scroll cannot absorb scrollY, so the spacer changes height by it instead;
                    // for example, 600 + (-200) gives 400.
                    header.getLayoutParams().height = headerHeight + scrollY;
                    header.requestLayout();
                } else {
                    // リストがスクロールされている場合
                    View header = headerLayout.getChildAt(0);
                    // Resets the spacer to its base height and lets the scroll offset carry
                    // scrollY.
                    header.getLayoutParams().height = headerHeight;
                    header.requestLayout();
                    layoutManager.scrollToPositionWithOffset(0, scrollY);
                }
            } catch (NullPointerException ignore) {
            }
        }
    }

    /**
     * Returns null when the parent fragment has no view yet.
     */
    public View createHeaderView(ViewGroup parent) {
        Fragment parentFragment = getParentFragment();
        View view = parentFragment.getView();
        if (view != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            View profile = view.findViewById(R.id.profile);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
            // A measure spec of 0 is UNSPECIFIED mode, so the profile view is measured at exactly
            // the screen width and its natural height.
            profile.measure(widthSpec, 0);
            LinearLayout containerLayout = new LinearLayout(getActivity());
            containerLayout.setOrientation(LinearLayout.VERTICAL);
            containerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The spacer reserves the profile view's height at the top of the list.
            headerHeight = profile.getMeasuredHeight();
            View spacer = new View(getActivity());
            spacer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
            containerLayout.addView(spacer);

            // The tab bar goes below the spacer and is measured the same way.
            View myClips = View.inflate(getActivity(), R.layout.header_my_clip_list, null);
            int myClipHeaderWidthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);

            myClips.measure(myClipHeaderWidthSpec, 0);
            containerLayout.addView(myClips);
            return containerLayout;
        }

        return null;
    }
}
