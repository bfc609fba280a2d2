package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation to inject
 * {@link tv.talmelix.harajuku.ui.fragment.BaseCameraFragment} instances.
 */
public final class BaseCameraFragment$$InjectAdapter extends Binding<BaseCameraFragment> {
  private Binding<Handler> handler;
  private Binding<AppCompatActivity> activity;
  private Binding<BaseFragment> supertype;

  public BaseCameraFragment$$InjectAdapter() {
    // Only a members key is given, with no provide key, and the binding is not a singleton.
    super(null, "members/tv.talmelix.harajuku.ui.fragment.BaseCameraFragment", false, BaseCameraFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") @Override
  public void attach(Linker linker) {
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", BaseCameraFragment.class, getClass().getClassLoader());
    activity = (Binding<AppCompatActivity>) linker.requestBinding("androidx.appcompat.app.AppCompatActivity", BaseCameraFragment.class, getClass().getClassLoader());
    // Links BaseFragment's members binding so that injectMembers can pass on to it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", BaseCameraFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member injections that this binding needs before it can inject.
    injectMembersBindings.add(handler);
    injectMembersBindings.add(activity);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to perform field injections.
   */
  @Override
  public void injectMembers(BaseCameraFragment object) {
    object.handler = handler.get();
    object.activity = activity.get();
    // This class's own fields are set first. The superclass fields are injected after them.
    supertype.injectMembers(object);
  }
}
