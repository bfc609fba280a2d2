package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.activity.SearchActivity;
import tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultFragment;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;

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
    }

    /** Job 15: typing a query shows suggestions; submitting it lists the matching clips. */
    @Test
    public void searchSuggestsWordsAndListsClips() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        SearchView field = search.getView().findViewById(R.id.search_view);
        RecyclerView suggestions = search.getView().findViewById(R.id.suggestRecyclerView);
        field.setQuery("spr", false);
        waitFor(() -> suggestions.getAdapter().getItemCount() == 1);

        field.setQuery("spring", true);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultFragment);
        Fragment result = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> result.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SearchResultClipListFragment && f.getView() != null));
        SearchResultClipListFragment clips = (SearchResultClipListFragment) result.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof SearchResultClipListFragment).findFirst().get();
        SuperRecyclerView list = clips.getView().findViewById(R.id.comment_list);
        ClipItemAdapter adapter = (ClipItemAdapter) list.getRecyclerView().getAdapter();
        assertEquals("c1", adapter.getClips().get(0).id);
        assertEquals(1, adapter.getClips().size());
    }
}
