/*
 * Exercises the v3 mail login and muted-clip use cases, with Koin wired from the app's modules and
 * Kotpref storing the session, against a local API server on port 8089. Each test starts and stops
 * that server in setUp and tearDown. Logins go through the login helper, which first clears stored
 * user data. Every LiveData result is read through await, which pumps the Robolectric main looper
 * until the status leaves LOADING.
 */
package tv.talmelix.harajuku.v3.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.chibatching.kotpref.Kotpref;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.logger.Level;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse;
import tv.talmelix.harajuku.v3.data.network.response.MutedClipsResponse;
import tv.talmelix.harajuku.v3.data.network.response.ServiceStatusResponse;
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;
import tv.talmelix.harajuku.v3.di.AppModuleKt;
import tv.talmelix.harajuku.v3.di.DbModuleKt;
import tv.talmelix.harajuku.v3.di.NetworkModuleKtKt;
import tv.talmelix.harajuku.v3.di.RepositoryModuleKt;
import tv.talmelix.harajuku.v3.di.UseCaseModuleKt;
import tv.talmelix.harajuku.v3.usecase.CommonUseCase;
import tv.talmelix.harajuku.v3.usecase.account.MailLoginUseCase;
import tv.talmelix.harajuku.v3.usecase.setting.MutedClipListUseCase;

/**
 * The v3 mail login and muted-clips jobs against the API stand-in, wired by the app's Koin modules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountAndSettingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TalmeLixKotPrefModel prefs;

    @Before
    public void setUp() throws Exception {
        stubserver.ApiServer.start(8089);
        // Kotpref has to be initialised with the application before TalmeLixKotPrefModel is read
        // on the next line.
        Kotpref.INSTANCE.init(app);
        prefs = TalmeLixKotPrefModel.INSTANCE;
        GlobalContextExtKt.stopKoin(); // the app from the manifest may have started it
        // Koin is started fresh for each test with no logging, so every test gets new singletons;
        // tearDown stops it so the next setUp can start it again.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, KoinAndroidApplication.create(app, Level.NONE).modules(
                AppModuleKt.getAppModule(), NetworkModuleKtKt.getNetworkModule(), DbModuleKt.getDbModule(),
                RepositoryModuleKt.getRepositoryModule(), UseCaseModuleKt.getUseCaseModule()));
    }

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
        stubserver.ApiServer.stop();
    }

    @Test
    public void mailLoginStoresSessionForBothLayersAndAuthenticatesNextCall() {
        Resource<LoginResponse> login = await(login("aki@example.com", "pass1234"));
        assertEquals(Status.SUCCESS, login.getStatus());
        assertEquals(login.getData().getAuth().getToken(), prefs.getAccessToken());
        // The server is expected to return user id 1 for this account.
        assertEquals(1, prefs.getMyUserId());
        assertTrue(prefs.isLoginUser());

        // The v1 screens read the same session through AuthPreferences on the default preferences.
        // (The model keeps the first test's context, so its own SharedPreferences object is used.)
        assertEquals(PreferenceManager.getDefaultSharedPreferencesName(app), prefs.getKotprefName());
        SharedPreferences shared = prefs.getPreferences();
        // These keys must match the names the Kotpref model writes; any mismatch would make the v1
        // view see no session.
        AuthPreferences v1 = new AuthPreferences(new StringPreference(shared, "accessToken"),
                new IntPreference(shared, "myUserId"), new StringPreference(shared, "authType"));
        assertTrue(v1.isLoggedIn());
        assertEquals(AuthType.EMAIL, v1.getAuthType());

        // The stand-in says islogin only when the stored token came with the call.
        Resource<ServiceStatusResponse> status =
                await(KoinJavaComponent.get(CommonUseCase.class).serviceStatus());
        assertEquals(Status.SUCCESS, status.getStatus());
        assertTrue(status.getData().isLoggedIn());
    }

    @Test
    public void mailLoginWithWrongPasswordIsRefused() {
        // Because login() cleared user data first, a refused login must leave the session empty:
        // no login flag and an empty token.
        assertEquals(Status.ERROR, await(login("aki@example.com", "wrong")).getStatus());
        assertFalse(prefs.isLoginUser());
        assertEquals("", prefs.getAccessToken());
    }

    @Test
    public void unmutedClipLeavesMutedList() throws Exception {
        await(login("ren@example.com", "ren5678"));
        // The v3 client has no mute call: the clip is muted straight at the server.
        HttpURLConnection mute = (HttpURLConnection) new URL("http://127.0.0.1:8089/v1/user/muteclip/1").openConnection();
        mute.setRequestMethod("POST");
        mute.setRequestProperty("X-TalmeLix-Token", prefs.getAccessToken());
        // getResponseCode is what actually sends the POST, so the mute happens on this line.
        assertEquals(200, mute.getResponseCode());

        MutedClipListUseCase useCase = KoinJavaComponent.get(MutedClipListUseCase.class);
        Resource<MutedClipsResponse> muted = await(useCase.getMutedClips(1));
        assertEquals(Status.SUCCESS, muted.getStatus());
        assertEquals(1, muted.getData().getClips().size());
        // Sequence 1 is the clip muted through /muteclip/1 above.
        assertEquals(1, muted.getData().getClips().get(0).getSequence());
        assertEquals("Spring coordinate", muted.getData().getClips().get(0).getTitle());

        // muteClip on an already muted clip is expected to unmute it, because the next line
        // asserts that the list is empty.
        assertEquals(Status.SUCCESS, await(useCase.muteClip(1)).getStatus());
        assertTrue(await(useCase.getMutedClips(1)).getData().getClips().isEmpty());
    }

    private LiveData<Resource<LoginResponse>> login(String mail, String password) {
        // Clearing first stops a session from an earlier login leaking into a test, and the
        // wrong-password test relies on this.
        prefs.clearUserData();
        return KoinJavaComponent.get(MailLoginUseCase.class).login(mail, password);
    }

    /** Runs the main looper until the call leaves LOADING. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) {
        // After 10 seconds the loop gives up and returns the resource that is still LOADING, so
        // the caller's status assertion fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        // The LiveData must already hold a value when it is returned; a null value would throw a
        // NullPointerException here.
        while (data.getValue().getStatus() == Status.LOADING && System.currentTimeMillis() < end) {
            // idle() runs the tasks queued on the main looper, where posted LiveData values
            // arrive. The sleep gives background network threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return data.getValue();
    }
}
