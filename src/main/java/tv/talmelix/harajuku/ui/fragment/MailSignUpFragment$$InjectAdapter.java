/*
 * Fills MailSignUpFragment's Api and LocalMyListManager fields through Dagger's runtime Binding
 * API, and then runs BaseFragment's members injection. attach must come first, since it resolves
 * every binding the other methods read. getDependencies lists the same three bindings for linking.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.manager.LocalMyListManager;

public final class MailSignUpFragment$$InjectAdapter extends Binding<MailSignUpFragment> {
  private Binding<Api> api;
  private Binding<LocalMyListManager> localMyListManager;
  private Binding<BaseFragment> supertype;

  public MailSignUpFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.MailSignUpFragment", "members/tv.talmelix.harajuku.ui.fragment.MailSignUpFragment", false, MailSignUpFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Api is requested for this class's own api field. The key must match the fully qualified type
    // name.
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", MailSignUpFragment.class, getClass().getClassLoader());
    localMyListManager = (Binding<LocalMyListManager>) linker.requestBinding("tv.talmelix.harajuku.manager.LocalMyListManager", MailSignUpFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector, so inherited fields are also
    // filled.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MailSignUpFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(localMyListManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MailSignUpFragment get() {
    MailSignUpFragment result = new MailSignUpFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MailSignUpFragment object) {
    object.api = api.get();
    object.localMyListManager = localMyListManager.get();
    // Superclass injection runs after the two subclass fields are set.
    supertype.injectMembers(object);
  }

}
