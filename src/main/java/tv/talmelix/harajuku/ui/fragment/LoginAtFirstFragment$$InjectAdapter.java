/*
 * Lets Dagger's Linker create and fill LoginAtFirstFragment objects. attach looks up the members
 * binding of LoginFragment, getDependencies reports it so the graph links it, and get and
 * injectMembers hand each object to it. attach must run before get or injectMembers, because
 * supertype stays null until then.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * LoginAtFirstFragment declares no injected fields; its members come from LoginFragment's members binding.
 */
public final class LoginAtFirstFragment$$InjectAdapter extends Binding<LoginAtFirstFragment> {
  private Binding<LoginFragment> supertype;

  public LoginAtFirstFragment$$InjectAdapter() {
    // The first key serves requests for the object, the members key serves field injection, and
    // false marks the binding as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.LoginAtFirstFragment", "members/tv.talmelix.harajuku.ui.fragment.LoginAtFirstFragment", false, LoginAtFirstFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<LoginFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.LoginFragment", LoginAtFirstFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginAtFirstFragment get() {
    // Built with the no-argument constructor, so its fields are filled only by injectMembers
    // afterwards.
    LoginAtFirstFragment result = new LoginAtFirstFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginAtFirstFragment object) {
    supertype.injectMembers(object);
  }

}
