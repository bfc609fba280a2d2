/*
 * Registers ApiModule with the dependency graph. The graph can build the module itself through
 * newModule, and getBindings adds one binding per @Provides method under its type key. Every
 * binding here is marked singleton, so the graph builds each client once. The three API-client
 * bindings depend on the OkHttpClient binding, which in turn depends on ApiRequestInterceptor and
 * the @ForApplication Context. Those last two keys are not registered here, so the module is
 * declared incomplete and another module in the same graph must supply them.
 */
package tv.talmelix.harajuku.di;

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
import tv.talmelix.harajuku.data.api.ClipPostApiClient;
import tv.talmelix.harajuku.data.api.PlacesApiClient;

/**
 * Registers the bindings provided by {@link ApiModule} with Dagger's object graph.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * No injectable members, static injections or includes, so the module contributes only provided
   * types.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ApiModule$$ModuleAdapter() {
    // complete = false matches @Module(complete = false): dependencies missing from this module
    // are checked only once it is combined with others. library = true suppresses reports of
    // unused bindings.
    super(tv.talmelix.harajuku.di.ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ApiModule newModule() {
    // The module holds no state, so the graph builds it with the no-argument constructor and
    // callers need not pass an instance.
    return new ApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiModule module) {
    // The three client bindings below link only because this key is registered; each one requests
    // "okhttp3.OkHttpClient" in attach.
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.ApiClient", new ProvideApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.PlacesApiClient", new ProvidePlacesApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("tv.talmelix.harajuku.data.api.ClipPostApiClient", new ProvideClipPostApiClientProvidesAdapter(module));
  }


  public static final class ProvideApiClientProvidesAdapter extends ProvidesBinding<ApiClient>  {
    private final ApiModule module;
    private Binding<OkHttpClient> client;
    private Binding<Context> context;

    public ProvideApiClientProvidesAdapter(ApiModule module) {
      // Singleton, and its OkHttpClient dependency is singleton too, so ApiClient and
      // PlacesApiClient end up using the same OkHttpClient instance and disk cache.
      super("tv.talmelix.harajuku.data.api.ApiClient", true, "tv.talmelix.harajuku.di.ApiModule", "provideApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      // The Context is requested under the @ForApplication qualifier. A plain Context key is a
      // different binding and would not resolve to it.
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public ApiClient get() {
      // If attach has not run, client is still null and this throws NullPointerException.
      return module.provideApiClient(client.get(), context.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring both dependencies lets graph validation find a missing or circular binding
      // before any client is built.
      getBindings.add(client);
      getBindings.add(context);
    }
  }


  public static final class ProvideClipPostApiClientProvidesAdapter extends ProvidesBinding<ClipPostApiClient>  {
    private final ApiModule module;
    private Binding<OkHttpClient> client;
    private Binding<Context> context;

    public ProvideClipPostApiClientProvidesAdapter(ApiModule module) {
      // Same shape as the ApiClient binding. The longer timeouts and extra interceptor come from
      // ApiModule.provideClipPostApiClient, not from this adapter.
      super("tv.talmelix.harajuku.data.api.ClipPostApiClient", true, "tv.talmelix.harajuku.di.ApiModule", "provideClipPostApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public ClipPostApiClient get() {
      return module.provideClipPostApiClient(client.get(), context.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(context);
    }
  }


  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient>  {
    private final ApiModule module;
    private Binding<ApiRequestInterceptor> apiRequestInterceptor;
    private Binding<Context> context;

    public ProvideOkHttpClientProvidesAdapter(ApiModule module) {
      // Root of the chain: every other binding in this adapter receives this client. Because it is
      // singleton, the cache is created once and the Picasso setup runs once per graph.
      super("okhttp3.OkHttpClient", true, "tv.talmelix.harajuku.di.ApiModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ApiRequestInterceptor has no binding in this module and must resolve from elsewhere in the
      // graph, which is why the module is incomplete.
      apiRequestInterceptor = (Binding<ApiRequestInterceptor>) linker.requestBinding("tv.talmelix.harajuku.data.api.ApiRequestInterceptor", ApiModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public OkHttpClient get() {
      return module.provideOkHttpClient(apiRequestInterceptor.get(), context.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiRequestInterceptor);
      getBindings.add(context);
    }
  }


  public static final class ProvidePlacesApiClientProvidesAdapter extends ProvidesBinding<PlacesApiClient>  {
    private final ApiModule module;
    private Binding<OkHttpClient> client;
    private Binding<Context> context;

    public ProvidePlacesApiClientProvidesAdapter(ApiModule module) {
      // Also singleton, and it uses the shared OkHttpClient unchanged.
      super("tv.talmelix.harajuku.data.api.PlacesApiClient", true, "tv.talmelix.harajuku.di.ApiModule", "providePlacesApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public PlacesApiClient get() {
      return module.providePlacesApiClient(client.get(), context.get());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(context);
    }
  }
}
