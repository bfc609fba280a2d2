/*
 * Fills MailSettingTopFragment's two injected fields through Dagger's runtime Binding API, and
 * then runs BaseFragment's members injection. attach resolves the bindings by string key and must
 * run before getDependencies, get or injectMembers. getDependencies reports the two field bindings
 * and the superclass injector as members-injection dependencies for linking.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.StringPreference;

public final class MailSettingTopFragment$$InjectAdapter extends Binding<MailSettingTopFragment> {
  private Binding<AuthPreferences> authPreferences;
  private Binding<StringPreference> langPreference;
  private Binding<BaseFragment> supertype;

  public MailSettingTopFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment", "members/tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment", false, MailSettingTopFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MailSettingTopFragment.class, getClass().getClassLoader());
    // The key text must match @Named("Lang") on the field, or the graph looks up a different key.
    langPreference = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", MailSettingTopFragment.class, getClass().getClassLoader());
    // Requests BaseFragment's field injector, not a provider, so inherited fields are filled as
    // well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MailSettingTopFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(langPreference);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MailSettingTopFragment get() {
    // get builds a fragment with no arguments. newInstance sets the required user bundle, and get
    // does not.
    MailSettingTopFragment result = new MailSettingTopFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MailSettingTopFragment object) {
    object.authPreferences = authPreferences.get();
    object.langPreference = langPreference.get();
    // Superclass fields are injected after this class's own.
    supertype.injectMembers(object);
  }

}
