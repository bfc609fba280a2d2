/*
 * Dagger members injector for ClipListFragment. attach looks up the ClipItemAdapter binding and
 * the BaseListFragment members binding, and injectMembers sets adapter before letting the base
 * binding fill the inherited fields.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;

public final class ClipListFragment$$InjectAdapter extends Binding<ClipListFragment> {
  private Binding<ClipItemAdapter> adapterBinding;
  private Binding<BaseListFragment> baseBinding;

  public ClipListFragment$$InjectAdapter() {
    // The null provide key makes this binding inject members only, with no get(); ClipListFragment
    // is abstract and cannot be constructed.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.ClipListFragment", false, ClipListFragment.class);
  }

  public void attach(Linker linker) {
    adapterBinding = (Binding<ClipItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter", ClipListFragment.class, getClass().getClassLoader());
    baseBinding = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", ClipListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Both are members-injection dependencies; there are no constructor dependencies.
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(adapterBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override
  public void injectMembers(ClipListFragment object) {
    // ClipListFragment.onViewCreated later replaces this injected adapter with the result of
    // createAdapter.
    object.adapter = adapterBinding.get();
    baseBinding.injectMembers(object);
  }

}
