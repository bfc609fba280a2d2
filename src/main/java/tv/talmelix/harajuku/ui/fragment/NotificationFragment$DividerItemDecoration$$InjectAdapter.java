package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.fragment.NotificationFragment.DividerItemDecoration;

/**
 * A {@code Binding<DividerItemDecoration>} which creates
 * {@link DividerItemDecoration} instances through its injectable constructor.
 *
 * @see DividerItemDecoration
 */
public final class NotificationFragment$DividerItemDecoration$$InjectAdapter extends Binding<DividerItemDecoration> {

  private Binding<Context> context;
  private Binding<RecyclerView.ItemDecoration> supertype;

  public NotificationFragment$DividerItemDecoration$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.NotificationFragment$DividerItemDecoration", "members/tv.talmelix.harajuku.ui.fragment.NotificationFragment$DividerItemDecoration", false, tv.talmelix.harajuku.ui.fragment.NotificationFragment.DividerItemDecoration.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", DividerItemDecoration.class, getClass().getClassLoader());
    supertype = (Binding<RecyclerView.ItemDecoration>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$ItemDecoration", DividerItemDecoration.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<DividerItemDecoration>}.
   */
  @Override
  public DividerItemDecoration get() {
    // context must resolve before construction. Member injection then only reaches the supertype,
    // since the decoration has no @Inject fields.
    DividerItemDecoration result = new DividerItemDecoration(context.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injectable fields in the
   * instance's class and superclasses.
   */
  @Override
  public void injectMembers(DividerItemDecoration object) {
    supertype.injectMembers(object);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context goes in getBindings because it is a constructor argument. Members-only bindings go
    // in injectMembersBindings.
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

}
