package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.manager.GooglePlacesManager;
import tv.talmelix.harajuku.ui.view.adapter.PlaceItemAdapter;

/**
 * A {@code Binding<PlacePickerFragment>} implementation which injects the annotated fields in {@code
 * PlacePickerFragment}.
 */
public final class PlacePickerFragment$$InjectAdapter extends Binding<PlacePickerFragment>  {
  private Binding<GooglePlacesManager> placesManager;
  private Binding<PlaceItemAdapter> placeAdapter;
  private Binding<BaseListFragment> supertype;

  public PlacePickerFragment$$InjectAdapter() {
    // NOT_SINGLETON makes every get() build a new fragment. The first key provides instances and
    // the "members/" key only injects fields.
    super("tv.talmelix.harajuku.ui.fragment.PlacePickerFragment", "members/tv.talmelix.harajuku.ui.fragment.PlacePickerFragment", NOT_SINGLETON, PlacePickerFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker)   {
    placesManager = (Binding<GooglePlacesManager>) linker.requestBinding("tv.talmelix.harajuku.manager.GooglePlacesManager", PlacePickerFragment.class, getClass().getClassLoader());
    placeAdapter = (Binding<PlaceItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.PlaceItemAdapter", PlacePickerFragment.class, getClass().getClassLoader());
    // The "members/" key requests BaseListFragment's field injection only, not a way to construct
    // one.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", PlacePickerFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public PlacePickerFragment get()   {
    PlacePickerFragment result = new PlacePickerFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(PlacePickerFragment object)   {
    // This class's fields are set before the superclass injects its own.
    object.placesManager = placesManager.get();
    object.placeAdapter = placeAdapter.get();
    supertype.injectMembers(object);
  }

  /**
   * Adds the dependencies of this binding to {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)   {
    // Every dependency is a members-injection one. The no-argument constructor needs nothing, so
    // getBindings stays empty.
    injectMembersBindings.add(placesManager);
    injectMembersBindings.add(placeAdapter);
    injectMembersBindings.add(supertype);
  }

}
