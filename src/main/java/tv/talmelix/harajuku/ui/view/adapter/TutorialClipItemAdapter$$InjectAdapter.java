/*
 * Creates TutorialClipItemAdapter instances. The activity-qualified Context is passed to the
 * constructor, and BaseAdapter's superclass binding then injects the inherited members. attach
 * fills both bindings and must precede get or injectMembers. getDependencies reports the Context
 * as a construction dependency and the superclass binding as a members dependency.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<T>} implementation which satisfy instantiation of instances of type 
 * {@code tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter} and inject of the members specified
 * by @Inject annotations.
 */
public final class TutorialClipItemAdapter$$InjectAdapter extends Binding<TutorialClipItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<BaseAdapter> baseAdapterBinding;

  public TutorialClipItemAdapter$$InjectAdapter() {
    // false means each get call builds a new adapter instead of reusing one.
    super("tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter", false, TutorialClipItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", TutorialClipItemAdapter.class, getClass().getClassLoader());
    // false allows BaseAdapter to have no injectable members, and true marks the lookup as a
    // library binding.
    baseAdapterBinding = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", TutorialClipItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(baseAdapterBinding);
  }

  @Override
  public TutorialClipItemAdapter get() {
    // The constructor runs first, then member injection, so BaseAdapter's injected fields are
    // unset inside the constructor.
    TutorialClipItemAdapter result = new TutorialClipItemAdapter(contextBinding.get());
    injectBaseMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialClipItemAdapter object) {
    injectBaseMembers(object);
  }

  public void injectBaseMembers(TutorialClipItemAdapter object) {
    // All injected fields belong to BaseAdapter, so this subclass adds none of its own.
    baseAdapterBinding.injectMembers(object);
  }
}
