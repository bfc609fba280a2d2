package tv.talmelix.harajuku;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.squareup.moshi.Moshi;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.talmelix.harajuku.di.BroadcastReceiverModule;
import tv.talmelix.harajuku.receiver.BatchPushOpenReceiver;

/**
 * TalmeLixApp, created from the manifest, finishes onCreate with both DI graphs started.
 */
@RunWith(RobolectricTestRunner.class)
public class TalmeLixAppTest {

    @Test
    public void onCreateStartsDaggerAndKoin() {
        TalmeLixApp app = (TalmeLixApp) RuntimeEnvironment.getApplication();

        // Dagger: receivers extend the application graph and get its singleton Firebase.
        assertNotNull(app.getObjectGraph());
        BatchPushOpenReceiver first = new BatchPushOpenReceiver();
        BatchPushOpenReceiver second = new BatchPushOpenReceiver();
        app.getObjectGraph().plus(new BroadcastReceiverModule(first)).inject(first);
        app.getObjectGraph().plus(new BroadcastReceiverModule(second)).inject(second);
        assertNotNull(first.getFirebase());
        assertSame(first.getFirebase(), second.getFirebase());

        // Koin: startKoin ran, and the network module answers.
        Koin koin = GlobalContext.INSTANCE.get();
        Moshi moshi = koin.get(JvmClassMappingKt.getKotlinClass(Moshi.class), null, null);
        assertNotNull(moshi);
    }
}
