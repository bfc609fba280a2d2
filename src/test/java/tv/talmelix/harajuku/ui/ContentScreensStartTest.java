package tv.talmelix.harajuku.ui;

import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.trace;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Fortune;
import tv.talmelix.harajuku.ui.activity.*;

/**
 * Each content screen starts from the intent its callers build (ids from stubs/server/data.json)
 * and shows its content fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensStartTest extends JobSupport {

    @Test
    public void screensStart() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // `MoreChannelListActivity` is given a list holding just this one channel.
        Channel channel = new Channel();
        channel.id = "ch1";
        channel.channelSequence = 1;
        channel.title = "Harajuku Snap";
        // The fortune holds exactly one result, passed whole to `FortuneDetailActivity`.
        Fortune fortune = new Fortune("Today's fortune",
                Arrays.asList(new Fortune.Result("A great day for new shoes", "Lucky", "1", "pink")));
        Map<Class<? extends Activity>, Intent> screens = new LinkedHashMap<>();
        screens.put(ClipDetailActivity.class, ClipDetailActivity.Companion.createIntent(c, "c1"));
        screens.put(ChannelDetailActivity.class, ChannelDetailActivity.Companion.createIntent(c, 1));
        screens.put(ChannelPostedUserListActivity.class, ChannelPostedUserListActivity.Companion.createIntent(c, 1));
        screens.put(CategoryClipListActivity.class, CategoryClipListActivity.Companion.createIntent(c, 1, "Fashion"));
        screens.put(TagClipListActivity.class, TagClipListActivity.createIntent(c, 1, "spring"));
        // The single-element `Arrays.asList` list is copied into an `ArrayList` before being
        // passed to the intent.
        screens.put(MoreChannelListActivity.class, MoreChannelListActivity.createIntent(c, "Ranking", new ArrayList<>(Arrays.asList(channel))));
        // No `createIntent` is used here or for `SearchActivity`, so these two start with an
        // intent carrying no extras.
        screens.put(MainChannelListActivity.class, new Intent(c, MainChannelListActivity.class));
        screens.put(PointClipListActivity.class, PointClipListActivity.Companion.createIntent(c, 1, "Backstage"));
        screens.put(FortuneClipDetailActivity.class, FortuneClipDetailActivity.createIntent(c, false));
        screens.put(FortuneDetailActivity.class, FortuneDetailActivity.Companion.createIntent(c, fortune));
        screens.put(FortuneSettingActivity.class, FortuneSettingActivity.Companion.createIntent(c));
        screens.put(FollowFollowerListActivity.class, FollowFollowerListActivity.Companion.createIntent(c, 1, FollowFollowerListActivity.Type.FOLLOWER));
        screens.put(UserChannelListActivity.class, UserChannelListActivity.createIntent(c, 1));
        screens.put(ProfileActivity.class, ProfileActivity.createIntent(c, 1));
        screens.put(SearchActivity.class, new Intent(c, SearchActivity.class));
        screens.put(MyListActivity.class, MyListActivity.Companion.createIntent(c));
        screens.put(WebFeatureActivity.class, WebFeatureActivity.createIntent(c, "https://example.com/feature/1"));
        screens.put(BrowserActivity.class, BrowserActivity.createIntent(c, "https://example.com/ch1", "Harajuku Snap"));

        // Each screen names itself in its toolbar, not with the app's name.
        Map<Class<? extends Activity>, Integer> titles = new LinkedHashMap<>();
        titles.put(FortuneDetailActivity.class, R.string.fortune_detail_title);
        titles.put(FortuneSettingActivity.class, R.string.settings_fortune);
        StringBuilder failures = new StringBuilder();
        for (Map.Entry<Class<? extends Activity>, Intent> e : screens.entrySet()) {
            try {
                // The controller is kept so the activity can be torn down after its checks.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(e.getKey(), e.getValue()).setup();
                FragmentActivity a = (FragmentActivity) controller.get();
                idle();
                // The first fragment in the manager is taken, whatever container it sits in; an
                // empty list yields null, which is recorded as a failure.
                Fragment f = a.getSupportFragmentManager().getFragments().isEmpty()
                        ? null : a.getSupportFragmentManager().getFragments().get(0);
                if (a.isFinishing() || f == null || f.getView() == null) {
                    // The line shows the finishing flag and the fragment's `toString`, or `null`
                    // when there is none.
                    failures.append(e.getKey().getSimpleName()).append(": finishing=").append(a.isFinishing())
                            .append(" fragment=").append(f).append('\n');
                }
                Integer title = titles.get(e.getKey());
                if (title != null && !a.getString(title).contentEquals(a.getTitle())) {
                    failures.append(e.getKey().getSimpleName()).append(": title ").append(a.getTitle()).append('\n');
                }
                // The activity is paused, stopped and destroyed, then the looper is idled, so the
                // next screen starts with this one gone and its queued callbacks already run.
                controller.pause().stop().destroy();
                idle();
            } catch (Throwable t) {
                failures.append(e.getKey().getSimpleName()).append(": ").append(trace(t)).append('\n');
                // Runs what the failed screen left queued, so it does not fail the next one.
                for (int i = 0; i < 20; i++) {
                    try {
                        shadowOf(Looper.getMainLooper()).idle();
                        break;
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        // The scheme activity hands the link on to its screen and finishes.
        try {
            // `ACTION_VIEW` with the app's own scheme is given to the scheme activity, which
            // should pass it on to the channel screen.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("talmelix://channel/1"));
            Activity a = Robolectric.buildActivity(SchemeConsumeActivity.class, view).setup().get();
            // `getNextStartedActivity` returns the oldest started intent not yet read, or null if
            // there is none.
            Intent next = shadowOf(a).getNextStartedActivity();
            // An intent with no component makes `getComponent()` null; the resulting exception is
            // caught and recorded below.
            if (next == null || !ChannelDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                failures.append("SchemeConsumeActivity: next=").append(next).append('\n');
            }
        } catch (Throwable t) {
            failures.append("SchemeConsumeActivity: ").append(trace(t)).append('\n');
        }
        // One assertion reports every screen's problem together.
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
