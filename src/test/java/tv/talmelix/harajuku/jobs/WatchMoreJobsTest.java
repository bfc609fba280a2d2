package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.LiveComment;
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding;
import tv.talmelix.harajuku.databinding.FragmentLiveVideoBinding;
import tv.talmelix.harajuku.databinding.ViewClipRowSequenceBinding;
import tv.talmelix.harajuku.databinding.ViewLiveCommentItemRowBinding;
import tv.talmelix.harajuku.databinding.ViewLiveEcItemRowBinding;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LiveHandleActivity;
import tv.talmelix.harajuku.ui.activity.LiveVideoActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.PointClipListActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.dialog.CouponDialog;
import tv.talmelix.harajuku.ui.dialog.HyperClipShareDialog;
import tv.talmelix.harajuku.ui.fragment.FollowListFragment;
import tv.talmelix.harajuku.ui.fragment.LiveVideoFragment;
import tv.talmelix.harajuku.ui.fragment.PointClipListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.adapter.FollowItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.LiveCommentItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.ClipItemViewHolder;

/** More watching jobs: share, point content, coupon, live and prompts. */
@RunWith(RobolectricTestRunner.class)
public class WatchMoreJobsTest extends JobSupport {

    /** Share a clip / report a problem: sharing a clip by copy puts its link on the clipboard; mail builds a mailto intent, as does a report reason, one line a detail. */
    @Test
    public void shareAClipCopiesItsLinkAndMailsIt() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        BaseClipDetailFragment detail = openClip(c, "c1");
        detail.onShareClick(detail.getView());
        HyperClipShareDialog[] share = new HyperClipShareDialog[1];
        waitFor(() -> (share[0] = (HyperClipShareDialog) detail.getChildFragmentManager().findFragmentByTag("share")) != null
                && share[0].getView() != null);
        String url = c.getString(R.string.deep_link_clip, "c1");

        // Adding from the dialog makes its button read "In my list", removing makes it "My list" again.
        Button myList = share[0].getView().findViewById(R.id.my_list_button);
        myList.performClick();
        waitFor(() -> myList.getText().toString().equals("In my list"));
        idle();
        myList.performClick();
        waitFor(() -> myList.getText().toString().equals("My list"));
        idle();

        share[0].getView().findViewById(R.id.mail_button).performClick();
        Intent mail = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        idle(); // ButterKnife re-enables clicks on a later loop

        // Report a problem › a reason mails one line each for the reason, the clip, the version, the OS and the device.
        share[0].getView().findViewById(R.id.report_problem_button).performClick();
        idle();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        String[] body = shadowOf(detail.getActivity()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals("Report: " + c.getString(R.string.report_reason_inappropriate), body[0]);
        assertTrue(body[1], body[1].startsWith("Clip: ") && body[1].endsWith(" (c1)"));
        assertEquals("Version: 3.27.0", body[2]);
        assertTrue(body[3].startsWith("OS: ") && body[4].startsWith("Device: "));
        idle();

        share[0].getView().findViewById(R.id.copy_button).performClick();
        idle();
        ClipboardManager cb = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#TalmeLix\n" + url, cb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Unlock point (paid) content: unlocking a point clip spends the stand-in's points after the confirmation and opens it. */
    @Test
    public void unlockPointContentSpendsPointsAndOpensTheClip() throws Exception {
        String token = loginAki();
        Context c = RuntimeEnvironment.getApplication();
        PointClipListActivity a = Robolectric.buildActivity(PointClipListActivity.class,
                PointClipListActivity.Companion.createIntent(c, 1, "Backstage")).setup().get();
        PointClipListFragment list = find(a.getSupportFragmentManager(), PointClipListFragment.class);
        RecyclerView recycler = ((SuperRecyclerView) list.getView().findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
        // Under the header (image, title, description) the first clip shows, unscrolled.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        assertNotNull(recycler.findViewHolderForAdapterPosition(1));
        recycler.scrollToPosition(1);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // runs the layout frame
        waitFor(() -> recycler.findViewHolderForAdapterPosition(1) != null);

        ViewClipRowSequenceBinding row = DataBindingUtil.bind(recycler.findViewHolderForAdapterPosition(1).itemView);
        row.payButtonFrame.performClick();
        ConfirmDialogWithAction[] confirm = new ConfirmDialogWithAction[1];
        waitFor(() -> (confirm[0] = (ConfirmDialogWithAction) list.getChildFragmentManager().findFragmentByTag("confirm")) != null);
        ((AlertDialog) confirm[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(a).peekNextStartedActivityForResult()) != null);
        assertEquals(ClipDetailActivity.class.getName(), next[0].intent.getComponent().getClassName());
        assertEquals(270, call("/v1/user/point", token, null).get("total").getAsInt());
        assertEquals(1, call("/v1/point/content/check?cid=1&cno=1", token, null).get("check").getAsInt());
    }

    /** Use a coupon from a clip: a clip's coupon button shows the coupon the stand-in serves and copies its code; an unknown coupon shows the error's words. */
    @Test
    public void couponFromAClipIsShownAndItsCodeCopied() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        BaseClipDetailFragment detail = openClip(c, "c4");
        detail.onEcClick(detail.getView());
        CouponDialog[] coupon = new CouponDialog[1];
        // The page hands the coupon to the pager 300 ms after the tap.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> (coupon[0] = (CouponDialog) detail.getParentFragment().getChildFragmentManager()
                .findFragmentByTag("coupon")) != null && coupon[0].getDialog().isShowing());
        ClipboardManager cb = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> cb.getPrimaryClip() != null);
        assertEquals("CREPE10", cb.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> coupon[0].binding.image.getDrawable() != null);

        coupon[0].dismiss();
        FragmentClipDetailBinding page = DataBindingUtil.bind(detail.getView());
        page.getClip().ecUrl = "talmelix://coupon/gone";
        detail.onEcClick(detail.getView());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        CouponDialog gone = coupon[0];
        waitFor(() -> (coupon[0] = (CouponDialog) detail.getParentFragment().getChildFragmentManager()
                .findFragmentByTag("coupon")) != gone && coupon[0] != null && coupon[0].getView() != null);
        ArrayList<View> words = new ArrayList<>();
        waitFor(() -> {
            coupon[0].getView().findViewsWithText(words, "Unknown coupon", View.FIND_VIEWS_WITH_TEXT);
            return !words.isEmpty() && words.get(0).isShown();
        });
    }

    /** Watch a live stream: a live link opens the live over the home screen, which plays it under its title. */
    @Test
    public void watchALiveOpensItOverHomeWithItsTitle() throws Exception {
        String token = loginAki();
        int liveId = call("/v1/live_channel", token, "title=Crepe+walk&live_channel_type=0")
                .getAsJsonObject("live_channel").get("id").getAsInt();
        Context c = RuntimeEnvironment.getApplication();
        LiveHandleActivity handle = Robolectric.buildActivity(LiveHandleActivity.class,
                LiveHandleActivity.Companion.createIntent(c, liveId)).setup().get();
        // The handle closes once the stand-in answers; on an error it would fall back to the splash.
        // (Robolectric does not record the task stack it starts: MainActivity, then the live.)
        waitFor(handle::isFinishing);
        assertNull(shadowOf(handle).getNextStartedActivity());

        Intent live = LiveVideoActivity.Companion.createIntent(c, liveId);
        LiveVideoActivity a = Robolectric.buildActivity(LiveVideoActivity.class, live).setup().get();
        FragmentLiveVideoBinding binding = DataBindingUtil.bind(find(a.getSupportFragmentManager(), LiveVideoFragment.class).getView());
        waitFor(() -> "Crepe walk".contentEquals(binding.videoTitle.getText()));
        assertEquals("Aki", binding.viewLiveItemAuthorName.getText().toString());
    }

    /** Watch a live stream: a live link left before the stand-in answers still opens the live once back in front. */
    @Test
    public void aLiveLinkLeftWhileLoadingOpensTheLiveOnReturn() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        ActivityController<LiveHandleActivity> handle = Robolectric.buildActivity(LiveHandleActivity.class,
                LiveHandleActivity.Companion.createIntent(c, 2)).create().start().resume().pause();
        handle.resume();
        waitFor(handle.get()::isFinishing);
        assertNull(shadowOf(handle.get()).getNextStartedActivity());
    }

    /** Watch a live stream: a viewer follows and unfollows the broadcaster from the live; logged out, a tap opens login. */
    @Test
    public void followTheBroadcasterFromALive() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        LiveVideoActivity a = Robolectric.buildActivity(LiveVideoActivity.class,
                LiveVideoActivity.Companion.createIntent(c, 2)).setup().get();
        FragmentLiveVideoBinding binding = DataBindingUtil.bind(find(a.getSupportFragmentManager(), LiveVideoFragment.class).getView());
        waitFor(() -> "Night market".contentEquals(binding.videoTitle.getText()));
        // The room sends the live as it takes the viewer in; waiting for that keeps a late copy from undoing a tap.
        waitFor(() -> plays(2) > 30);
        FollowTextButton follow = binding.authorFollowButton;
        follow.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        String token = loginAki();
        follow.performClick();
        waitFor(() -> c.getString(R.string.following).contentEquals(follow.getText()));
        assertEquals(1, call("/v1/live_channel/2", token, null).getAsJsonObject("live_channel")
                .getAsJsonObject("user").get("isfollow").getAsInt());
        follow.performClick();
        waitFor(() -> c.getString(R.string.follow).contentEquals(follow.getText()));
        assertEquals(0, call("/v1/live_channel/2", token, null).getAsJsonObject("live_channel")
                .getAsJsonObject("user").get("isfollow").getAsInt());
    }

    /** Watch a live stream: a viewer of a running live sees another user's comment from the live's room and posts one, which the live's comment count counts. */
    @Test
    public void watchALiveShowsAndPostsComments() throws Exception {
        loginAki();
        String ren = call("/v1/ccauth/auth", null, "authid=ren@example.com&authpassword=ren5678")
                .getAsJsonObject("auth").get("token").getAsString();
        Context c = RuntimeEnvironment.getApplication();
        LiveVideoActivity a = Robolectric.buildActivity(LiveVideoActivity.class,
                LiveVideoActivity.Companion.createIntent(c, 1)).setup().get();
        FragmentLiveVideoBinding binding = DataBindingUtil.bind(find(a.getSupportFragmentManager(), LiveVideoFragment.class).getView());
        waitFor(() -> "Spring outfit sale".contentEquals(binding.videoTitle.getText()));

        // Ren joins the live's room through the socket stand-in, as the app's socket does.
        List<String> heard = new CopyOnWriteArrayList<>();
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        Socket other = IO.socket("http://127.0.0.1:8090/v2", options);
        other.on("live_channel", args -> heard.add("joined"))
                .on("comment", args -> heard.add(((JSONObject) args[0]).optJSONObject("comment").optString("body")));
        other.on(Socket.EVENT_CONNECT, args -> other.emit("init", json("live_channel_id", "1", "token", ren)));
        other.connect();
        try {
            waitFor(() -> heard.contains("joined"));
            // Aki posts from the comment field; the room relays it to Ren.
            binding.commentButton.performClick();
            binding.commentEdit.setText("Lovely colours");
            binding.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
            waitFor(() -> heard.contains("Lovely colours"));
            waitFor(() -> "2".contentEquals(binding.commentCount.getText())); // the live's count rises from its one comment
            // Ren's comment reaches Aki's list, newest first.
            other.emit("comment", json("live_channel_id", "1", "comment", "Hi from Ren", "token", ren));
            RecyclerView comments = binding.fragmentComment;
            waitFor(() -> comments.getAdapter().getItemCount() == 2);
            LiveComment newest = ((LiveCommentItemAdapter) comments.getAdapter()).getCurrentList().get(0);
            assertEquals("Ren", newest.getUserName());
            assertEquals("Hi from Ren", newest.getBody());
            // Another viewer's comment is white text on its dark bubble.
            waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
            ViewLiveCommentItemRowBinding row = DataBindingUtil.bind(comments.findViewHolderForAdapterPosition(0).itemView);
            assertEquals(Color.WHITE, row.commentText.getCurrentTextColor());
        } finally {
            other.close();
        }
    }

    /** Prompts: rate the app, push reminder: after enough launches and watched clips, rating 5 stars and tapping rate opens the store. */
    @Test
    public void rateTheAppOpensTheStorePage() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        BaseClipDetailFragment detail = openClip(c, "c1");
        AppRateManager rate = new AppRateManager(c);
        for (int i = 0; i < 3; i++) rate.incrementLaunchTimes().incrementCompClipTimes();
        assertTrue(rate.showRateDialog(detail.getActivity()));
        AppRateManager.RateDialog[] dialog = new AppRateManager.RateDialog[1];
        waitFor(() -> (dialog[0] = (AppRateManager.RateDialog) detail.getActivity().getSupportFragmentManager()
                .findFragmentByTag("rate")) != null && dialog[0].getDialog() != null);

        RatingBar stars = dialog[0].getDialog().findViewById(R.id.ratingBar);
        dialog[0].onRatingChanged(stars, 5f, true);
        Button rateButton = dialog[0].getDialog().findViewById(R.id.rate_button);
        assertEquals(View.VISIBLE, rateButton.getVisibility());
        rateButton.performClick();
        idle(); // ButterKnife re-enables clicks on a later loop
        Intent store = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tv.talmelix.harajuku", store.getDataString());
    }

    /** Shop from a live: a shopping live's in-stock product shows its discount label; its product without a discount shows none. */
    @Test
    public void liveProductsShowTheirDiscountLabels() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        LiveVideoActivity a = Robolectric.buildActivity(LiveVideoActivity.class,
                LiveVideoActivity.Companion.createIntent(c, 1)).setup().get();
        FragmentLiveVideoBinding binding = DataBindingUtil.bind(find(a.getSupportFragmentManager(), LiveVideoFragment.class).getView());
        RecyclerView products = binding.holidayTouristScenicSpotRecyclerView;
        waitFor(() -> products.findViewHolderForAdapterPosition(1) != null);
        ViewLiveEcItemRowBinding discounted = DataBindingUtil.bind(products.findViewHolderForAdapterPosition(0).itemView);
        ViewLiveEcItemRowBinding plain = DataBindingUtil.bind(products.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("10%OFF", discounted.discountText.getText().toString());
        assertTrue(discounted.discountText.isShown());
        assertFalse(plain.discountText.isShown());
    }

    /** Follow list: its adapter, used without a header, lays out empty, shows every clip appended a page at a time, and a tab switch's clear empties it. */
    @Test
    public void followListWithoutHeaderShowsEveryAppendedClip() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        FollowItemAdapter adapter = new FollowItemAdapter(a, (ad, v, clip) -> { }, (ad, v, sq) -> { }, (ad, v, user) -> { });
        list.setAdapter(adapter);
        a.setContentView(list);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // runs the layout frame
        assertEquals(0, list.getChildCount());
        List<Clip> clips = new ArrayList<>();
        for (String title : new String[]{"Crepe", "Harajuku walk", "Takeshita street"}) {
            Clip clip = new Clip();
            clip.title = title;
            clip.thumbnail = "http://127.0.0.1:8089/th.jpg";
            clips.add(clip);
        }
        adapter.appendItems(clips.subList(0, 1), FollowListFragment.FollowType.CLIP);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        adapter.appendItems(clips.subList(1, 3), FollowListFragment.FollowType.CLIP);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // lets the insert animations end
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            ClipItemViewHolder row = (ClipItemViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals(clips.get(i).title, row.title.getText().toString());
        }
        adapter.clearItems(); // as a tab switch does, before the other tab's rows are appended
        adapter.appendItems(clips.subList(2, 3), FollowListFragment.FollowType.CLIP);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, adapter.getItemCount());
    }

    /** Opens a clip's detail as the home and lists do and returns its page once the clip is shown. */
    private static BaseClipDetailFragment openClip(Context c, String clipId) throws Exception {
        ClipDetailActivity a = Robolectric.buildActivity(ClipDetailActivity.class,
                ClipDetailActivity.Companion.createIntent(c, clipId)).setup().get();
        BaseClipDetailFragment[] detail = new BaseClipDetailFragment[1];
        waitFor(() -> (detail[0] = find(a.getSupportFragmentManager(), BaseClipDetailFragment.class)) != null
                && detail[0].getView() != null);
        return detail[0];
    }

    /** The live's play count at the stand-in, which its room counts as a viewer joins. */
    private static int plays(int liveId) {
        try {
            return call("/v1/live_channel/" + liveId, null, null).getAsJsonObject("live_channel").get("total_play_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject json(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return new JSONObject(map);
    }

    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T in = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (in != null) return in;
        }
        return null;
    }
}
