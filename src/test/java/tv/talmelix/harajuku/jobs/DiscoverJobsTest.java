package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.Intent;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.koin.core.context.GlobalContextExtKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.activity.SearchActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter;

/** The Discover jobs: search, tag and category lists, channels, fortune and web pages. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    @Before
    public void startServer() throws Exception {
        stubserver.ApiServer.start(8089);
    }

    @After
    public void stopServer() {
        stubserver.ApiServer.stop();
        GlobalContextExtKt.stopKoin(); // each test's app starts it again
    }

    /** Job 15: typing a query shows suggestions; submitting it lists the matching clips. */
    @Test
    public void searchSuggestsWordsAndListsClips() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView suggestions = search.getView().findViewById(R.id.suggestRecyclerView);
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery("spr", false);
        waitFor(() -> suggestions.getAdapter().getItemCount() == 1);

        RecyclerView clips = rows(submitSearch(activity, "spring", SearchResultClipListFragment.class));
        ClipItemAdapter adapter = (ClipItemAdapter) clips.getAdapter();
        assertEquals(1, adapter.getClips().size());
        assertEquals("c1", adapter.getClips().get(0).id);
    }

    /** Job 16: tapping a tag among the search results opens its clip list, which lists the tag's clips. */
    @Test
    public void tagFromSearchListsItsClips() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView tags = rows(submitSearch(search, "spring", SearchResultTagListFragment.class));
        waitFor(() -> tags.getChildCount() == 1);
        tags.getChildAt(0).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        TagClipListActivity activity = Robolectric.buildActivity(TagClipListActivity.class, next).setup().get();
        assertEquals("spring", activity.getTitle());
        RecyclerView clips = ((SuperRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> clips.getAdapter().getItemCount() == 2);
        assertEquals("c1", ((Clip) ((UserClipItemAdapter) clips.getAdapter()).getItem(0)).id);
    }

    /** Submits the word in the search field and returns the result page of the given type, once shown. */
    private static Fragment submitSearch(FragmentActivity activity, String word, Class<?> page) throws Exception {
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery(word, true);
        Fragment[] found = new Fragment[1];
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultFragment
                && (found[0] = activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .getFragments().stream().filter(f -> page.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    private static RecyclerView rows(Fragment list) {
        return ((SuperRecyclerView) list.getView().findViewById(R.id.comment_list)).getRecyclerView();
    }
}
