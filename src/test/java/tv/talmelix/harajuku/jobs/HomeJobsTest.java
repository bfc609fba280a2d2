package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.databinding.FragmentReportBinding;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.WebFeatureActivity;
import tv.talmelix.harajuku.ui.fragment.AppInfoFragment;
import tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationFragment;
import tv.talmelix.harajuku.ui.fragment.ReportFragment;

/** Jobs of the home: the home screen, its drawer and the screens the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobSupport {

    /** Browse home feed (tabs): swiping from TOP to the next home tab shows that tab's ranking rows. */
    @Test
    public void switchingHomeTabShowsItsRows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = content(main).getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertEquals("RANKING", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        Fragment ranking = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertTrue(ranking instanceof NewModuleRenderFragment);
        waitFor(() -> ranking.getView() != null && text(ranking.getView(), "Five minute makeup"));
    }

    /** Browse home feed (tabs): the TOP tab's text module opens its talmelix:// link (the channel list); its web feature opens the feature page. */
    @Test
    public void topModulesOpenTheirTargets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = content(main).getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        Fragment top = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView rows = recycler(top.getView());
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 8);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the text module is the last row
        waitFor(() -> find(top.getView(), "See all channels") != null);
        clickable(find(top.getView(), "See all channels")).performClick();
        assertEquals(MainChannelListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(); // the views take one click at a time
        clickable(find(top.getView(), "Spring feature")).performClick();
        Intent feature = shadowOf(main).getNextStartedActivity();
        assertEquals(WebFeatureActivity.class.getName(), feature.getComponent().getClassName());
    }

    /** Drawer menu / account header: the drawer's header shows the logged-in user; its Profile item opens the profile. */
    @Test
    public void drawerShowsUserAndOpensProfile() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        TextView name = main.findViewById(R.id.user_name);
        waitFor(() -> "Aki".contentEquals(name.getText()));
        menu.performItemClick(menu, 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("userId", 0));
    }

    /** Collect first/daily points: opening home logged in collects the first-time points at the stand-in. */
    @Test
    public void homeCollectsFirstPoints() throws Exception {
        String token = loginAki();
        int before = call("/v1/user/point", token, null).get("total").getAsInt();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> total(token) > before);
    }

    /** Collect first/daily points: with the first points already received, home claims the daily points once; resuming claims nothing more. */
    @Test
    public void homeClaimsTheDailyPointsOnceWhenTheFirstAreReceived() throws Exception {
        String token = loginAki();
        call("/v1/point/eventget?id=first201704", token, "");
        int before = total(token);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> total(token) == before + 10);
        home.pause().resume();
        idle();
        assertEquals(before + 10, total(token));
    }

    /** View activity report (analysis): the drawer's Analysis item shows the user's report: the previous day's plays, then the last 7 days'. */
    @Test
    public void drawerAnalysisShowsReport() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        menu.performItemClick(menu, 3, 3);
        waitFor(() -> content(main) instanceof ReportFragment);
        TextView plays = content(main).getView().findViewById(R.id.play_count);
        waitFor(() -> "115".contentEquals(plays.getText()));
        DataBindingUtil.<FragmentReportBinding>bind(content(main).getView()).totalPointCard.performClick();
        assertEquals("460", plays.getText().toString());
    }

    /** Notification list: the drawer's Info item shows the unread count and lists the notices; tapping a like opens its clip. */
    @Test
    public void drawerInfoListsNotificationsAndOpensOne() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        waitFor(() -> "1".contentEquals(((TextView) menu.getAdapter().getView(4, null, menu).findViewById(R.id.badge)).getText()));
        menu.performItemClick(menu, 4, 4);
        waitFor(() -> content(main) instanceof NotificationFragment);
        RecyclerView list = ((SuperRecyclerView) content(main).getView().findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> list.getChildCount() == 2 && text(list, "Ren liked your clip"));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("clipId"));
    }

    /** App info hub: the app info screen opens the muted clips and the language picker. */
    @Test
    public void appInfoOpensMutedClipsAndLanguage() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntentWithContent(RuntimeEnvironment.getApplication(), MainActivity.Content.APP_INFO)).setup().get();
        View info = content(main).getView();
        assertTrue(content(main) instanceof AppInfoFragment);
        info.findViewById(R.id.menu_muted_channel).performClick();
        assertEquals(MutedClipListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(); // the views take one click at a time
        info.findViewById(R.id.lang).performClick();
        assertEquals(LanguagePickerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int total(String token) {
        try {
            return call("/v1/user/point", token, null).get("total").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The shown TextView under view that reads text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first RecyclerView under view. */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view that takes taps on view: itself, a parent, or a view laid over one of them. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v;
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners()) return parent.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether a shown TextView under view reads text. */
    private static boolean text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (text(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
