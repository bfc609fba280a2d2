/*
 * Binds OrderConfirmFragment for Dagger. attach resolves the Api binding and the members binding
 * of EcBaseFragment. get builds a fragment with its no-argument constructor and fills it.
 * injectMembers sets api and then lets the parent binding inject the inherited fields. attach must
 * run before get or injectMembers, because both binding fields start out null.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

public final class OrderConfirmFragment$$InjectAdapter extends Binding<OrderConfirmFragment> {
  private Binding<Api> apiBinding;
  private Binding<EcBaseFragment> fragmentBinding;

  public OrderConfirmFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment", false, OrderConfirmFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", OrderConfirmFragment.class, getClass().getClassLoader());
    fragmentBinding = (Binding<EcBaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ec.EcBaseFragment", OrderConfirmFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public OrderConfirmFragment get() {
    OrderConfirmFragment result = new OrderConfirmFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderConfirmFragment object) {
    object.api = apiBinding.get();
    fragmentBinding.injectMembers(object);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported only as members-injection dependencies and none as get
    // dependencies, because get needs nothing beyond the constructor.
    injectMembersBindings.add(apiBinding);
    injectMembersBindings.add(fragmentBinding);
  }
}
