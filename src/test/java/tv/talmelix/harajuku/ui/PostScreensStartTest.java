/*
 * Builds the models that posting, live and shopping screens take: a clip, a shopping live channel,
 * a product, and an order with its shipping and payment fields filled. It also writes a small PNG
 * to the cache directory for the two crop screens. Each screen is started from its intent, the
 * looper is idled, and the screen must not be finishing and must have a first fragment with a
 * view. The five shopping screens also get a title check. Afterwards the application's record of
 * started intents is emptied, and `LiveHandleActivity` is started for live 1. It must finish
 * without any plain activity start being recorded. Every problem is gathered and asserted once.
 */
package tv.talmelix.harajuku.ui;

import static org.junit.Assert.assertTrue;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.trace;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.EcItem;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveChannelType;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.model.PaymentType;
import tv.talmelix.harajuku.data.api.model.ShopInfo;
import tv.talmelix.harajuku.data.api.model.Variation;
import tv.talmelix.harajuku.ui.activity.*;

/**
 * Each posting, live and shopping screen starts from the intent its callers build (ids from
 * stubs/server/data.json) and shows its content fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class PostScreensStartTest extends JobSupport {

    @Test
    public void screensStart() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The clip carries id `c1` and sequence 1 and is handed whole to `PostInfoEditActivity`.
        Clip clip = new Clip();
        clip.id = "c1";
        clip.sequence = 1;
        clip.title = "Spring coordinate";
        // The same live object, typed `SHOPPING`, is given to both `DistributeVideoActivity` and
        // `LiveInfoEditActivity`.
        LiveChannel live = new LiveChannel();
        live.setId(1);
        live.setUserId(1);
        live.setTitle("Spring outfit sale");
        live.setType(LiveChannelType.SHOPPING);
        // `LiveShopProductPickerActivity` receives a list holding only this product.
        LiveEcItem product = new LiveEcItem();
        product.setId(1);
        product.setName("Pastel cardigan");
        // One variation object is both the item's only listed variation and the order's chosen
        // one, so the chosen variation is always in the item's list.
        Variation variation = new Variation();
        variation.id = 1;
        variation.label = "S";
        OrderInfo order = new OrderInfo();
        order.ecItem = new EcItem();
        order.ecItem.id = 1;
        order.ecItem.variations = new java.util.ArrayList<>(Arrays.asList(variation));
        order.variation = variation;
        // What the shipping and payment steps fill in before the confirmation.
        order.lastName = "Aki";
        order.firstName = "Sato";
        order.lastNameKana = "アキ";
        order.firstNameKana = "サトウ";
        order.zipCode = "1500001";
        order.prefecture = "Tokyo";
        order.city = "Shibuya";
        order.address1 = "Jingumae 1-1";
        // `address2` is left as an empty string while every other shipping field holds text.
        order.address2 = "";
        order.tel = "0300000000";
        order.email = "aki@example.com";
        // `COD` is the payment type the confirmation and payment screens receive.
        order.paymentType = PaymentType.COD;
        // The bitmap is 90 by 160 pixels, the same 9 to 16 proportion as the two numbers later
        // passed to `ImageCropActivity`.
        File png = new File(c.getCacheDir(), "pick.png");
        // Try-with-resources closes the stream, so the file is fully written before its URI is
        // handed out.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the bytes written.
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(png);

        Map<Class<? extends Activity>, Intent> screens = new LinkedHashMap<>();
        screens.put(PostInfoEditActivity.class, PostInfoEditActivity.Companion.createIntent(c, clip));
        // This intent, and the one for `BgmPickerActivity`, is built directly and carries no
        // extras.
        screens.put(PostPreviewActivity.class, new Intent(c, PostPreviewActivity.class));
        screens.put(QuickRecordingCameraActivity.class, QuickRecordingCameraActivity.createIntent(c));
        screens.put(BgmPickerActivity.class, new Intent(c, BgmPickerActivity.class));
        screens.put(DistributeVideoActivity.class, DistributeVideoActivity.Companion.createIntent(c, live));
        screens.put(LiveVideoActivity.class, LiveVideoActivity.Companion.createIntent(c, 1));
        screens.put(LiveInfoEditActivity.class, LiveInfoEditActivity.Companion.createIntent(c, live));
        screens.put(LiveCategoryPickerActivity.class, LiveCategoryPickerActivity.Companion.createIntent(c));
        screens.put(LiveShopPickerActivity.class, LiveShopPickerActivity.Companion.createIntent(c));
        screens.put(LiveShopProductPickerActivity.class, LiveShopProductPickerActivity.Companion.createIntent(c, new java.util.ArrayList<>(Arrays.asList(product))));
        screens.put(EcItemInfoActivity.class, EcItemInfoActivity.createIntent(c, 1));
        screens.put(ShippingInfoEditActivity.class, ShippingInfoEditActivity.createIntent(c, order));
        screens.put(PaymentInfoEditActivity.class, PaymentInfoEditActivity.createIntent(c, order, 300));
        screens.put(OrderConfirmActivity.class, OrderConfirmActivity.createIntent(c, order));
        screens.put(OrderCompleteActivity.class, OrderCompleteActivity.createIntent(c, "A0001"));
        screens.put(ShopInfoEditActivity.class, ShopInfoEditActivity.Companion.createIntent(c,
                new ShopInfo("Cosme Lab", "Jingumae 1-1", "03-0000-0000", "https://example.com/shop")));
        screens.put(ImageCropActivity.class, ImageCropActivity.Companion.createIntent(c, image, "Cover", 9, 16));
        // The intent is built by hand, putting the PNG's URI under `imageUri` and 0 under `angle`.
        screens.put(CropImageActivity.class, new Intent(c, CropImageActivity.class)
                .putExtra("imageUri", image).putExtra("angle", 0));

        // Each screen names itself in its toolbar, not with the app's name.
        Map<Class<? extends Activity>, Integer> titles = new LinkedHashMap<>();
        titles.put(EcItemInfoActivity.class, R.string.ec_item_info_title);
        titles.put(ShippingInfoEditActivity.class, R.string.ec_shipping_info_title);
        titles.put(PaymentInfoEditActivity.class, R.string.ec_payment_info_title);
        titles.put(OrderConfirmActivity.class, R.string.ec_order_confirm_title);
        titles.put(OrderCompleteActivity.class, R.string.ec_order_complete_title);
        StringBuilder failures = new StringBuilder();
        for (Map.Entry<Class<? extends Activity>, Intent> e : screens.entrySet()) {
            try {
                // These activities are not torn down after their checks; each stays in the state
                // `setup()` left it.
                FragmentActivity a = (FragmentActivity) Robolectric.buildActivity(e.getKey(), e.getValue()).setup().get();
                idle();
                // The first fragment in the manager is used, or null when the manager holds none;
                // null counts as a failure.
                Fragment f = a.getSupportFragmentManager().getFragments().isEmpty()
                        ? null : a.getSupportFragmentManager().getFragments().get(0);
                if (a.isFinishing() || f == null || f.getView() == null) {
                    failures.append(e.getKey().getSimpleName()).append(": finishing=").append(a.isFinishing())
                            .append(" fragment=").append(f).append('\n');
                }
                Integer title = titles.get(e.getKey());
                // Only screens listed in `titles` are compared, as characters, against the
                // activity's title.
                if (title != null && !a.getString(title).contentEquals(a.getTitle())) {
                    failures.append(e.getKey().getSimpleName()).append(": title ").append(a.getTitle()).append('\n');
                }
            } catch (Throwable t) {
                // `trace(t)` supplies the text of the throwable, and the loop goes on to the next
                // screen.
                failures.append(e.getKey().getSimpleName()).append(": ").append(trace(t)).append('\n');
            }
        }

        // The live link hands over to the live's archived clip (live 1 has one) and finishes. It
        // starts that stack with the framework's TaskStackBuilder, which Robolectric does not
        // record; only its fall-back to the splash screen, on an error, is a plain startActivity.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        try {
            Activity a = Robolectric.buildActivity(LiveHandleActivity.class,
                    LiveHandleActivity.Companion.createIntent(c, 1)).setup().get();
            // Up to 30 idle calls run, stopping as soon as the activity is finishing, so the
            // handover has time to complete.
            for (int i = 0; i < 30 && !a.isFinishing(); i++) idle();
            Intent fallBack = shadowOf(a).getNextStartedActivity();
            // A pass needs finishing to be true and no started intent. A recorded intent, meaning
            // the splash fall-back ran, fails the check even when the activity finished.
            if (!a.isFinishing() || fallBack != null) {
                failures.append("LiveHandleActivity: finishing=").append(a.isFinishing())
                        .append(" started=").append(fallBack).append('\n');
            }
        } catch (Throwable t) {
            failures.append("LiveHandleActivity: ").append(trace(t)).append('\n');
        }
        // The message lists every failing screen, one per line.
        assertTrue(failures.toString(), failures.length() == 0);
    }
}
