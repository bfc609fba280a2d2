/*
 * Dagger binding that builds TopBannerPagerAdapter with its no-argument constructor and then sets
 * its context field from the binding for the ForActivity-qualified Context. attach must run before
 * get or injectMembers, because attach is what resolves contextBinding through the Linker.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code tv.talmelix.harajuku.ui.view.adapter.TopBannerPagerAdapter}
 */
public final class TopBannerPagerAdapter$$InjectAdapter extends Binding<TopBannerPagerAdapter> {
  private Binding<Context> contextBinding;

  public TopBannerPagerAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.TopBannerPagerAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.TopBannerPagerAdapter", false, TopBannerPagerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", TopBannerPagerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public TopBannerPagerAdapter get() {
    TopBannerPagerAdapter result = new TopBannerPagerAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is only a members-injection dependency because the constructor takes nothing;
    // the context is assigned after construction in injectMembers.
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public void injectMembers(TopBannerPagerAdapter object) {
    object.context = contextBinding.get();
  }

}
