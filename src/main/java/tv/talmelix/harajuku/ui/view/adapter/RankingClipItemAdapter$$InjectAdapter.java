/*
 * Dagger binding that builds RankingClipItemAdapter. attach looks up the activity-qualified
 * Context and the members binding of BaseAdapter, and getDependencies reports the first as needed
 * by get and the second by injectMembers. get constructs the adapter with the Context and then
 * runs member injection. attach has to run before get or injectMembers, since both read the
 * bindings it fills.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RankingClipItemAdapter$$InjectAdapter extends Binding<RankingClipItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<BaseAdapter> baseAdapterBinding;

  public RankingClipItemAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.RankingClipItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.RankingClipItemAdapter", false, RankingClipItemAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so only a Context bound under that qualifier
    // satisfies the constructor.
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", RankingClipItemAdapter.class, getClass().getClassLoader());
    baseAdapterBinding = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", RankingClipItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(baseAdapterBinding);
  }

  @Override
  public RankingClipItemAdapter get() {
    RankingClipItemAdapter result = new RankingClipItemAdapter(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RankingClipItemAdapter object) {
    baseAdapterBinding.injectMembers(object);
  }

}
