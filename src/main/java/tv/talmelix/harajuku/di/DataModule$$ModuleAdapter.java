/*
 * Registers DataModule's provider methods with the Dagger runtime as direct calls rather than
 * reflection. getBindings hands the graph one ProvidesBinding per provider, keyed by the qualifier
 * and type string that a consumer asks for. Every binding but one depends only on the
 * SharedPreferences binding, and that one depends on a ForApplication-qualified Context this
 * module does not supply. The Linker first calls each adapter's attach to fetch its dependency
 * bindings, and getDependencies then lets the graph check them. Only after that may get run; it
 * forwards the resolved SharedPreferences or Context to the matching DataModule method.
 */
package tv.talmelix.harajuku.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;

/**
 * A manifest of {@code @Provides} methods for {@link tv.talmelix.harajuku.di.DataModule}.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * No injection targets are listed, so this module declares no entry points of its own. Its
   * bindings are reached only when some graph that includes it requests their keys.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * No other modules are included, so the ForApplication Context needed by the SharedPreferences
   * provider has to come from a module added to the same graph.
   */
  private static final Class<?>[] INCLUDES = {

  };

  public DataModule$$ModuleAdapter() {
    // complete is false because the SharedPreferences provider needs a Context that this module
    // never binds. library is true so the graph tolerates bindings here that nothing consumes.
    // overrides is false, so these bindings do not replace same-keyed bindings from other modules.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public DataModule newModule() {
    // DataModule has no fields, so a fresh instance is all the adapters need. getBindings passes
    // that one instance to every adapter.
    return new DataModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DataModule module) {
    // Each of the 34 contributions pairs a key string with an adapter holding the same module
    // instance. A key is the qualifier annotation, a slash, then the bound type's name, and it
    // must match the consumer's key exactly. For example, a field declared as @Named("Lang")
    // StringPreference resolves to the Lang entry. Any change in spelling, qualifier or type
    // leaves that consumer unresolved.
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=AccessToken)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideAccessTokenPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsFirstBoot)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsFirstBootPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=MyUserId)/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideMyUserIdPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=AuthType)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideAuthTypePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=WatchFiveSecondsPlayCount)/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideWatchFiveSecondsPlayCountPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideNotyCountProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsFirstClipDetail)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsFirstClipDetailPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideLangPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideNotyReadTimePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=MyProfile)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideMyProfileProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=UserRank)/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideUserRankProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=UserRankGetDate)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideUserRankGetDateProvidesAdapter(module));
    // Unlike its neighbours, this key binds java.lang.String itself, so consumers receive the
    // identifier value rather than a preference wrapper they could rewrite.
    map.contributeProvidesBinding("@javax.inject.Named(value=Uuid)/java.lang.String", new ProvideUuidProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideAlreadyGetFirstPointProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideDailyPointCheckDateProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideNeedRefreshMainProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideRegionProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=FirstLaunchDate)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideFirstLaunchDateProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideBirthdayProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsSevenDaysSent)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsSevenDaysSentProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideFavoriteCategoryProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=EnteredBackgroundTime)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideEnteredBackgroundTimeProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsDisplayedFortuneCoach)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsDisplayedFortuneCoachProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsEnabledLive)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsEnabledLiveProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsEnabledLiveShopping)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsEnabledLiveShoppingProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsEnableUserPush)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsEnableUserPushProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsCheckedInviteCode)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsCheckedInviteCodePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=TrackerId)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideTrackerIdPreferenceProvidesAdapter(module));
    // Member-less qualifier annotations appear with empty parentheses in the key, unlike the Named
    // form, which carries a value element.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.UploadData()/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideUploadDataPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.FortuneCheckDate()/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideFortuneCheckDatePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.FortuneClipUrl()/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideFortuneClipUrlPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.FortuneClipSequence()/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideFortuneClipSequencePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.LatestFollowClip()/tv.talmelix.harajuku.data.pref.IntPreference", new ProvideLatestFollowClipPreferenceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsEnableUserPushProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    /**
     * The instance passed in from getBindings. get calls its provider method, so all adapters
     * share one module object.
     */
    private final DataModule module;

    /**
     * Null until attach runs; get and getDependencies both rely on attach having been called
     * first.
     */
    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsEnableUserPushProvidesAdapter(DataModule module) {
      // The arguments are the key, which must equal the one given to contributeProvidesBinding,
      // then true to mark the binding singleton so the graph keeps one result, then the module
      // class and method name that identify the provider.
      super("@javax.inject.Named(value=IsEnableUserPush)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsEnableUserPush");
      this.module = module;
      // Library mode lets the graph accept this binding going unused, matching the module's own
      // library flag.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the linker for the SharedPreferences binding and names DataModule as the class that
      // needs it. The result is stored for get to use later.
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Uses key "IsEnableUserPush" with the two-argument constructor, so the unset value comes
      // from BooleanPreference rather than from this module. Because the binding is singleton, the
      // graph reuses the first result.
      return module.provideIsEnableUserPush(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph validate the SharedPreferences binding before get
      // is ever called. injectMembersBindings stays empty because nothing is member-injected into
      // the result.
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsEnabledLiveShoppingProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsEnabledLiveShoppingProvidesAdapter(DataModule module) {
      // This key must agree with the IsEnabledLiveShopping entry in getBindings; otherwise the
      // binding would be registered under one key while answering to another.
      super("@javax.inject.Named(value=IsEnabledLiveShopping)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsEnabledLiveShopping");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // The result is a BooleanPreference on key "isEnabledLiveShopping" with default false, so a
      // fresh install reads false until something stores true.
      return module.provideIsEnabledLiveShopping(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsEnabledLiveProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsEnabledLiveProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsEnabledLive)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsEnabledLive");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Every preference adapter requests this same key, and the SharedPreferences provider is
      // singleton, so all of them wrap one shared store.
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "isEnabledLive", default false. The value lives in the default shared preferences, so
      // it persists across restarts.
      return module.provideIsEnabledLive(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsDisplayedFortuneCoachProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsDisplayedFortuneCoachProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsDisplayedFortuneCoach)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsDisplayedFortuneCoach");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "isDisplayedFortuneCoach" with default false, so the first read on a new install
      // returns false.
      return module.provideIsDisplayedFortuneCoach(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideEnteredBackgroundTimeProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideEnteredBackgroundTimeProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=EnteredBackgroundTime)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideEnteredBackgroundTime");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved once during linking; get then reads the already-resolved binding on every call.
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public LongPreference get() {
      // Wraps key "enteredBackgroundTime" in a LongPreference built without an explicit default,
      // so an unset value is whatever LongPreference's two-argument constructor chooses.
      return module.provideEnteredBackgroundTime(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideFavoriteCategoryProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideFavoriteCategoryProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideFavoriteCategory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // StringPreference on key "favoriteCategory"; no default is passed here.
      return module.provideFavoriteCategory(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsSevenDaysSentProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    /**
     * Same dependency as the other preference adapters. Pointing it at a different key would give
     * this preference a different backing store from its neighbours.
     */
    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsSevenDaysSentProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsSevenDaysSent)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsSevenDaysSent");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "isSevenDaysSent", default false.
      return module.provideIsSevenDaysSent(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideBirthdayProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideBirthdayProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideBirthday");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public LongPreference get() {
      // LongPreference on key "birthday", constructed without a default of its own.
      return module.provideBirthday(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideFirstLaunchDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideFirstLaunchDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=FirstLaunchDate)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideFirstLaunchDate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public LongPreference get() {
      // Key "firstLaunchDate". The provider only wraps the key and stores nothing, so the value
      // stays unset until a caller writes it.
      return module.provideFirstLaunchDate(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideRegionProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideRegionProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideRegion");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // Key "region" with an explicit null default, so an unset region reads as null and callers
      // must handle that case.
      return module.provideRegion(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideNeedRefreshMainProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideNeedRefreshMainProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideNeedRefreshMain");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "needRefreshMain", default false. Because the binding is singleton, every consumer
      // receives the same preference object.
      return module.provideNeedRefreshMain(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideDailyPointCheckDateProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideDailyPointCheckDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideDailyPointCheckDate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // StringPreference on key "dailyPointCheckDate" with no default given.
      return module.provideDailyPointCheckDate(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideAlreadyGetFirstPointProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideAlreadyGetFirstPointProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideAlreadyGetFirstPoint");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "alreadyGetFirstPoint", default false.
      return module.provideAlreadyGetFirstPoint(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideUuidProvidesAdapter extends ProvidesBinding<String> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideUuidProvidesAdapter(DataModule module) {
      // The bound type is String, so this adapter extends ProvidesBinding<String> and consumers
      // never see the preferences themselves.
      super("@javax.inject.Named(value=Uuid)/java.lang.String", true, "tv.talmelix.harajuku.di.DataModule", "provideUuid");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public String get() {
      // The first call on a device stores a random UUID under "uuid", and later calls read it
      // back. Because the binding is singleton, every injection in a graph receives the same
      // 36-character string.
      return module.provideUuid(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideUserRankGetDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideUserRankGetDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=UserRankGetDate)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideUserRankGetDate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public LongPreference get() {
      // LongPreference on "userRankGetDate" with default -1L, so an unset value reads as -1.
      return module.provideUserRankGetDate(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideUserRankProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideUserRankProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=UserRank)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideUserRank");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public IntPreference get() {
      // IntPreference on "userRank" with default -1, so a rank of -1 is read until one is stored.
      return module.provideUserRank(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideMyProfileProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideMyProfileProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=MyProfile)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideMyProfile");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // StringPreference on key "myProfile"; no default is passed.
      return module.provideMyProfile(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideNotyReadTimePreferenceProvidesAdapter extends ProvidesBinding<LongPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideNotyReadTimePreferenceProvidesAdapter(DataModule module) {
      // The method name is provideNotyReadTimePreference while the key says NotyReadTime; only the
      // key string decides which consumers receive this binding.
      super("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideNotyReadTimePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public LongPreference get() {
      // LongPreference on key "notyReadTime" with no explicit default.
      return module.provideNotyReadTimePreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideLangPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideLangPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideLangPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // provideLangPreference may write to the store: when the "lang" entry is unset, it saves the
      // device language code before returning. So the first get on a fresh install has a side
      // effect, and later requests are served from the singleton.
      return module.provideLangPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsFirstClipDetailPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsFirstClipDetailPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsFirstClipDetail)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsFirstClipDetailPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "isFirstClipDetail", default true, so it reads true until something stores false.
      return module.provideIsFirstClipDetailPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideNotyCountProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideNotyCountProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideNotyCount");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public IntPreference get() {
      // IntPreference on key "notyCount" with no explicit default.
      return module.provideNotyCount(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideWatchFiveSecondsPlayCountPreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideWatchFiveSecondsPlayCountPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=WatchFiveSecondsPlayCount)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideWatchFiveSecondsPlayCountPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public IntPreference get() {
      // IntPreference on "watchFiveSecondsPlayCount" without a default argument.
      return module.provideWatchFiveSecondsPlayCountPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideAuthTypePreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideAuthTypePreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AuthType)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideAuthTypePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // StringPreference on "authType"; no default is passed.
      return module.provideAuthTypePreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideMyUserIdPreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideMyUserIdPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=MyUserId)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideMyUserIdPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public IntPreference get() {
      // IntPreference on "myUserId". Like the other two-argument constructions, its unset value is
      // decided by IntPreference.
      return module.provideMyUserIdPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideIsFirstBootPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideIsFirstBootPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsFirstBoot)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsFirstBootPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public BooleanPreference get() {
      // Key "isFirstBoot", default true, so a fresh install reads true until code stores false.
      return module.provideIsFirstBootPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideAccessTokenPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideAccessTokenPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AccessToken)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideAccessTokenPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public StringPreference get() {
      // StringPreference on key "accessToken"; no default is given here.
      return module.provideAccessTokenPreference(preferencesBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }
  }

  /**
   * A {@code @Provides} method's link.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final DataModule module;

    /**
     * Unlike every other adapter here, this one depends on a Context rather than on
     * SharedPreferences.
     */
    private Binding<Context> contextBinding;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      super("android.content.SharedPreferences", true, "tv.talmelix.harajuku.di.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, and DataModule provides no such Context, so
      // it has to be bound elsewhere in the graph.
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public SharedPreferences get() {
      // provideSharedPreferences returns the default preferences for that Context. Since this
      // binding is singleton, all 33 preference adapters receive the same object.
      return module.provideSharedPreferences(contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // This is the only dependency in this adapter set whose key is not provided by DataModule.
      getBindings.add(contextBinding);
    }
  }

  /**
   * Same shape as the adapters above, with the overrides declared in a different order.
   * Declaration order has no effect, because the graph reaches them only through the overridden
   * methods.
   */
  public static final class ProvideIsCheckedInviteCodePreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private final DataModule module;
    /**
     * Named sharedPreferencesBinding here instead of preferencesBinding. The role is identical,
     * and it stays null until attach runs.
     */
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideIsCheckedInviteCodePreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsCheckedInviteCode)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideIsCheckedInviteCodePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public BooleanPreference get() {
      // Key "isCheckedInviteCode", default false.
      return module.provideIsCheckedInviteCodePreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideTrackerIdPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideTrackerIdPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=TrackerId)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideTrackerIdPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public StringPreference get() {
      // StringPreference on "trackerId" with no default passed.
      return module.provideTrackerIdPreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideUploadDataPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideUploadDataPreferenceProvidesAdapter(DataModule module) {
      super("@tv.talmelix.harajuku.module.UploadData()/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideUploadDataPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public StringPreference get() {
      // StringPreference on key "uploadData".
      return module.provideUploadDataPreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideFortuneCheckDatePreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideFortuneCheckDatePreferenceProvidesAdapter(DataModule module) {
      // The empty parentheses mark a qualifier annotation without members; the consumer's key is
      // built the same way, so the two strings line up.
      super("@tv.talmelix.harajuku.module.FortuneCheckDate()/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideFortuneCheckDatePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public StringPreference get() {
      // Key "fortuneCheckDate"; no default is passed.
      return module.provideFortuneCheckDatePreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideFortuneClipUrlPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideFortuneClipUrlPreferenceProvidesAdapter(DataModule module) {
      super("@tv.talmelix.harajuku.module.FortuneClipUrl()/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideFortuneClipUrlPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public StringPreference get() {
      // Key "fortuneClipUrl", held as a StringPreference with no default argument.
      return module.provideFortuneClipUrlPreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideFortuneClipSequencePreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideFortuneClipSequencePreferenceProvidesAdapter(DataModule module) {
      super("@tv.talmelix.harajuku.module.FortuneClipSequence()/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideFortuneClipSequencePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public IntPreference get() {
      // IntPreference on "fortuneClipSequence" without a default argument.
      return module.provideFortuneClipSequencePreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideLatestFollowClipPreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private final DataModule module;
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public ProvideLatestFollowClipPreferenceProvidesAdapter(DataModule module) {
      super("@tv.talmelix.harajuku.module.LatestFollowClip()/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.di.DataModule", "provideLatestFollowClipPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same SharedPreferences key as every sibling, so this value shares one store with all
      // the others.
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public IntPreference get() {
      // IntPreference on "latestFollowClip" without a default argument.
      return module.provideLatestFollowClipPreference(sharedPreferencesBinding.get());
    }
  }
}
