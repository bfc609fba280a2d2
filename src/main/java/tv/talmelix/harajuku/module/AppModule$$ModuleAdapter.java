/*
 * Registers AppModule's providers with Dagger 1's object graph. The constructor declares which
 * classes the module may inject and which modules come with it. getBindings then adds one binding
 * per provider method, each under a string key that names the type and any qualifier. Each binding
 * is a small nested class that holds the module it was given and calls the matching AppModule
 * method when the graph asks for a value. All twelve bindings built in one getBindings call share
 * the module instance passed to it.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import android.os.Handler;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.util.SizeUtil;

public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  private static final String[] INJECTS = { "members/tv.talmelix.harajuku.ui.view.ProfileCacheImageView", "members/tv.talmelix.harajuku.ui.view.UserRankArrowView", "members/tv.talmelix.harajuku.ui.view.FiveAdView", "members/tv.talmelix.harajuku.ui.view.FortuneModuleView" };

  /**
   * Empty, so the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };

  /**
   * These modules join the graph along with this one, matching the includes on AppModule.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] { DataModule.class, ApiModule.class };

  public AppModule$$ModuleAdapter() {
    // Arguments follow Dagger 1's order: module class, injects, static injections, then
    // overrides=false (its bindings do not override others), includes, complete=true (every
    // dependency must resolve in the graph) and library=true (unused bindings are not reported).
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, AppModule module) {
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.concurrent.Executor", new ProvideExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.os.Handler", new ProvideHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.MainLoop()/java.util.concurrent.Executor", new ProvideMainLoopExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.util.SizeUtil", new ProvideSizeUtilProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.CallbackManager", new ProvideCallbackManagerProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.db.OrmaHolder", new ProvideOrmaHolderProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.AppRateManager", new ProvideAppRateManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.appevents.AppEventsLogger", new ProvideAppEventsLoggerProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", new ProviceTopClipAnalyticsManagerProvidesAdapter(module));
  }

  /**
   * Provides the corresponding {@link AppModule#provideContext} method.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    /**
     * This is the module whose provideContext builds the value, kept so get() can call it on
     * demand.
     */
    private final AppModule module;

    public ProvideContextProvidesAdapter(AppModule module) {
      // The false second argument marks the binding as not singleton, matching provideContext's
      // lack of @Singleton, so the graph calls provideContext on every request. The last two
      // arguments name the class and method that supply the value.
      super("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", false, "tv.talmelix.harajuku.module.AppModule", "provideContext");
      this.module = module;
      // Marks the binding as library so the graph does not object if nothing injects it, in line
      // with library=true on the module.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // No caching happens here; whether the result is reused is decided by the singleton flag
      // given to the constructor.
      return module.provideContext();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideExecutor} method.
   */
  public static final class ProvideExecutorProvidesAdapter extends ProvidesBinding<Executor> {
    private final AppModule module;

    public ProvideExecutorProvidesAdapter(AppModule module) {
      // True here, unlike the Context binding, so the graph keeps the first Executor it receives
      // and provideExecutor runs at most once per graph.
      super("java.util.concurrent.Executor", true, "tv.talmelix.harajuku.module.AppModule", "provideExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Executor get() {
      return module.provideExecutor();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideScheduledExecutorService} method.
   */
  public static final class ProvideScheduledExecutorServiceProvidesAdapter extends ProvidesBinding<ScheduledExecutorService> {
    private final AppModule module;

    public ProvideScheduledExecutorServiceProvidesAdapter(AppModule module) {
      // Singleton as well, so every injectee of ScheduledExecutorService shares one pool.
      super("java.util.concurrent.ScheduledExecutorService", true, "tv.talmelix.harajuku.module.AppModule", "provideScheduledExecutorService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ScheduledExecutorService get() {
      return module.provideScheduledExecutorService();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideHandler} method.
   */
  public static final class ProvideHandlerProvidesAdapter extends ProvidesBinding<Handler> {
    private final AppModule module;

    public ProvideHandlerProvidesAdapter(AppModule module) {
      // Singleton, so the Handler's Looper is fixed by whichever thread first triggers this get().
      super("android.os.Handler", true, "tv.talmelix.harajuku.module.AppModule", "provideHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Handler get() {
      return module.provideHandler();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideMainLoopExecutor} method.
   */
  public static final class ProvideMainLoopExecutorProvidesAdapter extends ProvidesBinding<Executor> {
    private final AppModule module;

    public ProvideMainLoopExecutorProvidesAdapter(AppModule module) {
      // This has the same Executor type as the unqualified binding; only the MainLoop part of the
      // key tells the two apart.
      super("@tv.talmelix.harajuku.module.MainLoop()/java.util.concurrent.Executor", true, "tv.talmelix.harajuku.module.AppModule", "provideMainLoopExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Executor get() {
      return module.provideMainLoopExecutor();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideSizeUtil} method.
   */
  public static final class ProvideSizeUtilProvidesAdapter extends ProvidesBinding<SizeUtil> {
    private final AppModule module;

    public ProvideSizeUtilProvidesAdapter(AppModule module) {
      // Like all bindings after the Context one, this passes true, so one SizeUtil is built per
      // graph.
      super("tv.talmelix.harajuku.util.SizeUtil", true, "tv.talmelix.harajuku.module.AppModule", "provideSizeUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SizeUtil get() {
      return module.provideSizeUtil();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideCallbackManager} method.
   */
  public static final class ProvideCallbackManagerProvidesAdapter extends ProvidesBinding<CallbackManager> {
    private final AppModule module;

    public ProvideCallbackManagerProvidesAdapter(AppModule module) {
      super("com.facebook.CallbackManager", true, "tv.talmelix.harajuku.module.AppModule", "provideCallbackManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CallbackManager get() {
      return module.provideCallbackManager();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideOrmaHolder} method.
   */
  public static final class ProvideOrmaHolderProvidesAdapter extends ProvidesBinding<OrmaHolder> {
    private final AppModule module;

    public ProvideOrmaHolderProvidesAdapter(AppModule module) {
      // As a singleton, all injectees share the single OrmaHolder built from the app object.
      super("tv.talmelix.harajuku.data.db.OrmaHolder", true, "tv.talmelix.harajuku.module.AppModule", "provideOrmaHolder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OrmaHolder get() {
      return module.provideOrmaHolder();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideAppRateManager} method.
   */
  public static final class ProvideAppRateManagerProvidesAdapter extends ProvidesBinding<AppRateManager> {
    private final AppModule module;

    public ProvideAppRateManagerProvidesAdapter(AppModule module) {
      super("tv.talmelix.harajuku.manager.AppRateManager", true, "tv.talmelix.harajuku.module.AppModule", "provideAppRateManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppRateManager get() {
      return module.provideAppRateManager();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideOkHttpClient} method.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> {
    private final AppModule module;

    public ProvideOkHttpClientProvidesAdapter(AppModule module) {
      // Qualified with NakedOkHttpClient, so only injection sites that carry that qualifier
      // receive this client.
      super("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", true, "tv.talmelix.harajuku.module.AppModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#provideAppEventsLogger} method.
   */
  public static final class ProvideAppEventsLoggerProvidesAdapter extends ProvidesBinding<AppEventsLogger> {
    private final AppModule module;

    public ProvideAppEventsLoggerProvidesAdapter(AppModule module) {
      super("com.facebook.appevents.AppEventsLogger", true, "tv.talmelix.harajuku.module.AppModule", "provideAppEventsLogger");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AppEventsLogger get() {
      return module.provideAppEventsLogger();
    }
  }

  /**
   * Provides the corresponding {@link AppModule#proviceTopClipAnalyticsManager} method.
   */
  public static final class ProviceTopClipAnalyticsManagerProvidesAdapter extends ProvidesBinding<TopClipAnalyticsManager> {
    private final AppModule module;

    public ProviceTopClipAnalyticsManagerProvidesAdapter(AppModule module) {
      // The key, the singleton flag and the method name string must stay in step with the provider
      // method in AppModule, including its spelling.
      super("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", true, "tv.talmelix.harajuku.module.AppModule", "proviceTopClipAnalyticsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TopClipAnalyticsManager get() {
      // Each call goes straight to the module; with the singleton flag set, the graph stores the
      // first TopClipAnalyticsManager and hands it out afterwards.
      return module.proviceTopClipAnalyticsManager();
    }
  }
}
