/*
 * Creates EcItemImagePagerAdapter instances by calling its no-argument constructor and then
 * writing the activity-qualified Context straight into its context field. attach must run first,
 * because contextBinding is null until then.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<T>} implementation which satisfy instantiation of instances of type 
 * {@code tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter} and inject of the members specified
 * by @Inject annotations.
 */
public final class EcItemImagePagerAdapter$$InjectAdapter extends Binding<EcItemImagePagerAdapter> {
  private Binding<Context> contextBinding;

  public EcItemImagePagerAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter", false, EcItemImagePagerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", EcItemImagePagerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The Context is used only for field injection, not for construction, so it is listed only
    // among the members dependencies.
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public EcItemImagePagerAdapter get() {
    EcItemImagePagerAdapter result = new EcItemImagePagerAdapter();
    injectFields(result);
    return result;
  }

  @Override
  public void injectMembers(EcItemImagePagerAdapter object) {
    injectFields(object);
  }

  public void injectFields(EcItemImagePagerAdapter object) {
    // Assigns the field directly, which requires context to be visible within the package.
    object.context = contextBinding.get();
  }
}
