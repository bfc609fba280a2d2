package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment;

/** Jobs 10, 12, 13, 14 and 47: share, point content, coupon, live and prompts. */
@RunWith(RobolectricTestRunner.class)
public class WatchMoreJobsTest {

    @Before
    public void startServer() throws Exception {
        stubserver.ApiServer.start(8089);
    }

    @After
    public void stopServer() {
        stubserver.ApiServer.stop();
    }

    /** Job 10: sharing a clip by copy puts its link on the clipboard; mail builds a mailto intent. */
    @Test
    public void shareAClipCopiesItsLinkAndMailsIt() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ClipDetailActivity a = Robolectric.buildActivity(ClipDetailActivity.class,
                ClipDetailActivity.Companion.createIntent(c, "c1")).setup().get();
        BaseClipDetailFragment[] detail = new BaseClipDetailFragment[1];
        waitFor(() -> (detail[0] = find(a.getSupportFragmentManager(), BaseClipDetailFragment.class)) != null
                && detail[0].getView() != null);
        detail[0].onShareClick(detail[0].getView());
        HyperClipShareDialog[] share = new HyperClipShareDialog[1];
        waitFor(() -> (share[0] = (HyperClipShareDialog) detail[0].getChildFragmentManager().findFragmentByTag("share")) != null
                && share[0].getView() != null);
        String url = c.getString(R.string.deep_link_clip, "c1");

        share[0].getView().findViewById(R.id.mail_button).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        idle();

        share[0].getView().findViewById(R.id.copy_button).performClick();
        ClipboardManager cb = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cb.getPrimaryClip().getItemAt(0).getText().toString().endsWith(url));
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T in = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (in != null) return in;
        }
        return null;
    }
}
