/*
 * Supplies BattleClipDetailFragment to the object graph: get builds one with its no-argument
 * constructor and injectMembers fills its fields. attach has to run before either, since both go
 * through supertype and only attach sets it.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * BattleClipDetailFragment declares no injected fields; its members come from BaseClipDetailFragment's members binding.
 */
public final class BattleClipDetailFragment$$InjectAdapter extends Binding<BattleClipDetailFragment> {
  private Binding<BaseClipDetailFragment> supertype;

  public BattleClipDetailFragment$$InjectAdapter() {
    // Keyed by the class name for provision and by the "members/" name for member injection; the
    // false marks it as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.BattleClipDetailFragment", false, BattleClipDetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseClipDetailFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.BaseClipDetailFragment", BattleClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor takes nothing, so the member binding is the only dependency reported.
    injectMembersBindings.add(supertype);
  }

  @Override
  public BattleClipDetailFragment get() {
    BattleClipDetailFragment result = new BattleClipDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BattleClipDetailFragment object) {
    supertype.injectMembers(object);
  }

}
