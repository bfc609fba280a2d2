/*
 * Base for clip grids: a two-column staggered list of clips with an optional header holding latest
 * and popular sort toggles. onViewCreated builds the adapter through the subclass's createAdapter,
 * inflates the header through a chain of overridable methods and wires item and user clicks. The
 * header toggles reset page to 1 and call hooks that are empty here. setSortType marks the active
 * sort's toggle as checked and disabled. Clip and user clicks are not handled here; they go to the
 * parent fragment's onActivityResult with a subRequestCode extra that tells them apart.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.util.ClipItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;

public abstract class ClipListFragment extends BaseListFragment implements View.OnClickListener {

    /**
     * Starts as RECENT; only setSortType changes it.
     */
    protected SortType sortType = SortType.RECENT;
    /**
     * Stays null until bindHeader runs for a non-null header; setSortType reads it, so it must
     * only run after that.
     */
    private HeaderViewHolder headerViewHolder;

    @Inject
    protected ClipItemAdapter adapter;

    /**
     * Lets onResume skip refreshing the rows on the first resume after the activity is created.
     */
    private boolean isFirstResume;

    public ClipListFragment() {

    }

    /**
     * Called in onViewCreated; its result replaces the injected adapter.
     */
    protected abstract ClipItemAdapter createAdapter(Context context);

    private void bindHeader(View inflatedHeader, View presentHeader) {
        headerViewHolder = new HeaderViewHolder(inflatedHeader);

        // Click listeners are attached only when both buttons exist, but the header is set on the
        // adapter either way.
        if (headerViewHolder.latestButton != null && headerViewHolder.popularButton != null) {
            headerViewHolder.latestButton.setOnClickListener(this);
            headerViewHolder.popularButton.setOnClickListener(this);
        }

        adapter.setHeaderView(inflatedHeader);
    }

    protected void onLatestClicked(View v) {
        loadRecentClips(v);
    }

    protected void onPopularClicked(View v) {
        loadPopularClips(v);
    }

    protected void loadRecentClips(View v) {
    }

    protected void loadPopularClips(View v) {
    }

    protected void setSortType(SortType sortType) {

        this.sortType = sortType;

        switch (sortType) {
            // The chosen sort's button ends up checked and disabled, and the other unchecked and
            // clickable: RECENT gives latest (enabled false, checked true) and popular (enabled
            // true, checked false).
            case RECENT:
                setToggleState(headerViewHolder.latestButton, false);
                setToggleState(headerViewHolder.popularButton, true);
                break;

            case POPULAR:
                setToggleState(headerViewHolder.latestButton, true);
                setToggleState(headerViewHolder.popularButton, false);
                break;

            // RECOMMENDED leaves both toggles as they were.
            default:
                break;
        }
    }

    private void setToggleState(ToggleButton toggleButton, boolean isEnabled) {
        if (toggleButton == null) {
            return;
        }
        toggleButton.setEnabled(isEnabled);
        // The checked state is always the opposite of the enabled state.
        toggleButton.setChecked(!isEnabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clip_grid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new ClipItemDecoration(getActivity()));
        // Two columns, laid out vertically, with spacing from ClipItemDecoration.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        isFirstResume = true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.latest:
                // page is reset before the hook runs, so the new sort loads from the first page.
                page = 1;
                onLatestClicked(v);
                break;

            case R.id.popular:
                page = 1;
                onPopularClicked(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On every resume after the first, existing rows are rebound, but only when there are
        // items.
        if (!isFirstResume && adapter.getItemCount() > 0) {
                adapter.notifyDataSetChanged();
        }

        if (isFirstResume) {
            isFirstResume = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must come before the header is bound, because bindHeader sets the header on this
        // adapter.
        adapter = createAdapter(getActivity());

        View inflatedHeader = createHeaderView((ViewGroup)view.getParent());
        // A null header skips bindHeader; otherwise both arguments are the same view.
        Optional.ofNullable(inflatedHeader).ifPresent(v -> bindHeader(inflatedHeader, v));

        adapter.setOnItemClickListener((ClipItemAdapter.OnItemClickListener) this::onItemClick);
        adapter.setOnUserClickListener((ClipItemAdapter.OnUserClickListener) this::onUserClicked);
    }

    /** The list header; subclasses replace it at whichever of these three steps they need. */
    public View createHeaderView(ViewGroup parent) {
        return createContentView(parent);
    }

    public View createContentView(ViewGroup parent) {
        return createSpacerView(parent);
    }

    public View createSpacerView(ViewGroup container) {
        return inflateHeader(container);
    }

    public View inflateHeader(ViewGroup parent) {
        // The header is inflated without being attached to the parent, so the adapter decides
        // where it goes.
        return LayoutInflater.from(getActivity()).inflate(2131558600, parent, false);
    }

    /**
     * Passes through onClipItemClick to onClipClicked, so subclasses can intercept the click at
     * either step.
     */
    public void onItemClick(ClipItemAdapter adapter, View view, Clip clip) {
        onClipItemClick(adapter, view, clip);
    }

    public void onClipItemClick(ClipItemAdapter adapter, View view, Clip clip) {
        onClipClicked(adapter, view, clip);
    }

    public void onClipClicked(ClipItemAdapter adapter, View view, Clip clip) {

        // subRequestCode 2001 marks a clip click and carries the clip detail intent, while
        // onUserClicked uses 2002.
        Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id);
        intent.putExtra("subRequestCode", 2001);

        // Forward the selection to the parent fragment as an activity result
        Fragment parentFragment = getParentFragment();
        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    protected void onUserClicked(ClipItemAdapter adapter, View view, User user) {

        Fragment parentFragment = getParentFragment();

        Intent intent = new Intent();
        // User clicks carry only subRequestCode and userId, with no target component in the
        // intent.
        intent.putExtra("subRequestCode", 2002);
        intent.putExtra("userId", user.id);
        parentFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    public enum SortType {
        RECENT, POPULAR, RECOMMENDED
    }

    static class HeaderViewHolder {

        @Nullable @BindView(R.id.latest) ToggleButton latestButton;
        @Nullable @BindView(R.id.popular) ToggleButton popularButton;

        HeaderViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
