/*
 * Provides SequenceClipDetailFragment objects to the graph: get calls the no-argument constructor
 * and then fills the new object's fields through injectMembers. supertype stays null until attach
 * runs, so attach must come before get or injectMembers.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * SequenceClipDetailFragment declares no injected fields; its members come from BaseClipDetailFragment's members binding.
 */
public final class SequenceClipDetailFragment$$InjectAdapter extends Binding<SequenceClipDetailFragment> {
  private Binding<BaseClipDetailFragment> supertype;

  public SequenceClipDetailFragment$$InjectAdapter() {
    // The class name serves as the provision key and the "members/" name as the member injection
    // key; false marks the binding as unscoped, so get makes a fresh fragment each time.
    super("tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SequenceClipDetailFragment", false, SequenceClipDetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseClipDetailFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment", SequenceClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor needs no arguments, so only the member binding is listed.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SequenceClipDetailFragment get() {
    SequenceClipDetailFragment result = new SequenceClipDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SequenceClipDetailFragment object) {
    supertype.injectMembers(object);
  }

}
