/*
 * Dagger binding for TopItemAdapter. get constructs the adapter with the ForActivity-qualified
 * Context, and injectMembers then sets the banner pager adapter and analytics manager fields
 * before delegating to the BaseAdapter members binding, so fields declared in the superclass are
 * injected too. attach resolves all four bindings and must run before get. getDependencies reports
 * the Context as the only constructor dependency and the other three as members-injection
 * dependencies.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;

/**
 * A binding for {@code tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter}
 */
public final class TopItemAdapter$$InjectAdapter extends Binding<TopItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<TopBannerPagerAdapter> bannerAdapterBinding;
  private Binding<TopClipAnalyticsManager> analyticsManagerBinding;
  private Binding<BaseAdapter> supertype;

  public TopItemAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter", false, TopItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", TopItemAdapter.class, getClass().getClassLoader());
    // Each TopItemAdapter receives whatever instance this binding supplies; whether the banner
    // adapter is shared with other users depends on that binding's scope.
    bannerAdapterBinding = (Binding<TopBannerPagerAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.TopBannerPagerAdapter", TopItemAdapter.class, getClass().getClassLoader());
    analyticsManagerBinding = (Binding<TopClipAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", TopItemAdapter.class, getClass().getClassLoader());
    // The members/ key asks for a binding that only injects fields of BaseAdapter; it is used
    // solely through injectMembers and is never used to construct anything.
    supertype = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", TopItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public TopItemAdapter get() {
    TopItemAdapter result = new TopItemAdapter(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(bannerAdapterBinding);
    injectMembersBindings.add(analyticsManagerBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(TopItemAdapter object) {
    object.bannerAdapter = bannerAdapterBinding.get();
    object.analyticsManager = analyticsManagerBinding.get();
    // The superclass fields are injected after this class's own two fields have been set.
    supertype.injectMembers(object);
  }

}
