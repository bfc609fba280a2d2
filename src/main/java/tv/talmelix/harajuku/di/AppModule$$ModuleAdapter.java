/*
 * Registers AppModule's provider methods with a Dagger 1 object graph under string keys, and tells
 * the graph which types this module can inject. The constructor passes the module's injectable
 * keys, its two included modules and its flags to ModuleAdapter. getBindings then adds one
 * ProvidesBinding per provider method, and each binding keeps the AppModule instance so that its
 * get calls the matching provider method. The two bindings whose methods take arguments get their
 * dependency bindings from the Linker in attach, which has to run before get, and report them
 * through getDependencies so the graph can validate them.
 */
package tv.talmelix.harajuku.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.util.Firebase;

public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Each entry is "members/" plus a class name, the key form for injecting fields into an existing
   * instance, so the graph can inject these five types.
   */
  private static final String[] INJECTS = { "members/tv.talmelix.harajuku.ui.view.ProfileCacheImageView", "members/tv.talmelix.harajuku.ui.view.UserRankArrowView", "members/tv.talmelix.harajuku.ui.view.FiveAdView", "members/tv.talmelix.harajuku.ui.view.FortuneModuleView", "members/tv.talmelix.harajuku.manager.UploadManager", };
  /**
   * Empty, so the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];
  /**
   * Bindings from DataModule and ApiModule join the graph whenever this module is used.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      DataModule.class,
      ApiModule.class,
  };

  public AppModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, overrides false,
    // includes, complete true, library true.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, AppModule module) {
    // A key is the fully qualified type name, prefixed with "@Qualifier()/" when the provider
    // method carries a qualifier. This keeps this Context binding and the unqualified one on the
    // next line under separate keys.
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideDefaultContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.os.Handler", new ProvideHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.db.OrmaHolder", new ProvideOrmaHolderProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.AppRateManager", new ProvideAppRateManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.appevents.AppEventsLogger", new ProvideAppEventsLoggerProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", new ProvideModuleAnalyticsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.util.Firebase", new ProvideFirebaseProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", new ProvideTopClipAnalyticsManagerProvidesAdapter(module));
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final AppModule module;

    public ProvideContextProvidesAdapter(AppModule module) {
      // The second argument is the singleton flag. It is false because provideContext has no
      // @Singleton, so every get runs the module method again. setLibrary(true) keeps the graph
      // from reporting the binding as unused when nothing injects it.
      super("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", false, "tv.talmelix.harajuku.di.AppModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      // Delegates straight to the module. No dependencies are needed, so this binding has no
      // attach override.
      return module.provideContext();
    }
  }

  public static final class ProvideHandlerProvidesAdapter extends ProvidesBinding<Handler> {
    private final AppModule module;

    public ProvideHandlerProvidesAdapter(AppModule module) {
      // The true flag matches @Singleton on provideHandler, so the graph keeps the first Handler
      // returned and hands it to every later request.
      super("android.os.Handler", true, "tv.talmelix.harajuku.di.AppModule", "provideHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Handler get() {
      return module.provideHandler();
    }
  }

  public static final class ProvideOrmaHolderProvidesAdapter extends ProvidesBinding<OrmaHolder> {
    private final AppModule module;

    public ProvideOrmaHolderProvidesAdapter(AppModule module) {
      super("tv.talmelix.harajuku.data.db.OrmaHolder", true, "tv.talmelix.harajuku.di.AppModule", "provideOrmaHolder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OrmaHolder get() {
      return module.provideOrmaHolder();
    }
  }

  public static final class ProvideAppRateManagerProvidesAdapter extends ProvidesBinding<AppRateManager> {
    private final AppModule module;

    public ProvideAppRateManagerProvidesAdapter(AppModule module) {
      super("tv.talmelix.harajuku.manager.AppRateManager", true, "tv.talmelix.harajuku.di.AppModule", "provideAppRateManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppRateManager get() {
      return module.provideAppRateManager();
    }
  }

  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final AppModule module;

    public ProvideOkHttpClientProvidesAdapter(AppModule module) {
      // The key carries the NakedOkHttpClient qualifier, so only requests marked with that
      // qualifier receive this client. ProvideFirebaseProvidesAdapter asks for it under the same
      // key.
      super("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", true, "tv.talmelix.harajuku.di.AppModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  public static final class ProvideAppEventsLoggerProvidesAdapter extends ProvidesBinding<AppEventsLogger> {
    private final AppModule module;

    public ProvideAppEventsLoggerProvidesAdapter(AppModule module) {
      super("com.facebook.appevents.AppEventsLogger", true, "tv.talmelix.harajuku.di.AppModule", "provideAppEventsLogger");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppEventsLogger get() {
      return module.provideAppEventsLogger();
    }
  }

  public static final class ProvideModuleAnalyticsManagerProvidesAdapter extends ProvidesBinding<ModuleAnalyticsManager> {
    private final AppModule module;
    /**
     * Stays null until attach has run, and get dereferences it.
     */
    private Binding<Firebase> firebase;

    public ProvideModuleAnalyticsManagerProvidesAdapter(AppModule module) {
      super("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", true, "tv.talmelix.harajuku.di.AppModule", "provideModuleAnalyticsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the Firebase key on behalf of AppModule, so the manager is built from the graph's
      // one Firebase binding rather than a new instance.
      firebase = (Binding<Firebase>) linker.requestBinding("tv.talmelix.harajuku.util.Firebase", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public ModuleAnalyticsManager get() {
      // Resolves Firebase first, which builds it and its four dependencies on first use, then
      // passes it to the module method.
      return module.provideModuleAnalyticsManager(firebase.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only get-time dependencies are listed. Nothing here is member-injected, so
      // injectMembersBindings is left unchanged.
      getBindings.add(firebase);
    }
  }

  public static final class ProvideFirebaseProvidesAdapter extends ProvidesBinding<Firebase> {
    private final AppModule module;
    /**
     * The four fields line up with the four parameters of provideFirebase, in order.
     */
    private Binding<Context> context;
    private Binding<SharedPreferences> prefs;
    private Binding<OkHttpClient> client;
    private Binding<AuthPreferences> authPreferences;

    public ProvideFirebaseProvidesAdapter(AppModule module) {
      super("tv.talmelix.harajuku.util.Firebase", true, "tv.talmelix.harajuku.di.AppModule", "provideFirebase");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", AppModule.class, getClass().getClassLoader());
      // SharedPreferences and AuthPreferences are not among the keys added in getBindings, so the
      // linker must find them in another module of the graph.
      prefs = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AppModule.class, getClass().getClassLoader());
      // This must be the qualified key. A plain OkHttpClient key would look up a different binding
      // from the one provideOkHttpClient supplies.
      client = (Binding<OkHttpClient>) linker.requestBinding("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", AppModule.class, getClass().getClassLoader());
      authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", AppModule.class, getClass().getClassLoader());
    }

    @Override
    public Firebase get() {
      // The argument order must match provideFirebase: qualified Context, SharedPreferences,
      // qualified OkHttpClient, AuthPreferences.
      return module.provideFirebase(context.get(), prefs.get(), client.get(), authPreferences.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all four lets the graph check that each one is bound before any Firebase is
      // created.
      getBindings.add(context);
      getBindings.add(prefs);
      getBindings.add(client);
      getBindings.add(authPreferences);
    }
  }

  public static final class ProvideTopClipAnalyticsManagerProvidesAdapter extends ProvidesBinding<TopClipAnalyticsManager> {
    private final AppModule module;

    public ProvideTopClipAnalyticsManagerProvidesAdapter(AppModule module) {
      // The true flag matches @Singleton, so the one TopClipAnalyticsManager is shared across the
      // graph.
      super("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", true, "tv.talmelix.harajuku.di.AppModule", "provideTopClipAnalyticsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TopClipAnalyticsManager get() {
      return module.provideTopClipAnalyticsManager();
    }
  }

  public static final class ProvideDefaultContextProvidesAdapter extends ProvidesBinding<Context> {
    private final AppModule module;

    public ProvideDefaultContextProvidesAdapter(AppModule module) {
      // This is the unqualified Context key, and it is not a singleton. Like the qualified
      // binding, it calls the module on every request.
      super("android.content.Context", false, "tv.talmelix.harajuku.di.AppModule", "provideDefaultContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideDefaultContext();
    }
  }
}
