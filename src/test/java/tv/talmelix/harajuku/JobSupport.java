package tv.talmelix.harajuku;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chibatching.kotpref.KotprefModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContextExtKt;

import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;

/**
 * What the job tests share: the stand-in started and stopped around each test, waiting for its
 * answers, calling it, logging in.
 */
public abstract class JobSupport {

    /**
     * Starts the API stand-in for a test. Each test has a new Application with new preference
     * files; the v3 preference model, a singleton, is pointed at this test's.
     */
    @Before
    public void startStandIn() throws Exception {
        stubserver.ApiServer.start(8089);
        Field prefs = KotprefModel.class.getDeclaredField("kotprefPreference$delegate");
        prefs.setAccessible(true);
        Constructor<TalmeLixKotPrefModel> fresh = TalmeLixKotPrefModel.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        prefs.set(TalmeLixKotPrefModel.INSTANCE, prefs.get(fresh.newInstance()));
    }

    /** Stops the stand-in, and Koin, which the next test's Application starts again. */
    @After
    public void stopStandIn() throws Exception {
        idle(); // lets clicked buttons take taps again
        stubserver.ApiServer.stop();
        GlobalContextExtKt.stopKoin();
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The stand-in's data store, which a test may change before the screen asks. */
    public static JsonObject store() throws Exception {
        Field db = stubserver.ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(null);
    }

    /** Lets the stand-in's answers arrive and be shown, for about a second. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle(100);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** POSTs form (GET when null) to the API stand-in, with the token if given. */
    public static JsonObject call(String path, String token, String form) throws Exception {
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

    /** Logs aki in at the stand-in and keeps the token where the app reads it; returns the token. */
    public static String loginAki() throws Exception {
        return login("aki@example.com", "pass1234");
    }

    /** Logs the user of mail in at the stand-in and keeps the token where the app reads it; returns the token. */
    public static String login(String mail, String password) throws Exception {
        JsonObject auth = call("/v1/ccauth/auth", null, "authid=" + mail + "&authpassword=" + password)
                .getAsJsonObject("auth");
        String token = auth.get("token").getAsString();
        TalmeLixKotPrefModel.INSTANCE.setAccessToken(token);
        TalmeLixKotPrefModel.INSTANCE.setMyUserId(auth.get("id").getAsInt());
        TalmeLixKotPrefModel.INSTANCE.setAuthType("mail");
        return token;
    }

    /** The first frames of each cause, for a failure message that names where it happened. */
    public static String trace(Throwable t) {
        StringBuilder b = new StringBuilder();
        for (Throwable x = t; x != null; x = x.getCause()) {
            b.append(x).append(" @ ");
            StackTraceElement[] st = x.getStackTrace();
            for (int i = 0, n = 0; i < st.length && n < 16; i++) {
                if (i < 12 || st[i].getClassName().startsWith("tv.talmelix")) {
                    b.append(st[i]).append("; ");
                    n++;
                }
            }
        }
        return b.toString();
    }
}
