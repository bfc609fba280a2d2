/*
 * Supplies PlayLogManager to the dependency graph. attach resolves three bindings by key. get
 * builds the manager with the activity-qualified Context, then injectMembers sets the anonymous id
 * string and the HTTP client fields. The true flag marks the binding as a singleton. The keys
 * encode qualifiers, so the Context, the Uuid-named String and the NakedOkHttpClient client must
 * each be provided under exactly these keys for linking to succeed.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class PlayLogManager$$InjectAdapter extends Binding<PlayLogManager> {
  private Binding<Context> contextBinding;
  private Binding<String> uuidBinding;
  private Binding<OkHttpClient> httpClientBinding;

  public PlayLogManager$$InjectAdapter() {
    super("tv.talmelix.harajuku.manager.PlayLogManager", "members/tv.talmelix.harajuku.manager.PlayLogManager", true, tv.talmelix.harajuku.manager.PlayLogManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", tv.talmelix.harajuku.manager.PlayLogManager.class, getClass().getClassLoader());
    uuidBinding = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=Uuid)/java.lang.String", tv.talmelix.harajuku.manager.PlayLogManager.class, getClass().getClassLoader());
    httpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("@tv.talmelix.harajuku.module.NakedOkHttpClient()/okhttp3.OkHttpClient", tv.talmelix.harajuku.manager.PlayLogManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context is a constructor dependency; the other two are field dependencies assigned in
    // injectMembers.
    getBindings.add(contextBinding);
    injectMembersBindings.add(uuidBinding);
    injectMembersBindings.add(httpClientBinding);
  }

  @Override
  public tv.talmelix.harajuku.manager.PlayLogManager get() {
    tv.talmelix.harajuku.manager.PlayLogManager result = new tv.talmelix.harajuku.manager.PlayLogManager(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.manager.PlayLogManager object) {
    object.anonymousId = uuidBinding.get();
    object.httpClient = httpClientBinding.get();
  }

}
