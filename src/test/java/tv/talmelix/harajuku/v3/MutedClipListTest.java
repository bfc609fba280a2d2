/*
 * Drives the muted-clips screen end to end under Robolectric against a local API server that
 * stubserver.ApiServer runs on port 8089. The test calls the mute endpoint for clip c1 with the
 * token from loginAki, launches the activity, and polls until its list shows exactly one row. It
 * then clicks the row's button and the dialog's positive button, and asks the server for the
 * user's muted clips. The server is stopped in a finally block whether or not an assertion fails.
 */
package tv.talmelix.harajuku.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;

/**
 * Mute / unmute clips: a clip the logged-in user muted is listed; unmuting it after the
 * confirmation takes it off the list and off the server's muted list.
 */
@RunWith(RobolectricTestRunner.class)
public class MutedClipListTest {

    @Test
    public void mutedClipIsListedAndUnmuted() throws Exception {
        stubserver.ApiServer.start(8089);
        try {
            String token = loginAki();
            call("/v1/user/muteclip/c1", token, "");

            // setup() takes the activity through create, start and resume, so the fragment in
            // R.id.container already has a view to cast.
            MutedClipListActivity activity = Robolectric.buildActivity(MutedClipListActivity.class).setup().get();
            SuperRecyclerView list = (SuperRecyclerView) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container).getView();
            RecyclerView recycler = list.getRecyclerView();
            // Both counts are awaited because the adapter can report its item before the
            // RecyclerView has laid out a row, and getChildAt(0) below needs a laid-out row.
            waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1
                    && recycler.getChildCount() == 1);

            // If the row held no Button, findButton would return null and this line would throw a
            // NullPointerException.
            findButton(recycler.getChildAt(0)).performClick();
            // getLatestDialog is the last dialog shown, which here is the confirmation opened by
            // the click above.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> recycler.getAdapter().getItemCount() == 0);

            // This checks the server's state, so the test fails if the row only vanished from the
            // UI.
            assertEquals(0, call("/v1/user/mutedclips", token, null).getAsJsonArray("clips").size());
        } finally {
            stubserver.ApiServer.stop();
        }
    }

    /**
     * Depth-first pre-order search that returns the first Button it meets, or null when the
     * subtree has none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
