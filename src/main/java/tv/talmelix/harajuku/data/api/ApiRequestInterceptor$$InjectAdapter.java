/*
 * Dagger binding that supplies ApiRequestInterceptor. attach asks the linker for the
 * AuthPreferences binding, getDependencies reports that binding, and get builds the interceptor
 * from the resolved preferences.
 */
package tv.talmelix.harajuku.data.api;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;

/**
 * Builds the singleton ApiRequestInterceptor from AuthPreferences.
 */
public final class ApiRequestInterceptor$$InjectAdapter extends Binding<ApiRequestInterceptor> {
  private Binding<AuthPreferences> authPreferences;

  public ApiRequestInterceptor$$InjectAdapter() {
    // The first key is what this binding provides and the second is its members-injection key. The
    // true argument marks the binding as a singleton.
    super("tv.talmelix.harajuku.data.api.ApiRequestInterceptor", "members/tv.talmelix.harajuku.data.api.ApiRequestInterceptor", true, ApiRequestInterceptor.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", ApiRequestInterceptor.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authPreferences);
  }

  @Override
  public ApiRequestInterceptor get() {
    return new ApiRequestInterceptor(authPreferences.get());
  }
}
