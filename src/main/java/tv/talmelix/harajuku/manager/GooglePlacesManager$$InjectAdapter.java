/*
 * Supplies GooglePlacesManager instances to the dependency graph. attach resolves the two bindings
 * it needs. get builds the object through its constructor with the application-qualified Context,
 * then fills the placesApiClient field through injectMembers. attach must run before get or
 * injectMembers, because both read the binding fields it sets.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.PlacesApiClient;

public final class GooglePlacesManager$$InjectAdapter extends Binding<GooglePlacesManager> {
  private Binding<Context> contextBinding;
  private Binding<PlacesApiClient> placesApiClientBinding;

  public GooglePlacesManager$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call constructs a new
    // manager.
    super("tv.talmelix.harajuku.manager.GooglePlacesManager", "members/tv.talmelix.harajuku.manager.GooglePlacesManager", false, tv.talmelix.harajuku.manager.GooglePlacesManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", tv.talmelix.harajuku.manager.GooglePlacesManager.class, getClass().getClassLoader());
    placesApiClientBinding = (Binding<PlacesApiClient>) linker.requestBinding("tv.talmelix.harajuku.data.api.PlacesApiClient", tv.talmelix.harajuku.manager.GooglePlacesManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(placesApiClientBinding);
  }

  @Override
  public tv.talmelix.harajuku.manager.GooglePlacesManager get() {
    tv.talmelix.harajuku.manager.GooglePlacesManager result = new tv.talmelix.harajuku.manager.GooglePlacesManager(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.manager.GooglePlacesManager object) {
    object.placesApiClient = placesApiClientBinding.get();
  }

}
