/*
 * Performs Dagger field injection for BaseClipDetailFragment. attach asks the linker for one
 * binding per injected field, plus the members binding of BaseFragment. getDependencies reports
 * all of them as members dependencies. injectMembers copies each binding's value into the
 * fragment's fields and then hands the same object to the BaseFragment binding. attach must run
 * before the other two methods, because every binding field stays null until it does. The adapter
 * never constructs the fragment; it only fills an instance that already exists.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.FavoriteCategoryManager;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.PlayLogManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;
import tv.talmelix.harajuku.util.AppExecutors;

/**
 * A {@link Binding} representation of field injections for
 * {@link BaseClipDetailFragment BaseClipDetailFragment}.
 */
public final class BaseClipDetailFragment$$InjectAdapter extends Binding<BaseClipDetailFragment> {
  private Binding<Handler> handlerBinding;
  private Binding<AuthPreferences> authPreferencesBinding;
  private Binding<FacebookManager> facebookManagerBinding;
  private Binding<TwitterManager> twitterManagerBinding;
  private Binding<FavoriteCategoryManager> favoriteCategoryManagerBinding;
  private Binding<AppRateManager> appRateManagerBinding;
  private Binding<LocalMyListManager> localMyListManagerBinding;
  private Binding<ModuleAnalyticsManager> moduleAnalyticsManagerBinding;
  private Binding<PlayLogManager> playLogManagerBinding;
  private Binding<AppEventsLogger> appEventsLoggerBinding;
  private Binding<IntPreference> watchFiveSecondsPlayCountBinding;
  private Binding<BooleanPreference> isFirstClipDetailBinding;
  private Binding<AppExecutors> appExecutorsBinding;
  /**
   * Members binding of BaseFragment, so that the inherited injected fields are filled as well.
   */
  private Binding<BaseFragment> supertype;

  public BaseClipDetailFragment$$InjectAdapter() {
    // A null provide key together with the members/ key means this binding only injects members
    // and never provides an instance; the false flag marks it as not a singleton.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment", false, BaseClipDetailFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names; each request names BaseClipDetailFragment as the
    // requester and resolves through this adapter's class loader.
    handlerBinding = (Binding<Handler>) linker.requestBinding("android.os.Handler", BaseClipDetailFragment.class, getClass().getClassLoader());
    authPreferencesBinding = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", BaseClipDetailFragment.class, getClass().getClassLoader());
    facebookManagerBinding = (Binding<FacebookManager>) linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    twitterManagerBinding = (Binding<TwitterManager>) linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    favoriteCategoryManagerBinding = (Binding<FavoriteCategoryManager>) linker.requestBinding("tv.talmelix.harajuku.manager.FavoriteCategoryManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    appRateManagerBinding = (Binding<AppRateManager>) linker.requestBinding("tv.talmelix.harajuku.manager.AppRateManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    localMyListManagerBinding = (Binding<LocalMyListManager>) linker.requestBinding("tv.talmelix.harajuku.manager.LocalMyListManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    moduleAnalyticsManagerBinding = (Binding<ModuleAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    playLogManagerBinding = (Binding<PlayLogManager>) linker.requestBinding("tv.talmelix.harajuku.manager.PlayLogManager", BaseClipDetailFragment.class, getClass().getClassLoader());
    appEventsLoggerBinding = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", BaseClipDetailFragment.class, getClass().getClassLoader());
    // Qualified keys put the @Named value in front of the type name, so these two strings must
    // match the @Named values on watchFiveSecondsPlayCount and isFirstClipDetail.
    watchFiveSecondsPlayCountBinding = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=WatchFiveSecondsPlayCount)/tv.talmelix.harajuku.data.pref.IntPreference", BaseClipDetailFragment.class, getClass().getClassLoader());
    isFirstClipDetailBinding = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsFirstClipDetail)/tv.talmelix.harajuku.data.pref.BooleanPreference", BaseClipDetailFragment.class, getClass().getClassLoader());
    appExecutorsBinding = (Binding<AppExecutors>) linker.requestBinding("tv.talmelix.harajuku.util.AppExecutors", BaseClipDetailFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key rather than by a type key, because only
    // BaseFragment's fields are injected; no BaseFragment instance is provided.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", BaseClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve binding dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since this adapter
    // has no constructor to supply.
    injectMembersBindings.add(handlerBinding);
    injectMembersBindings.add(authPreferencesBinding);
    injectMembersBindings.add(facebookManagerBinding);
    injectMembersBindings.add(twitterManagerBinding);
    injectMembersBindings.add(favoriteCategoryManagerBinding);
    injectMembersBindings.add(appRateManagerBinding);
    injectMembersBindings.add(localMyListManagerBinding);
    injectMembersBindings.add(moduleAnalyticsManagerBinding);
    injectMembersBindings.add(playLogManagerBinding);
    injectMembersBindings.add(appEventsLoggerBinding);
    injectMembersBindings.add(watchFiveSecondsPlayCountBinding);
    injectMembersBindings.add(isFirstClipDetailBinding);
    injectMembersBindings.add(appExecutorsBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseClipDetailFragment object) {
    // The fields are package-private in the fragment, so this adapter, which sits in the same
    // package, assigns them directly; each get() returns whatever instance its own binding
    // supplies.
    object.handler = handlerBinding.get();
    object.authPreferences = authPreferencesBinding.get();
    object.facebookManager = facebookManagerBinding.get();
    object.twitterManager = twitterManagerBinding.get();
    object.favoriteCategoryManager = favoriteCategoryManagerBinding.get();
    object.appRateManager = appRateManagerBinding.get();
    object.localMyListManager = localMyListManagerBinding.get();
    object.moduleAnalyticsManager = moduleAnalyticsManagerBinding.get();
    object.playLogManager = playLogManagerBinding.get();
    object.appEventsLogger = appEventsLoggerBinding.get();
    object.watchFiveSecondsPlayCount = watchFiveSecondsPlayCountBinding.get();
    object.isFirstClipDetail = isFirstClipDetailBinding.get();
    object.appExecutors = appExecutorsBinding.get();
    // BaseFragment's fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
