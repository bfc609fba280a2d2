/*
 * Builds the home screen: a looping top-tab pager whose page type is chosen per tab, with a
 * collapsible sub-tab bar, toolbar actions, campaign and fortune-coach dialogs, and point
 * requests. onActivityCreated fetches three tab lists in parallel, merges them by tab index into
 * one sorted list, and hands it to setupPager, which creates TopPagerAdapter and restores the
 * selected tab from the arguments. The same chain may then open a recommended clip or a live
 * channel when the fragment was started from the splash screen, keeping the progress overlay up
 * until that screen returns with request code 4. onActivityResult routes login, search,
 * tab-selection and URI results, reading screen names saved earlier for the login round trip. Page
 * changes go through the injected handler, which also delays post launches.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.batch.android.Batch;
import com.batch.android.BatchMessage;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func3;

import timber.log.Timber;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.AutoPlay;
import tv.talmelix.harajuku.data.api.model.AutoPlayType;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.Container;
import tv.talmelix.harajuku.data.api.model.ContainerType;
import tv.talmelix.harajuku.data.api.model.DatasetType;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.Module;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleType;
import tv.talmelix.harajuku.data.api.model.Tab;
import tv.talmelix.harajuku.data.api.response.PointGetResponse;
import tv.talmelix.harajuku.data.api.response.TabListResponse;
import tv.talmelix.harajuku.data.constant.ReactionType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.databinding.FragmentMultiTabBinding;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.RemoteConfigManager;
import tv.talmelix.harajuku.ui.activity.CategoryClipListActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.LiveVideoActivity;
import tv.talmelix.harajuku.ui.activity.LoginActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MyListActivity;
import tv.talmelix.harajuku.ui.activity.SearchActivity;
import tv.talmelix.harajuku.ui.dialog.AlertDialog;
import tv.talmelix.harajuku.ui.dialog.CampaignDialog;
import tv.talmelix.harajuku.ui.dialog.FortuneCoachDialog;
import tv.talmelix.harajuku.ui.dialog.PostClipDialog;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.adapter.MainTopTabItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.util.SodaUtil;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.util.WindowUtil;

public class MainFragment extends BaseFragment
    implements ViewPager.OnPageChangeListener {

  @BindView(R.id.viewpager) ViewPager pager;
  @BindView(R.id.sub_tab_layout) CustomTabLayout subTabLayout;
  @BindView(R.id.recycler_tab_layout) RecyclerTabLayout recyclerTabLayout;
  @BindView(R.id.tab_parent) ViewGroup tabParent;
  @BindView(R.id.progress_container) ViewGroup progressContainer;

  /**
   * Kept so onResume can skip point requests while the campaign dialog is on screen.
   */
  private CampaignDialog campaignDialog;
  /**
   * Running height animation of subTabLayout; it is cancelled before each new one and in
   * onDestroyView so no update touches the bar after its views are gone.
   */
  private ValueAnimator subTabAnimator;
  /**
   * Null until the tab lists load; getPageTitle checks for that, and case 3 of onActivityResult
   * reads its tabs.
   */
  private TopPagerAdapter topPagerAdapter;
  @Inject Api api;
  @Inject AuthPreferences authPreferences;
  @Inject Handler handler;
  @Inject @Named("IsFirstBoot") BooleanPreference isFirstBoot;
  @Inject @Named("AlreadyGetFirstPoint") BooleanPreference alreadyGotFirstPoint;
  @Inject @Named("DailyPointCheckDate") StringPreference dailyPointCheckDate;
  @Inject @Named("NeedRefreshMain") BooleanPreference needRefreshMain;
  @Inject @Named("IsDisplayedFortuneCoach") BooleanPreference isFortuneCoachDisplayed;
  @Inject @Named("Birthday") LongPreference birthday;
  @Inject RemoteConfigManager remoteConfigManager;
  @Inject ModuleAnalyticsManager moduleAnalyticsManager;
  /**
   * Tab and sub-tab screen names saved before the login screen opens, then passed to MainActivity
   * when login completes or openMainActivity is called.
   */
  private String parentScreenName;
  private String childScreenName;
  /**
   * Only read when the post dialog is built, where it sets whether the live-shopping choice is
   * enabled.
   */
  private boolean showLiveShoppingPost = false;

  @Override @SuppressWarnings("ConstantConditions")
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    MainActivity activity = (MainActivity) getActivity();
    if (activity != null) {
      activity.updateActionBarToggle();
    }

    Action1<Throwable> errorHandler = this::onLoadError;
    // Remote Config を取得
    remoteConfigManager.fetch()
        .subscribe(() -> doNothing(), Timber::e);

    // fromSplash is false when there are no arguments or the flag is missing, which turns off
    // every auto-play branch below.
    boolean fromSplash = getArguments() != null && getArguments().getBoolean("fromSplash");
    // 初回起動かどうかの判定
    AutoPlay autoPlay;
    // On the first boot the flag is cleared at once and auto-play is forced to NONE, so that
    // launch opens no clip or live screen; later launches take the behaviour from remote config.
    if (isFirstBoot.get()) {
      isFirstBoot.set(false);
      autoPlay = new AutoPlay(AutoPlayType.NONE, 0, 0, null);
    } else {
      autoPlay = remoteConfigManager.getAppLaunchBehavior();
    }

    Observable<TabListResponse> topTabsRequest, allTabsRequest, categoryTabsRequest;
    Func3<TabListResponse, TabListResponse
        , TabListResponse, List<Tab>> mergeTabs;
    // Both branches issue the same three requests; they differ only in which merge method combines
    // the responses.
    if (authPreferences.isLoggedIn()) {
      topTabsRequest = api.getTopTab();
      allTabsRequest = api.getHomeAll();
      categoryTabsRequest = api.getHomeCategoryAll();
      mergeTabs = (tabs, allTabs, categoryTabs)
          -> mergeTabResponsesLoggedIn(tabs, allTabs, categoryTabs);
    } else {
      topTabsRequest = api.getTopTab();
      allTabsRequest = api.getHomeAll();
      categoryTabsRequest = api.getHomeCategoryAll();
      mergeTabs = (tabs, allTabs, categoryTabs)
          -> mergeTabResponses(tabs, allTabs, categoryTabs);
    }
    // zip waits for all three responses, so one failed request sends the whole chain to the error
    // handler and no tabs are shown.
    AppObservable.bindLifecycle(MainFragment.this, Observable.zip(topTabsRequest, allTabsRequest, categoryTabsRequest, mergeTabs))
      .doOnNext((Action1<List<Tab>>) tabs -> {
        setupPager(tabs);
      })
      .flatMap(tabs ->
          autoPlayRecommendClip(fromSplash, autoPlay, tabs))
      .doOnNext((Action1<Pair<Tab, Clip>>) tabPair -> {
        openClipDetail(tabPair);
      })
      .flatMap(tabPair ->
          autoPlayLiveChannel(fromSplash, autoPlay, tabPair))
      .doOnNext((Action1<LiveChannel>) live -> {
        openLiveChannel(live);
      })
      .subscribe(live -> {
            // Runs once the live stage has emitted, even when both stages passed nulls along; it
            // hides the progress overlay only when no auto-play was requested.
            handleAutoPlayResult(autoPlay, fromSplash, live);
          },
          t -> {
            handleLoadError(errorHandler, t);
          }
      );
  }

  private static void doNothing() {
  }

  private List<Tab> mergeTabResponses(TabListResponse tabs, TabListResponse allTabs, TabListResponse categoryTabs) {
    return mergeTabLists(tabs.getTabs(), allTabs.getTabs(), categoryTabs.getTabs());
  }

  private List<Tab> mergeTabResponsesLoggedIn(TabListResponse tabs, TabListResponse allTabs, TabListResponse categoryTabs) {
    return mergeTabLists(tabs.getTabs(), allTabs.getTabs(), categoryTabs.getTabs());
  }

  /**
   * Hides both the progress overlay and the tab area before handing the error to handleError, so a
   * failed load leaves neither visible.
   */
  private void onLoadError(Throwable throwable) {
    progressContainer.setVisibility(View.GONE);
    tabParent.setVisibility(View.GONE);

    handleError(throwable);
  }

  private void openLiveChannel(LiveChannel live) {
    // A null channel arrives from the chain whenever live auto-play does not apply and is ignored
    // here.
    if (live != null) {
      Intent intent = LiveVideoActivity.Companion.createIntent(getContext(), live.getId());
      // 4: 自動再生からの復帰
      startActivityForResult(intent, 4);
    }
  }

  private Observable<LiveChannel> autoPlayLiveChannel(boolean fromSplash, AutoPlay autoPlay, Pair<Tab, Clip> tabClipPair) {
    // Live auto-play needs the splash flag and type LIVE; otherwise a null channel keeps the chain
    // moving to subscribe.
    if (fromSplash && autoPlay.getType() == AutoPlayType.LIVE) {
      return fetchLiveChannel(tabClipPair.first).toObservable();
    } else {
      return Observable.just((LiveChannel) null);
    }
  }

  private void openClipDetail(Pair<Tab, Clip> tabClipPair) {
    Clip clip = tabClipPair.second;
    if (clip != null) {
      // Request code 4 is shared with openLiveChannel, so either auto-played screen makes
      // onActivityResult hide the progress overlay when it returns.
      Intent intent = ClipDetailActivity.Companion.createIntent(getContext(), clip.id, ReactionType.NONE, true);
      startActivityForResult(intent, 4);
    }
  }

  private Observable<Pair<Tab, Clip>> autoPlayRecommendClip(boolean fromSplash, AutoPlay autoPlay, List<Tab> tabs) {
    // Only the first merged tab is searched for auto-play content.
    Tab tab = tabs.get(0);
    if (fromSplash && autoPlay.getType() == AutoPlayType.RECOMMEND_CLIP) {
      return fetchRecommendClip(tab, autoPlay.getModuleIndex(), autoPlay.getModuleItemIndex()).toObservable().map(clip -> {
        return Pair.create(tab, clip);
      });
    } else if (fromSplash && autoPlay.getType() == AutoPlayType.CLIP) {
      Clip clip = new Clip();
      clip.id = autoPlay.getId();
      return Observable.just(Pair.create(tab, clip));
    } else {
      return Observable.just(Pair.create(tab, (Clip) null));
    }
  }

  private void handleAutoPlayResult(AutoPlay autoPlay, boolean fromSplash, LiveChannel live) {
    // Example: a successful RECOMMEND_CLIP launch from the splash keeps the overlay, since the
    // opened clip screen hides it on return; type NONE, or any launch not from the splash, fades
    // it out here.
    boolean noAutoPlay = autoPlay.getType() == AutoPlayType.NONE || !fromSplash;
    if (noAutoPlay) {
      hideProgress(true);
    }
  }

  private void handleLoadError(Action1<Throwable> errorHandler, Throwable t) {
    // NotFoundAppLaunch means auto-play found nothing to open, not that loading failed, so the
    // tabs stay visible and only the overlay fades.
    if (t instanceof NotFoundAppLaunch) {
      hideProgress(true);
    } else {
      errorHandler.call(t);
    }
  }

  /**
   * Error type for the auto-play lookups; its message names the step that found nothing.
   */
  class NotFoundAppLaunch extends Exception {
    NotFoundAppLaunch(String msg) {
      super(msg);
    }
  }

  private Single<Clip> fetchRecommendClip(Tab tab, int moduleIndex, int moduleItemIndex) {
    // The lookup runs when the Single is subscribed and reports to the subscriber exactly once,
    // either a clip or NotFoundAppLaunch.
    return Single.create(singleSubscriber ->
      fetchRecommendClipInto(tab, moduleIndex, moduleItemIndex, singleSubscriber));
  }

  private Single<LiveChannel> fetchLiveChannel(Tab t) {
    return Single.create(singleSubscriber ->
      fetchLiveChannelInto(t, singleSubscriber));
  }

  private void fetchRecommendClipInto(Tab tab, int moduleIndex, int moduleItemIndex, SingleSubscriber<? super Clip> singleSubscriber) {
    // Auto-play content is only looked up in a TOP dataset tab; other tabs fail with
    // NotFoundAppLaunch, which handleLoadError treats as nothing to play.
    if (tab.datasetType != DatasetType.TOP) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not top"));
      return;
    }

    if (tab.containers == null) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found containers"));
      return;
    }

    // Takes the first RECOMMEND_CLIP container that has modules; the null check after it covers
    // the case where none matches.
    Container container = Stream.of(tab.containers)
        .filter((Predicate<Container>) c -> c.getContainerType() == ContainerType.RECOMMEND_CLIP && c.getModules() != null)
        .findFirst().orElse(null);
    if (container == null || container.getModules() == null) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found recommend_clip container"));
      return;
    }

    Clip clip = null;
    // Any exception while indexing, such as a moduleIndex of 2 when the container has only 2
    // modules, is swallowed and leaves clip null, which ends in NotFoundAppLaunch.
    try {
      Module module = container.getModules().get(moduleIndex);
      if (module != null && module.getModuleItems() != null) {
        ModuleItem moduleItem = module.getModuleItems().get(moduleItemIndex);
        if (moduleItem != null) {
          clip = moduleItem.getClip();
          String trackerId = container.getTrackerId();
          // A click analytics event tagged with param_option auto_play is sent before the clip is
          // delivered, only when the container has a tracker id, and with a fixed module type
          // instead of the module's own.
          if (trackerId != null) {
            Bundle bundle = moduleAnalyticsManager.createBundle(moduleItem);
            bundle.putString("param_option", "auto_play");

            ModuleAnalyticsManager.ModuleAnalyticsInfo mai = new ModuleAnalyticsManager.ModuleAnalyticsInfo(
                trackerId,
                ModuleType.CLIP_3_9X16_SIMPLE,
                moduleIndex,
                moduleItemIndex,
                ModuleAnalyticsManager.Status.CLICK,
                bundle
            );
            moduleAnalyticsManager.sendEvent(mai);
          }
        }
      }
    } catch (Exception ignore) {
    }

    if (clip != null) {
      singleSubscriber.onSuccess(clip);
    } else {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found recommend clip"));
    }
  }

  private void fetchLiveChannelInto(Tab tab, SingleSubscriber<? super LiveChannel> singleSubscriber) {
    if (tab.datasetType != DatasetType.TOP) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not top"));
      return;
    }

    if (tab.containers == null) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found containers"));
      return;
    }

    Container container = Stream.of(tab.containers)
        .filter((Predicate<Container>) c -> c.getContainerType() == ContainerType.LIVE && c.getModules() != null)
        .findFirst().orElse(null);
    if (container == null || container.getModules() == null) {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found live container"));
      return;
    }

    LiveChannel liveChannel = null;
    // Every qualifying live module is visited and each overwrites liveChannel with its first
    // item's channel, so the last qualifying module decides the result.
    for (Module module : container.getModules()) {
      ModuleType type = module.getModuleType();
      if ((type != ModuleType.LIVE_1_9X16_NORMAL && type != ModuleType.LIVE_N_9X16_NORMAL) || module.getModuleItems() == null
          || module.getModuleItems().isEmpty()) {
        continue;
      }

      ModuleItem moduleItem = module.getModuleItems().get(0);
      if (moduleItem != null) {
        liveChannel = moduleItem.getLiveChannel();
      }
    }

    if (liveChannel != null) {
      singleSubscriber.onSuccess(liveChannel);
    } else {
      singleSubscriber.onError(new NotFoundAppLaunch("Not found live module"));
    }
  }

  CharSequence getPageTitle() {
    if (topPagerAdapter == null) return null;
    return topPagerAdapter.getPageTitle(pager.getCurrentItem());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (getActivity() == null) return;
    // Checked for every result, even cancelled ones; the flag is cleared before MainActivity is
    // started so the restart happens once.
    if (needRefreshMain.get()) {
      needRefreshMain.set(false);
      startActivity(new Intent(getActivity(), MainActivity.class));
    }
    // Code 4 belongs to both auto-play screens; the overlay is hidden without animation whatever
    // the result code.
    if (requestCode == 4) {
      hideProgress(false);
      return;
    }
    if (resultCode != Activity.RESULT_OK) return;
    switch (requestCode) {
      // Case 1 saves where the user was, the current top tab's screen name plus the child name
      // from the result, then opens login with code 2004; that result later reaches
      // handleLoginResult, which reopens MainActivity on the saved screens.
      case 1:
        // ログイン画面へ。戻り先の画面名を保持しておく
        int currentItem = pager.getCurrentItem();
        parentScreenName = topPagerAdapter.getScreenName(currentItem);
        if (data != null) {
          childScreenName = data.getStringExtra("child_screen_name");
        }
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2004);
        break;
      case 2001:
      case 2002:
      case 2004:
      case 2005:
      case 2008:
      case 2012:
      case 4005:
      case 4006:
        // Result data may be absent; only a present Intent is checked for a completed login.
        Optional.ofNullable(data).ifPresent(this::handleLoginResult);
        break;
      case 3:
        String p = data.getStringExtra("parent");
        String c = data.getStringExtra("child");
        List<Tab> tabs = topPagerAdapter.tabs;
        // Example: with 5 tabs and p matching the screen name of tab 2, index is 2 and the tab
        // layout moves to position 25002; an unknown p gives -1 and nothing changes.
        if (p != null && tabs != null) {
          int index = Stream.range(0, tabs.size())
              .filter((Predicate<Integer>) i -> p.equals(tabs.get(i).screenName))
              .findFirst().orElseGet(() -> defaultTabIndex());
          if (index >= 0) {
            recyclerTabLayout.setCurrentItem(topPagerAdapter.getStartPosition(index), true);
            Tab tab = tabs.get(index);
            if (c != null && tab.subTabs != null) {
              int subIndex = Stream.range(0, tab.subTabs.size())
                  .filter((Predicate<Integer>) i -> c.equals(tab.subTabs.get(i).screenName))
                  .findFirst().orElseGet(() -> defaultSubTabIndex());
              if (subIndex >= 0) {
                // The adapter returns the existing page fragment at that position or creates it,
                // so the sub-tab can be selected on the target page.
                Fragment fragment = topPagerAdapter.getFragmentAt(pager, topPagerAdapter.getStartPosition(index));
                if (fragment instanceof MultiTabFragment) {
                  ((MultiTabFragment) fragment).selectSubTab(subIndex);
                }
              }
            }
          }
        }
        break;
      case 2:
        // A missing subRequestCode gives -1 and falls to the default branch.
        int subRequestCode = data.getIntExtra("subRequestCode", -1);
        switch (subRequestCode) {
          case 2001:
          case 2002:
          case 2007:
          case 2008:
          case 2013:
          case 3011:
          case 4005:
            // The returned Intent itself is launched as the next activity with the sub code as its
            // request code, so its result comes back here under that code.
            startActivityForResult(data, subRequestCode);
            break;
          case 2014:
            // URLスキーマの処理
            String uri = data.getStringExtra("uri_text");
            if (uri.startsWith("http")) {
              // WEBへの飛び先
              IntentUtil.openUrl(getActivity(), uri);
              return;
            }
            // Example: after the scheme is removed, category/12 splits into category and 12 and
            // opens the category list for id 12; a remainder of only "/" splits into no parts and
            // opens the store page, while an empty remainder gives one empty part and matches no
            // case.
            uri = uri.replaceAll("talmelix://", "");
            String[] splitted = uri.split("/");
            if (splitted.length == 0) {
              openExternalUrl(getContext().getString(R.string.all_aos_store_url));
              return;
            }
            switch (splitted[0]) {
              case "channel":
                // チャンネル一覧画面を開く
                startActivity(new Intent(getContext(), MainChannelListActivity.class));
                return;
              case "category":
                if (splitted.length < 2) {
                  openExternalUrl(getContext().getString(R.string.all_aos_store_url));
                } else {
                  try {
                    // A non-numeric id goes to handleError instead of opening the list.
                    int categoryId = Integer.parseInt(splitted[1]);
                    startActivity(CategoryClipListActivity.Companion.createIntent(getContext(), categoryId));
                  } catch (NumberFormatException ne) {
                    handleError(ne);
                  }
                }
                return;
              default:
                return;
            }
          default:
            break;
        }
        break;

      default:
        break;
    }
  }

  private void openUrl(String uri) {
    IntentUtil.openUrl(getActivity(), uri);
  }

  private void handleLoginResult(Intent data) {
    // Only a result carrying loginCompleted true reopens MainActivity on the saved screens; any
    // other result is ignored.
    if (data.getBooleanExtra("loginCompleted", false)) {
      startActivity(MainActivity.createIntentWithScreens(getContext(), parentScreenName, childScreenName));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed so onCreateOptionsMenu is called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    Optional.ofNullable(getActivity())
        .map(MainFragment::asAppCompatActivity)
        .ifPresent(activity -> {
          // The title is blanked and hidden while this fragment owns the toolbar; onDestroyView
          // turns title display back on.
          activity.setTitle("");
          Optional.ofNullable(activity.getSupportActionBar())
              .ifPresent(actionBar -> actionBar.setDisplayShowTitleEnabled(false));
          inflater.inflate(R.menu.toolbar_menu, menu);

          // findItem must find each id, so toolbar_menu has to declare menu_search, menu_my_list
          // and menu_post.
          menu.findItem(R.id.menu_search).setIcon(IcochanModule.createIcon(activity, R.string.icon_people)
              .sizeDp(28).colorRes(R.color.textInverse));
          menu.findItem(R.id.menu_my_list).setIcon(IcochanModule.createIcon(activity, R.string.icon_clip_history)
              .sizeDp(28).colorRes(R.color.textInverse));
          menu.findItem(R.id.menu_post).setIcon(IcochanModule.createIcon(activity, R.string.icon_post)
              .sizeDp(28).colorRes(R.color.textInverse));

          // メニューのロングクリックを無効化
          handler.post(() -> setLongClickListeners(activity));
        });
  }

  /**
   * Called through a handler post after the menu is inflated, so the item views are looked up on a
   * later message-loop turn; ids with no view are skipped.
   */
  private static void setLongClickListeners(AppCompatActivity activity) {
    int[] viewIds = new int[] {R.id.menu_search, R.id.menu_my_list, R.id.menu_post};
    for (int id : viewIds) {
      View view = activity.findViewById(id);
      if (view == null) continue;
      view.setOnLongClickListener(v -> {
        return false;
      });
    }
  }

  @Override
  public void onDestroyView() {
    // Before super, which unbinds the views.
    pager.removeOnPageChangeListener(this);
    // Cancelled here so no update callback writes to subTabLayout after the views are unbound.
    if (subTabAnimator != null) subTabAnimator.cancel();
    // The screens that replace home (analysis, info, app info) show their titles again.
    Optional.ofNullable(getActivity())
        .map(MainFragment::asAppCompatActivity)
        .map(AppCompatActivity::getSupportActionBar)
        .ifPresent(actionBar -> actionBar.setDisplayShowTitleEnabled(true));
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Activity activity = getActivity();
    // Clicks are ignored while the fragment has no activity or fragment manager; the super call
    // still runs in every case.
    FragmentManager fragmentManager = getFragmentManager();
    if (activity != null && fragmentManager != null) {
      switch (item.getItemId()) {
        case R.id.menu_my_list:
          startActivity(MyListActivity.Companion.createIntent(getActivity()));
          break;
        case R.id.menu_post:{
          firebase.logEvent("select_post_tab");
          // 投稿方法の選択ダイアログを出す
          Batch.Messaging.setDoNotDisturbEnabled(true);
          BatchUtil.trackEvent("TAPVIDEOPOSTBUTTON", null);
          PostClipDialog.Companion.newInstance()
              .setOnPostTypeSelectedListener(type -> {
                onPostTypeSelected(type);
              })
              .setLiveEnabled(false)
              .setSodaEnabled(false)
              .setLiveShoppingEnabled(showLiveShoppingPost)
              .show(fragmentManager, "post_clip");
          break;}
        case R.id.menu_search:{
          Intent intent = new Intent(getActivity(), SearchActivity.class);
          // Search results come back under 2005, which onActivityResult handles like a login
          // result.
          startActivityForResult(intent, 2005);
          break;}
      }
    }
    return super.onOptionsItemSelected(item);
  }

  private void onPostTypeSelected(PostClipDialog.PostType type) {
    switch (type) {
      case SODA:
        firebase.logEvent("post_from_soda");
        Intent intent = SodaUtil.Companion.createIntent(getContext());
        startActivity(intent);
        break;
      case GALLERY:
        postFromCameraRoll();
        break;
      case LIVE:
        postFromLiveVideo();
        break;
      case LIVE_SHOPPING:
        postFromLiveShopping();
        break;
      default:
        break;
    }
  }

  /**
   * Each post launch runs 300 ms later on the injected handler, after the dialog callback has
   * returned; the activity is read again then, and nothing happens if it is gone or is not a
   * MainActivity.
   */
  private void postFromCameraRoll() {
    handler.postDelayed(
        this::launchCameraRollPost, 300);
    firebase.logEvent("post_from_cameraroll");
  }

  private void postFromLiveVideo() {
    handler.postDelayed(
        this::launchLivePost, 300);
    firebase.logEvent("post_from_live_video");
  }

  private void postFromLiveShopping() {
    handler.postDelayed(
        this::launchLiveShoppingPost, 300);
    firebase.logEvent("post_from_live_shopping_video");
  }

  private void launchLivePost() {
    Optional.ofNullable(getActivity())
        .ifPresent(activity -> {
          if (activity instanceof MainActivity) {
            ((MainActivity) activity).startLiveVideoPost();
          }
        });
  }

  private void launchLiveShoppingPost() {
    Optional.ofNullable(getActivity())
        .ifPresent(activity -> {
          if (activity instanceof MainActivity) {
            ((MainActivity) activity).startLiveShoppingPost();
          }
        });
  }

  private void launchCameraRollPost() {
    Optional.ofNullable(getActivity())
        .ifPresent(activity -> {
          if (activity instanceof MainActivity) {
            ((MainActivity) activity).requestStoragePermission();
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // While the campaign dialog is showing, point requests wait for a later resume.
    if (campaignDialog != null && campaignDialog.getDialog() != null && campaignDialog.getDialog().isShowing()) return;
    if (authPreferences.isLoggedIn()) {
      // The first-point request comes first; the daily request runs on later resumes, or right
      // away when the server answers the first-point request with 304.
      if (!alreadyGotFirstPoint.get()) {
        // 初回ポイント獲得処理
        requestFirstPoint();
      } else if (!AppUtil.isBeforeDayBoundary(dailyPointCheckDate.get())) {
        // デイリーポイント獲得処理
        requestDailyPoint();
      }
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_main;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerTabLayout.setOnTabSelectedListener(index -> resetCurrentSubTabState(index));
    subTabLayout.setTabMode(0);
    // Paired with removeOnPageChangeListener in onDestroyView.
    pager.addOnPageChangeListener(this);

    Bundle args = getArguments();
    if (args != null) {
      // Campaign arguments take priority: a valid campaign shows either an expiry alert or the
      // campaign dialog and returns early, skipping the Batch message handling below.
      Campaign campaign = new Campaign(args);

      if (campaign.isValid()) {
        if (campaign.isExpired()) {
          AlertDialog
              .newInstance(null, getString(R.string.toolbar_fragment_campaign_expired))
              .show(getChildFragmentManager(), "expired");
          return;
        }

        campaignDialog = CampaignDialog.newInstance(campaign);
        campaignDialog.setListeners(
            this::onCampaignAction,
            this::onCampaignDismiss
        );
        // Added to the parent fragment manager and committed allowing state loss, so the add goes
        // through even after state has been saved.
        getFragmentManager().beginTransaction().add(campaignDialog, "campaign").commitAllowingStateLoss();
        return;
      }
    }

    // Clears the do-not-disturb set when the post dialog opened, then shows one pending Batch
    // message if there is one.
    Batch.Messaging.setDoNotDisturbEnabled(false);

    BatchMessage message = Batch.Messaging.popPendingMessage();
    if (message != null) {
      Batch.Messaging.show(getContext(), message);
    }
  }

  private void onCampaignAction(String type, String uri) {
    openUrl(uri);
  }

  private void onCampaignDismiss(String type) {
    onCampaignEnd();
  }

  private void onCampaignEnd() {
  }

  private void resetCurrentSubTabState(int index) {
    // The tapped index is ignored; the sub-tabs of the page the pager currently shows are reset to
    // LEFT.
    setSubTabState(pager.getCurrentItem(), MultiTabFragment.SubTabState.LEFT);
  }

  private void setupPager(List<Tab> tabs) {
    // The coach is needed only when remote config allows it, it was not shown before, birthday
    // still equals -1 and the locale is Japanese; when it is needed the adapter receives
    // showRecommend false.
    boolean needFortuneCoach = remoteConfigManager.isFortuneCoachVisible()
        && !isFortuneCoachDisplayed.get()
        && birthday.get() == -1
        && AppUtil.isJapaneseLocale();

    Bundle args = getArguments();
    String defaultSubScreenName = args != null ? args.getString("child_screen_name") : null;
    topPagerAdapter = new TopPagerAdapter(this, tabs, authPreferences.isLoggedIn(), !needFortuneCoach, defaultSubScreenName);
    pager.setAdapter(topPagerAdapter);
    recyclerTabLayout.setUpWithViewPager(pager);
    recyclerTabLayout.setUpWithAdapter(new MainTopTabItemAdapter(pager));

    // タブの復元処理ゾーン
    Optional.ofNullable(getArguments())
        .ifPresentOrElse(bundle -> restoreSelectedTab(tabs, bundle),
            this::scrollToFirstTab);

    // 占いコーチの表示
    if (needFortuneCoach) {
      if (getActivity() == null) return;
      int[] location = new int[2];
      recyclerTabLayout.getLocationOnScreen(location); // [0]:X, [1]:Y
      // Example: a tab bar top at 200 px, a height of 120 px, 1 dp = 3 px and a 72 px status bar
      // give 200 + 120 + 3 − 72 = 251 px as the dialog's top offset.
      int topPdd = location[1] + recyclerTabLayout.getHeight() + SizeUtil.dpToPx(getContext(), 1.0f) - WindowUtil.getStatusBarHeight(getActivity().getWindow());
      FortuneCoachDialog dialog = FortuneCoachDialog.Companion.newInstance(topPdd);
      getChildFragmentManager().beginTransaction().add(dialog, "fortuneCoach").commitAllowingStateLoss();
      // The callback stores that the coach was shown, so later setupPager calls do not show it
      // again.
      dialog.setDismissCallback(this::markFortuneCoachDisplayed);
    }
  }

  private void markFortuneCoachDisplayed() {
    isFortuneCoachDisplayed.set(true);
  }

  private void scrollToFirstTab() {
    // Starts at the middle copy of the first tab so the looping pager can scroll either way.
    pager.setCurrentItem(topPagerAdapter.getStartPosition(0), false);
  }

  private void restoreSelectedTab(List<Tab> tabs, Bundle args) {
    String parentScreenName = args.getString("parent_screen_name");
    // A missing parent_screen_name, or one matching no tab, selects tab 0.
    int index = IntStream.range(0, tabs.size())
        .filter(i ->
            matchScreenName(tabs, parentScreenName, i)
        )
        .findFirst().orElseGet(() -> getDefaultIndex());
    pager.setCurrentItem(topPagerAdapter.getStartPosition(index), false);
  }

  @Override
  public void openMainActivity() {
    // Uses the screen names saved in case 1 of onActivityResult; both are null if that path never
    // ran.
    Intent intent = MainActivity.createIntentWithScreens(getContext(), parentScreenName, childScreenName);
    startActivity(intent);
  }

  private static boolean matchScreenName(List<Tab> tabs, String parentScreenName, int i) {
    String screenName = tabs.get(i).screenName;
    return screenName != null && screenName.equals(parentScreenName);
  }

  private static int getDefaultIndex() {
    return 0;
  }

  private void onPageChanged(int position) {
    onTabChanged(position);
  }

  @Override
  public void onPageSelected(int position) {
    // Page changes are handled on a later message-loop turn instead of inside the pager callback.
    handler.post(() -> onPageChanged(position));
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  public static class Campaign {
    final boolean isInvalid;
    final boolean expired;
    public final String campaignId;
    public final String title;
    public final String text;
    public final String buttonTitle;
    public final String buttonUrl;
    public final String endDate;
    public final String memo;

    /**
     * Reads the campaign arguments; only campaign_id and campaign_end_date decide validity.
     */
    Campaign(Bundle args) {
      campaignId = args.getString("campaign_id", null);
      title = args.getString("campaign_title");
      text = args.getString("campaign_text");
      buttonTitle = args.getString("campaign_button_title");
      buttonUrl = args.getString("campaign_button_url");
      endDate = args.getString("campaign_end_date", null);
      memo = args.getString("campaign_memo");

      boolean isInvalid = true;
      boolean isExpired = false;
      if (!StringUtil.isBlank(endDate)) {
        try {
          // An end date for day D parses to the start of D and is moved to the start of D+1, so
          // the campaign counts as expired from that moment; a blank or unparseable date leaves
          // isInvalid true and expired false.
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy_M_d", Locale.getDefault());
          Date d = sdf.parse(endDate);
          Calendar cal = Calendar.getInstance();
          cal.setTime(d);
          // end date is the next day (00:00).
          cal.add(Calendar.DAY_OF_MONTH, 1);
          isInvalid = false;
          isExpired = new Date().compareTo(cal.getTime()) >= 0;
        } catch (ParseException ignored) {
        }
      }
      this.isInvalid = isInvalid;
      this.expired = isExpired;
    }

    private boolean isValid() {
      // A campaign needs an id and a parsed end date; onViewCreated ignores any campaign that
      // fails this.
      return campaignId != null && !isInvalid;
    }

    private boolean isExpired() {
      return expired;
    }
  }

  public static MainFragment newInstance() {
    return new MainFragment();
  }

  public static MainFragment createWithArguments(Bundle args) {
    // The arguments may carry fromSplash, the campaign keys, parent_screen_name and
    // child_screen_name, and each one is optional.
    MainFragment fragment = MainFragment.newInstance();
    fragment.setArguments(args);
    return fragment;
  }

  public static MainFragment createWithScreenNames(String parentScreenName, String childScreenName) {
    Bundle args = new Bundle();
    // Only the screen names are set, so this fragment runs no auto-play and shows no campaign.
    args.putString("parent_screen_name", parentScreenName);
    args.putString("child_screen_name", childScreenName);
    MainFragment fragment = new MainFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private static int compareTabsByIndex(Tab tab, Tab tab2) {
    return tab.getIndex().compareTo(tab2.getIndex());
  }

  private void onTabChanged(int index) {
    // Posted page changes can arrive after the fragment is removed, so they stop here when it is
    // no longer added.
    if (!isAdded()) return;
    int displaySubTab = getResources().getDimensionPixelSize(R.dimen.sub_tab_layout_height);
    Fragment fragment = topPagerAdapter.getFragmentAt(pager, index);
    if (fragment instanceof MultiTabFragment) {
      FragmentMultiTabBinding binding = ((MultiTabFragment) fragment).getBinding();
      // A MultiTabFragment whose binding does not exist yet leaves the sub-tab bar untouched.
      if (binding == null) return;
      ViewPager subPager = binding.viewPager;
      subTabLayout.setupWithViewPager(subPager);
      // Example: moving to a page with sub-tabs animates from 0 to the sub_tab_layout_height
      // dimension; moving to any other page animates back to 0.
      animateSubTabHeight(0, displaySubTab);
    } else {
      animateSubTabHeight(displaySubTab, 0);
    }

    // The left neighbour's sub-tabs are set to RIGHT and the right neighbour's to LEFT; position 0
    // has no left neighbour.
    int leftIndex = index - 1;
    int rightIndex = index + 1;
    if (leftIndex >= 0) {
      setSubTabState(leftIndex, MultiTabFragment.SubTabState.RIGHT);
    }
    setSubTabState(rightIndex, MultiTabFragment.SubTabState.LEFT);
  }

  private void setSubTabState(int index, MultiTabFragment.SubTabState state) {
    Fragment fragment = topPagerAdapter.getFragmentAt(pager, index);
    if (fragment instanceof MultiTabFragment) {
      ((MultiTabFragment) fragment).setSubTabState(state);
    }
  }

  private void animateSubTabHeight(int currentHeight, int height) {
    if (subTabAnimator != null) subTabAnimator.cancel();
    // No animation starts when the bar already has the target height; the start value comes from
    // the caller, not from the bar's current height.
    if (subTabLayout.getHeight() == height) return;
    subTabAnimator = ValueAnimator.ofInt(currentHeight, height);
    subTabAnimator.setDuration(200);
    subTabAnimator.addUpdateListener(this::applySubTabHeight);
    subTabAnimator.start();
  }

  private void applySubTabHeight(ValueAnimator valueAnimator) {
    // Writes each animated value straight into the layout height and asks for a new layout pass.
    subTabLayout.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
    subTabLayout.requestLayout();
  }

  private void hideProgress(boolean animated) {
    if (animated) {
      progressContainer.animate()
          .setDuration(500)
          .setStartDelay(10)
          .alphaBy(1.0f)
          .alpha(0.0f)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              // The field is read again when the fade ends, which can be after the view is gone,
              // hence the null check.
              Optional.ofNullable(progressContainer).ifPresent(group -> group.setVisibility(View.GONE));
            }
          })
          .start();
    } else {
      progressContainer.setVisibility(View.GONE);
    }
  }

  private void requestFirstPoint() {
    // The result handlers record success in preferences, so a later onResume does not ask again.
    AppObservable.bindLifecycle(this, api.getPoint("first201704"))
        .subscribe(this::onFirstPointReceived, this::onFirstPointError);
  }

  private void requestDailyPoint() {
    AppObservable.bindLifecycle(this, api.getDailyPoint())
        .subscribe(this::onDailyPointReceived, this::onDailyPointError);
  }

  private void onFirstPointReceived(PointGetResponse response) {
    firebase.logEventWithParams("get_point_from_eventcode",
        new Firebase.Builder().put("param_event_label", "first201704").build());
    alreadyGotFirstPoint.set(true);
    // The check time is stored at hour precision as yyyy/MM/dd HH, the value onResume passes to
    // AppUtil for the daily check.
    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
    dailyPointCheckDate.set(format.format(new Date()));
  }

  private void onFirstPointError(Throwable e) {
    // 304: 取得済み
    if (e instanceof ApiError && ((ApiError) e).getStatusCode() == 304) {
      alreadyGotFirstPoint.set(true);
      requestDailyPoint();
    }
  }

  private void onDailyPointReceived(PointGetResponse response) {
    firebase.logEvent("get_daily_point");
    DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
    dailyPointCheckDate.set(format.format(new Date()));
  }

  private void onDailyPointError(Throwable e) {
    // 304: 取得済み
    if (e instanceof ApiError && ((ApiError) e).getStatusCode() == 304) {
      // A 304 daily answer is stored with the current time just like a success.
      DateFormat format = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
      dailyPointCheckDate.set(format.format(new Date()));
    }
  }

  public static class TopPagerAdapter extends FragmentStatePagerAdapter
      implements RecyclerTabLayout.LoopProvider {
    /**
     * The same list is read by case 3 of onActivityResult to find tabs by screen name.
     */
    private final List<Tab> tabs;
    private final String childScreenName;
    private final boolean isLoggedIn;
    private final boolean showRecommend;

    TopPagerAdapter(Fragment parentFragment, List<Tab> tabs, boolean isLoggedIn, boolean showRecommend, String childScreenName) {
      super(parentFragment.getChildFragmentManager());
      this.tabs = tabs;
      this.isLoggedIn = isLoggedIn;
      this.showRecommend = showRecommend;
      this.childScreenName = childScreenName;
    }

    @Override
    public Fragment getItem(int position) {
      // Example: with 3 tabs, positions 0 to 2 get empty placeholder fragments and position 7
      // shows tab 7 % 3 = 1.
      int realCount = getRealCount();
      if (position < realCount) {
        // ループの先頭部分は空のFragment
        return new Fragment();
      }

      int realPosition = position % realCount;
      return createPageFragment(realPosition);
    }

    Fragment getFragmentAt(ViewPager pager, int position) {
      return (Fragment) instantiateItem((ViewGroup) pager, position);
    }

    // ループ表示のためタブ数を繰り返す
    @Override public int getCount() {
      // Example: 4 tabs give 40000 positions, and the pager starts near the middle so it can loop
      // in both directions.
      return getRealCount() * 10000;
    }

    Fragment createPageFragment(int position) {
      Tab tab = tabs.get(position);
      // Any sub-tabs give a MultiTabFragment; otherwise a FOLLOW tab shows the logged-out page
      // when not logged in, a non-FOLLOW tab without an auto normal module gets
      // NewModuleRenderFragment, and every remaining tab gets ModuleAutoFragment.
      if (tab.subTabs != null && tab.subTabs.size() != 0) {
        return MultiTabFragment.Companion.newInstance(tab, childScreenName);
      } else {
        if (tab.datasetType == DatasetType.FOLLOW && !isLoggedIn) {
          return NotLoginHomeFragment.Companion.newInstance();
        } else if (!AppUtil.hasAutoNormalModule(tab) && tab.datasetType != DatasetType.FOLLOW) {
          return NewModuleRenderFragment.Companion.newInstance(tab, showRecommend);
        } else {
          return ModuleAutoFragment.Companion.newInstance(tab);
        }
      }
    }

    @Override
    public Parcelable saveState() {
      // Drops the saved page-fragment states array from the superclass bundle, so only the other
      // saved entries are kept.
      Parcelable p = super.saveState();
      if (p instanceof Bundle) {
        ((Bundle) p).putParcelableArray("states", null);
      }
      return p;
    }

    int getStartPosition(int index) {
      // realCount * 10000 / 2 equals realCount * 5000, a multiple of realCount, so the start
      // position maps back to the same tab; example: 5 tabs and index 2 give 25002, and 25002 % 5
      // = 2.
      return getRealCount() * 10000 / 2 + index;
    }

    @Override
    public int getRealCount() {
      return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      int realPosition = position % getRealCount();
      return tabs.get(realPosition).getDisplayName();
    }

    public String getScreenName(int itemPosition) {
      // Takes a pager position and reduces it modulo the tab count before the lookup.
      return tabs.get(itemPosition % getRealCount()).screenName;
    }
  }

  private static boolean hasDisplayableContent(Tab tab) {
    // && binds tighter than ||: a tab without sub-tabs needs containers, a tab with a non-empty
    // sub-tab list is kept regardless of containers, and a tab with an empty sub-tab list is
    // dropped.
    return tab.subTabs == null && tab.containers != null
        || (tab.subTabs != null && tab.subTabs.size() > 0);
  }

  /**
   * -1 marks a screen name that matched no tab; case 3 of onActivityResult then skips the
   * selection.
   */
  private static Integer defaultTabIndex() {
    return -1;
  }

  private static Integer defaultSubTabIndex() {
    return -1;
  }

  private static Tab firstTabOfEntry(Map.Entry<Integer, List<Tab>> entry) {
    return entry.getValue().get(0);
  }

  private static AppCompatActivity asAppCompatActivity(FragmentActivity activity) {
    return (AppCompatActivity) activity;
  }

  @SafeVarargs
  private final List<Tab> mergeTabLists(List<Tab>... lists) {
    // Example: if the top list and the all list each hold a tab with index 1, they form one group
    // and collectSubTabs keeps the top-list tab, giving it the sub-tabs of both; groups left
    // without content are dropped and the rest are sorted by index.
    return Stream.of(lists)
        .flatMap(Stream::of)
        .filter((Predicate<Tab>) MainFragment::hasDisplayableContent)
        .groupBy(Tab::getIndex)
        .map((Function<Map.Entry<Integer, List<Tab>>, Tab>) MainFragment::collectSubTabs)
        .filter((Predicate<Tab>) tab -> tab != null)
        .sorted((Comparator<Tab>) MainFragment::compareTabsByIndex)
        .toList();
  }

  private static Stream<Tab> streamSubTabs(Tab tab) {
    return Stream.of(tab.subTabs);
  }

  private static Tab collectSubTabs(Map.Entry<Integer, List<Tab>> entry) {
    final List<Tab> value = entry.getValue();
    final Tab base = value.get(0);
    // Replaces subTabs in place on the group's first tab: sub-tabs from every tab in the group are
    // pooled, those without containers are dropped unless FOLLOW, and for a repeated sub-tab index
    // the first in list order is kept.
    base.subTabs =
        Stream.of(value)
            .filter((Predicate<Tab>) tab -> hasSubTabs(tab))
            .flatMap(MainFragment::streamSubTabs)
            .filter((Predicate<Tab>) MainFragment::hasContentOrFollow)
            .groupBy(Tab::getIndex)
            .map((Function<Map.Entry<Integer, List<Tab>>, Tab>) MainFragment::firstTabOfEntry)
            .sorted((Comparator<Tab>) MainFragment::compareSubTabsByIndex)
            .toList();
    // A merged tab with no sub-tabs left and no containers becomes null and is filtered out by
    // mergeTabLists; any tab returned has a list as subTabs, never null.
    if (base.subTabs.size() == 0 && base.containers == null) return null;
    return base;
  }

  private static int compareSubTabsByIndex(Tab t1, Tab t2) {
    return t1.getIndex().compareTo(t2.getIndex());
  }

  private static boolean hasSubTabs(Tab tab) {
    return tab.subTabs != null && tab.subTabs.size() > 0;
  }

  private static boolean hasContentOrFollow(Tab tab) {
    return tab.containers != null || tab.datasetType == DatasetType.FOLLOW;
  }
}
