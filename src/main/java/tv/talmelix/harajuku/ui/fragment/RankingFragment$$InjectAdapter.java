/*
 * Tells Dagger how to create RankingFragment and fill its injected fields. attach asks the linker
 * for bindings of the three field types and for the members binding of BaseListFragment, and
 * getDependencies reports those four bindings so the graph can link them. get and injectMembers
 * read the stored bindings, so attach must run before either is called.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.RankingClipItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.RankingUserItemAdapter;

public final class RankingFragment$$InjectAdapter extends Binding<RankingFragment> {
  private Binding<Api> api;
  private Binding<RankingUserItemAdapter> userAdapter;
  private Binding<RankingClipItemAdapter> clipAdapter;
  private Binding<BaseListFragment> supertype;

  public RankingFragment$$InjectAdapter() {
    // The provide key and the members key both name RankingFragment; passing false as the
    // singleton flag means each get call builds a new fragment.
    super("tv.talmelix.harajuku.ui.fragment.RankingFragment", "members/tv.talmelix.harajuku.ui.fragment.RankingFragment", false, RankingFragment.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", RankingFragment.class, getClass().getClassLoader());
    userAdapter = (Binding<RankingUserItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.RankingUserItemAdapter", RankingFragment.class, getClass().getClassLoader());
    clipAdapter = (Binding<RankingClipItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.RankingClipItemAdapter", RankingFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so this binding only delegates field
    // injection to it and never asks it to construct anything.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", RankingFragment.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(userAdapter);
    injectMembersBindings.add(clipAdapter);
    injectMembersBindings.add(supertype);
  }
  @Override
  public RankingFragment get() {
    RankingFragment result = new RankingFragment();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(RankingFragment object) {
    object.api = api.get();
    object.userAdapter = userAdapter.get();
    object.clipAdapter = clipAdapter.get();
    // The fragment's own three fields are set first, then the superclass binding fills whatever
    // injected fields BaseListFragment declares.
    supertype.injectMembers(object);
  }
}
