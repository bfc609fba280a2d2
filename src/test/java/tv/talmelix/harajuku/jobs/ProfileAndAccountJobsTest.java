package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.databinding.FragmentNewProfileBinding;
import tv.talmelix.harajuku.databinding.FragmentNewProfileEditBinding;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.FollowFollowerListActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.MailLoginActivity;
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity;
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.ProfileEditActivity;
import tv.talmelix.harajuku.ui.fragment.NewProfileFragment;
import tv.talmelix.harajuku.ui.view.adapter.BaseAdapter;
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;

/** Jobs 22-29: profiles, following, profile edit and log out, mail settings, log in and sign up. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndAccountJobsTest extends JobSupport {

    /** The fragment in the activity's container. */
    private static Fragment content(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Job 22: opening another user's profile shows their name and their clips. */
    @Test
    public void viewAUserProfileShowsNameAndClips() throws Exception {
        JobSupport.loginAki();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null && b.pager.getAdapter() != null);
        assertEquals("Ren", b.nameText.getText().toString());
        Fragment clips = (Fragment) b.pager.getAdapter().instantiateItem(b.pager, 0);
        RecyclerView list = ((SuperRecyclerView) clips.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the sort header and Ren's one clip
    }

    /** Job 23: the follow button on a profile follows the user, and tapping it again unfollows. */
    @Test
    public void followButtonFollowsAndUnfollowsAUser() throws Exception {
        String token = JobSupport.loginAki();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null && b.followButton.isEnabled());
        b.followButton.performClick();
        waitFor(() -> b.getUser().isFollow && b.followButton.isChecked());
        assertEquals(1, isFollow(token, 3));
        b.followButton.performClick();
        waitFor(() -> !b.getUser().isFollow);
        assertEquals(0, isFollow(token, 3));
    }

    /** Job 24: the following and follower counts on a profile open the lists of those users. */
    @Test
    public void followAndFollowerCountsOpenTheirLists() throws Exception {
        JobSupport.loginAki();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null);
        b.tabButton2.performClick(); // following: aki follows Ren
        assertEquals("[Ren]", listedNames(shadowOf(a).getNextStartedActivity()));
        b.tabButton3.performClick(); // followers: Ren follows aki
        assertEquals("[Ren]", listedNames(shadowOf(a).getNextStartedActivity()));
    }

    /** Job 25: from one's own profile, editing the name saves it; logging out clears the login. */
    @Test
    public void editProfileSavesTheNameAndLogOutClearsTheLogin() throws Exception {
        String token = JobSupport.loginAki();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding pb = DataBindingUtil.bind(content(profile).getView());
        waitFor(() -> pb.getUser() != null);
        pb.getEditClickListener().onClick(null);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        FragmentNewProfileEditBinding b = DataBindingUtil.bind(content(edit).getView());
        b.nameInput.setText("Aki Tokyo");
        b.submitButton.performClick();
        waitFor(() -> b.submitButton.isEnabled());
        assertEquals("Aki Tokyo", JobSupport.call("/v3/clipper/1", token, null)
                .getAsJsonObject("user").get("nickname").getAsString());

        b.headerClickText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(edit).peekNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", TalmeLixKotPrefModel.INSTANCE.getAccessToken());
        assertEquals(0, TalmeLixKotPrefModel.INSTANCE.getMyUserId());
    }

    /** Job 26: mail settings show the address; its items open the change pages with the login token. */
    @Test
    public void mailSettingsOpenTheChangePages() throws Exception {
        String token = JobSupport.loginAki();
        User aki = new Gson().fromJson(JobSupport.call("/v3/clipper/1", token, null).get("user"), User.class);
        MailSettingTopActivity a = Robolectric.buildActivity(MailSettingTopActivity.class,
                MailSettingTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), aki)).setup().get();
        assertEquals("aki@example.com", ((TextView) a.findViewById(R.id.email)).getText().toString());
        a.findViewById(R.id.email_button).performClick();
        assertBrowserPage(shadowOf(a).getNextStartedActivity(), "/mail/change", token);
        JobSupport.idle(); // the buttons take one tap at a time
        a.findViewById(R.id.password_button).performClick();
        assertBrowserPage(shadowOf(a).getNextStartedActivity(), "/password/change", token);
    }

    /**
     * Job 27: logged out, the drawer's Profile opens the login top, whose mail entry opens the mail
     * login; its success closes the login top with "loginCompleted", and the home shows the profile.
     */
    @Test
    public void loginTopOpensMailLoginAndClosesOnItsSuccess() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        menu.performItemClick(menu, 2, 2);
        Intent login = shadowOf(main).getNextStartedActivity();
        ActivityController<LoginActivity> started = Robolectric.buildActivity(LoginActivity.class, login);
        shadowOf(started.get()).setCallingActivity(main.getComponentName());
        LoginActivity a = started.setup().get();
        a.findViewById(R.id.email_login).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(MailLoginActivity.class.getName(), mail.getComponent().getClassName());
        assertTrue(mail.getBooleanExtra("isToBack", false)); // so the mail login returns here
        JobSupport.loginAki(); // what the mail login stores (job 28)
        shadowOf(a).receiveResult(mail, Activity.RESULT_OK, new Intent().putExtra("loginCompleted", true));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        shadowOf(main).receiveResult(login, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        JobSupport.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewProfileFragment);
    }

    /** Job 28: logging in with mail address and password stores the token and user id, then returns. */
    @Test
    public void mailLoginStoresTheTokenAndUserId() throws Exception {
        MailLoginActivity a = Robolectric.buildActivity(MailLoginActivity.class,
                MailLoginActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        ((EditText) a.findViewById(R.id.email)).setText("aki@example.com");
        ((EditText) a.findViewById(R.id.password)).setText("pass1234");
        a.findViewById(R.id.login_button).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, TalmeLixKotPrefModel.INSTANCE.getMyUserId());
        String token = TalmeLixKotPrefModel.INSTANCE.getAccessToken();
        assertEquals(1, JobSupport.call("/v1/stat", token, null).get("islogin").getAsInt());
    }

    /** Job 29: signing up with a new mail address registers and logs in, then opens the home. */
    @Test
    public void mailSignUpRegistersLogsInAndOpensHome() throws Exception {
        MailSignUpActivity a = Robolectric.buildActivity(MailSignUpActivity.class,
                MailSignUpActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ((EditText) a.findViewById(R.id.edit_user_name)).setText("Nao");
        ((EditText) a.findViewById(R.id.edit_mail_address)).setText("nao@example.com");
        ((EditText) a.findViewById(R.id.edit_password)).setText("nao12345");
        ((EditText) a.findViewById(R.id.edit_password_confirm)).setText("nao12345");
        a.findViewById(R.id.signup_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).peekNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        String token = TalmeLixKotPrefModel.INSTANCE.getAccessToken();
        JsonObject me = JobSupport.call("/v3/clipper/" + TalmeLixKotPrefModel.INSTANCE.getMyUserId(), token, null)
                .getAsJsonObject("user");
        assertEquals("Nao", me.get("nickname").getAsString());
        assertEquals(1, me.get("isself").getAsInt());
    }

    private static void assertBrowserPage(Intent intent, String page, String token) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").endsWith(page));
        assertEquals(token, ((Map<?, ?>) intent.getSerializableExtra("header")).get("X-Talmelix-Token"));
    }

    /** Starts the follow/follower list from the profile's intent and returns the names it shows. */
    private static String listedNames(Intent intent) throws Exception {
        assertEquals(FollowFollowerListActivity.class.getName(), intent.getComponent().getClassName());
        FollowFollowerListActivity list = Robolectric.buildActivity(FollowFollowerListActivity.class, intent).setup().get();
        BaseAdapter<User, ?> users = (BaseAdapter<User, ?>) ((SuperRecyclerView) content(list).getView()
                .findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> users.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getItemCount(); i++) names.add(users.getItem(i).name);
        return names.toString();
    }

    private static int isFollow(String token, int userId) throws Exception {
        return JobSupport.call("/v3/clipper/" + userId, token, null).getAsJsonObject("user").get("isfollow").getAsInt();
    }
}
