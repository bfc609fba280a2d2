/*
 * Dagger binding that builds ClipItemAdapter. attach resolves the activity-qualified Context and
 * BaseAdapter's members binding. get constructs the adapter from that Context and then calls
 * injectMembers, which hands the object straight to the superclass binding because this binding
 * sets no fields of its own.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds ClipItemAdapter with the activity context, then fills BaseAdapter's members.
 */
public final class ClipItemAdapter$$InjectAdapter extends Binding<ClipItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<BaseAdapter> baseAdapterBinding;

  public ClipItemAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter", false, ClipItemAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key string carries the ForActivity qualifier, so an unqualified Context binding does not
    // satisfy it.
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", ClipItemAdapter.class, getClass().getClassLoader());
    baseAdapterBinding = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", ClipItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(baseAdapterBinding);
  }

  @Override
  public ClipItemAdapter get() {
    // Each call builds a new adapter, and members are injected only after the constructor returns.
    ClipItemAdapter result = new ClipItemAdapter(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ClipItemAdapter object) {
    baseAdapterBinding.injectMembers(object);
  }

}
