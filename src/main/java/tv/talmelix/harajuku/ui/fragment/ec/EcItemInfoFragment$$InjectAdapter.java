/*
 * Dagger binding for EcItemInfoFragment. attach looks up the bindings for its two injected
 * adapters and for EcBaseFragment's members. get builds a new fragment on each call and injects
 * it, and injectMembers fills the two fields before handing the object to the supertype binding.
 * attach must run before get or injectMembers, because both read the bindings it looks up.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter;

public final class EcItemInfoFragment$$InjectAdapter extends Binding<EcItemInfoFragment> {
  private Binding<EcItemImagePagerAdapter> imagePagerAdapter;
  private Binding<EcItemAdapter> relatedItemAdapter;
  private Binding<EcBaseFragment> supertype;

  public EcItemInfoFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment", "members/tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment", NOT_SINGLETON, EcItemInfoFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    imagePagerAdapter = (Binding<EcItemImagePagerAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.EcItemImagePagerAdapter", EcItemInfoFragment.class, getClass().getClassLoader());
    relatedItemAdapter = (Binding<EcItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.EcItemAdapter", EcItemInfoFragment.class, getClass().getClassLoader());
    // The members/ key asks only for member injection of the parent class, so fields declared
    // higher up are filled by that binding.
    supertype = (Binding<EcBaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ec.EcBaseFragment", EcItemInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public EcItemInfoFragment get() {
    EcItemInfoFragment result = new EcItemInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imagePagerAdapter);
    injectMembersBindings.add(relatedItemAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(EcItemInfoFragment object) {
    object.imagePagerAdapter = imagePagerAdapter.get();
    object.relatedItemAdapter = relatedItemAdapter.get();
    supertype.injectMembers(object);
  }

}
