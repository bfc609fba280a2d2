/*
 * Dagger 1 binding that builds and field-injects MenuFragment. attach must run first: it asks the
 * Linker for one binding per injected field, plus a members-only binding for BaseFragment. inject
 * then copies each resolved value into the fragment and hands the object to the supertype binding
 * so that BaseFragment's own fields are filled as well. get and injectMembers both end in inject,
 * and getDependencies reports the same four bindings so the graph can check them.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;

public final class MenuFragment$$InjectAdapter extends Binding {
  private Binding<AuthPreferences> authPreferences;
  private Binding<IntPreference> notyCountPreference;
  private Binding<LongPreference> notyReadTimePreference;
  private Binding<BaseFragment> supertype;

  public MenuFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, a non-singleton flag and the class that
    // requires it. Because the flag is false, every get() builds a new fragment.
    super("tv.talmelix.harajuku.ui.fragment.MenuFragment", "members/tv.talmelix.harajuku.ui.fragment.MenuFragment", false, MenuFragment.class);
  }

  public MenuFragment provide() {
    MenuFragment result = new MenuFragment();
    // The fragment is created with its no-argument constructor and only then injected, so nothing
    // is injected before construction ends.
    inject(result);
    return result;
  }

  public void inject(MenuFragment object) {
    object.authPreferences = authPreferences.get();
    object.notyCountPreference = notyCountPreference.get();
    object.notyReadTimePreference = notyReadTimePreference.get();
    // The supertype runs after this class's fields are set, so BaseFragment's fields are filled on
    // the same object.
    supertype.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MenuFragment.class, getClass().getClassLoader());
    // The key carries the @Named qualifier, so this resolves only the IntPreference bound as
    // NotyCount and not any other IntPreference in the graph.
    notyCountPreference = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", MenuFragment.class, getClass().getClassLoader());
    notyReadTimePreference = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", MenuFragment.class, getClass().getClassLoader());
    // The "members/" prefix requests a binding that only injects the fields of an existing
    // BaseFragment and never constructs one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MenuFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public Object get() {
    return provide();
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Every dependency goes into the members-injection set and getBindings stays empty, because
    // the constructor takes no arguments and all input arrives through fields.
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(notyCountPreference);
    injectMembersBindings.add(notyReadTimePreference);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(Object object) {
    // Any object other than a MenuFragment fails here with a ClassCastException.
    inject((MenuFragment) object);
  }

}
