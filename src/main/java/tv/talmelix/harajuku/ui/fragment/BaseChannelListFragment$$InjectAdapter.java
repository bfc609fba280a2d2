package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter;

/**
 * A binding that injects the fields of {@link BaseChannelListFragment}.
 * The class is abstract, so this binding creates no instances.
 */
public final class BaseChannelListFragment$$InjectAdapter extends Binding<BaseChannelListFragment> {
  private Binding<Api> api;
  private Binding<ChannelItemAdapter> channelAdapter;
  private Binding<BaseListFragment> supertype;

  public BaseChannelListFragment$$InjectAdapter() {
    // The provide key is null because the class is abstract; subclass adapters reach this binding
    // through their own supertype request.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.BaseChannelListFragment", false, BaseChannelListFragment.class);
  }

  /**
   * Requests the bindings of the injected fields and of the superclass members.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", BaseChannelListFragment.class, getClass().getClassLoader());
    channelAdapter = (Binding<ChannelItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter", BaseChannelListFragment.class, getClass().getClassLoader());
    // BaseListFragment is requested as members-only, so its fields are injected through this
    // chain.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", BaseChannelListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing these dependencies lets the linker resolve them before injectMembers runs.
    injectMembersBindings.add(api);
    injectMembersBindings.add(channelAdapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the fields of the fragment, then the members of its superclass.
   */
  @Override
  public void injectMembers(BaseChannelListFragment object) {
    object.api = api.get();
    object.channelAdapter = channelAdapter.get();
    // This class's fields are set before BaseListFragment injects its own.
    supertype.injectMembers(object);
  }

}
