/*
 * Dagger binding that creates LiveSocketManager instances. attach resolves five bindings through
 * the Linker by key. getDependencies reports three of them as constructor dependencies and two as
 * member injections. get passes the first three to the constructor and then calls injectMembers
 * for the other two. attach must run before get or injectMembers, because the binding fields are
 * null until then.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.util.Firebase;

/**
 * Builds LiveSocketManager from its constructor, then sets the id and Firebase fields.
 */
public final class LiveSocketManager$$InjectAdapter extends Binding<LiveSocketManager> {
  private Binding<Context> contextBinding;
  private Binding<OkHttpClient> clientBinding;
  private Binding<AuthPreferences> authPrefsBinding;
  private Binding<String> uuidBinding;
  private Binding<Firebase> firebaseBinding;

  public LiveSocketManager$$InjectAdapter() {
    // The first key is the provide key and the second the members key. false marks the binding as
    // not a singleton, so each get builds a new instance.
    super("tv.talmelix.harajuku.manager.LiveSocketManager", "members/tv.talmelix.harajuku.manager.LiveSocketManager", false, LiveSocketManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Context key carries the ForActivity qualifier, so only a Context bound with that
    // qualifier satisfies it.
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", LiveSocketManager.class, getClass().getClassLoader());
    clientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", LiveSocketManager.class, getClass().getClassLoader());
    authPrefsBinding = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", LiveSocketManager.class, getClass().getClassLoader());
    // The String is keyed by @Named(value=Uuid); an unqualified String binding does not match this
    // key.
    uuidBinding = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=Uuid)/java.lang.String", LiveSocketManager.class, getClass().getClassLoader());
    firebaseBinding = (Binding<Firebase>) linker.requestBinding("tv.talmelix.harajuku.util.Firebase", LiveSocketManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings and field injections into injectMembersBindings,
    // which matches how get and injectMembers use them.
    getBindings.add(contextBinding);
    getBindings.add(clientBinding);
    getBindings.add(authPrefsBinding);
    injectMembersBindings.add(uuidBinding);
    injectMembersBindings.add(firebaseBinding);
  }

  @Override
  public LiveSocketManager get() {
    // Constructor arguments are resolved in the order the constructor declares them: context,
    // client, auth preferences.
    LiveSocketManager result = new LiveSocketManager(contextBinding.get(), clientBinding.get(), authPrefsBinding.get());
    // Fields are set only after the constructor returns, so the constructor body sees uuid and
    // firebase still unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveSocketManager object) {
    // Overwrites both fields on each call, including on an instance that was already injected.
    object.uuid = uuidBinding.get();
    object.firebase = firebaseBinding.get();
  }

}
