/*
 * Registers five provider bindings for ApiModule with a Dagger 1 object graph. Each binding
 * delegates to one of ApiModule's @Provides methods. getBindings contributes one adapter per key.
 * The linker then calls each adapter's attach to resolve its dependency bindings by key,
 * getDependencies reports those bindings for graph validation, and get passes the resolved values
 * to the module method. The OkHttpClient binding depends on the request interceptor and the
 * application Context. The four API client bindings each depend on that OkHttpClient binding plus
 * the same qualified Context, so all of them share one client through the graph.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.api.ApiClient;
import tv.talmelix.harajuku.data.api.ApiRequestInterceptor;
import tv.talmelix.harajuku.data.api.CachedApiClient;
import tv.talmelix.harajuku.data.api.ClipPostApiClient;
import tv.talmelix.harajuku.data.api.PlacesApiClient;

/**
 * A manifest of {@link Module} instances for the {@link tv.talmelix.harajuku.module.ApiModule} module.
 *
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<tv.talmelix.harajuku.module.ApiModule> {
  /**
   * The three arrays are empty, matching a module that lists no injectable types, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = new String[] {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ApiModule$$ModuleAdapter() {
    // The flags pass overrides false, complete false and library true, mirroring the @Module
    // annotation. The graph therefore accepts dependencies supplied by other modules and does not
    // flag this module's bindings as unused.
    super(tv.talmelix.harajuku.module.ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public tv.talmelix.harajuku.module.ApiModule newModule() {
    // Gives the graph a fresh ApiModule, which becomes the instance every adapter below delegates
    // to.
    return new tv.talmelix.harajuku.module.ApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, tv.talmelix.harajuku.module.ApiModule module) {
    // Keys are fully qualified type names, and the dependency keys requested in attach must match
    // these strings exactly for the linker to connect them. For example, the API client adapters
    // ask for "okhttp3.OkHttpClient", the key registered on this line.
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.ApiClient", new ProvideApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.CachedApiClient", new ProvideCachedApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.PlacesApiClient", new ProvidePlacesApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.ClipPostApiClient", new ProvideClipPostApiClientProvidesAdapter(module));
  }

  /**
   * A {@code
   *  Binding<OkHttpClient>ProvidesAdapter} for the {@link ApiModule#provideOkHttpClient(ApiRequestInterceptor, Context)} factory method.
   * 
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<okhttp3.OkHttpClient> {
    /**
     * The same module instance handed to getBindings is shared by all five adapters.
     */
    private final tv.talmelix.harajuku.module.ApiModule module;

    /**
     * Stays null until attach runs, so get and getDependencies depend on the linker having
     * attached this binding first.
     */
    private Binding<ApiRequestInterceptor> apiRequestInterceptorBinding;

    private Binding<Context> contextBinding;

    public ProvideOkHttpClientProvidesAdapter(tv.talmelix.harajuku.module.ApiModule module) {
      // Passes the provided key, singleton true to match @Singleton on the module method, and the
      // module class and method name that identify where the binding comes from.
      super("okhttp3.OkHttpClient", true, "tv.talmelix.harajuku.module.ApiModule", "provideOkHttpClient");
      this.module = module;
      // Library mode stops the graph from reporting this binding as unused when nothing injects it
      // directly.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // ApiModule is given as the requiring class, so an unresolved key is reported against this
      // module. The bound value itself is read only later, in get.
      apiRequestInterceptorBinding = (Binding<ApiRequestInterceptor>) linker.requestBinding("tv.talmelix.harajuku.data.api.ApiRequestInterceptor", ApiModule.class, ProvideOkHttpClientProvidesAdapter.class.getClassLoader());
      // The key carries the @ForApplication qualifier, so only a Context bound with that qualifier
      // satisfies it, not a plain Context binding.
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, ProvideOkHttpClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public OkHttpClient get() {
      // Each call reads both dependency bindings and invokes the module method. Reuse of a single
      // instance comes from the singleton flag passed to super, not from this method.
      return module.provideOkHttpClient(apiRequestInterceptorBinding.get(), contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings go into getBindings rather than injectMembersBindings because they are
      // consumed as method arguments, not by field injection.
      getBindings.add(apiRequestInterceptorBinding);
      getBindings.add(contextBinding);
    }
  }

  /**
   * A {@code
   *  Binding<ApiClient>ProvidesAdapter} for the {@link ApiModule#provideApiClient(OkHttpClient, Context)} factory method.
   * 
   */
  public static final class ProvideApiClientProvidesAdapter extends ProvidesBinding<ApiClient> {
    private final tv.talmelix.harajuku.module.ApiModule module;

    private Binding<OkHttpClient> okHttpClientBinding;

    private Binding<Context> contextBinding;

    public ProvideApiClientProvidesAdapter(tv.talmelix.harajuku.module.ApiModule module) {
      // Same shape as the OkHttpClient adapter. Here the first dependency is the OkHttpClient
      // binding registered above, so building an ApiClient first builds or reuses the shared
      // client.
      super("tv.talmelix.harajuku.data.api.ApiClient", true, "tv.talmelix.harajuku.module.ApiModule", "provideApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, ProvideApiClientProvidesAdapter.class.getClassLoader());
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, ProvideApiClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public ApiClient get() {
      return module.provideApiClient(okHttpClientBinding.get(), contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(okHttpClientBinding);
      getBindings.add(contextBinding);
    }
  }

  /**
   * A {@code
   *  Binding<CachedApiClient>ProvidesAdapter} for the {@link ApiModule#provideCachedApiClient(OkHttpClient, Context)} factory method.
   * 
   */
  public static final class ProvideCachedApiClientProvidesAdapter extends ProvidesBinding<CachedApiClient> {
    private final tv.talmelix.harajuku.module.ApiModule module;

    private Binding<OkHttpClient> okHttpClientBinding;

    private Binding<Context> contextBinding;

    public ProvideCachedApiClientProvidesAdapter(tv.talmelix.harajuku.module.ApiModule module) {
      // Differs from the ApiClient adapter only in key and module method; which base URL is used
      // is decided inside ApiModule.
      super("tv.talmelix.harajuku.data.api.CachedApiClient", true, "tv.talmelix.harajuku.module.ApiModule", "provideCachedApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, ProvideCachedApiClientProvidesAdapter.class.getClassLoader());
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, ProvideCachedApiClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public CachedApiClient get() {
      return module.provideCachedApiClient(okHttpClientBinding.get(), contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(okHttpClientBinding);
      getBindings.add(contextBinding);
    }
  }

  /**
   * A {@code
   *  Binding<PlacesApiClient>ProvidesAdapter} for the {@link ApiModule#providePlacesApiClient(OkHttpClient)} factory method.
   * 
   */
  public static final class ProvidePlacesApiClientProvidesAdapter extends ProvidesBinding<PlacesApiClient> {
    private final tv.talmelix.harajuku.module.ApiModule module;

    private Binding<OkHttpClient> okHttpClientBinding;
    private Binding<Context> contextBinding;

    public ProvidePlacesApiClientProvidesAdapter(tv.talmelix.harajuku.module.ApiModule module) {
      super("tv.talmelix.harajuku.data.api.PlacesApiClient", true, "tv.talmelix.harajuku.module.ApiModule", "providePlacesApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, ProvidePlacesApiClientProvidesAdapter.class.getClassLoader());
      // The qualified Context is requested here too, because providePlacesApiClient takes a
      // Context to read its endpoint string.
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, ProvidePlacesApiClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public PlacesApiClient get() {
      return module.providePlacesApiClient(okHttpClientBinding.get(), contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(okHttpClientBinding);
      getBindings.add(contextBinding);
    }
  }

  /**
   * A {@code
   *  Binding<ClipPostApiClient>ProvidesAdapter} for the {@link ApiModule#provideClipPostApiClient(OkHttpClient, Context)} factory method.
   * 
   */
  public static final class ProvideClipPostApiClientProvidesAdapter extends ProvidesBinding<ClipPostApiClient> {
    private final tv.talmelix.harajuku.module.ApiModule module;

    private Binding<OkHttpClient> okHttpClientBinding;

    private Binding<Context> contextBinding;

    public ProvideClipPostApiClientProvidesAdapter(tv.talmelix.harajuku.module.ApiModule module) {
      // This adapter receives the shared singleton client. The longer timeouts are applied inside
      // the module method on a derived client, which leaves the other API clients unaffected.
      super("tv.talmelix.harajuku.data.api.ClipPostApiClient", true, "tv.talmelix.harajuku.module.ApiModule", "provideClipPostApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, ProvideClipPostApiClientProvidesAdapter.class.getClassLoader());
      contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, ProvideClipPostApiClientProvidesAdapter.class.getClassLoader());
    }

    @Override
    public ClipPostApiClient get() {
      return module.provideClipPostApiClient(okHttpClientBinding.get(), contextBinding.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the OkHttpClient binding lets graph validation follow the chain from this client
      // back to the interceptor and Context.
      getBindings.add(okHttpClientBinding);
      getBindings.add(contextBinding);
    }
  }
}
