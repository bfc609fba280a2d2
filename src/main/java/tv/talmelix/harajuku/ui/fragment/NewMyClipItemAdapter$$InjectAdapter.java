/*
 * Supplies NewMyClipItemAdapter instances to the Dagger 1 object graph. attach must run first so
 * that it can resolve the ForActivity-qualified Context binding and the BaseAdapter members
 * binding. get then builds an adapter from that Context and passes it to the supertype binding to
 * inject its fields.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class NewMyClipItemAdapter$$InjectAdapter extends Binding<tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter> {
  private Binding<android.content.Context> context;

  private Binding<tv.talmelix.harajuku.ui.view.adapter.BaseAdapter<?, ?>> adapter;

  public NewMyClipItemAdapter$$InjectAdapter() {
    // The binding is not a singleton, so each get call builds a fresh adapter.
    super("tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter", "members/tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter", false, tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    this.context = (Binding<android.content.Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter.class, getClass().getClassLoader());
    // This binding injects only inherited members, so it is requested by members key rather than
    // provide key.
    this.adapter = (Binding<tv.talmelix.harajuku.ui.view.adapter.BaseAdapter<?, ?>>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
    // The Context is needed to call the constructor, while the supertype binding only fills
    // members of an object that already exists.
    getBindings.add(context);
    injectMembersBindings.add(adapter);
  }

  @Override
  public tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter get() {
    tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter result = new tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter object) {
    adapter.injectMembers(object);
  }

}
