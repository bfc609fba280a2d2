package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Bgm;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveChannelType;
import tv.talmelix.harajuku.databinding.FragmentDistributeVideoBinding;
import tv.talmelix.harajuku.databinding.FragmentLiveInfoEditBinding;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.activity.BgmPickerActivity;
import tv.talmelix.harajuku.ui.activity.CategoryPickerActivity;
import tv.talmelix.harajuku.ui.activity.DistributeVideoActivity;
import tv.talmelix.harajuku.ui.activity.EcItemInfoActivity;
import tv.talmelix.harajuku.ui.activity.ImageCropActivity;
import tv.talmelix.harajuku.ui.activity.OrderCompleteActivity;
import tv.talmelix.harajuku.ui.activity.OrderConfirmActivity;
import tv.talmelix.harajuku.ui.activity.PaymentInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PostPreviewActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.ShippingInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.InvitationCodeActivity;
import tv.talmelix.harajuku.ui.activity.InviteFriendsActivity;
import tv.talmelix.harajuku.ui.activity.LiveCategoryPickerActivity;
import tv.talmelix.harajuku.ui.activity.LiveInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.LotteryActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.QrReaderActivity;
import tv.talmelix.harajuku.ui.activity.QuickRecordingCameraActivity;
import tv.talmelix.harajuku.ui.dialog.ClipEditDialog;
import tv.talmelix.harajuku.ui.fragment.DistributeVideoHandlers;
import tv.talmelix.harajuku.ui.fragment.InvitationCodeHandlers;
import tv.talmelix.harajuku.ui.fragment.InviteFriendsHandlers;
import tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter;
import tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment;
import tv.talmelix.harajuku.ui.view.ValidationEditText;
import tv.talmelix.harajuku.util.MovieUtil;

/** Jobs of creating and commerce: posting, going live, own clips, buying, points and invitations. */
@RunWith(RobolectricTestRunner.class)
public class CreateAndCommerceJobsTest extends JobSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Post a video from the gallery: a picked video, titled, described and given a category from its picker, is uploaded. */
    @Test
    public void postAVideoFromTheGallery() throws Exception {
        String token = JobSupport.loginAki();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity edit = openPostForm();
        PostInfoEditFragment form = (PostInfoEditFragment) edit.getSupportFragmentManager().getFragments().get(0);
        form.getBinding().titleItem.titleInput.setText("Harajuku walk");
        form.getBinding().descriptionItem.editText.setText("Crepes and vintage shops");
        form.getBinding().categoryItem.container.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        FragmentActivity picker = Robolectric.buildActivity(CategoryPickerActivity.class, pick).setup().get();
        RecyclerView categories = ((SuperRecyclerView) picker.findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3 && categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        View submit = form.getBinding().submitButton;
        waitFor(submit::isEnabled);
        submit.performClick();
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("post_complete") != null);
        JsonArray mine = call("/v1/clip/userclips/valid/1", token, null).getAsJsonArray("clips");
        JsonObject posted = mine.get(mine.size() - 1).getAsJsonObject();
        assertEquals("Harajuku walk", posted.get("title").getAsString());
        assertEquals(1, posted.get("cateid").getAsInt());
    }

    /** Post a video from the gallery: leaving home while the picked video is still being copied leaves no progress over home on return. */
    @Test
    public void leavingHomeMidCopyLeavesNoProgressOnReturn() throws Exception {
        JobSupport.loginAki();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().requestStoragePermission(); // what the post menu's gallery entry calls
        Intent pick = shadowOf(home.get()).getNextStartedActivity();
        File video = new File(app.getCacheDir(), "picked.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(home.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        home.pause().resume();
        assertEquals(View.GONE, home.get().findViewById(R.id.progressContainer).getVisibility());
    }

    /** A picked video that can't be read (gone from the gallery) opens the post form without a crash, and the form stops loading. */
    @Test
    public void anUnreadablePickedVideoDoesNotCrashThePostForm() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Throwable[] crash = new Throwable[1];
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            Intent pick = new Intent(app, PostInfoEditActivity.class).setData(Uri.fromFile(new File(app.getCacheDir(), "gone.mp4")));
            FragmentActivity edit = Robolectric.buildActivity(PostInfoEditActivity.class, pick).setup().get();
            PostInfoEditFragment form = (PostInfoEditFragment) edit.getSupportFragmentManager().getFragments().get(0);
            waitFor(() -> crash[0] != null || !form.getBinding().getViewModel().isLoading());
            assertNull(crash[0] == null ? null : JobSupport.trace(crash[0]), crash[0]);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    /**
     * Quick-record a clip with BGM (from its own intent): two clips held on the shutter, Next opens the BGM picker, which lists
     * the tracks; the chosen one is fetched, and the preview gets the clips and the BGM and joins the clips (Debian's ffmpeg).
     */
    @Test
    public void quickRecordingWithBgmReachesThePreview() throws Exception {
        JobSupport.loginAki();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the phone's back camera
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0)); // the preview plays the join and the BGM
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                10, CamcorderProfile.QUALITY_LOW, 2, 2, 5000000, 30, 1280, 720, 3, 64000, 44100, 1));
        FragmentActivity camera = Robolectric.buildActivity(QuickRecordingCameraActivity.class,
                QuickRecordingCameraActivity.createIntent(app)).setup().get();
        Fragment recorder = camera.getSupportFragmentManager().getFragments().get(0);
        File clip = new File(app.getCacheDir(), "clip.mp4"); // what the camera writes: 3 s of portrait video with sound
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=90x160:rate=10:duration=3",
                "-f", "lavfi", "-i", "sine=duration=3", "-shortest", "-y", clip.getPath()).inheritIO().start().waitFor());
        View shutter = recorder.getView().findViewById(R.id.item_shutter_button);
        Field recording = recorder.getClass().getSuperclass().getDeclaredField("recordingManager");
        recording.setAccessible(true);
        for (int i = 0; i < 2; i++) { // two clips, each held for 3 s
            shutter.setPressed(true);
            shutter.performLongClick();
            Files.copy(clip.toPath(), new File((String) field(recording.get(recorder), "outputPath")).toPath());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            JobSupport.idle(); // a clip's file is named by the wall clock's second
        }
        recorder.getView().findViewById(R.id.item_next_button).performClick();
        FragmentActivity bgm = next(camera, BgmPickerActivity.class);
        ListView list = bgm.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Sunny walk", ((Bgm) list.getAdapter().getItem(0)).name);
        shadowOf(bgm).clickMenuItem(R.id.action_done);
        waitFor(() -> shadowOf(bgm).peekNextStartedActivity() != null);

        FragmentActivity preview = next(bgm, PostPreviewActivity.class);
        UploadManager uploads = (UploadManager) field(preview.getSupportFragmentManager().getFragments().get(0), "uploadManager");
        assertEquals(2, uploads.getVideos().size());
        assertEquals("Sunny walk", uploads.getBgm().name);
        Process volume = new ProcessBuilder("ffmpeg", "-i", MovieUtil.getBgmFile(app, uploads.getBgm()).getPath(), "-af", "volumedetect", "-f", "null", "-").start();
        String levels = new String(volume.getErrorStream().readAllBytes()); // the fetched BGM is heard, not silence
        assertTrue(levels, Double.parseDouble(levels.replaceAll("(?s).*mean_volume: (\\S+) dB.*", "$1")) > -40);
        waitFor(() -> uploads.uploadModel.previewVideoPath != null); // the clips joined
        assertTrue(new File(uploads.uploadModel.previewVideoPath).length() > 0);
    }

    /** The post form refuses to submit with no category; its shop header opens the place picker. A posted clip's form is titled for editing. */
    @Test
    public void postFormNeedsACategoryAndItsShopHeaderOpensThePlacePicker() throws Exception {
        JobSupport.loginAki();
        FragmentActivity edit = openPostForm();
        PostInfoEditFragment form = (PostInfoEditFragment) edit.getSupportFragmentManager().getFragments().get(0);
        form.getBinding().titleItem.titleInput.setText("Harajuku walk");
        form.getBinding().descriptionItem.editText.setText("Crepes and vintage shops");
        JobSupport.idle();
        assertFalse(form.getBinding().submitButton.isEnabled());
        assertEquals(app.getString(R.string.label_clip_post), form.getBinding().toolbar.getTitle().toString());
        assertEquals(app.getString(R.string.edit_shop_info), ((TextView) form.getView().findViewById(R.id.shop_info_header).findViewById(R.id.title_view)).getText().toString());

        form.getView().findViewById(R.id.shop_info_header).performClick();
        // The place picker asks for the location first (Play services, which it needs next, are not on the test host).
        assertTrue(Arrays.asList(shadowOf(edit).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        Clip posted = new Clip();
        posted.id = "c1";
        FragmentActivity editing = Robolectric.buildActivity(PostInfoEditActivity.class, PostInfoEditActivity.Companion.createIntent(app, posted)).setup().get();
        assertEquals(app.getString(R.string.label_clip_edit), ((PostInfoEditFragment) editing.getSupportFragmentManager().getFragments().get(0)).getBinding().toolbar.getTitle().toString());
    }

    /**
     * The recorded clip's preview: Next opens the post form with the clip as it is posted, rendered from the take with the end
     * movie and the picked BGM (Debian's ffmpeg): 3 s of take and 3 s of end movie, the BGM heard under the silent take.
     */
    @Test
    public void recordedClipPreviewOpensThePostFormWithItsVideo() throws Exception {
        JobSupport.loginAki();
        File joined = new File(app.getCacheDir(), "joined.mp4");
        Files.write(joined.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ActivityController<PostPreviewActivity> preview = Robolectric.buildActivity(PostPreviewActivity.class).setup();
        UploadManager uploads = (UploadManager) field(preview.get().getSupportFragmentManager().getFragments().get(0), "uploadManager");
        File take = new File(app.getCacheDir(), "take.mp4"); // 3 s of portrait video at the recorder's 30 fps, silent
        Bgm bgm = new Bgm();
        bgm.id = 1;
        bgm.name = "Sunny walk";
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=720x1280:rate=30:duration=3",
                "-f", "lavfi", "-i", "anullsrc", "-t", "3", "-y", take.getPath()).inheritIO().start().waitFor());
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=10", "-y", // as the BGM picker fetched it
                MovieUtil.getBgmFile(app, bgm).getPath()).inheritIO().start().waitFor());
        uploads.addVideo(take.getPath());
        uploads.setBgm(bgm);
        uploads.uploadModel.recordingSec = 3;
        uploads.uploadModel.previewVideoPath = joined.getPath(); // as the join of the recorded clips leaves it
        shadowOf(preview.get()).clickMenuItem(R.id.next);
        preview.pause(); // as the next screen's start does
        Intent next = shadowOf(preview.get()).getNextStartedActivity();
        PostInfoEditActivity edit = Robolectric.buildActivity(PostInfoEditActivity.class, next).setup().get();
        waitFor(() -> !edit.getSupportFragmentManager().getFragments().isEmpty());
        String posted = ((PostInfoEditFragment) edit.getSupportFragmentManager().getFragments().get(0)).uploadModel.videoPath;
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "csv=p=0", posted).start();
        assertEquals("video\naudio\n6.000000", new String(probe.getInputStream().readAllBytes()).trim());
        Process volume = new ProcessBuilder("ffmpeg", "-i", posted, "-t", "3", "-af", "volumedetect", "-f", "null", "-").start();
        String levels = new String(volume.getErrorStream().readAllBytes());
        assertTrue(levels, Double.parseDouble(levels.replaceAll("(?s).*max_volume: (\\S+) dB.*", "$1")) > -60);
    }

    /** Manage own clips: on one's own profile, a clip is made private and another deleted through its edit menu; the private sort lists the hidden one. */
    @Test
    public void manageOwnClipsHidesAndDeletes() throws Exception {
        String token = JobSupport.loginAki();
        FragmentActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app, 1)).setup().get();
        Fragment[] list = new Fragment[1];
        waitFor(() -> (list[0] = profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof NewMyClipListFragment).findFirst().orElse(null)) != null);
        NewMyClipItemAdapter clips = ((NewMyClipListFragment) list[0]).adapter;
        assertEquals(2, clips.getItemCount() - 1);
        for (int button : new int[] {R.id.private_button, R.id.delete_button}) {
            int shown = clips.getItemCount();
            clips.getOnClipClick().invoke(clips.getItem(0));
            JobSupport.idle();
            ((ClipEditDialog) list[0].getChildFragmentManager().findFragmentByTag("clipEditMenu")).getView().findViewById(button).performClick();
            JobSupport.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> clips.getItemCount() == shown - 1);
        }
        assertEquals(0, call("/v1/clip/userclips/valid/1", token, null).getAsJsonArray("clips").size());
        assertEquals(1, call("/v1/clip/userclips/valid/0", token, null).getAsJsonArray("clips").size());
        list[0].getView().findViewById(R.id.btn_sort_private).performClick(); // the list's private sort shows it
        waitFor(() -> clips.getItemCount() == 2);
    }

    /** Go live (normal or shopping): a live set up with title, category and cover is created at the stand-in when streaming starts. */
    @Test
    public void goLiveCreatesTheLiveChannel() throws Exception {
        JobSupport.loginAki();
        FragmentActivity edit = Robolectric.buildActivity(LiveInfoEditActivity.class,
                LiveInfoEditActivity.Companion.createIntent(app, LiveChannelType.NORMAL)).setup().get();
        Fragment form = edit.getSupportFragmentManager().getFragments().get(0);
        FragmentLiveInfoEditBinding b = (FragmentLiveInfoEditBinding) field(form, "binding");
        b.titleEdit.setText("Morning walk");
        b.categoryArea.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        FragmentActivity picker = Robolectric.buildActivity(LiveCategoryPickerActivity.class, pick).setup().get();
        RecyclerView categories = ((SuperRecyclerView) picker.findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> categories.getAdapter().getItemCount() == 2 && categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        form.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("path", png("cover.png").getPath())); // the crop screen's answer
        b.submitButton.performClick();

        FragmentActivity distribute = next(edit, DistributeVideoActivity.class);
        ((DistributeVideoHandlers) distribute.getSupportFragmentManager().getFragments().get(0)).onStartStreamingClick(null);
        waitFor(() -> live(3).has("live_channel"));
        assertEquals("Morning walk", live(3).getAsJsonObject("live_channel").get("title").getAsString());
    }

    /** Go live: the cover crop asked for 9:16 hands back a 9:16 image. */
    @Test
    public void theCoverCropKeepsTheAskedAspect() throws Exception {
        FragmentActivity crop = Robolectric.buildActivity(ImageCropActivity.class,
                ImageCropActivity.Companion.createIntent(app, Uri.fromFile(png("pick.png")), "Cover", 9, 16)).setup().get();
        shadowOf(crop).clickMenuItem(R.id.done);
        Bitmap cover = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getStringExtra("path"));
        assertEquals(cover.getWidth() + "x" + cover.getHeight(), cover.getWidth() * 16 / 9, cover.getHeight());
    }

    /** Go live: a tap on the camera preview before going live opens no share dialog, whose closing would start the broadcast. */
    @Test
    public void tapOnTheCameraPreviewOpensNoShareDialog() throws Exception {
        JobSupport.loginAki();
        LiveChannel live = new LiveChannel();
        live.setTitle("Morning walk");
        live.setType(LiveChannelType.NORMAL);
        FragmentActivity distribute = Robolectric.buildActivity(DistributeVideoActivity.class,
                DistributeVideoActivity.Companion.createIntent(app, live)).setup().get();
        FragmentDistributeVideoBinding b = (FragmentDistributeVideoBinding) field(distribute.getSupportFragmentManager().getFragments().get(0), "binding");
        b.surfaceView.performClick();
        JobSupport.idle();
        assertNull(distribute.getSupportFragmentManager().findFragmentByTag("live_share"));
    }

    /** Buy an EC item: an EC item is bought through shipping, payment and confirmation; the order takes one from stock. */
    @Test
    public void buyAnEcItemPostsTheOrder() throws Exception {
        FragmentActivity payment = toPayment();
        payment.findViewById(R.id.cash_on_delivery).performClick();
        payment.findViewById(R.id.btn_confirm).performClick();

        FragmentActivity confirm = next(payment, OrderConfirmActivity.class);
        View post = confirm.findViewById(R.id.btn_post_order);
        waitFor(post::isEnabled);
        post.performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        next(confirm, OrderCompleteActivity.class);
        JsonObject kind = call("/v1/clip/ecitem?itemid=1", null, null).getAsJsonObject("item").getAsJsonArray("variations").get(0).getAsJsonObject();
        assertEquals(1, kind.get("count").getAsInt());
    }

    /** Buy an EC item: turned while the order's done screen shows, Back still asks before closing it. */
    @Test
    public void aTurnedOrderCompleteScreenStillAsksOnBack() throws Exception {
        ActivityController<OrderCompleteActivity> done = Robolectric.buildActivity(OrderCompleteActivity.class,
                OrderCompleteActivity.createIntent(app, "A0001")).setup();
        done.recreate();
        done.get().onBackPressed();
        waitFor(() -> done.get().getSupportFragmentManager().findFragmentByTag("ec_close") != null);
    }

    /** Buy an EC item: a card payment is refused (the stand-in charges no card): the payment-failed message shows, nothing is taken from stock. */
    @Test
    public void aCardOrderIsRefusedWithAMessage() throws Exception {
        FragmentActivity payment = toPayment();
        payment.findViewById(R.id.credit_card_radio).performClick();
        String[][] card = {{"credit_card_number", "4111111111111111"}, {"credit_card_expire_month", "12"},
                {"credit_card_expire_year", "30"}, {"credit_card_security_code", "123"}};
        for (String[] f : card) {
            ((ValidationEditText) payment.findViewById(app.getResources().getIdentifier(f[0], "id", app.getPackageName()))).setText(f[1]);
        }
        payment.findViewById(R.id.btn_confirm).performClick();

        FragmentActivity confirm = next(payment, OrderConfirmActivity.class);
        View post = confirm.findViewById(R.id.btn_post_order);
        waitFor(post::isEnabled);
        post.performClick();
        waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("ec_payment_failed") != null);
        assertEquals(null, shadowOf(confirm).peekNextStartedActivity());
        JsonObject kind = call("/v1/clip/ecitem?itemid=1", null, null).getAsJsonObject("item").getAsJsonArray("variations").get(0).getAsJsonObject();
        assertEquals(2, kind.get("count").getAsInt());
    }

    /** Buy an EC item: an item whose sale has ended shows as ended and can't be chosen or ordered. */
    @Test
    public void anExpiredEcItemShowsAsEnded() throws Exception {
        FragmentActivity item = Robolectric.buildActivity(EcItemInfoActivity.class, EcItemInfoActivity.createIntent(app, 2)).setup().get();
        TextView name = item.findViewById(R.id.name);
        waitFor(() -> "Spring scarf".contentEquals(name.getText()));
        assertEquals(app.getString(R.string.ec_sale_end), ((TextView) item.findViewById(R.id.days_and_stock)).getText().toString());
        assertEquals(false, item.findViewById(R.id.order_button).isEnabled());
    }

    /** Buy an EC item: an item screen turned before the item came (no answer yet) asks again and shows the item. */
    @Test
    public void anEcItemTurnedBeforeItCameStillShowsIt() throws Exception {
        stubserver.ApiServer.stop(); // the first request gets no answer
        ActivityController<EcItemInfoActivity> item = Robolectric.buildActivity(EcItemInfoActivity.class, EcItemInfoActivity.createIntent(app, 1)).setup();
        stubserver.ApiServer.start(8089);
        item.recreate();
        TextView name = item.get().findViewById(R.id.name);
        waitFor(() -> "Pastel cardigan".contentEquals(name.getText()));
    }

    /** Buy an EC item: an item screen turned after the item came shows the item without the loading cover. */
    @Test
    public void anEcItemTurnedAfterItCameHidesTheLoading() throws Exception {
        ActivityController<EcItemInfoActivity> item = Robolectric.buildActivity(EcItemInfoActivity.class, EcItemInfoActivity.createIntent(app, 1)).setup();
        waitFor(() -> "Pastel cardigan".contentEquals(((TextView) item.get().findViewById(R.id.name)).getText()));
        item.recreate();
        assertEquals("Pastel cardigan", ((TextView) item.get().findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, item.get().findViewById(R.id.progress_container).getVisibility());
    }

    /** Picks the first kind of item 1, fills in the shipping address and returns the payment screen. */
    private FragmentActivity toPayment() throws Exception {
        JobSupport.loginAki();
        FragmentActivity item = Robolectric.buildActivity(EcItemInfoActivity.class, EcItemInfoActivity.createIntent(app, 1)).setup().get();
        TextView name = item.findViewById(R.id.name);
        waitFor(() -> "Pastel cardigan".contentEquals(name.getText()));
        item.findViewById(R.id.select_kind_button).performClick();
        JobSupport.idle();
        ListView kinds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);

        FragmentActivity shipping = next(item, ShippingInfoEditActivity.class);
        ValidationEditText prefecture = shipping.findViewById(R.id.prefecture);
        ((ValidationEditText) shipping.findViewById(R.id.zip_code)).setText("1500001");
        waitFor(() -> prefecture.getText().equals("東京都"));
        String[][] fields = {{"first_name", "Aki"}, {"last_name", "Sato"}, {"first_kana", "アキ"}, {"last_kana", "サトウ"},
                {"address2", "Room 2"}, {"tel", "0300000000"}, {"email", "aki@example.com"}};
        for (String[] f : fields) {
            ((ValidationEditText) shipping.findViewById(app.getResources().getIdentifier(f[0], "id", app.getPackageName()))).setText(f[1]);
        }
        shipping.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(shipping).peekNextStartedActivity() != null);

        return next(shipping, PaymentInfoEditActivity.class);
    }

    /** Scan a QR code for points: a decoded event code gets its points at the stand-in and shows the point dialog. */
    @Test
    public void scanAQrCodeGetsPoints() throws Exception {
        String token = JobSupport.loginAki();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity a = Robolectric.buildActivity(QrReaderActivity.class, QrReaderActivity.createIntent(app)).setup().get();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        Method returnResult = CaptureManager.class.getDeclaredMethod("returnResult", BarcodeResult.class);
        returnResult.setAccessible(true);
        String code = Base64.encodeToString("{\"id\":\"welcome\",\"event\":\"welcome\"}".getBytes(), Base64.NO_WRAP);
        returnResult.invoke(field(f, "captureManager"), new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("point_get") != null);
        assertEquals(400, call("/v1/user/point", token, null).get("total").getAsInt());
    }

    /** Invite friends + lottery: the invitation code is shown; its lottery screen draws once at the stand-in. */
    @Test
    public void inviteFriendsAndDrawTheLottery() throws Exception {
        String token = JobSupport.loginAki();
        store().getAsJsonObject("invitation").addProperty("blanks", 0); // every draw wins
        FragmentActivity a = Robolectric.buildActivity(InviteFriendsActivity.class, InviteFriendsActivity.Companion.createIntent(app)).setup().get();
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        TextView message = f.getView().findViewById(R.id.message_view);
        waitFor(() -> message.getText().toString().contains("TLX1001"));
        ((InviteFriendsHandlers) f).onSecondaryClick(null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity lottery = Robolectric.buildActivity(LotteryActivity.class, next).setup().get();
        assertNotNull(((ImageView) lottery.findViewById(R.id.circle_image)).getDrawable()); // the wheel shows before the first draw
        assertFalse(lottery.findViewById(R.id.edit_text1).isShown()); // the mail form waits for a win
        lottery.findViewById(R.id.lottery_view).findViewById(R.id.start_button).performClick();
        waitFor(() -> lotteryCount(token) == 1);
        waitFor(() -> lottery.findViewById(R.id.edit_text1).isShown()); // a win shows the mail form
    }

    /** Lottery: a second draw that fails after a win reveals no gift, not the first draw's win again. */
    @Test
    public void aFailedSecondDrawDoesNotRevealTheFirstWin() throws Exception {
        String token = JobSupport.loginAki();
        JsonObject data = store();
        data.getAsJsonObject("invitation").addProperty("blanks", 0); // the first draw wins
        FragmentActivity lottery = Robolectric.buildActivity(LotteryActivity.class,
                LotteryActivity.Companion.createIntent(app, 2, "TLX1001")).setup().get();
        View wheel = lottery.findViewById(R.id.lottery_view);
        wheel.findViewById(R.id.start_button).performClick();
        waitFor(() -> lottery.findViewById(R.id.edit_text1).isShown());
        waitFor(() -> wheel.findViewById(R.id.start_button).isEnabled()); // the reveal is over
        data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("lottery", 0); // the last draw was spent elsewhere

        wheel.findViewById(R.id.start_button).performClick();
        waitFor(() -> lottery.findViewById(R.id.text_view1).isShown()); // the error's words
        assertEquals(R.drawable.lottery_circle_red_empty,
                shadowOf(((ImageView) wheel.findViewById(R.id.circle_image_red)).getDrawable()).getCreatedFromResId());
    }

    /** Enter an invitation code: an invitation code entered on its screen is registered at the stand-in. */
    @Test
    public void enterAnInvitationCodeRegistersIt() throws Exception {
        JobSupport.loginAki();
        FragmentActivity a = Robolectric.buildActivity(InvitationCodeActivity.class, InvitationCodeActivity.Companion.createIntent(app)).setup().get();
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        ((EditText) f.getView().findViewById(R.id.code_input)).setText("TLX1002");
        ((InvitationCodeHandlers) f).onPrimaryClick(null);
        String ren = call("/v1/ccauth/auth", null, "authid=ren@example.com&authpassword=ren5678")
                .getAsJsonObject("auth").get("token").getAsString();
        waitFor(() -> lotteryCount(ren) == 1);
    }

    /** Opens the post form on a picked video, as the gallery pick does. */
    private FragmentActivity openPostForm() throws Exception {
        File video = new File(app.getCacheDir(), "temp1.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return Robolectric.buildActivity(PostInfoEditActivity.class,
                PostInfoEditActivity.Companion.createIntent(app, video.getPath())).setup().get();
    }

    /** Starts the activity the given one started last, after checking it is of the given type. */
    private static FragmentActivity next(Activity from, Class<? extends FragmentActivity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JsonObject live(int id) {
        try {
            return call("/v1/live_channel/" + id, null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** An image file in the cache, as a picker or crop screen would hand it over. */
    private File png(String name) throws Exception {
        File png = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static int lotteryCount(String token) {
        try {
            return call("/v1/invitation", token, null).get("lottery_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
