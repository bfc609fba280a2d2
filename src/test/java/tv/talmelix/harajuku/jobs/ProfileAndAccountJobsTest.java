package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.databinding.FragmentNewProfileBinding;
import tv.talmelix.harajuku.databinding.FragmentNewProfileEditBinding;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.FollowFollowerListActivity;
import tv.talmelix.harajuku.ui.activity.ImageCropActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.MailLoginActivity;
import tv.talmelix.harajuku.ui.activity.MailSettingTopActivity;
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.ProfileEditActivity;
import tv.talmelix.harajuku.ui.activity.SingleLineTextEditActivity;
import tv.talmelix.harajuku.ui.activity.SnsListActivity;
import tv.talmelix.harajuku.ui.fragment.ChannelFollowerListFragment;
import tv.talmelix.harajuku.ui.fragment.NewProfileFragment;
import tv.talmelix.harajuku.ui.view.adapter.BaseAdapter;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;

/** Jobs of profiles and accounts: profiles, following, profile edit and log out, mail settings, log in and sign up. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndAccountJobsTest extends JobSupport {

    /** The fragment in the activity's container. */
    private static Fragment content(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * View a user profile: opening another user's profile shows their name, their SNS icons (a tap on them lists
     * the accounts, each row with its kind's icon and name) and their clips.
     */
    @Test
    public void viewAUserProfileShowsNameSnsAndClips() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null && b.pager.getAdapter() != null);
        assertEquals("Aki", b.nameText.getText().toString());
        assertTrue(b.snsIcon0.isShown() && b.snsIcon0.length() > 0); // her Instagram's glyph
        tap(b.snsIcon0);
        Intent sns = shadowOf(a).getNextStartedActivity();
        assertEquals(SnsListActivity.class.getName(), sns.getComponent().getClassName());
        FragmentActivity list = Robolectric.buildActivity(SnsListActivity.class, sns).setup().get();
        RecyclerView rows = ((SuperRecyclerView) content(list).getView().findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.icon)).length() > 0);
        assertEquals("Instagram", ((TextView) rows.getChildAt(0).findViewById(R.id.view_sns_item_row_label)).getText().toString());

        Fragment clips = (Fragment) b.pager.getAdapter().instantiateItem(b.pager, 0);
        RecyclerView clipList = ((SuperRecyclerView) clips.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> clipList.getAdapter().getItemCount() == 3); // the sort header and Aki's two clips
    }

    /** Taps view as a finger does: the view takes the tap or, where it takes no clicks, the nearest ancestor that does. */
    private static void tap(View view) {
        View v = view;
        while (!v.isClickable()) {
            assertTrue("nothing takes a tap on " + view, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A profile lists only its user's clips, also after its list asks for the next page. */
    @Test
    public void aProfileListsOnlyItsUsersClips() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null && b.pager.getAdapter() != null);
        Fragment clips = (Fragment) b.pager.getAdapter().instantiateItem(b.pager, 0);
        RecyclerView list = ((SuperRecyclerView) clips.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 3); // the sort header and Aki's two clips
        JobSupport.idle(); // the next page, which the list asks for once laid out
        BaseAdapter<Clip, ?> adapter = (BaseAdapter<Clip, ?>) list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i - 1).title);
        assertEquals("[Five minute makeup, Spring coordinate]", titles.toString()); // by popularity
    }

    /** Follow / unfollow a user: the follow button on a profile follows the user, and tapping it again unfollows. */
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

    /**
     * Follow / unfollow a user from a follower list: on a channel's Followers tab, Mio's tap on Ren's Follow follows him
     * and reads Following; the next tap unfollows him and reads Follow.
     */
    @Test
    public void followButtonInAFollowerListFollowsAndUnfollows() throws Exception {
        String token = JobSupport.login("mio@example.com", "mio0000");
        ChannelDetailActivity a = Robolectric.buildActivity(ChannelDetailActivity.class,
                ChannelDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // runs the layout frame
            Fragment page = content(a).getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ChannelFollowerListFragment && f.getView() != null).findFirst().orElse(null);
            return page != null && (rows[0] = ((SuperRecyclerView) page.getView().findViewById(R.id.comment_list))
                    .getRecyclerView()).findViewHolderForAdapterPosition(1) != null; // Ren, under the header spacer
        });
        JobSupport.idle(); // the next page, asked for as the short list is laid out, adds to it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lays the rows out again
        RowViewHolder ren = (RowViewHolder) rows[0].findViewHolderForAdapterPosition(1);
        assertEquals("Ren", ren.title.getText().toString());
        TextView follow = (TextView) ren.action.getChildAt(0);
        assertEquals(a.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        waitFor(follow::isEnabled);
        assertEquals(a.getString(R.string.following), follow.getText().toString());
        assertEquals(1, isFollow(token, 2));
        follow.performClick();
        waitFor(follow::isEnabled);
        assertEquals(a.getString(R.string.follow), follow.getText().toString());
        assertEquals(0, isFollow(token, 2));
    }

    /** Follow / follower lists: the following and follower counts on a profile open the lists of those users; an unfollow there holds when its row is bound again. */
    @Test
    public void followAndFollowerCountsOpenTheirLists() throws Exception {
        String token = JobSupport.loginAki();
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding b = DataBindingUtil.bind(content(a).getView());
        waitFor(() -> b.getUser() != null);
        b.tabButton2.performClick(); // following: aki follows Ren
        Intent following = shadowOf(a).getNextStartedActivity();
        assertEquals("[Ren]", listedNames(following));

        // Unfollowing Ren there holds when his row is bound again (as on scrolling back), and its next tap follows him.
        FollowFollowerListActivity list = Robolectric.buildActivity(FollowFollowerListActivity.class, following).setup().get();
        RecyclerView rows = ((SuperRecyclerView) content(list).getView().findViewById(R.id.recycler_view)).getRecyclerView();
        TextView[] follow = new TextView[1];
        BooleanSupplier bound = () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // runs the layout frame
            RowViewHolder ren = (RowViewHolder) rows.findViewHolderForAdapterPosition(0);
            return ren != null && (follow[0] = (TextView) ren.action.getChildAt(0)) != null;
        };
        waitFor(bound);
        follow[0].performClick();
        waitFor(follow[0]::isEnabled);
        assertEquals(0, isFollow(token, 2));
        rows.getAdapter().notifyItemChanged(0);
        waitFor(bound);
        assertEquals(list.getString(R.string.follow), follow[0].getText().toString());
        follow[0].performClick();
        waitFor(follow[0]::isEnabled);
        assertEquals(1, isFollow(token, 2));
        b.tabButton3.performClick(); // followers: Ren follows aki
        assertEquals("[Ren]", listedNames(shadowOf(a).getNextStartedActivity()));
    }

    /** Edit profile / log out: from one's own profile, editing the name saves it; logging out clears the login. */
    @Test
    public void editProfileSavesTheNameAndLogOutClearsTheLogin() throws Exception {
        String token = JobSupport.loginAki();
        ProfileEditActivity edit = openProfileEditFromOwnProfile();
        FragmentNewProfileEditBinding b = DataBindingUtil.bind(content(edit).getView());
        b.nameInput.setText("Aki Tokyo");
        b.submitButton.performClick();
        waitFor(() -> b.submitButton.isEnabled());
        waitFor(() -> shows(edit.getWindow().getDecorView(), "Your profile was saved.")); // the server's words, in a snackbar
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

    /** Edit a one-line text: a text handed in with an emoji takes a typed letter; the screen clears it instead of crashing. */
    @Test
    public void oneLineEditWithAnEmojiTakesATypedLetter() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(SingleLineTextEditActivity.class, SingleLineTextEditActivity.createIntent(
                RuntimeEnvironment.getApplication(), "Name", "Aki \uD83D\uDE00", 20)).setup().get();
        EditText text = a.findViewById(android.R.id.edit);
        text.append("x");
        assertEquals("", text.getText().toString());
    }

    /** Profile edit's picture menu, camera: the shot the camera writes opens the crop screen. */
    @Test
    public void cameraShotInProfileEditOpensTheCrop() throws Exception {
        String token = JobSupport.loginAki();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        User aki = new Gson().fromJson(JobSupport.call("/v3/clipper/1", token, null).get("user"), User.class);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class,
                ProfileEditActivity.createIntent(RuntimeEnvironment.getApplication(), aki)).setup().get();
        FragmentNewProfileEditBinding b = DataBindingUtil.bind(content(edit).getView());
        ViewGroup picture = (ViewGroup) b.profileImage.getParent();
        picture.getChildAt(picture.indexOfChild(b.profileImage) + 1).performClick(); // over the profile picture
        JobSupport.idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(1), 1, 1); // camera
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("tv.talmelix.harajuku.fileprovider", shot.getAuthority());
        try (OutputStream out = new FileOutputStream(new File(edit.getCacheDir(), shot.getLastPathSegment()))) { // the camera's shot
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(shot, crop.getParcelableExtra("uri"));
    }

    /** The login top's Facebook button starts the Facebook login; with no network, its web page fails and the login shows the error. */
    @Test
    public void facebookLoginStartsAndFailsWithNoNetwork() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        a.findViewById(R.id.facebook_login).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        ActivityController<FacebookActivity> facebook = Robolectric.buildActivity(FacebookActivity.class, login).create();
        shadowOf(facebook.get()).setCallingActivity(a.getComponentName());
        facebook.start().resume().visible();
        Field page = WebDialog.class.getDeclaredField("webView");
        page.setAccessible(true);
        WebView web = (WebView) page.get(ShadowDialog.getLatestDialog());
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://m.facebook.com/");
        JobSupport.idle();
        assertTrue(facebook.get().isFinishing());
        assertTrue(shadowOf(facebook.get()).getResultIntent().hasExtra("com.facebook.LoginFragment:Result"));
        shadowOf(a).receiveResult(login, shadowOf(facebook.get()).getResultCode(), shadowOf(facebook.get()).getResultIntent());
        JobSupport.idle();
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.message_error_common)));
    }

    /** Whether a TextView under view reads text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Edit profile / log out: the picture menu of profile edit removes the picture (which then saves), asks for the camera, or opens the gallery. */
    @Test
    public void pictureMenuRemovesTakesOrPicksThePicture() throws Exception {
        JobSupport.loginAki();
        ProfileEditActivity edit = openProfileEditFromOwnProfile();
        FragmentNewProfileEditBinding b = DataBindingUtil.bind(content(edit).getView());
        User user = (User) bound(b, "mUser");
        assertTrue(user.imageUrl != null);

        pickFromPictureMenu(b, 2);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(edit).getNextStartedActivity().getAction());
        pickFromPictureMenu(b, 1);
        assertEquals(Manifest.permission.CAMERA, shadowOf(edit).getLastRequestedPermission().requestedPermissions[0]);
        pickFromPictureMenu(b, 0);
        assertEquals(null, user.imageUrl);
        b.submitButton.performClick(); // Save, with no picture
        waitFor(() -> bound(b, "mUser") != user); // saved, and the server's copy shown
    }

    /** Opens user 1's profile and, from its edit button, the profile edit screen. */
    private static ProfileEditActivity openProfileEditFromOwnProfile() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        FragmentNewProfileBinding pb = DataBindingUtil.bind(content(profile).getView());
        waitFor(() -> pb.getUser() != null);
        pb.getEditClickListener().onClick(null);
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        return edit;
    }

    /** Opens the profile picture's menu, which lists remove, camera and gallery, and taps the row. */
    private static void pickFromPictureMenu(FragmentNewProfileEditBinding b, int row) throws Exception {
        JobSupport.idle();
        ((View.OnClickListener) bound(b, "mCoverClickListener")).onClick(null); // the profile picture's tap
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, rows.getAdapter().getCount());
        rows.performItemClick(null, row, row);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** A variable that the profile edit fragment bound to its layout. */
    private static Object bound(FragmentNewProfileEditBinding b, String field) {
        try {
            java.lang.reflect.Field f = FragmentNewProfileEditBinding.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Mail settings: mail settings show the address; its items open the change pages with the login token. */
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
     * Log in (SNS top): logged out, the drawer's Profile opens the login top, whose mail entry opens the mail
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

    /** Log in with mail: logging in with mail address and password stores the token and user id, then returns. */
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

    /** Sign up with mail: signing up with a new mail address registers and logs in, then opens the home. */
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
