/*
 * Dagger binding for MainCategoryClipListFragment. attach resolves the Api binding and the
 * superclass members binding through the linker. getDependencies reports both bindings as
 * member-injection dependencies. get builds the fragment with its no-arg constructor and fills it
 * through injectMembers. attach must run before get or injectMembers, because both bindings stay
 * null until it does.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

public final class MainCategoryClipListFragment$$InjectAdapter
    extends Binding<MainCategoryClipListFragment> {

  /**
   * Supplies the value written to the fragment's api field; it is set in attach.
   */
  private Binding<Api> apiBinding;
  /**
   * Members binding for TopClipListFragment, so that the superclass's injected fields are filled
   * on the same instance after api.
   */
  private Binding<TopClipListFragment> fragmentBinding;

  public MainCategoryClipListFragment$$InjectAdapter() {
      super(
          "tv.talmelix.harajuku.ui.fragment.MainCategoryClipListFragment",
          "members/tv.talmelix.harajuku.ui.fragment.MainCategoryClipListFragment",
          false,
          MainCategoryClipListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", MainCategoryClipListFragment.class, getClass().getClassLoader());
    fragmentBinding = (Binding<TopClipListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.TopClipListFragment", MainCategoryClipListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiBinding);
    injectMembersBindings.add(fragmentBinding);
  }

  @Override
  public MainCategoryClipListFragment get() {
    MainCategoryClipListFragment result = new MainCategoryClipListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of {@code object}, then the members of its superclass.
   */
  @Override
  public void injectMembers(MainCategoryClipListFragment object) {
    object.api = apiBinding.get();
    fragmentBinding.injectMembers(object);
  }

}
