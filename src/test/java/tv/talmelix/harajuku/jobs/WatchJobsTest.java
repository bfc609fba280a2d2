package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Comment;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.databinding.FragmentClipDetailBinding;
import tv.talmelix.harajuku.databinding.FragmentGiftBinding;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.MyListActivity;
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction;
import tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailPagerFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.GiftFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.LiveArchiveCommentFragment;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SharedViewModel;
import tv.talmelix.harajuku.ui.fragment.clipdetail.SupporterListFragment;
import tv.talmelix.harajuku.ui.view.adapter.ClipCommentItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.ClipLikeListItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.ClipSupporterListItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.RowViewHolder;

/** Watch and react: a clip's detail, likes, comments, gifts and the my list (ids from stubs/server/data.json). */
@RunWith(RobolectricTestRunner.class)
public class WatchJobsTest extends JobSupport {
    private final Context context = RuntimeEnvironment.getApplication();
    private BaseClipDetailPagerFragment pager;

    /** View a clip's detail and play it: opening a clip shows its title and uploader, loaded from /v4/clip/watch. */
    @Test
    public void openAClipShowsItsDetail() throws Exception {
        FragmentClipDetailBinding page = openClip("c1");
        assertEquals("Spring coordinate", page.shareCountTextView.getText().toString());
        assertEquals("Aki", page.userNameTextView.getText().toString());
    }

    /** Like a clip; see likers, supporters and reactions: the like button sends the heart and counts it; the likers list then shows the user. */
    @Test
    public void likeAClipSendsAHeart() throws Exception {
        String token = loginAki();
        FragmentClipDetailBinding page = openClip("c3");
        int unliked = page.likeButton.getCurrentTextColor();
        page.likeButton.performClick();
        waitFor(() -> page.likeButton.isEnabled() && page.likeButton.getCurrentTextColor() != unliked);
        assertEquals(1, call("/v1/clip/cliphearts/3/1", token, null).getAsJsonArray("heartusers").size());
        waitFor(() -> "1".contentEquals(page.likeCountTextView.getText()));

        page.overlayShapeFrame.performClick();
        RecyclerView likers = reactionList();
        waitFor(() -> likers.getAdapter() != null && likers.getAdapter().getItemCount() == 1);
        User liker = ((ClipLikeListItemAdapter) likers.getAdapter()).getItem(0);
        assertEquals("Aki", liker.name);

        // The likes opened under the "Likes" tab, and each tab opens the list its word names.
        RadioGroup tabs = (RadioGroup) reactionFragment().getParentFragment().getView().findViewById(R.id.first_radio).getParent();
        Map<String, Class<?>> lists = Map.of(context.getString(R.string.reaction_comments), CommentFragment.class,
                context.getString(R.string.reaction_likes), LikeListFragment.class, context.getString(R.string.reaction_supporters), SupporterListFragment.class);
        assertEquals(context.getString(R.string.reaction_likes), ((RadioButton) tabs.findViewById(tabs.getCheckedRadioButtonId())).getText().toString());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            tab.performClick();
            waitFor(() -> lists.get(tab.getText().toString()).isInstance(reactionFragment()));
        }
    }

    /** Like a clip; see likers, supporters and reactions: logged out, the like button opens the login screen. */
    @Test
    public void likeWhenLoggedOutOpensTheLogin() throws Exception {
        FragmentClipDetailBinding page = openClip("c3");
        page.likeButton.performClick();
        waitFor(() -> shadowOf(pager.getActivity()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(pager.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** View a clip's detail and play it: a live's archive clip loads the live's comments, shown up to the playback time. */
    @Test
    public void aLiveArchiveClipShowsTheLiveComments() throws Exception {
        openClip("c4");
        Fragment clipPage = pager.getCurrentFragment();
        LiveArchiveCommentFragment[] comments = new LiveArchiveCommentFragment[1];
        waitFor(() -> {
            for (Fragment f : clipPage.getChildFragmentManager().getFragments()) {
                if (f instanceof LiveArchiveCommentFragment && f.getView() != null) comments[0] = (LiveArchiveCommentFragment) f;
            }
            return comments[0] != null;
        });
        idle(); // the comments arrive
        ViewModelProviders.of(clipPage).get(SharedViewModel.class).setTime(10); // as playback reports its progress
        waitFor(() -> comments[0].getBinding().commentList.getAdapter().getItemCount() == 2);
    }

    /**
     * Comment on a clip: a comment posted from the clip's comment list (c1 has no shop link) appears in the list and at the stand-in;
     * a gift (a comment with no words) shows its gift, and only the user's own comments have the delete mark.
     */
    @Test
    public void commentOnAClipListsTheComment() throws Exception {
        String token = loginAki();
        call("/v1/point/use/cheer", token, "sq=1&giftid=2");
        FragmentClipDetailBinding page = openClip("c1");
        assertTrue(page.materialButton.isShown());
        page.materialButton.performClick();
        RecyclerView comments = reactionList();
        waitFor(() -> comments.getAdapter() != null && comments.getChildCount() == 2);
        TextView gift = ((RowViewHolder) comments.findViewHolderForAdapterPosition(0)).subtitle;
        assertTrue(gift.getText().length() > 0 && gift.getCompoundDrawables()[0] != null);
        assertTrue(deleteMark(comments, 0).isShown());
        assertFalse(deleteMark(comments, 1).isShown()); // Ren's

        Fragment list = reactionFragment();
        ((EditText) list.getView().findViewById(android.R.id.edit)).setText("Love the colours");
        list.getView().findViewById(R.id.post).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        Comment newest = ((ClipCommentItemAdapter) comments.getAdapter()).getComments().get(0);
        assertEquals("Love the colours", newest.content);
        assertEquals("Love the colours", call("/v1/clip/comments/c1/1", token, null)
                .getAsJsonArray("comments").get(0).getAsJsonObject().get("body").getAsString());
        waitFor(() -> "3".contentEquals(page.countTextView.getText()));

        // Deleting it (the row's second action, then the confirm) takes the count back down.
        waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null);
        deleteMark(comments, 0).performClick();
        ConfirmDialogWithAction[] confirm = new ConfirmDialogWithAction[1];
        waitFor(() -> (confirm[0] = (ConfirmDialogWithAction) list.getChildFragmentManager().findFragmentByTag("delete_comment")) != null);
        ((AlertDialog) confirm[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 2 && "2".contentEquals(page.countTextView.getText()));
    }

    /** Comment on a clip: logged out, posting a comment (refused with a 403) opens the login screen. */
    @Test
    public void commentWhenLoggedOutOpensTheLogin() throws Exception {
        openClip("c1").materialButton.performClick();
        reactionList();
        Fragment list = reactionFragment();
        ((EditText) list.getView().findViewById(android.R.id.edit)).setText("Hello");
        list.getView().findViewById(R.id.post).performClick();
        waitFor(() -> shadowOf(pager.getActivity()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(pager.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Gift / cheer a clip with points: the gift button lists the gifts; sending one spends its points at the stand-in. */
    @Test
    public void sendAGiftSpendsPoints() throws Exception {
        String token = loginAki();
        FragmentClipDetailBinding page = openClip("c1");
        page.giftButton.performClick();
        GiftFragment[] gift = new GiftFragment[1];
        waitFor(() -> (gift[0] = giftFragment()) != null && gift[0].getAdapter().getItemCount() == 4);
        FragmentGiftBinding g = DataBindingUtil.bind(gift[0].getView());
        assertEquals("300", g.emptyText.getText().toString());

        assertTrue(g.primaryButton.isShown() && g.primaryButton.isEnabled());
        g.primaryButton.performClick(); // the first gift (10 points) is picked until another is
        waitFor(() -> "290".equals(g.emptyText.getText().toString()));

        RecyclerView grid = g.recyclerView.getRecyclerView();
        waitFor(() -> grid.getChildCount() == 4);
        grid.getChildAt(1).performClick();
        waitFor(() -> marked(grid, 1) && !marked(grid, 0)); // the picked gift stands on its own background
        g.primaryButton.performClick();
        waitFor(() -> "240".equals(g.emptyText.getText().toString()));
        assertEquals(240, call("/v1/user/point", token, null).get("total").getAsInt());

        // The Supporters tab lists the giver right after the gift.
        page.overlayShapeFrame.performClick();
        reactionList();
        openTab(R.string.reaction_supporters);
        waitFor(() -> reactionFragment() instanceof SupporterListFragment);
        RecyclerView supporters = reactionList();
        waitFor(() -> supporters.getAdapter() != null && supporters.getAdapter().getItemCount() == 1);
        assertEquals("Aki", ((ClipSupporterListItemAdapter) supporters.getAdapter()).getItem(0).name);

        // The Comments tab lists both gifts (comments) over Ren's, and the page counts them.
        openTab(R.string.reaction_comments);
        waitFor(() -> reactionFragment() instanceof CommentFragment);
        RecyclerView comments = reactionList();
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 3);
        assertEquals(2, ((ClipCommentItemAdapter) comments.getAdapter()).getComments().get(0).giftId);
        waitFor(() -> "3".contentEquals(page.countTextView.getText()));
    }

    /** Taps the reaction dialog's tab that says word. */
    private void openTab(int word) {
        RadioGroup tabs = (RadioGroup) reactionFragment().getParentFragment().getView().findViewById(R.id.first_radio).getParent();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            if (context.getString(word).contentEquals(tab.getText())) tab.performClick();
        }
    }

    /** Whether the gift grid's cell at position stands on the picked gift's background. */
    private static boolean marked(RecyclerView grid, int position) {
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(position);
        return cell != null && cell.itemView.getBackground() != null && cell.itemView.getBackground().getCurrent() != null;
    }

    /** The delete mark (the second action) of the comment row at position. */
    private static View deleteMark(RecyclerView comments, int position) {
        return ((ViewGroup) ((RowViewHolder) comments.findViewHolderForAdapterPosition(position)).action.getChildAt(0)).getChildAt(1);
    }

    /** Save to My List / favorites: logged out, my list keeps the clips on the device and MyListActivity shows them. */
    @Test
    public void saveAClipToMyListWhenLoggedOut() throws Exception {
        for (String id : new String[]{"c3", "c1"}) {
            FragmentClipDetailBinding page = openClip(id);
            assertFalse(page.getClipStatus().hasMyList);
            page.middleShapeFrame.performClick();
            waitFor(() -> page.getClipStatus().hasMyList);
        }

        FragmentActivity myList = Robolectric.buildActivity(MyListActivity.class,
                MyListActivity.Companion.createIntent(context)).setup().get();
        SuperRecyclerView list = myList.getSupportFragmentManager().findFragmentById(R.id.container)
                .getView().findViewById(R.id.comment_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        MyListItemAdapter saved = (MyListItemAdapter) list.getAdapter();
        assertEquals(new HashSet<>(Arrays.asList("c1", "c3")), new HashSet<>(Arrays.asList(saved.getItem(0).id, saved.getItem(1).id)));
    }

    /** Save a clip to My List while logged out: a clip removed under a category filter stays gone when the filter goes back to all. */
    @Test
    public void removedClipStaysGoneWhenFilterShowsAllAgain() throws Exception {
        FragmentClipDetailBinding page = openClip("c1");
        page.middleShapeFrame.performClick();
        waitFor(() -> page.getClipStatus().hasMyList);

        FragmentActivity myList = Robolectric.buildActivity(MyListActivity.class,
                MyListActivity.Companion.createIntent(context)).setup().get();
        View screen = myList.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        SuperRecyclerView list = screen.findViewById(R.id.comment_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.filter).performClick();
        idle();
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        categories.performItemClick(categories, 1, 1); // Fashion, c1's category
        shadowOf(myList).clickMenuItem(R.id.action_edit);
        idle();
        ((MyListItemAdapter.ItemViewHolder) list.getRecyclerView().findViewHolderForAdapterPosition(0)).getBinding().avatarView.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        screen.findViewById(R.id.filter).performClick();
        idle();
        categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        categories.performItemClick(categories, 0, 0); // all
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** View a clip's detail and play it: a page after the first gets the user's status of its clip: like, share and My List work there. */
    @Test
    public void laterPageLikesSharesAndSaves() throws Exception {
        loginAki();
        FragmentClipDetailBinding page = secondPage();
        assertEquals("Night market live", page.shareCountTextView.getText().toString());
        assertTrue(page.likeButton.isShown());
        assertTrue(page.shareLayout.isShown());
        page.likeButton.performClick();
        waitFor(() -> "1".contentEquals(page.likeCountTextView.getText()));
        page.middleShapeFrame.performClick();
        waitFor(() -> page.getClipStatus().hasMyList);
    }

    /** Like a clip; see likers, supporters and reactions: a page after the first opens its likes list, with the status it fetched. */
    @Test
    public void laterPageOpensItsLikes() throws Exception {
        secondPage().overlayShapeFrame.performClick();
        RecyclerView likers = reactionList();
        waitFor(() -> likers.getAdapter() != null);
        assertTrue(reactionFragment() instanceof LikeListFragment);
    }

    /** Opens c3 and swipes to the second page (c4 shares its category, so it is the next one). */
    private FragmentClipDetailBinding secondPage() throws Exception {
        openClip("c3");
        pager.pager.setCurrentItem(1);
        waitFor(() -> pager.getCurrentFragment() != null && pager.getCurrentFragment().getView() != null);
        FragmentClipDetailBinding page = DataBindingUtil.bind(pager.getCurrentFragment().getView());
        waitFor(() -> page.getClipStatus() != null);
        return page;
    }

    private FragmentClipDetailBinding openClip(String clipId) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(ClipDetailActivity.class,
                ClipDetailActivity.Companion.createIntent(context, clipId)).setup().get();
        pager = (BaseClipDetailPagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> pager.getCurrentFragment() != null && pager.getCurrentFragment().getView() != null);
        FragmentClipDetailBinding page = DataBindingUtil.bind(pager.getCurrentFragment().getView());
        waitFor(() -> page.getClipStatus() != null);
        return page;
    }

    /** The list in the reaction dialog the clip page opens (300 ms after the tap, on the looper's clock). */
    private RecyclerView reactionList() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> reactionFragment() != null && reactionFragment().getView() != null);
        return ((SuperRecyclerView) reactionFragment().getView().findViewById(R.id.comment_list)).getRecyclerView();
    }

    private Fragment reactionFragment() {
        Fragment dialog = pager.getChildFragmentManager().findFragmentByTag("reaction");
        return dialog == null ? null : dialog.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private GiftFragment giftFragment() {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment && f.getView() != null) return (GiftFragment) f;
        }
        return null;
    }
}
