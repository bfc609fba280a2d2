/*
 * Hands GeneralClipDetailFragment instances to the object graph: get creates one through the
 * no-argument constructor and then injects its members. Both get and injectMembers read supertype,
 * so attach must have linked it first.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * GeneralClipDetailFragment declares no injected fields; its members come from BaseClipDetailFragment's members binding.
 */
public final class GeneralClipDetailFragment$$InjectAdapter extends Binding<GeneralClipDetailFragment> {
  private Binding<BaseClipDetailFragment> supertype;

  public GeneralClipDetailFragment$$InjectAdapter() {
    // Registered under the plain class name for provision and the "members/" name for member
    // injection; false means each get returns a new instance.
    super("tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.GeneralClipDetailFragment", false, GeneralClipDetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseClipDetailFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment", GeneralClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is needed to construct the fragment, so no provision dependency is added, only the
    // member binding.
    injectMembersBindings.add(supertype);
  }

  @Override
  public GeneralClipDetailFragment get() {
    GeneralClipDetailFragment result = new GeneralClipDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GeneralClipDetailFragment object) {
    supertype.injectMembers(object);
  }

}
