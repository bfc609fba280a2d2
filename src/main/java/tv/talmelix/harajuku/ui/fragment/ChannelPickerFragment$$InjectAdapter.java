/*
 * Dagger binding that creates and fills ChannelPickerFragment. attach resolves bindings for Api,
 * ChannelPickerItemAdapter and the BaseListFragment members injector. get constructs a fragment
 * and passes it to injectMembers, which sets api and adapter and then hands the object to the base
 * binding. attach must run before get or injectMembers, because the binding fields stay null until
 * then.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.ChannelPickerItemAdapter;

public final class ChannelPickerFragment$$InjectAdapter extends Binding<ChannelPickerFragment> {
  private Binding<Api> apiBinding;
  private Binding<ChannelPickerItemAdapter> adapterBinding;
  private Binding<BaseListFragment> baseBinding;

  public ChannelPickerFragment$$InjectAdapter() {
    // The first key lets other code obtain the fragment through get, and the members/ key
    // registers it as a members injector; false marks the binding as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment", "members/tv.talmelix.harajuku.ui.fragment.ChannelPickerFragment", false, ChannelPickerFragment.class);
  }

  public void attach(Linker linker) {
    apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ChannelPickerFragment.class, getClass().getClassLoader());
    adapterBinding = (Binding<ChannelPickerItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.ChannelPickerItemAdapter", ChannelPickerFragment.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's member injector rather than a provider, so fields
    // declared in BaseListFragment are filled as well.
    baseBinding = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", ChannelPickerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ChannelPickerFragment get() {
    ChannelPickerFragment result = new ChannelPickerFragment();
    injectMembers(result);
    return result;
  }

  /**
   * All three are reported as members-injection dependencies; getBindings stays empty because the
   * constructor takes no arguments.
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiBinding);
    injectMembersBindings.add(adapterBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override
  public void injectMembers(ChannelPickerFragment object) {
    object.api = apiBinding.get();
    object.adapter = adapterBinding.get();
    // The fragment's own fields are set first, then the inherited fields are filled by the base
    // binding.
    baseBinding.injectMembers(object);
  }

}
