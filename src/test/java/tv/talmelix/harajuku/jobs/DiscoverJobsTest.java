/*
 * Drives the Discover screens under Robolectric: each test builds an activity with setup(), lets
 * it load through waitFor, checks its views, and takes the intent it starts next from
 * Robolectric's record, often building that next activity to follow the chain. The helpers at the
 * end do the shared steps: they unwrap a page's SuperRecyclerView, scroll a row into layout and
 * tap it, find a search result page or channel detail page of a given type once it has a view, and
 * read the URL a web view last loaded. Server state is read and changed through JobSupport.call
 * and the login helpers, so assertions such as the follow flag read back what the app did there.
 */
package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Fortune;
import tv.talmelix.harajuku.ui.activity.*;
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog;
import tv.talmelix.harajuku.ui.fragment.ChannelClipListFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelDetailInfoFragment;
import tv.talmelix.harajuku.ui.fragment.ChannelFollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultFragment;
import tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment;
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;

/** The Discover jobs: search, tag and category lists, channels, fortune and web pages. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends JobSupport {

    /** Search clips, users and tags: typing a query shows suggestions; submitting it lists the matching clips. */
    @Test
    public void searchSuggestsWordsAndListsClips() throws Exception {
        // setup() takes the activity through create, start and resume, so the container fragment
        // already has a view when the next line looks it up.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView suggestions = search.getView().findViewById(R.id.suggestRecyclerView);
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery("spr", false);
        // The query is set with submit false, so only the suggestion list reacts, and the check
        // expects exactly one suggestion for the prefix "spr".
        waitFor(() -> suggestions.getAdapter().getItemCount() == 1);

        // Submitting swaps the container for SearchResultFragment; submitSearch returns its clip
        // page once that page has a view, and rows unwraps its inner list.
        RecyclerView clips = rows(submitSearch(activity, "spring", SearchResultClipListFragment.class));
        ClipItemAdapter adapter = (ClipItemAdapter) clips.getAdapter();
        // getClips reads the adapter's data rather than laid-out rows, so this holds even before
        // the row is drawn.
        assertEquals(1, adapter.getClips().size());
        assertEquals("c1", adapter.getClips().get(0).id);
    }

    /** Clips by tag: tapping a tag among the search results opens its clip list, which lists the tag's clips. */
    @Test
    public void tagFromSearchListsItsClips() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView tags = rows(submitSearch(search, "spring", SearchResultTagListFragment.class));
        // The tag page can have a view before its adapter is set, so the null check must come
        // before counting.
        waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1);
        tap(tags, 0);

        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is read once.
        Intent next = shadowOf(search).getNextStartedActivity();
        TagClipListActivity activity = Robolectric.buildActivity(TagClipListActivity.class, next).setup().get();
        assertEquals("spring", activity.getTitle());
        RecyclerView clips = ((SuperRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> clips.getAdapter().getItemCount() == 2);
        assertEquals("c1", ((Clip) ((UserClipItemAdapter) clips.getAdapter()).getItem(0)).id);
    }

    /** Clips by category: a clip's category (as clip detail and category links open it) lists that category's clips. */
    @Test
    public void categoryListsItsClips() throws Exception {
        CategoryClipListActivity activity = Robolectric.buildActivity(CategoryClipListActivity.class,
                CategoryClipListActivity.Companion.createIntent(context(), 2)).setup().get();
        RecyclerView clips = ((SuperRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> clips.getAdapter().getItemCount() == 2);
        assertEquals("c2", ((Clip) ((UserClipItemAdapter) clips.getAdapter()).getItem(0)).id);
    }

    /** Browse channels: the channel list shows the stand-in's channels; tapping one opens its detail. */
    @Test
    public void channelListOpensTappedChannel() throws Exception {
        MainChannelListActivity activity = Robolectric.buildActivity(MainChannelListActivity.class).setup().get();
        RecyclerView channels = rows(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        // The sort radios sit in the header row, which may be bound after the adapter count is
        // reached, so the next wait checks for the view itself.
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 3); // header + 2
        // The header's sort radios carry their words, side by side.
        waitFor(() -> channels.findViewById(R.id.left) != null);
        TextView popular = channels.findViewById(R.id.left), latest = channels.findViewById(R.id.right);
        assertEquals(activity.getString(R.string.sort_popular), popular.getText().toString());
        assertEquals(activity.getString(R.string.sort_recent), latest.getText().toString());
        // The popular label's right edge must not pass the latest label's left edge, so the two
        // sit in one row without overlapping.
        assertTrue(popular.getRight() <= latest.getLeft());
        // Position 0 is the header, so position 2 is the second channel, and it is the row tapped
        // below.
        assertEquals("Sweets Walk", ((ChannelItemAdapter) channels.getAdapter()).getItem(2).title);
        tap(channels, 2);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelDetailActivity.class.getName(), next.getComponent().getClassName());
        ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.channel_title);
        // The title is filled after a load, and getText returns a CharSequence, hence
        // contentEquals inside the wait.
        waitFor(() -> "Sweets Walk".contentEquals(title.getText()));

        // A clip of the channel's clip page opens its detail.
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ChannelClipListFragment).findFirst().get();
        RecyclerView clips = rows(page);
        int[] row = {-1};
        // row is a one-slot array so the lambda can store the first position whose view type is 1;
        // it stays -1, and the wait keeps going, until such a row exists.
        waitFor(() -> clips.getAdapter() != null && (row[0] = IntStream.range(0, clips.getAdapter().getItemCount())
                .filter(i -> clips.getAdapter().getItemViewType(i) == 1).findFirst().orElse(-1)) >= 0);
        tap(clips, row[0]);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Channel detail, follow a channel, channel posters: logged out, Follow opens login; logged in, following a channel from its detail is recorded and reads Following; its about page opens the posted users. */
    @Test
    public void followChannelAndSeeItsPosters() throws Exception {
        ChannelDetailActivity activity = Robolectric.buildActivity(ChannelDetailActivity.class,
                ChannelDetailActivity.Companion.createIntent(context(), 2)).setup().get();
        TextView follow = activity.findViewById(R.id.follow_button);
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The info child page is awaited here because the clipper_container click further down
        // reaches into it.
        waitFor(() -> detail.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChannelDetailInfoFragment));
        follow.performClick();
        // peek leaves the intent queued, so the next line can both take it and check that it
        // targets LoginActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // loginAki returns a token; the second click on the same button now runs as the logged-in
        // user.
        String token = JobSupport.loginAki();
        follow.performClick();
        waitFor(() -> activity.getString(R.string.following).contentEquals(follow.getText()));
        // The channel is read back with the token so isfollow reflects this user's follow, and 1
        // means it was recorded.
        assertEquals(1, JobSupport.call("/v1/channel/2", token, null).get("isfollow").getAsInt());

        detail.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ChannelDetailInfoFragment)
                .findFirst().get().getView().findViewById(R.id.clipper_container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ChannelPostedUserListActivity posters = Robolectric.buildActivity(ChannelPostedUserListActivity.class, next).setup().get();
        RecyclerView users = rows(posters.getSupportFragmentManager().findFragmentById(R.id.container));
        // Exactly one poster is expected, and the next line checks that it is Ren.
        waitFor(() -> users.getAdapter() != null && ((UserItemAdapter) users.getAdapter()).getUsers().size() == 1);
        assertEquals("Ren", ((UserItemAdapter) users.getAdapter()).getUsers().get(0).name);
    }

    /** Fortune: the birthday picked in the fortune setting is kept; the fortune screen reloads the stand-in's fortune. */
    @Test
    public void fortuneBirthdayIsKeptAndFortuneShown() throws Exception {
        FortuneSettingActivity setting = Robolectric.buildActivity(FortuneSettingActivity.class,
                FortuneSettingActivity.Companion.createIntent(context())).setup().get();
        Fragment fragment = setting.getSupportFragmentManager().findFragmentById(R.id.container);
        TextView date = fragment.getView().findViewById(R.id.actionText);
        ((ViewGroup) date.getParent()).getChildAt(0).performClick(); // the setting row
        // idle lets the dialog fragment's commit run; without it findFragmentByTag can return
        // null.
        JobSupport.idle();
        BirthdayPickerDialog picker = (BirthdayPickerDialog) fragment.getChildFragmentManager().findFragmentByTag("birthday");
        DatePicker datePicker = picker.getView().findViewById(R.id.date_picker);
        // DatePicker months start at 0, so (2000, 2, 5) is 5 March 2000, the date queried as
        // 2000-03-05 below.
        datePicker.updateDate(2000, 2, 5);
        ((ViewGroup) datePicker.getParent()).getChildAt(2).performClick(); // confirm
        Calendar birthday = Calendar.getInstance();
        // -1 is read when no birthday was stored, and it falls in 1969 or 1970 by time zone, so
        // the year check fails.
        birthday.setTimeInMillis(PreferenceManager.getDefaultSharedPreferences(setting).getLong("birthday", -1));
        assertEquals(2000, birthday.get(Calendar.YEAR));
        assertEquals(5, birthday.get(Calendar.DAY_OF_MONTH));
        assertTrue(date.getText().toString().contains("2000"));

        // A Fortune passed through the intent makes the screen first show "Stay in", so a later
        // change of text proves the reload ran.
        Fortune old = new Fortune("Yesterday", Arrays.asList(new Fortune.Result("Stay in", "So-so", "5", "grey")));
        FortuneDetailActivity detail = Robolectric.buildActivity(FortuneDetailActivity.class,
                FortuneDetailActivity.Companion.createIntent(context(), old)).setup().get();
        ViewGroup root = (ViewGroup) detail.findViewById(R.id.title_text).getParent();
        // The advice view is found by position among the title's siblings, and child 8 is the
        // reload control, so a layout change moves both.
        TextView advice = (TextView) root.getChildAt(7);
        assertEquals("Stay in", advice.getText().toString());
        root.getChildAt(8).performClick(); // reload
        // Reads the same fortune straight from the endpoint, so the expected text is whatever it
        // answers today.
        String today = JobSupport.call("/v1/fortune?birthday=2000-03-05", null, null).getAsJsonObject("fortune")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("text1").getAsString(); // the sign's fortune changes daily
        waitFor(() -> today.contentEquals(advice.getText()));
    }

    /** Web pages: the licence item of app info and a web feature open their pages' URLs in the web view. */
    @Test
    public void webPagesLoadTheirUrls() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntentWithContent(context(), MainActivity.Content.APP_INFO)).setup().get();
        main.findViewById(R.id.license).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        // Both URLs come from the container fragment's root view, cast to WebView in loadedUrl.
        assertEquals(main.getString(R.string.licence_url), loadedUrl(browser));

        WebFeatureActivity feature = Robolectric.buildActivity(WebFeatureActivity.class,
                WebFeatureActivity.createIntent(context(), "https://example.com/feature/1")).setup().get();
        assertEquals("https://example.com/feature/1", loadedUrl(feature));
    }

    /**
     * Channel detail: its About tab shows the channel's posters row; its Followers tab lists the channel's followers
     * (Ren and 21 fans) each once as it pages, and not Mio, who follows user 1 but not channel 1.
     */
    @Test
    public void channelAboutAndFollowersTabsOpen() throws Exception {
        // Registers 21 fan accounts and makes each follow channel 1, so with Ren the followers
        // list holds 22 users.
        for (int i = 1; i <= 21; i++) {
            String fan = call("/v1/ccauth/email/reg", null, "email=fan" + i + "@example.com&passwd1=fan0&passwd2=fan0&nickname=Fan" + i)
                    .getAsJsonObject("auth").get("token").getAsString();
            call("/v1/follow/channel/1", fan, "");
        }
        String mio = call("/v1/ccauth/auth", null, "authid=mio@example.com&authpassword=mio0000").getAsJsonObject("auth").get("token").getAsString();
        // Mio follows user 1, not channel 1, so her name must be absent from the list checked at
        // the end.
        call("/v1/clipper/follow/add?followid=1", mio, "");
        ChannelDetailActivity activity = Robolectric.buildActivity(ChannelDetailActivity.class,
                ChannelDetailActivity.Companion.createIntent(context(), 1)).setup().get();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Three tabs are expected; index 1 is About and index 2 is Followers, as the selects below
        // assume.
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        Fragment about = page(detail, ChannelDetailInfoFragment.class);
        ViewGroup posters = about.getView().findViewById(R.id.posted_clipper_container);
        // isShown makes sure the selected tab's page is really visible, not only created.
        waitFor(() -> posters.getChildCount() == 1 && posters.isShown());

        tabs.getTabAt(2).select();
        RecyclerView followers = rows(page(detail, ChannelFollowerListFragment.class));
        waitFor(() -> followers.getAdapter() != null && followers.isShown());
        UserItemAdapter users = (UserItemAdapter) followers.getAdapter();
        followers.scrollToPosition(users.getItemCount() - 1); // nearing the end asks for page 2, which adds to the list
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // runs the layout frame
            // With 22 followers, a count above 20 shows that a page beyond the first has come in.
            return users.getUsers().size() > 20;
        });
        idle(); // lets any further page add to the list
        List<String> expected = new ArrayList<>(List.of("Ren"));
        IntStream.rangeClosed(1, 21).forEach(i -> expected.add("Fan" + i));
        // Comparing the whole ordered list catches a repeated page, a missing fan, or Mio showing
        // up.
        assertEquals(expected, users.getUsers().stream().map(u -> u.name).collect(Collectors.toList()));
    }

    private static String loadedUrl(FragmentActivity activity) {
        WebView web = (WebView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The shadow records the last URL passed to the WebView; this returns null if nothing was
        // loaded.
        return shadowOf(web).getLastLoadedUrl();
    }

    private static Context context() {
        // The application serves as the Context for the createIntent factories.
        return RuntimeEnvironment.getApplication();
    }

    /** Submits the word in the search field and returns the result page of the given type, once shown. */
    private static Fragment submitSearch(FragmentActivity activity, String word, Class<?> page) throws Exception {
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((SearchView) search.getView().findViewById(R.id.search_view)).setQuery(word, true);
        // found is a one-slot array so the lambda in the wait can hand the matching page back.
        Fragment[] found = new Fragment[1];
        // Both parts must hold: first the container is a SearchResultFragment, then it has a child
        // of the wanted class whose view exists.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchResultFragment
                && (found[0] = activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .getFragments().stream().filter(f -> page.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Scrolls the list to the row and taps it. */
    private static void tap(RecyclerView list, int position) throws Exception {
        // scrollToPosition only asks for a scroll; the row is laid out on a later main-looper
        // frame.
        list.scrollToPosition(position);
        waitFor(() -> {
            // Advancing the looper 50 ms at a time runs those frames until a view holder exists,
            // so the click below cannot hit a null holder.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // runs the layout frame
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The channel detail's page of the given type, once it has its view. */
    private static Fragment page(Fragment detail, Class<?> type) throws Exception {
        Fragment[] found = new Fragment[1];
        // Child pages of the tab pager can exist before their views do, so only a page with a view
        // counts.
        waitFor(() -> (found[0] = detail.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    private static RecyclerView rows(Fragment list) {
        // Every list page used here keeps its rows in a SuperRecyclerView with id comment_list;
        // this fails if the fragment has no view yet.
        return ((SuperRecyclerView) list.getView().findViewById(R.id.comment_list)).getRecyclerView();
    }
}
