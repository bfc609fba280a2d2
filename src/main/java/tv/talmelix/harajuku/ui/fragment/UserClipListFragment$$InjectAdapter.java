/*
 * Builds and fills UserClipListFragment instances for Dagger's runtime object graph. attach
 * fetches the Api binding and the ClipListFragment members binding, and getDependencies reports
 * both. get makes a fresh fragment and injects it, and attach must have run first.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

public final class UserClipListFragment$$InjectAdapter extends Binding<UserClipListFragment> {
  private Binding<Api> apiBinding;
  private Binding<ClipListFragment> clipListBinding;

  public UserClipListFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.UserClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.UserClipListFragment", false, UserClipListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    apiBinding = (Binding<Api>)linker.requestBinding("tv.talmelix.harajuku.data.api.Api", UserClipListFragment.class, getClass().getClassLoader());
    // A members key: it injects ClipListFragment's inherited fields into the same object instead
    // of providing one.
    clipListBinding = (Binding<ClipListFragment>)linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ClipListFragment", UserClipListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiBinding);
    injectMembersBindings.add(clipListBinding);
  }

  @Override
  public UserClipListFragment get() {
    UserClipListFragment result = new UserClipListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserClipListFragment object) {
    object.api = apiBinding.get();
    // The own Api field is set first, then everything the superclass declares for injection.
    clipListBinding.injectMembers(object);
  }

}
