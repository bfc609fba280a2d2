/*
 * Shared screen logic for a user's saved clip list, shown in a two-column staggered grid with a
 * category filter bar and an optional edit mode. Subclasses decide where the clips come from
 * through loadMyList, loadCategory, refresh and onClipClick. The base class keeps the latest full
 * response, the current category name and the edit flag. A result from the filter dialog calls
 * loadCategory, and a returning detail screen can reset the list and call refresh. Both the base
 * class and the subclasses call invalidateOptionsMenu after changing state, so onCreateOptionsMenu
 * can decide again whether to show the Edit/Done item.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.MyListResponse;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog;
import tv.talmelix.harajuku.ui.fragment.BaseListFragment;
import tv.talmelix.harajuku.ui.util.ClipItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter;
import tv.talmelix.harajuku.util.SizeUtil;

public abstract class BaseMyListFragment extends BaseListFragment {

    @BindView(R.id.filter)
    ViewGroup filter;
    @BindView(R.id.categoryView)
    TextView categoryView;
    @Inject
    MyListItemAdapter myListAdapter;
    @Inject
    LocalMyListManager localMyListManager;

    /**
     * Null means the unfiltered "all" view. Otherwise it holds the name of the chosen category and
     * is compared with the name returned by the filter dialog.
     */
    String currentCategoryName;

    /**
     * Toggled from the options menu. It sets the Done/Edit title and puts the adapter into
     * selection mode.
     */
    boolean editMode;

    /**
     * The latest unfiltered list from a load or refresh. It feeds the filter dialog's categories
     * and gates the edit menu. It is null after resetList.
     */
    protected MyListResponse response;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_list;
    }

    @Override
    public String getListName() {
        return "mylist";
    }

    protected abstract void loadMyList();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int margin = SizeUtil.dpToPx(getContext(), 8.0F);

        recyclerView.getSwipeToRefresh().setEnabled(false);
        recyclerView.addItemDecoration(new ClipItemDecoration(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adapter positions 0 and 1 form the first row of the two-column grid, so only
                // those cells get the extra 8dp top margin.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0 && position != 1)
                    return;
                outRect.top = margin;
            }
        });
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateActionBarToggle();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // category chosen in the filter dialog
            case 801:
                // The page counter is reset before the unchanged-selection check below.
                page = 1;
                Category category = Parcels.unwrap(data.getParcelableExtra("category"));

                // Nothing is reloaded when the choice matches the current state: either both are
                // "all" (null), or both name the same category. For example, a current value of
                // "music" with "music" chosen returns here.
                if (currentCategoryName == null && category == null
                        || currentCategoryName != null && category != null && currentCategoryName.equals(category.name))
                    return;

                loadCategory(category);
                break;
            // returned from the clip detail screen
            case 2001:
                // A clip-detail result reloads from scratch only when the extra "myListUpdated" is
                // set. resetList clears the filter state and the stored response before refresh
                // loads again.
                if (data == null) return;

                if (data.getBooleanExtra("myListUpdated", false)) {
                    resetList();
                    refresh();
                }
                break;
        }
    }

    protected abstract void loadCategory(Category category);

    protected abstract void onClipClick(MyListItemAdapter adapter, View view, Clip clip);

    @OnClick(R.id.filter)
    void onClickFilter() {
        // The categories come from the last full response, so the dialog offers the categories
        // from the latest load.
        CategoryFilterDialog.newInstance(response.categories)
                .show(getChildFragmentManager(), "categoryFilter");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().setTitle(R.string.drawer_mylist);
        // The Edit/Done item is only added once a response is stored and the adapter has items.
        // resetList and removals call invalidateOptionsMenu so this check runs again.
        if (myListAdapter.getItemCount() == 0 || response == null)
            return;
        inflater.inflate(R.menu.menu_edit, menu);
        menu.findItem(R.id.action_edit).setTitle(editMode ? R.string.button_done : R.string.button_edit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit)
            toggleEditMode();

        // The toggle does not consume the event; the parent's result is returned either way.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole response is wrapped with Parceler under "response". The edit flag and category
        // name are saved separately under their own keys.
        outState.putParcelable("response", Parcels.wrap(response));
    }

    private void openClipDetail(MyListItemAdapter adapter, View view, Clip clip) {
        Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id);
        // Request code 2001 is the case handled in onActivityResult. The profile screen's 2002 has
        // no case there.
        startActivityForResult(intent, 2001);
    }

    private void openUserProfile(MyListItemAdapter adapter, View view, User user) {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("userId", user.id);
        startActivityForResult(intent, 2002);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myListAdapter.setItemClickListener(this::openClipDetail);
        myListAdapter.setUserClickListener(this::openUserProfile);
        // Deletion is left to the subclass: the adapter's delete callback goes straight to
        // onClipClick.
        myListAdapter.setDeleteClickListener(this::onClipClick);
    }

    private void toggleEditMode() {
        editMode = !editMode;
        getActivity().invalidateOptionsMenu();
        myListAdapter.setSelectionMode(editMode);
    }

    private void resetList() {
        categoryView.setText(R.string.home_all);
        filter.setVisibility(View.GONE);
        // Clears the list, the "all" filter state, the stored response and the page count. The
        // menu is then rebuilt, which removes the edit item because response is null.
        recyclerView.reset();
        currentCategoryName = null;
        response = null;
        page = 1;

        getActivity().invalidateOptionsMenu();
    }

    protected void showResponse(MyListResponse response) {
        this.response = response;
        // The filter bar is shown only when the response has clips.
        filter.setVisibility(response.clips.isEmpty() ? View.GONE : View.VISIBLE);
        setAdapter(myListAdapter);
        // addItems adds the clips to the adapter; replacing the content is left to replaceClips in
        // onCategoryResponse.
        myListAdapter.addItems(response.clips);
        getActivity().invalidateOptionsMenu();
    }

    protected void onCategoryResponse(MyListResponse response, Category category) {
        currentCategoryName = category != null ? category.name : null;
        // A category result replaces the adapter's content and advances page. In MyListFragment,
        // loadNextPage skips loading while page is still 1.
        myListAdapter.replaceClips(response.clips);
        page++;

        categoryView.setText(category != null ? category.label : getString(R.string.home_all));

        // The bar is hidden only for an empty "all" view. An empty category keeps the filter
        // visible so another category can still be picked.
        if (currentCategoryName == null && response.clips.isEmpty()) {
            filter.setVisibility(View.GONE);
        }

        getActivity().invalidateOptionsMenu();
    }

    protected abstract void refresh();
}
