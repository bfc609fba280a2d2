/*
 * Logs in, fetches the user and the invitation record through `call`, then starts each account and
 * settings screen with Robolectric from the intent its `createIntent` builds. The user and
 * invitation must be fetched first, because several intents carry fields read from them. After
 * each start the main looper is run for a while so posted work can land. Then the test checks that
 * the screen is showing something and, for a few screens, that the title matches. Problems are
 * gathered into one text so that a single assertion at the end reports every failing screen at
 * once.
 */
package tv.talmelix.harajuku.ui;

import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.activity.*;

/**
 * The account and settings screens start with the app's Application, from the intents their
 * callers build, for the user aki logged in through the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensStartTest extends JobSupport {

    @Test
    public void accountScreensStart() throws Exception {
        String token = loginAki();
        // Gson maps only the `user` member of the clipper response onto `User`; its `profile` and
        // `name` later feed the two text-edit intents.
        User user = new Gson().fromJson(call("/v1/clipper/1", token, null).get("user"), User.class);
        // If `lottery_count` or `invitation_code` is missing, the `getAsInt` or `getAsString` call
        // below throws before the loop, so the test fails outright instead of recording a line.
        JsonObject invitation = call("/v1/invitation", token, null);

        Context c = RuntimeEnvironment.getApplication();
        // `LinkedHashMap` keeps insertion order, so screens start, and their failures are listed,
        // in the order written here.
        Map<Class<? extends Activity>, Intent> screens = new LinkedHashMap<>();
        screens.put(LoginActivity.class, LoginActivity.createIntent(c, true));
        screens.put(MailLoginActivity.class, MailLoginActivity.createIntent(c, true));
        screens.put(MailSignUpActivity.class, MailSignUpActivity.createIntent(c, true));
        screens.put(MailSettingTopActivity.class, MailSettingTopActivity.Companion.createIntent(c, user));
        screens.put(ProfileEditActivity.class, ProfileEditActivity.createIntent(c, user));
        screens.put(NotificationSettingActivity.class, NotificationSettingActivity.createIntent(c));
        screens.put(LanguagePickerActivity.class, LanguagePickerActivity.createIntent(c, true, "ja"));
        screens.put(CategoryPickerActivity.class, CategoryPickerActivity.createIntent(c));
        screens.put(ChannelPickerActivity.class, ChannelPickerActivity.createIntent(c));
        screens.put(PlacePickerActivity.class, PlacePickerActivity.createIntent(c));
        screens.put(QrReaderActivity.class, QrReaderActivity.createIntent(c));
        screens.put(SnsListActivity.class, SnsListActivity.createIntent(c, user));
        screens.put(MutedClipListActivity.class, MutedClipListActivity.Companion.createIntent(c));
        screens.put(MultiLineTextEditActivity.class, MultiLineTextEditActivity.createIntent(c, "Bio", user.profile, 200));
        screens.put(SingleLineTextEditActivity.class, SingleLineTextEditActivity.createIntent(c, "Name", user.name, 20));
        screens.put(LotteryActivity.class, LotteryActivity.Companion.createIntent(c,
                invitation.get("lottery_count").getAsInt(), invitation.get("invitation_code").getAsString()));
        screens.put(InviteFriendsActivity.class, InviteFriendsActivity.Companion.createIntent(c));
        screens.put(InvitationCodeActivity.class, InvitationCodeActivity.Companion.createIntent(c));

        // Each screen names itself in its toolbar, not with the app's name.
        Map<Class<? extends Activity>, Integer> titles = new LinkedHashMap<>();
        // Only these three screens get a title check; for every other screen `titles.get` returns
        // null and the check is skipped.
        titles.put(LoginActivity.class, R.string.login_title);
        titles.put(MailSettingTopActivity.class, R.string.profile_edit_mail_settings);
        titles.put(SnsListActivity.class, R.string.profile_edit_sns_label);
        // Each failing screen adds one line here and the loop goes on to the next screen.
        StringBuilder failures = new StringBuilder();
        for (Map.Entry<Class<? extends Activity>, Intent> e : screens.entrySet()) {
            try {
                // `setup()` drives the activity through create, start, resume and visible before
                // it is checked.
                Activity a = Robolectric.buildActivity(e.getKey(), e.getValue()).setup().get();
                // Ten rounds of a 50 ms sleep followed by a looper idle give background work about
                // half a second to post its results back to the main thread.
                for (int i = 0; i < 10; i++) { // let the stand-in's answers arrive
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The cast throws `ClassCastException` for a screen that is not a
                // `FragmentActivity`, which the catch records as that screen's failure.
                Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
                ViewGroup content = a.findViewById(android.R.id.content);
                // A screen counts as up when it is not finishing and either its fragment in
                // `container` has a view or, with no such fragment, the content root has at least
                // one child; a plain `setContentView` screen with one child passes.
                if (a.isFinishing() || (f == null ? content.getChildCount() == 0 : f.getView() == null)) {
                    failures.append(e.getKey().getSimpleName()).append(": not up\n");
                }
                Integer title = titles.get(e.getKey());
                // `getTitle` returns a `CharSequence`, so `contentEquals` compares the characters,
                // not object identity.
                if (title != null && !a.getString(title).contentEquals(a.getTitle())) {
                    failures.append(e.getKey().getSimpleName()).append(": title ").append(a.getTitle()).append('\n');
                }
            } catch (Throwable t) {
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                // The stack trace is cut to at most 3000 characters so one screen's trace does not
                // bury the others; `Math.min` keeps the end index within a shorter buffer.
                failures.append(e.getKey().getSimpleName()).append(": ").append(w.getBuffer(), 0, Math.min(3000, w.getBuffer().length())).append('\n');
            }
        }
        // The assertion message is the whole failure list, one line per problem.
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
