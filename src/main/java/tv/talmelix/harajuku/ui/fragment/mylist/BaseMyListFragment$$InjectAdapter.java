/*
 * Supplies the two injected fields of the my-list fragments and hands the rest of the injection to
 * the parent fragment's binding. The order of calls matters: attach resolves each dependency by
 * its key through the Linker, getDependencies reports those bindings, and injectMembers reads
 * them. injectMembers therefore relies on attach having run first.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.ui.fragment.BaseListFragment;
import tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter;

public final class BaseMyListFragment$$InjectAdapter extends Binding<BaseMyListFragment> {
  private Binding<LocalMyListManager> localMyListManager;
  private Binding<MyListItemAdapter> myListAdapter;
  private Binding<BaseListFragment> supertype;

  public BaseMyListFragment$$InjectAdapter() {
    // With a null provide key this binding cannot create a fragment; it only fills the fields of
    // an instance that already exists.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.mylist.BaseMyListFragment", false, BaseMyListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    localMyListManager = (Binding<LocalMyListManager>) linker.requestBinding("tv.talmelix.harajuku.manager.LocalMyListManager", BaseMyListFragment.class, getClass().getClassLoader());
    myListAdapter = (Binding<MyListItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter", BaseMyListFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the parent fragment's field-injection binding, so that
    // BaseListFragment's own injected fields are filled on the same object.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", BaseMyListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(localMyListManager);
    injectMembersBindings.add(myListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseMyListFragment object) {
    // Each binding's get() returns the instance for that field; the parent's fields are injected
    // after this class's two fields.
    object.localMyListManager = localMyListManager.get();
    object.myListAdapter = myListAdapter.get();
    supertype.injectMembers(object);
  }

}
