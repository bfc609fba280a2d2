package zzsdk;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkProbeTest {
    @Test
    public void sdk() throws Exception {
        Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        a.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        com.dorvatix.sdklib.AdActivityLifeCycleBroadcaster b = new com.dorvatix.sdklib.AdActivityLifeCycleBroadcaster();
        View v = new com.dorvatix.sdklib.mopub.Renderer(b).createAdView(a, null);
        assertNotNull(v.findViewById(tv.talmelix.harajuku.R.id.vt_video_view));
        b.onActivityPaused(); b.onActivityResumed();
        FrameLayout root = new FrameLayout(a); a.setContentView(root);
        root.addView(v);
        ShadowLooper.idleMainLooper();
        com.elvovia.oemad.OemFiveAdCustomLayout l = new com.elvovia.oemad.OemFiveAdCustomLayout(a, "slot", 0);
        final Object[] err = new Object[1];
        l.setListener((com.elvovia.oemad.OemFiveAdListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{com.elvovia.oemad.OemFiveAdListener.class}, (p, m, args) -> { if (m.getName().equals("onAdError")) err[0] = args[1]; return null; }));
        l.load();
        assertEquals(com.elvovia.oemad.OemFiveAdListener.ErrorCode.NO_CACHED_AD, err[0]);
        final boolean[] failed = new boolean[1];
        jp.co.valmedex.lodeo.LDOVideoAdSDK.initialize(new String[]{"k"}, a);
        jp.co.valmedex.lodeo.LDOVideoAdSDK.preload("spot", a);
        jp.co.valmedex.lodeo.LDOVideoAdSDK.showInterstitial("spot", false, a, new jp.co.valmedex.lodeo.ILDOInterstitialDelegate() {
            public void onComplete(View v) {} public void onClosed() {} public void onFailed() { failed[0] = true; } });
        assertTrue(failed[0]);
        assertTrue(tv.talmelix.cchannelandroidcorn.FFmpeg.isSupported());
        final String[] res = new String[1];
        java.io.File out = java.io.File.createTempFile("probe", ".mp4");
        tv.talmelix.cchannelandroidcorn.FFmpeg.getInstance(a).execute(("-y -f lavfi -i testsrc=duration=1:size=64x64:rate=10 " + out.getPath()).split(" "), new tv.talmelix.cchannelandroidcorn.FFmpegExecuteResponseHandler() {
            public void onSuccess(String m) { res[0] = "ok"; } public void onProgress(String m) {} public void onFailure(String m) { res[0] = "fail " + m; }
            public void onStart() {} public void onFinish() {} });
        for (int i = 0; i < 100 && res[0] == null; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); org.robolectric.Robolectric.flushBackgroundThreadScheduler(); }
        System.out.println("FFMPEG " + res[0] + " size " + out.length());
        assertEquals("ok", res[0]);
    }
}
