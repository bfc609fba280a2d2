/*
 * Dagger 1 binding that injects UpdateService without reflection. attach must run first: it asks
 * the linker for bindings of OkHttpClient, the two named StringPreference keys and
 * BaseIntentService's members. injectMembers then fills the three fields from those bindings and
 * delegates to the supertype's binding. get() constructs a fresh service and injects it.
 * getDependencies reports all four bindings as members-injection dependencies so the linker can
 * resolve them.
 */
package tv.talmelix.harajuku.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.pref.StringPreference;

/**
 * A {@code Binding<UpdateService>} that injects the members of
 * {@code UpdateService} and creates new instances of it.
 */
public final class UpdateService$$InjectAdapter extends Binding<UpdateService> {

  private Binding<OkHttpClient> okHttpClient;
  private Binding<StringPreference> region;
  private Binding<StringPreference> trackerId;
  private Binding<BaseIntentService> baseService;

  /**
   * Creates a binding to {@code UpdateService}.
   */
  public UpdateService$$InjectAdapter() {
    // Gives the provide key and the members key; false means not a singleton, so each get() builds
    // a new UpdateService.
    super("tv.talmelix.harajuku.service.UpdateService", "members/tv.talmelix.harajuku.service.UpdateService", false, UpdateService.class);
  }

  @Override
  public UpdateService get() {
    UpdateService result = new UpdateService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateService object) {
    object.okHttpClient = okHttpClient.get();
    object.region = region.get();
    object.trackerId = trackerId.get();
    // Supertype members are injected after this class's fields.
    baseService.injectMembers(object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", UpdateService.class, getClass().getClassLoader());
    // The keys encode the @Named qualifier, so Region and TrackerId resolve to distinct bindings
    // of the same type.
    region = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", UpdateService.class, getClass().getClassLoader());
    trackerId = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=TrackerId)/tv.talmelix.harajuku.data.pref.StringPreference", UpdateService.class, getClass().getClassLoader());
    baseService = (Binding<BaseIntentService>) linker.requestBinding(
        "members/tv.talmelix.harajuku.service.BaseIntentService", UpdateService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(okHttpClient);
    injectMembersBindings.add(region);
    injectMembersBindings.add(trackerId);
    injectMembersBindings.add(baseService);
  }
}
