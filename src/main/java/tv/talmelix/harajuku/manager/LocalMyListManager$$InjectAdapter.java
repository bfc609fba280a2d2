/*
 * Supplies LocalMyListManager to the dependency graph. attach resolves the OrmaHolder binding. get
 * calls the no-argument constructor, then injectMembers assigns the ormaHolder field. The true
 * flag marks this binding as a singleton. attach must run before get, which reads the binding it
 * stores.
 */
package tv.talmelix.harajuku.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.db.OrmaHolder;

public final class LocalMyListManager$$InjectAdapter extends Binding<LocalMyListManager> {
  private Binding<OrmaHolder> ormaHolderBinding;

  public LocalMyListManager$$InjectAdapter() {
    super("tv.talmelix.harajuku.manager.LocalMyListManager", "members/tv.talmelix.harajuku.manager.LocalMyListManager", true, tv.talmelix.harajuku.manager.LocalMyListManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ormaHolderBinding = (Binding<OrmaHolder>) linker.requestBinding("tv.talmelix.harajuku.data.db.OrmaHolder", tv.talmelix.harajuku.manager.LocalMyListManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The holder is listed only among member dependencies because the constructor takes no
    // arguments.
    injectMembersBindings.add(ormaHolderBinding);
  }

  @Override
  public tv.talmelix.harajuku.manager.LocalMyListManager get() {
    tv.talmelix.harajuku.manager.LocalMyListManager result = new tv.talmelix.harajuku.manager.LocalMyListManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.manager.LocalMyListManager object) {
    object.ormaHolder = ormaHolderBinding.get();
  }

}
