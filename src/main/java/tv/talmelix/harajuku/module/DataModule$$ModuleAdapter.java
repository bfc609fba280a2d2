/*
 * Wires DataModule's provider methods into the Dagger 1 object graph through hand-written
 * bindings. The graph builds this adapter, gets a module instance from newModule and calls
 * getBindings, which registers one ProvidesBinding per provider under a string key of the form
 * "@qualifier/type" or just "type". During linking, each binding's attach looks up the bindings it
 * needs by key and getDependencies reports them to the graph. Only after that does get() call the
 * matching DataModule method with the resolved value. The SharedPreferences binding needs an
 * application Context bound in some other module, and each of the remaining 23 bindings needs that
 * SharedPreferences binding, so all of them share one preferences store.
 */
package tv.talmelix.harajuku.module;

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
 * Registers the provider bindings of {@link DataModule} with Dagger.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Empty, so this module names no entry-point types for the graph to inject directly; it only
   * contributes bindings that other modules' entry points consume.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty: no class gets static field injection because of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS =  { };
  private static final Class<?>[] INCLUDES = {  };

  public DataModule$$ModuleAdapter() {
    // The false "complete" flag lets the graph accept this module even though its Context
    // dependency is bound elsewhere. The true "library" flag stops bindings that no entry point
    // uses from being reported as errors. Both flags match the @Module annotation on DataModule.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false /* no overrides */, INCLUDES, false /* not complete */, true /* library */);
  }

  @Override public DataModule newModule() {
    // Supplies the module instance when the graph is given no DataModule object. Whichever
    // instance is used is passed to every adapter that getBindings creates, so all providers run
    // on that one object.
    return new DataModule();
  }

  /**
   * Registers all 24 bindings. Each key must match, character for character, both the key passed
   * to that adapter's super call and the key that consumers or other adapters request. A mismatch
   * leaves the lookup unresolved when linking. The same module instance is handed to every
   * adapter.
   */
  @Override public void getBindings(BindingsGroup map, DataModule module) {
    // The only unqualified key in this method; every preference adapter below requests exactly
    // this string in attach.
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    // Shows how keys are built: an injection point typed StringPreference and marked
    // @Named("AccessToken") becomes this string. Both the qualifier value and the fully qualified
    // type take part in matching, so "AccessToken" on an IntPreference would be a different,
    // unbound key.
    map.contributeProvidesBinding("@javax.inject.Named(value=AccessToken)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideAccessTokenPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsCheckedInviteCode)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsCheckedInviteCodePreferenceProvidesAdapter(module));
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
    // Unlike its neighbours, this key binds a plain java.lang.String rather than a preference
    // wrapper, so injection points must ask for a @Named("Uuid") String.
    map.contributeProvidesBinding("@javax.inject.Named(value=Uuid)/java.lang.String", new ProvideUuidProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideAlreadyGetFirstPointProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideDailyPointCheckDateProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideNeedRefreshMainProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideRegionProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=TrackerId)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideTrackerIdProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=FirstLaunchDate)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideFirstLaunchDateProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", new ProvideBirthdayProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=IsSevenDaysSent)/tv.talmelix.harajuku.data.pref.BooleanPreference", new ProvideIsSevenDaysSentProvidesAdapter(module));
    // Last registration; a new provider in DataModule also needs a line here and an adapter class
    // below, or the graph will not know the key.
    map.contributeProvidesBinding("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", new ProvideFavoriteCategoryProvidesAdapter(module));
  }

  /**
   * Supplies the SharedPreferences instance that every other binding in this class depends on. It
   * is the only adapter here whose own dependency is a Context rather than SharedPreferences.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    /**
     * Stays null until attach runs; get() relies on the linker having called attach first.
     */
    private Binding<Context> contextBinding;
    private final DataModule module;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on the provider, so
      // the graph keeps the first SharedPreferences it builds. The last two strings name the
      // module class and provider method that the binding stands for.
      super("android.content.SharedPreferences", true, "tv.talmelix.harajuku.module.DataModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the @ForApplication qualifier, so an unqualified Context binding would not
      // satisfy it. DataModule.class is passed as the requester, and the class loader is the one
      // that loaded this adapter.
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context binding lets the graph validate it and link it before this binding
      // is used.
      getBindings.add(contextBinding);
    }

    @Override public SharedPreferences get() {
      // Resolves the Context and delegates to the module. With the singleton flag set, the graph
      // caches the returned object, so later requests reuse it instead of reopening preferences.
      return module.getSharedPreferences(contextBinding.get());
    }
  }

  /**
   * Binds the AccessToken StringPreference. The other preference adapters below follow the same
   * pattern: attach resolves SharedPreferences, getDependencies reports it, and get passes it to
   * the matching DataModule method.
   */
  public static final class ProvideAccessTokenPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    /**
     * Filled by attach with the SharedPreferences binding registered in getBindings; get() would
     * throw a NullPointerException if called before linking.
     */
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideAccessTokenPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AccessToken)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideAccessTokenPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the unqualified SharedPreferences key, served by
      // ProvideSharedPreferencesProvidesAdapter. DataModule.class identifies the requester if the
      // lookup fails.
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring this dependency makes the graph link SharedPreferences, and through it the
      // Context, before this binding can be used.
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      // Builds the wrapper over the resolved SharedPreferences; because the binding is singleton,
      // every consumer of this key shares the one wrapper.
      return module.getAccessTokenPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the IsCheckedInviteCode BooleanPreference; attach, getDependencies and get work as in
   * the AccessToken adapter.
   */
  public static final class ProvideIsCheckedInviteCodePreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideIsCheckedInviteCodePreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsCheckedInviteCode)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideIsCheckedInviteCodePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getIsCheckedInviteCodePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the IsFirstBoot BooleanPreference. Its key differs from the IsCheckedInviteCode key only
   * in the qualifier value, and that is enough for the graph to keep the two BooleanPreference
   * bindings apart.
   */
  public static final class ProvideIsFirstBootPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideIsFirstBootPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsFirstBoot)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideIsFirstBootPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getIsFirstBootPreference(sharedPreferencesBinding.get());
    }
  }

  public static final class ProvideMyUserIdPreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideMyUserIdPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=MyUserId)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideMyUserIdPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public IntPreference get() {
      return module.getMyUserIdPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the AuthType StringPreference. Like its siblings, it requests the shared
   * SharedPreferences binding, so this wrapper and all the others read and write the same store.
   */
  public static final class ProvideAuthTypePreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideAuthTypePreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AuthType)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideAuthTypePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getAuthTypePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the WatchFiveSecondsPlayCount IntPreference; get() delegates to
   * getWatchFiveSecondsPlayCountPreference.
   */
  public static final class ProvideWatchFiveSecondsPlayCountPreferenceProvidesAdapter extends ProvidesBinding<IntPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideWatchFiveSecondsPlayCountPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=WatchFiveSecondsPlayCount)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideWatchFiveSecondsPlayCountPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public IntPreference get() {
      return module.getWatchFiveSecondsPlayCountPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the NotyCount IntPreference, registered under the NotyCount key and produced by
   * getNotyCountPreference.
   */
  public static final class ProvideNotyCountProvidesAdapter extends ProvidesBinding<IntPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideNotyCountProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideNotyCount");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public IntPreference get() {
      // Called only after linking; the singleton flag passed to super means the IntPreference
      // returned here is the one all NotyCount consumers share.
      return module.getNotyCountPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the IsFirstClipDetail BooleanPreference, with the same linking steps as the other
   * preference adapters.
   */
  public static final class ProvideIsFirstClipDetailPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideIsFirstClipDetailPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsFirstClipDetail)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideIsFirstClipDetailPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getIsFirstClipDetailPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the Lang StringPreference, resolved from the shared SharedPreferences binding.
   */
  public static final class ProvideLangPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideLangPreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideLangPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getLangPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the NotyReadTime LongPreference, the first of four LongPreference bindings here, each
   * distinguished only by its qualifier.
   */
  public static final class ProvideNotyReadTimePreferenceProvidesAdapter extends ProvidesBinding<LongPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideNotyReadTimePreferenceProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideNotyReadTimePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public LongPreference get() {
      return module.getNotyReadTimePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the MyProfile StringPreference and delegates to getMyProfilePreference.
   */
  public static final class ProvideMyProfileProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideMyProfileProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=MyProfile)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideMyProfile");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getMyProfilePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the UserRank IntPreference; its key must stay identical to the one registered in
   * getBindings.
   */
  public static final class ProvideUserRankProvidesAdapter extends ProvidesBinding<IntPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideUserRankProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=UserRank)/tv.talmelix.harajuku.data.pref.IntPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideUserRank");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public IntPreference get() {
      return module.getUserRankPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the UserRankGetDate LongPreference, which getUserRankGetDatePreference builds over the
   * shared store.
   */
  public static final class ProvideUserRankGetDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideUserRankGetDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=UserRankGetDate)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideUserRankGetDate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public LongPreference get() {
      return module.getUserRankGetDatePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the uuid as a plain String, the only binding here that is not a preference wrapper.
   * Consumers receive the value itself, not an object they can later read or update.
   */
  public static final class ProvideUuidProvidesAdapter extends ProvidesBinding<String> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideUuidProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Uuid)/java.lang.String", true, "tv.talmelix.harajuku.module.DataModule", "provideUuid");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public String get() {
      // Because the binding is singleton, the graph calls getUuid at most once and reuses the
      // returned string for every later @Named("Uuid") injection.
      return module.getUuid(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the AlreadyGetFirstPoint BooleanPreference through getAlreadyGetFirstPointPreference.
   */
  public static final class ProvideAlreadyGetFirstPointProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideAlreadyGetFirstPointProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideAlreadyGetFirstPoint");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getAlreadyGetFirstPointPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the DailyPointCheckDate StringPreference through getDailyPointCheckDatePreference.
   */
  public static final class ProvideDailyPointCheckDateProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideDailyPointCheckDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideDailyPointCheckDate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getDailyPointCheckDatePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the NeedRefreshMain BooleanPreference; as with every sibling, its only dependency is
   * SharedPreferences.
   */
  public static final class ProvideNeedRefreshMainProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideNeedRefreshMainProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideNeedRefreshMain");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getNeedRefreshMainPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the Region StringPreference through getRegionPreference.
   */
  public static final class ProvideRegionProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideRegionProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideRegion");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same unqualified lookup as every sibling, so a second SharedPreferences binding with this
      // key would make all of them ambiguous.
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getRegionPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the TrackerId StringPreference through getTrackerIdPreference.
   */
  public static final class ProvideTrackerIdProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideTrackerIdProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=TrackerId)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideTrackerId");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      return module.getTrackerIdPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the FirstLaunchDate LongPreference through getFirstLaunchDatePreference.
   */
  public static final class ProvideFirstLaunchDateProvidesAdapter extends ProvidesBinding<LongPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideFirstLaunchDateProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=FirstLaunchDate)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideFirstLaunchDate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public LongPreference get() {
      return module.getFirstLaunchDatePreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the Birthday LongPreference, the last of the four LongPreference bindings.
   */
  public static final class ProvideBirthdayProvidesAdapter extends ProvidesBinding<LongPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideBirthdayProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideBirthday");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public LongPreference get() {
      return module.getBirthdayPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the IsSevenDaysSent BooleanPreference through getIsSevenDaysSentPreference.
   */
  public static final class ProvideIsSevenDaysSentProvidesAdapter extends ProvidesBinding<BooleanPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideIsSevenDaysSentProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=IsSevenDaysSent)/tv.talmelix.harajuku.data.pref.BooleanPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideIsSevenDaysSent");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public BooleanPreference get() {
      return module.getIsSevenDaysSentPreference(sharedPreferencesBinding.get());
    }
  }

  /**
   * Binds the FavoriteCategory StringPreference, the last adapter registered in getBindings.
   */
  public static final class ProvideFavoriteCategoryProvidesAdapter extends ProvidesBinding<StringPreference> {
    private Binding<SharedPreferences> sharedPreferencesBinding;
    private final DataModule module;

    public ProvideFavoriteCategoryProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", true, "tv.talmelix.harajuku.module.DataModule", "provideFavoriteCategory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferencesBinding);
    }

    @Override public StringPreference get() {
      // Like every get() here, this relies on attach having set sharedPreferencesBinding; the
      // graph guarantees that order by linking before it provides values.
      return module.getFavoriteCategoryPreference(sharedPreferencesBinding.get());
    }
  }
}
