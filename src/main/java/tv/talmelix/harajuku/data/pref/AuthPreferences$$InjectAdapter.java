/*
 * Supplies AuthPreferences to the injector. attach looks up the three named preference bindings,
 * getDependencies reports them so the graph can check and link them, and get builds the object
 * from their current values. attach must run before get, because the three fields stay null until
 * then.
 */
package tv.talmelix.harajuku.data.pref;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds the singleton AuthPreferences from the AccessToken, MyUserId and AuthType preferences.
 */
public final class AuthPreferences$$InjectAdapter extends Binding<AuthPreferences> {
  private Binding<StringPreference> accessToken;
  private Binding<IntPreference> userId;
  private Binding<StringPreference> authType;

  public AuthPreferences$$InjectAdapter() {
    // The two keys name the provided type and its members-injection entry; true marks the binding
    // as a singleton.
    super("tv.talmelix.harajuku.data.pref.AuthPreferences", "members/tv.talmelix.harajuku.data.pref.AuthPreferences", true, AuthPreferences.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key joins the @Named qualifier with the type, so it must match the qualifiers on the
    // AuthPreferences constructor exactly.
    accessToken = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=AccessToken)/tv.talmelix.harajuku.data.pref.StringPreference", AuthPreferences.class, getClass().getClassLoader());
    userId = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=MyUserId)/tv.talmelix.harajuku.data.pref.IntPreference", AuthPreferences.class, getClass().getClassLoader());
    authType = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=AuthType)/tv.talmelix.harajuku.data.pref.StringPreference", AuthPreferences.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(accessToken);
    getBindings.add(userId);
    getBindings.add(authType);
  }

  @Override
  public AuthPreferences get() {
    return new AuthPreferences(accessToken.get(), userId.get(), authType.get());
  }
}
