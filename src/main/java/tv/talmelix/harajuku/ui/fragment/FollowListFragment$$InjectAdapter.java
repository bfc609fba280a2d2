/*
 * Dagger 1 binding that creates and injects FollowListFragment. attach must run first: it
 * resolves, by string key, the IntPreference qualified with LatestFollowClip and the members
 * binding of BaseListFragment. get builds the fragment with its no-arg constructor and passes it
 * to injectMembers, which sets this class's field and then lets the parent class's binding inject
 * its own members.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.IntPreference;

public final class FollowListFragment$$InjectAdapter extends Binding<FollowListFragment> {
  private Binding<IntPreference> latestFollowClip;
  private Binding<BaseListFragment> supertype;

  public FollowListFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.FollowListFragment", "members/tv.talmelix.harajuku.ui.fragment.FollowListFragment", false, FollowListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    latestFollowClip = (Binding<IntPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.LatestFollowClip()/tv.talmelix.harajuku.data.pref.IntPreference", FollowListFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", FollowListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings serve member injection only, so nothing is added to getBindings.
    injectMembersBindings.add(latestFollowClip);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FollowListFragment get() {
    FollowListFragment result = new FollowListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FollowListFragment object) {
    object.latestFollowClip = latestFollowClip.get();
    supertype.injectMembers(object);
  }
}
