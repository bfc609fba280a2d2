package tv.talmelix.harajuku.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;

/**
 * Job 11 (muted clips): a clip the logged-in user muted is listed; unmuting it after the
 * confirmation takes it off the list and off the server's muted list.
 */
@RunWith(RobolectricTestRunner.class)
public class MutedClipListTest {

    @Test
    public void mutedClipIsListedAndUnmuted() throws Exception {
        stubserver.ApiServer.start(8089);
        try {
            JsonObject auth = call("/v1/ccauth/auth", null, "authid=aki@example.com&authpassword=pass1234")
                    .getAsJsonObject("auth");
            String token = auth.get("token").getAsString();
            call("/v1/user/muteclip/c1", token, "");
            TalmeLixKotPrefModel.INSTANCE.setAccessToken(token);
            TalmeLixKotPrefModel.INSTANCE.setMyUserId(auth.get("id").getAsInt());
            TalmeLixKotPrefModel.INSTANCE.setAuthType("email");

            MutedClipListActivity activity = Robolectric.buildActivity(MutedClipListActivity.class).setup().get();
            SuperRecyclerView list = (SuperRecyclerView) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container).getView();
            RecyclerView recycler = list.getRecyclerView();
            waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1
                    && recycler.getChildCount() == 1);

            findButton(recycler.getChildAt(0)).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> recycler.getAdapter().getItemCount() == 0);

            assertEquals(0, call("/v1/user/mutedclips", token, null).getAsJsonArray("clips").size());
        } finally {
            stubserver.ApiServer.stop();
        }
    }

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

    /** POSTs form (GET when null) to the API stand-in, with the token if given. */
    private static JsonObject call(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089" + path).openConnection();
        if (token != null) c.setRequestProperty("X-TalmeLix-Token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
