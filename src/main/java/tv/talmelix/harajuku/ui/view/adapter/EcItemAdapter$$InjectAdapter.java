/*
 * Creates EcItemAdapter instances for the dependency graph. attach looks up two bindings: the
 * activity-qualified Context and the members binding of the BaseAdapter superclass. get then
 * builds the adapter with that Context and injects BaseAdapter's members. attach must run before
 * get or injectMembers, because both bindings stay null until it does.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<T>} implementation which satisfy instantiation of instances of type 
 * {@code tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter} and inject of the members specified
 * by @Inject annotations.
 */
public final class EcItemAdapter$$InjectAdapter extends Binding<EcItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<BaseAdapter> baseAdapterBinding;

  public EcItemAdapter$$InjectAdapter() {
    // The first key is used when an instance is requested. The second key is used when only
    // members are injected. false marks the binding as not a singleton.
    super("tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter", false, EcItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", EcItemAdapter.class, getClass().getClassLoader());
    // The trailing false and true make this a superclass members lookup that may have no @Inject
    // members and is treated as a library binding.
    baseAdapterBinding = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", EcItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    // The Context is needed to construct the adapter, while BaseAdapter's binding only injects
    // members, so each goes into its own set.
    injectMembersBindings.add(baseAdapterBinding);
  }

  @Override
  public EcItemAdapter get() {
    EcItemAdapter result = new EcItemAdapter(contextBinding.get());
    injectBaseMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EcItemAdapter object) {
    injectBaseMembers(object);
  }

  public void injectBaseMembers(EcItemAdapter object) {
    // Delegates to the superclass binding, so all injected fields live in BaseAdapter.
    baseAdapterBinding.injectMembers(object);
  }
}
