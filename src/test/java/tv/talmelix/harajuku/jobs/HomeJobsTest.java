package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.login;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Link;
import tv.talmelix.harajuku.data.api.model.Module;
import tv.talmelix.harajuku.data.api.model.ModuleAdapterItem;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleType;
import tv.talmelix.harajuku.data.api.response.ReportResponse;
import tv.talmelix.harajuku.databinding.ViewModuleClip116x9NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleFortune11x1NormalEmptyBinding;
import tv.talmelix.harajuku.databinding.ViewModuleLink116x9SimpleBinding;
import tv.talmelix.harajuku.databinding.ViewModuleRankingclip116x9NormalBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding;
import tv.talmelix.harajuku.databinding.ViewModuleUser31x1NormalBinding;
import tv.talmelix.harajuku.databinding.FragmentReportBinding;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.FortuneDetailActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.activity.WebFeatureActivity;
import tv.talmelix.harajuku.ui.fragment.AppInfoFragment;
import tv.talmelix.harajuku.ui.fragment.ModuleAutoFragment;
import tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment;
import tv.talmelix.harajuku.ui.fragment.NotificationFragment;
import tv.talmelix.harajuku.ui.fragment.ReportFragment;
import tv.talmelix.harajuku.ui.view.FontIconView;
import tv.talmelix.harajuku.util.AppUtilKotlin;

/** Jobs of the home: the home screen, its drawer and the screens the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobSupport {

    /** Browse home feed (tabs): the tab bar reads TOP to NEW; each RANKING sub-tab shows the rows its own endpoint lists. */
    @Test
    public void switchingHomeTabShowsItsRows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = tabs(main);
        String[] titles = new String[6];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem() + i));
        assertEquals(Arrays.asList("TOP", "RANKING", "CATEGORY", "FOLLOW", "PICKUP", "NEW"), Arrays.asList(titles));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        Fragment ranking = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitFor(() -> ranking.getView() != null);
        ViewPager subTabs = ranking.getView().findViewById(R.id.view_pager);
        // official clips, posted clips, clippers, features: the sub-tabs come without rows, so these come from their endpoints
        String[] rows = {"Five minute makeup", "Night market live", "Aki", "Spring feature"};
        for (int i = 0; i < rows.length; i++) {
            subTabs.setCurrentItem(i);
            Fragment page = (Fragment) subTabs.getAdapter().instantiateItem(subTabs, i);
            String row = rows[i];
            waitFor(() -> page.getView() != null && text(page.getView(), row));
        }
    }

    /** Browse home feed (tabs): on the home tabs a clip tile opens its clip, a recommended user the profile, a tab link its tab. */
    @Test
    public void homeTapsOpenWhatTheyShow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = tabs(main);
        int top = pager.getCurrentItem();
        NewModuleRenderFragment home = (NewModuleRenderFragment) pager.getAdapter().instantiateItem(pager, top);
        waitFor(() -> home.getView() != null && home.adapter.getItemCount() > 0);
        RecyclerView rows = ((SuperRecyclerView) home.getView().findViewById(R.id.comment_list)).getRecyclerView();
        show(rows, "Spring coordinate"); // the carousel
        ViewModuleClip116x9NormalBinding spring = (ViewModuleClip116x9NormalBinding) bindingOf(home.getView(), "Spring coordinate");
        assertCountsBesideTheirIcons(spring.editAction, spring.clipAction);
        spring.background.performClick();
        assertEquals("c1", next(main, ClipDetailActivity.class).getStringExtra("clipId"));
        show(rows, "Crepe tour");
        ViewModuleClip21x1NormalColumnBinding crepe = (ViewModuleClip21x1NormalColumnBinding) bindingOf(home.getView(), "Crepe tour");
        assertCountsBesideTheirIcons(crepe.likeIcon, crepe.commentIcon);
        crepe.backdrop.performClick();
        assertEquals("c3", next(main, ClipDetailActivity.class).getStringExtra("clipId"));
        View users = showRow(rows, ViewModuleUser31x1NormalBinding.class).getRoot(); // Mio's clip shows her name too
        ((ViewModuleUser1x1MColumnBinding) bindingOf(users, "Mio")).clickArea.performClick();
        assertEquals(3, next(main, ProfileActivity.class).getIntExtra("userId", 0));

        pager.setCurrentItem(top + 1);
        Fragment ranking = (Fragment) pager.getAdapter().instantiateItem(pager, top + 1);
        waitFor(() -> ranking.getView() != null && text(ranking.getView(), "Five minute makeup"));
        ViewModuleRankingclip116x9NormalBinding makeup = (ViewModuleRankingclip116x9NormalBinding) bindingOf(ranking.getView(), "Five minute makeup");
        assertCountsBesideTheirIcons(makeup.secondIconText, makeup.iconTextView);
        makeup.rootView.performClick();
        assertEquals("c2", next(main, ClipDetailActivity.class).getStringExtra("clipId"));

        // A link module (added to TOP's rows) to talmelix://tab switches to the tab it names.
        pager.setCurrentItem(top);
        ModuleItem link = new ModuleItem();
        link.setLink(new Link("talmelix://tab?parent=ranking"));
        ModuleAdapterItem row = new ModuleAdapterItem();
        row.setModule(new Module(ModuleType.LINK_1_16X9_SIMPLE, Collections.singletonList(link), null, -1, -1));
        home.adapter.addItem(row);
        rows.scrollToPosition(home.adapter.getItemCount() - 1);
        ViewModuleLink116x9SimpleBinding[] linkRow = new ViewModuleLink116x9SimpleBinding[1];
        waitFor(() -> (linkRow[0] = rowOf(rows, ViewModuleLink116x9SimpleBinding.class)) != null);
        linkRow[0].clickView.performClick();
        waitFor(() -> "RANKING".contentEquals(pager.getAdapter().getPageTitle(pager.getCurrentItem())));

        pager.setCurrentItem(pager.getCurrentItem() + 1);
        Fragment category = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        Fragment[] fashion = new Fragment[1];
        waitFor(() -> (fashion[0] = shown(category, "Spring coordinate")) != null);
        // Fashion's one clip comes in a one-clip card, not a two-clip card with an empty second half
        ((ViewModuleClip116x9NormalBinding) bindingOf(fashion[0].getView(), "Spring coordinate")).background.performClick();
        assertEquals("c1", next(main, ClipDetailActivity.class).getStringExtra("clipId"));
    }

    /** A card's like count stands just after the heart glyph and its comment count just after the bubble. */
    private static void assertCountsBesideTheirIcons(View likes, View comments) {
        for (View count : new View[]{likes, comments}) {
            FontIconView icon = new FontIconView(count.getContext());
            icon.setText(count == likes ? "{ic_like}" : "{ic_comment}");
            ViewGroup row = (ViewGroup) count.getParent();
            assertEquals(icon.getText().toString(), ((TextView) row.getChildAt(row.indexOfChild(count) - 1)).getText().toString());
        }
    }

    /** Browse home feed (tabs): each other clip card TOP may hold puts a clip's like count after a heart and its comment count after a bubble, apart. */
    @Test
    public void otherClipCardsShowTheirCountsBesideTheirIcons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = tabs(main);
        NewModuleRenderFragment home = (NewModuleRenderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitFor(() -> home.getView() != null && home.adapter.getItemCount() > 0);
        RecyclerView rows = recycler(home.getView());
        ModuleItem makeup = new ModuleItem(); // c2: 2 likes, 1 comment
        makeup.setClip(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson(call("/v1/clip/clipsbyids?ids=c2", null, null).getAsJsonArray("clips").get(0), Clip.class));
        FontIconView heart = new FontIconView(main);
        heart.setText("{ic_like}");
        FontIconView bubble = new FontIconView(main);
        bubble.setText("{ic_comment}");
        ModuleType[] types = {ModuleType.CLIP_1_2X3_NORMAL, ModuleType.CLIP_1_3X2_NORMAL, ModuleType.CLIP_2_9X16_NORMAL,
                ModuleType.CLIP_3_9X16_NORMAL, ModuleType.CLIP_TRIPLELEFT_2X3_NORMAL, ModuleType.CLIP_TRIPLERIGHT_2X3_NORMAL};
        int[] clips = {1, 1, 2, 3, 3, 3};
        for (int i = 0; i < types.length; i++) {
            ModuleAdapterItem row = new ModuleAdapterItem();
            row.setModule(new Module(types[i], Collections.nCopies(clips[i], makeup), null, -1, -1));
            home.adapter.addItem(row);
            int at = home.adapter.getItemCount() - 1;
            rows.scrollToPosition(at);
            waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
            View card = rows.findViewHolderForAdapterPosition(at).itemView;
            ArrayList<View> glyphs = new ArrayList<>();
            card.findViewsWithText(glyphs, heart.getText(), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(types[i].name(), clips[i], glyphs.size());
            card.findViewsWithText(glyphs, bubble.getText(), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(types[i].name(), 2 * clips[i], glyphs.size());
            for (View glyph : glyphs) {
                ViewGroup pair = (ViewGroup) glyph.getParent();
                boolean likes = glyphs.indexOf(glyph) < clips[i];
                assertEquals(types[i].name(), likes ? "2" : "1", ((TextView) pair.getChildAt(pair.indexOfChild(glyph) + 1)).getText().toString());
                if (!likes) assertTrue(((ViewGroup.MarginLayoutParams) glyph.getLayoutParams()).getMarginStart() > 0);
            }
        }
    }

    /** Browse home feed (tabs): the TOP tab's text module opens its talmelix:// link (the channel list); its web feature opens the feature page. */
    @Test
    public void topModulesOpenTheirTargets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = tabs(main);
        Fragment top = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView rows = recycler(top.getView());
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 8);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the text module is the last row
        waitFor(() -> find(top.getView(), "See all channels") != null);
        clickable(find(top.getView(), "See all channels")).performClick();
        assertEquals(MainChannelListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(); // the views take one click at a time
        clickable(find(top.getView(), "Spring feature")).performClick();
        Intent feature = shadowOf(main).getNextStartedActivity();
        assertEquals(WebFeatureActivity.class.getName(), feature.getComponent().getClassName());
    }

    /** Fortune (home module): with no birthday the module opens the picker, whose worded confirm under it sets one; the module then shows today's fortune and opens its detail. */
    @Test
    public void homeFortuneModuleSetsBirthdayAndOpensFortune() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = tabs(main);
        NewModuleRenderFragment home = (NewModuleRenderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitFor(() -> home.getView() != null && home.adapter.getItemCount() > 0);
        RecyclerView rows = recycler(home.getView());
        ((View) showRow(rows, ViewModuleFortune11x1NormalEmptyBinding.class).frameView.getParent()).performClick();
        idle();
        View picker = home.getChildFragmentManager().findFragmentByTag("birthday").getView();
        DatePicker date = picker.findViewById(R.id.date_picker);
        date.updateDate(2000, 2, 5);
        View confirm = find(picker, "Set birthday");
        assertTrue(confirm.getTop() >= date.getBottom()); // under the picker, not beside it
        confirm.performClick();

        String words = call("/v1/fortune?birthday=2000-03-05", null, null).getAsJsonObject("fortune")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("text1").getAsString();
        ViewModuleFortune11x1NormalBinding module = showRow(rows, ViewModuleFortune11x1NormalBinding.class);
        waitFor(() -> text(rows, words));
        module.moduleView.performClick();
        FortuneDetailActivity detail = Robolectric.buildActivity(FortuneDetailActivity.class,
                next(main, FortuneDetailActivity.class)).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), words));
    }

    /**
     * Browse home feed (tabs): on FOLLOW, Mio, who follows Aki and Ren, sees their three clips under the container header, and a
     * tap on that header throws nothing; its Channels lists her two channels once however far it scrolls. PICKUP's 24 clips
     * come 20 in Popular order, then the rest; Latest lists them by date.
     */
    @Test
    public void followListsAllFollowedClipsAndPickupSorts() throws Exception {
        String mio = login("mio@example.com", "mio0000");
        for (int user = 1; user <= 2; user++) {
            call("/v1/clipper/follow/add?followid=" + user, mio, "");
            call("/v1/follow/channel/" + user, mio, "");
        }
        addPickupClips(23); // Mio's pickup clips Pick 1 to 23, older than the seed's: the older, the fewer likes
        List<String> byDate = new ArrayList<>(Collections.singletonList("Spring coordinate")); // the seed's pickup clip
        for (int k = 23; k >= 1; k--) byDate.add("Pick " + k);
        List<String> byLikes = new ArrayList<>(byDate.subList(1, 23));
        byLikes.addAll(Arrays.asList("Spring coordinate", "Pick 1")); // one like each, the newer first
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModuleAutoFragment page = openTab(main, "FOLLOW");
        waitFor(() -> page.getView() != null && page.adapter.getItemCount() == 4); // the header and the three followed clips
        RecyclerView rows = recycler(page.getView());
        for (String clip : new String[] {"Crepe tour", "Five minute makeup", "Spring coordinate"}) show(rows, clip);
        rows.scrollToPosition(0);
        idle();
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick(); // the container view in the header row
        idle();
        clickable(find(page.getView(), main.getString(R.string.sort_channel))).performClick();
        List<String> channels = Arrays.asList("Harajuku Snap", "Sweets Walk");
        waitFor(() -> channels.equals(titles(page)));
        rows.scrollToPosition(page.adapter.getItemCount() - 1);
        idle();
        assertEquals(channels, titles(page));

        ModuleAutoFragment pickup = openTab(main, "PICKUP"); // the tab after FOLLOW
        String latest = main.getString(R.string.sort_recent);
        waitFor(() -> pickup.getView() != null && text(pickup.getView(), "Pick 23") && text(pickup.getView(), latest));
        assertEquals(byLikes.subList(0, 20), titles(pickup));
        RecyclerView clips = recycler(pickup.getView());
        clips.scrollToPosition(pickup.adapter.getItemCount() - 1);
        waitFor(() -> titles(pickup).size() > 20);
        idle();
        assertEquals(byLikes, titles(pickup)); // the next page adds the other four, unranked (not 1 again)
        assertNull(AppUtilKotlin.INSTANCE.firstModule(pickup.adapter.getContainers()).getModuleItems().get(20).getRank());
        clips.scrollToPosition(0);
        idle();
        clickable(find(pickup.getView(), latest)).performClick();
        waitFor(() -> !((View) find(pickup.getView(), latest).getParent()).isEnabled()); // selected once /v1/home/pickup answers
        assertEquals(byDate.subList(0, 20), titles(pickup));
    }

    /** Browse home feed (tabs): once PICKUP has no next page, the clips it held back for a full row of ads come in as the list scrolls on. */
    @Test
    public void pickupShowsItsLastClipsWhenNoPageIsLeft() throws Exception {
        addPickupClips(11); // with the seed's, twelve pickup clips: one page
        ModuleAutoFragment pickup = openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "PICKUP");
        waitFor(() -> pickup.getView() != null && text(pickup.getView(), "Pick 11"));
        RecyclerView clips = recycler(pickup.getView());
        int[] told = {0}; // the rows the list is told were added
        pickup.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        clips.scrollToPosition(pickup.adapter.getItemCount() - 1); // asks for page 2, which is empty
        waitFor(() -> pickup.adapter.getItemCount() == 14); // the header, twelve clips and one ad slot
        assertEquals(2, told[0]);
        show(clips, "Pick 1");
    }

    /** Browse home feed (tabs): PICKUP's second page comes in after the ad slot that ends the first as the list is dragged on. */
    @Test
    public void pickupShowsItsSecondPageAfterTheFirst() throws Exception {
        addPickupClips(20); // with the seed's, 21 pickup clips: a second page of one
        ModuleAutoFragment pickup = openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "PICKUP");
        waitFor(() -> pickup.getView() != null && text(pickup.getView(), "Pick 20"));
        RecyclerView clips = recycler(pickup.getView());
        clips.scrollToPosition(pickup.adapter.getItemCount() - 1); // to the ad slot after Pick 11; asks for page 2
        waitFor(() -> titles(pickup).size() == 21);
        clips.scrollBy(0, 400);
        idle();
        assertTrue(text(clips, "Pick 8"));
    }

    /** Browse home feed (tabs): an auto tab whose header holds a carousel, then a text module, shows the text under the carousel. */
    @Test
    public void autoTabHeaderShowsTheContainersAfterItsCarousel() throws Exception {
        JsonObject tab = store().getAsJsonArray("tabs").get(4).getAsJsonObject(); // PICKUP
        JsonArray containers = JsonParser.parseString("[{container_type:'carousel',modules:[{module_type:'clip_1_16x9_normal',clips:'pickup'}]},"
                + "{container_type:'custom',modules:[{module_type:'text_1_free_normal',items:[{text:{title:'See all pickups',action:'talmelix://channel'}}]}]}]").getAsJsonArray();
        containers.addAll(tab.getAsJsonArray("containers"));
        tab.add("containers", containers);
        ModuleAutoFragment pickup = openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), "PICKUP");
        waitFor(() -> pickup.getView() != null && text(pickup.getView(), "See all pickups"));
    }

    /** Clips by tag: after Latest, a tag's list of one clip still shows its sort row at the top. */
    @Test
    public void tagListKeepsItsSortRowAfterLatest() throws Exception {
        TagClipListActivity tag = Robolectric.buildActivity(TagClipListActivity.class,
                TagClipListActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "spring")).setup().get();
        RecyclerView clips = recycler(tag.findViewById(R.id.recycler_view));
        waitFor(() -> clips.getAdapter().getItemCount() == 2 && clips.getChildCount() == 2);
        tag.findViewById(R.id.right).performClick();
        idle();
        assertEquals(2, clips.getChildCount());
        assertEquals(0, ((GridLayoutManager) clips.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    /** Drawer menu / account header: the drawer's header shows the logged-in user; its Profile item opens the profile. */
    @Test
    public void drawerShowsUserAndOpensProfile() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        TextView name = main.findViewById(R.id.user_name);
        waitFor(() -> "Aki".contentEquals(name.getText()));
        menu.performItemClick(menu, 2, 2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("userId", 0));
    }

    /** Collect first/daily points: opening home logged in collects the first-time points at the stand-in. */
    @Test
    public void homeCollectsFirstPoints() throws Exception {
        String token = loginAki();
        int before = call("/v1/user/point", token, null).get("total").getAsInt();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> total(token) > before);
    }

    /** Collect first/daily points: with the first points already received, home claims the daily points once; resuming claims nothing more. */
    @Test
    public void homeClaimsTheDailyPointsOnceWhenTheFirstAreReceived() throws Exception {
        String token = loginAki();
        call("/v1/point/eventget?id=first201704", token, "");
        int before = total(token);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> total(token) == before + 10);
        home.pause().resume();
        idle();
        assertEquals(before + 10, total(token));
    }

    /** View activity report (analysis): the drawer's Analysis item shows the user's report: the previous day's plays, then the last 7 days'. */
    @Test
    public void drawerAnalysisShowsReport() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        menu.performItemClick(menu, 3, 3);
        waitFor(() -> content(main) instanceof ReportFragment);
        assertTrue((main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0); // home hid it
        TextView plays = content(main).getView().findViewById(R.id.play_count);
        waitFor(() -> "115".contentEquals(plays.getText()));
        FragmentReportBinding report = DataBindingUtil.bind(content(main).getView());
        List<ReportResponse.ChartData> months = report.getReport().getMonthlyChart(); // plays by month: this month and the three before it
        assertEquals(new SimpleDateFormat("yyyy/MM").format(new Date()), months.get(3).getDate());
        assertEquals(460, months.stream().mapToInt(ReportResponse.ChartData::getMonthlyPlayCount).sum());
        report.totalPointCard.performClick();
        assertEquals("460", plays.getText().toString());
    }

    /** Notification list: the drawer's Info item shows the unread count and lists the notices; tapping a like opens its clip. */
    @Test
    public void drawerInfoListsNotificationsAndOpensOne() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.top_menu);
        waitFor(() -> "1".contentEquals(((TextView) menu.getAdapter().getView(4, null, menu).findViewById(R.id.badge)).getText()));
        menu.performItemClick(menu, 4, 4);
        waitFor(() -> content(main) instanceof NotificationFragment);
        RecyclerView list = ((SuperRecyclerView) content(main).getView().findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> list.getChildCount() == 2 && text(list, "Ren liked your clip"));
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("clipId"));
    }

    /** App info hub: the app info screen opens the muted clips and the language picker. */
    @Test
    public void appInfoOpensMutedClipsAndLanguage() throws Exception {
        loginAki();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntentWithContent(RuntimeEnvironment.getApplication(), MainActivity.Content.APP_INFO)).setup().get();
        View info = content(main).getView();
        assertTrue(content(main) instanceof AppInfoFragment);
        info.findViewById(R.id.menu_muted_channel).performClick();
        assertEquals(MutedClipListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        idle(); // the views take one click at a time
        info.findViewById(R.id.lang).performClick();
        assertEquals(LanguagePickerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Home's tab pager, once its tabs have loaded. */
    private static ViewPager tabs(MainActivity main) throws InterruptedException {
        ViewPager pager = content(main).getView().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return pager;
    }

    /** Shows the home tab of the given title and returns its page. */
    private static ModuleAutoFragment openTab(MainActivity main, String title) throws InterruptedException {
        ViewPager pager = tabs(main);
        int index = pager.getCurrentItem();
        while (!title.contentEquals(pager.getAdapter().getPageTitle(index))) index++;
        pager.setCurrentItem(index);
        return (ModuleAutoFragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** Adds pickup clips Pick 1 to Pick count to the stand-in's store, by Mio, the older the fewer likes. */
    private static void addPickupClips(int count) throws Exception {
        for (int k = count; k >= 1; k--) {
            store().getAsJsonArray("clips").add(JsonParser.parseString("{id:'p" + k + "',sq:" + (100 + k)
                    + ",title:'Pick " + k + "',uid:3,cate:3,img:'c3.png',valid:1,pickup:1,ts:" + (1585000000 + k) + ",likes:" + Collections.nCopies(k, 9) + "}"));
        }
    }

    private static int total(String token) {
        try {
            return call("/v1/user/point", token, null).get("total").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity started from main, which must be of the given class. */
    private static Intent next(MainActivity main, Class<?> type) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The innermost binding whose views hold the shown text. */
    private static ViewDataBinding bindingOf(View root, String text) {
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            try {
                return DataBindingUtil.bind(v);
            } catch (IllegalArgumentException notABindingRoot) {
                // goes on to the parent
            }
        }
        throw new AssertionError("no binding shows " + text);
    }

    /** Scrolls the list a row at a time until it shows text. */
    private static void show(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; !text(list, text); i++) {
            assertTrue(text, i < list.getAdapter().getItemCount());
            list.scrollToPosition(i);
            idle();
        }
    }

    /** The binding of the first row of the given type in the list, or null. */
    private static <T> T rowOf(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object row = DataBindingUtil.bind(list.getChildAt(i));
            if (type.isInstance(row)) return type.cast(row);
        }
        return null;
    }

    /** Scrolls the list a row at a time until it shows a row of the given type; returns its binding. */
    private static <T> T showRow(RecyclerView list, Class<T> type) throws InterruptedException {
        T row;
        for (int i = 0; (row = rowOf(list, type)) == null; i++) {
            assertTrue(type.getName(), i < list.getAdapter().getItemCount());
            list.scrollToPosition(i);
            idle();
        }
        return row;
    }

    /** The child page of parent that shows text, or null. */
    private static Fragment shown(Fragment parent, String text) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && text(f.getView(), text)) return f;
        }
        return null;
    }

    /** The titles of the items an auto tab lists, in order. */
    private static List<String> titles(ModuleAutoFragment tab) {
        return AppUtilKotlin.INSTANCE.firstModule(tab.adapter.getContainers()).getModuleItems().stream().map(ModuleItem::getTitle).collect(Collectors.toList());
    }

    /** The first RecyclerView under view. */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view that takes taps on view: itself, a parent, or a view laid over one of them. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v;
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners()) return parent.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown TextView under view that reads text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a shown TextView under view reads text. */
    private static boolean text(View view, String text) {
        return find(view, text) != null;
    }
}
