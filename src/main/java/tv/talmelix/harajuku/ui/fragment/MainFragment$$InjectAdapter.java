/*
 * Supplies MainFragment instances and fills their injected fields for Dagger's object graph. The
 * linker first calls attach, which looks up one binding per @Inject field of MainFragment plus the
 * members binding for BaseFragment. getDependencies then reports those bindings so the graph can
 * link them. Afterwards get builds a fragment, and injectMembers copies a value from each binding
 * into the matching field before letting the BaseFragment binding fill the inherited fields. The
 * binding fields stay null until attach has run, so get and injectMembers depend on that order.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.RemoteConfigManager;

public final class MainFragment$$InjectAdapter extends Binding<MainFragment> {
  private Binding<Api> api;
  private Binding<AuthPreferences> authPreferences;
  private Binding<Handler> handler;
  private Binding<BooleanPreference> isFirstBoot;
  private Binding<BooleanPreference> alreadyGotFirstPoint;
  private Binding<StringPreference> dailyPointCheckDate;
  private Binding<BooleanPreference> needRefreshMain;
  private Binding<BooleanPreference> isFortuneCoachDisplayed;
  private Binding<LongPreference> birthday;
  private Binding<RemoteConfigManager> remoteConfigManager;
  private Binding<ModuleAnalyticsManager> moduleAnalyticsManager;
  /**
   * Members binding for BaseFragment, used to inject the fields MainFragment inherits rather than
   * to provide an instance.
   */
  private Binding<BaseFragment> supertype;

  public MainFragment$$InjectAdapter() {
    // The first key provides MainFragment itself and the "members/" key injects an existing one;
    // the false flag makes the binding non-singleton, so every get call creates a new fragment.
    super("tv.talmelix.harajuku.ui.fragment.MainFragment", "members/tv.talmelix.harajuku.ui.fragment.MainFragment", false, MainFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", MainFragment.class, getClass().getClassLoader());
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MainFragment.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", MainFragment.class, getClass().getClassLoader());
    // Qualified keys put the @Named value before the type, and each value has to equal the
    // qualifier on the matching MainFragment field, for example AlreadyGetFirstPoint for the field
    // alreadyGotFirstPoint.
    isFirstBoot = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsFirstBoot)/tv.talmelix.harajuku.data.pref.BooleanPreference", MainFragment.class, getClass().getClassLoader());
    alreadyGotFirstPoint = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", MainFragment.class, getClass().getClassLoader());
    dailyPointCheckDate = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", MainFragment.class, getClass().getClassLoader());
    needRefreshMain = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", MainFragment.class, getClass().getClassLoader());
    isFortuneCoachDisplayed = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsDisplayedFortuneCoach)/tv.talmelix.harajuku.data.pref.BooleanPreference", MainFragment.class, getClass().getClassLoader());
    birthday = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", MainFragment.class, getClass().getClassLoader());
    remoteConfigManager = (Binding<RemoteConfigManager>) linker.requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", MainFragment.class, getClass().getClassLoader());
    moduleAnalyticsManager = (Binding<ModuleAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", MainFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MainFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All twelve bindings are listed as members-injection dependencies and none as get
    // dependencies, because MainFragment is built with its no-argument constructor and receives
    // everything through fields.
    injectMembersBindings.add(api);
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(isFirstBoot);
    injectMembersBindings.add(alreadyGotFirstPoint);
    injectMembersBindings.add(dailyPointCheckDate);
    injectMembersBindings.add(needRefreshMain);
    injectMembersBindings.add(isFortuneCoachDisplayed);
    injectMembersBindings.add(birthday);
    injectMembersBindings.add(remoteConfigManager);
    injectMembersBindings.add(moduleAnalyticsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainFragment get() {
    // Construction is followed by the same injectMembers path that is used for fragments built
    // elsewhere, so both end with identical field values.
    MainFragment result = new MainFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainFragment object) {
    object.api = api.get();
    object.authPreferences = authPreferences.get();
    object.handler = handler.get();
    object.isFirstBoot = isFirstBoot.get();
    object.alreadyGotFirstPoint = alreadyGotFirstPoint.get();
    object.dailyPointCheckDate = dailyPointCheckDate.get();
    object.needRefreshMain = needRefreshMain.get();
    object.isFortuneCoachDisplayed = isFortuneCoachDisplayed.get();
    object.birthday = birthday.get();
    object.remoteConfigManager = remoteConfigManager.get();
    object.moduleAnalyticsManager = moduleAnalyticsManager.get();
    // Inherited BaseFragment fields are injected last, after every MainFragment field has been
    // set.
    supertype.injectMembers(object);
  }

}
