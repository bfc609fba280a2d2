package tv.talmelix.harajuku;

import static org.junit.Assert.assertNotNull;

import com.squareup.moshi.Moshi;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * TalmeLixApp, created from the manifest, finishes onCreate with both DI graphs started.
 */
@RunWith(RobolectricTestRunner.class)
public class TalmeLixAppTest {

    @Test
    public void onCreateStartsDaggerAndKoin() {
        TalmeLixApp app = (TalmeLixApp) RuntimeEnvironment.getApplication();

        // Dagger: the application graph is created first in onCreate.
        assertNotNull(app.getObjectGraph());

        // Koin: startKoin ran, and the network module answers.
        Koin koin = GlobalContext.INSTANCE.get();
        Moshi moshi = koin.get(JvmClassMappingKt.getKotlinClass(Moshi.class), null, null);
        assertNotNull(moshi);
    }
}
