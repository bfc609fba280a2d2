/*
 * Gives SplitClipDetailFragment to the object graph: get constructs it with no arguments and
 * injectMembers sets its fields. Both go through supertype, which stays null until attach has
 * linked it.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * SplitClipDetailFragment declares no injected fields; its members come from BaseClipDetailFragment's members binding.
 */
public final class SplitClipDetailFragment$$InjectAdapter extends Binding<SplitClipDetailFragment> {
  private Binding<BaseClipDetailFragment> supertype;

  public SplitClipDetailFragment$$InjectAdapter() {
    // The provision key is the class name and the member injection key is the "members/" name;
    // false keeps it from being a singleton.
    super("tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.SplitClipDetailFragment", false, SplitClipDetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseClipDetailFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment", SplitClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Construction takes nothing, so the member binding is the only dependency.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SplitClipDetailFragment get() {
    SplitClipDetailFragment result = new SplitClipDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SplitClipDetailFragment object) {
    supertype.injectMembers(object);
  }

}
