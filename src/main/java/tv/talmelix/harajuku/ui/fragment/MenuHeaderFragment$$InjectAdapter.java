/*
 * Dagger 1 binding that builds and field-injects MenuHeaderFragment. attach must run before
 * provide, inject or get, because it fills the seven Binding fields that inject reads. Without it,
 * the first get() call throws a NullPointerException. inject sets the fragment's preferences and
 * the Api, then passes the object to a members-only BaseFragment binding. getDependencies lists
 * the same seven bindings so the object graph can check that each one resolves.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;

public final class MenuHeaderFragment$$InjectAdapter extends Binding {
  private Binding<AuthPreferences> authPreferences;
  private Binding<IntPreference> notyCountPreference;
  private Binding<LongPreference> notyReadTimePreference;
  private Binding<BooleanPreference> liveEnabledPreference;
  private Binding<BooleanPreference> liveShoppingEnabledPreference;
  private Binding<Api> api;
  private Binding<BaseFragment> supertype;

  public MenuHeaderFragment$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each get() returns a new fragment, built
    // through its public no-argument constructor.
    super("tv.talmelix.harajuku.ui.fragment.MenuHeaderFragment", "members/tv.talmelix.harajuku.ui.fragment.MenuHeaderFragment", false, MenuHeaderFragment.class);
  }

  public MenuHeaderFragment provide() {
    MenuHeaderFragment result = new MenuHeaderFragment();
    inject(result);
    return result;
  }

  public void inject(MenuHeaderFragment object) {
    // Every field is assigned from a resolved binding. A binding that attach did not link would
    // fail here, not during linking.
    object.authPreferences = authPreferences.get();
    object.notyCountPreference = notyCountPreference.get();
    object.notyReadTimePreference = notyReadTimePreference.get();
    object.liveEnabledPreference = liveEnabledPreference.get();
    object.liveShoppingEnabledPreference = liveShoppingEnabledPreference.get();
    object.api = api.get();
    // BaseFragment's fields are injected after this class's fields, on the same instance.
    supertype.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MenuHeaderFragment.class, getClass().getClassLoader());
    // NotyCount and NotyReadTime use the same qualified keys as MenuFragment's adapter. Both
    // fragments therefore get the same preference bindings, which is how the count written by the
    // header is read by the menu.
    notyCountPreference = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", MenuHeaderFragment.class, getClass().getClassLoader());
    notyReadTimePreference = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", MenuHeaderFragment.class, getClass().getClassLoader());
    // The two BooleanPreference keys differ only by their @Named value. That qualifier is what
    // keeps IsEnabledLive and IsEnabledLiveShopping apart, even though they share one type.
    liveEnabledPreference = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsEnabledLive)/tv.talmelix.harajuku.data.pref.BooleanPreference", MenuHeaderFragment.class, getClass().getClassLoader());
    liveShoppingEnabledPreference = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsEnabledLiveShopping)/tv.talmelix.harajuku.data.pref.BooleanPreference", MenuHeaderFragment.class, getClass().getClassLoader());
    // The Api key has no qualifier, so whatever unqualified Api binding the graph provides is
    // used.
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", MenuHeaderFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseFragment, never for construction.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MenuHeaderFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public Object get() {
    return provide();
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All seven go into the members-injection set and getBindings stays empty, because
    // construction takes no arguments.
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(notyCountPreference);
    injectMembersBindings.add(notyReadTimePreference);
    injectMembersBindings.add(liveEnabledPreference);
    injectMembersBindings.add(liveShoppingEnabledPreference);
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(Object object) {
    // Passing any other type throws a ClassCastException.
    inject((MenuHeaderFragment) object);
  }

}
