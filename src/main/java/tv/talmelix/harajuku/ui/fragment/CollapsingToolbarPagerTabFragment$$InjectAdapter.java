/*
 * Injects members into CollapsingToolbarPagerTabFragment for Dagger. attach resolves a Handler
 * binding and BaseFragment's members binding through the Linker, and getDependencies reports both.
 * injectMembers sets the handler field and then hands the object to the BaseFragment binding.
 * attach must run before injectMembers, because both bindings are null until then.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the {@code Handler} field and delegates the remaining members to the
 * {@code BaseFragment} binding.
 */
public final class CollapsingToolbarPagerTabFragment$$InjectAdapter
    extends Binding<tv.talmelix.harajuku.ui.fragment.CollapsingToolbarPagerTabFragment> {
  private Binding<android.os.Handler> handlerBinding;  
  private Binding<tv.talmelix.harajuku.ui.fragment.BaseFragment> fragmentBinding;  

  public CollapsingToolbarPagerTabFragment$$InjectAdapter() {
    // The provide key is null because this binding only injects fields and never constructs the
    // fragment.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.CollapsingToolbarPagerTabFragment", false,
        CollapsingToolbarPagerTabFragment.class);
  }


  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    handlerBinding =
        (Binding<android.os.Handler>) linker.requestBinding("android.os.Handler",
                CollapsingToolbarPagerTabFragment.class, getClass().getClassLoader());
    fragmentBinding =
        (Binding<tv.talmelix.harajuku.ui.fragment.BaseFragment>) linker.requestBinding(
                "members/tv.talmelix.harajuku.ui.fragment.BaseFragment",
                CollapsingToolbarPagerTabFragment.class, getClass().getClassLoader(),
                /* mustHaveInjections */ false, /* library= */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(handlerBinding);
    injectMembersBindings.add(fragmentBinding);
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.ui.fragment.CollapsingToolbarPagerTabFragment object) {
    object.handler = handlerBinding.get();

    // Inherited BaseFragment fields are injected after this class's own field.
    fragmentBinding.injectMembers(object);
  }

}
