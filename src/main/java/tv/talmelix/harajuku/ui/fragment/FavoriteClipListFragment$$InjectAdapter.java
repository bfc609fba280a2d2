/*
 * Dagger binding for FavoriteClipListFragment: attach has to run first to resolve the Api binding
 * and the members binding of ClipListFragment. After that, get builds a new fragment and
 * injectMembers fills an existing one. Both paths go through injectFields, which sets api and then
 * lets the superclass binding fill the inherited fields.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

public final class FavoriteClipListFragment$$InjectAdapter extends Binding<FavoriteClipListFragment> {
  private Binding<Api> api;
  private Binding<ClipListFragment> supertype;

  public FavoriteClipListFragment$$InjectAdapter() {
    // Not a singleton, so each get call constructs a fresh fragment.
    super("tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.FavoriteClipListFragment", false, FavoriteClipListFragment.class);
  }

  public FavoriteClipListFragment newFragment() {
    FavoriteClipListFragment result = new FavoriteClipListFragment();
    injectFields(result);
    return result;
  }

  public void injectFields(FavoriteClipListFragment object) {
    object.api = api.get();
    // Inherited ClipListFragment fields are filled after this class's own field.
    supertype.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", FavoriteClipListFragment.class, getClass().getClassLoader());
    supertype = (Binding<ClipListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ClipListFragment", FavoriteClipListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FavoriteClipListFragment get() {
    return newFragment();
  }

  @Override
  public void injectMembers(FavoriteClipListFragment object) {
    injectFields(object);
  }

}
