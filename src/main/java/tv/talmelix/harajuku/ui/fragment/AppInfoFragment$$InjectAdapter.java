package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.StringPreference;

/**
 * A binding that creates {@link AppInfoFragment} instances and injects their fields.
 */
public final class AppInfoFragment$$InjectAdapter extends Binding<AppInfoFragment> {
  private Binding<StringPreference> langPreference;
  private Binding<AuthPreferences> authPreferences;
  private Binding<BaseFragment> supertype;

  public AppInfoFragment$$InjectAdapter() {
    // The first key lets this binding create instances and the second injects members; false marks
    // it as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.AppInfoFragment", "members/tv.talmelix.harajuku.ui.fragment.AppInfoFragment", false, AppInfoFragment.class);
  }

  /**
   * Requests the bindings of the injected fields and of the superclass members.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key carries the Named qualifier, so it must match the provider's Named("Lang") exactly.
    langPreference = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", AppInfoFragment.class, getClass().getClassLoader());
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", AppInfoFragment.class, getClass().getClassLoader());
    // BaseFragment is requested as a members-only binding, so its fields can be filled on an
    // instance created here.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", AppInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(langPreference);
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new fragment and injects its members.
   */
  @Override
  public AppInfoFragment get() {
    AppInfoFragment result = new AppInfoFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of the fragment, then the members of its superclass.
   */
  @Override
  public void injectMembers(AppInfoFragment object) {
    object.langPreference = langPreference.get();
    object.authPreferences = authPreferences.get();
    // This fragment's own fields are set first, then BaseFragment injects its members into the
    // same object.
    supertype.injectMembers(object);
  }

}
