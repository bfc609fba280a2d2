/*
 * Checks the launch path in two steps. It builds SplashActivity, waits until it starts an
 * activity, and checks that the intent names MainActivity and carries fromSplash as true. It then
 * builds MainActivity from that same intent, checks the fragment in the container, and waits until
 * the home pager has pages loaded from the local API server. Finally it compares the drawer menu's
 * item count with the string array behind it. The server runs only for the length of the test and
 * is stopped in the finally block.
 */
package tv.talmelix.harajuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.SplashActivity;
import tv.talmelix.harajuku.ui.fragment.MainFragment;

/**
 * Start app / auto-play: the launcher's splash goes on to MainActivity (from splash), which shows MainFragment's
 * home tabs, loaded from the API stand-in, and the drawer's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithTabsAndMenu() throws Exception {
        stubserver.ApiServer.start(8089);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent[] next = new Intent[1];
            // The one-element array lets the lambda keep the intent it peeked. waitFor polls up to
            // 150 times at 100 ms each, then asserts the condition.
            waitFor(() -> (next[0] = shadowOf(splash).peekNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue(next[0].getBooleanExtra("fromSplash", false));

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            Fragment content = main.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(content instanceof MainFragment);
            ViewPager pager = content.getView().findViewById(R.id.view_pager);
            // The adapter may be set before the tabs arrive, so the wait also needs at least one
            // page.
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
            assertNotNull(pager.getAdapter().getPageTitle(pager.getCurrentItem()));

            ListView menu = main.findViewById(R.id.top_menu);
            // The ListView's adapter count includes header views. With one header, the count is
            // one more than the array's length, so the headers are subtracted.
            assertEquals(main.getResources().getStringArray(R.array.top_menu_texts).length,
                    menu.getAdapter().getCount() - menu.getHeaderViewsCount());
        } finally {
            stubserver.ApiServer.stop();
        }
    }
}
