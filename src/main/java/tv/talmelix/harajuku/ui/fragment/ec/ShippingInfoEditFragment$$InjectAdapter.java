/*
 * Supplies ShippingInfoEditFragment instances and injects their members for the dependency graph.
 * attach() resolves two bindings from the linker, and get() or injectMembers() then use them: the
 * Lang-named StringPreference goes into langPreference, and the EcBaseFragment members binding
 * fills the inherited fields. attach() must run first, because both bindings are null until then.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.StringPreference;

public final class ShippingInfoEditFragment$$InjectAdapter extends Binding<ShippingInfoEditFragment> {
  private Binding<StringPreference> langPreferenceBinding;
  private Binding<EcBaseFragment> parentBinding;

  public ShippingInfoEditFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment", false, ShippingInfoEditFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key joins the qualifier and the type, so only a StringPreference bound under
    // @Named("Lang") satisfies it.
    langPreferenceBinding = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", ShippingInfoEditFragment.class, getClass().getClassLoader());
    // A members-only binding for the superclass; it fills fields declared on EcBaseFragment and
    // builds no object of its own.
    parentBinding = (Binding<EcBaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ec.EcBaseFragment", ShippingInfoEditFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ShippingInfoEditFragment get() {
    ShippingInfoEditFragment result = new ShippingInfoEditFragment();
    injectFields(result);
    return result;
  }

  public ShippingInfoEditFragment newInstance() {
    return (ShippingInfoEditFragment) get();
  }

  /**
   * Both bindings go in the members set and none go in the get set, because the no-argument
   * constructor needs nothing from the graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(langPreferenceBinding);
    injectMembersBindings.add(parentBinding);
  }

  @Override
  public void injectMembers(ShippingInfoEditFragment object) {
    injectFields(object);
  }

  /**
   * The fragment's own field is set first, then the parent binding fills the superclass fields on
   * the same object.
   */
  public void injectFields(ShippingInfoEditFragment object) {
    object.langPreference = langPreferenceBinding.get();
    parentBinding.injectMembers(object);
  }
}
