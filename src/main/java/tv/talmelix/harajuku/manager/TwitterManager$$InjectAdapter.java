/*
 * Supplies TwitterManager to the dependency graph. attach resolves the AppCompatActivity binding.
 * get calls the no-argument constructor, then injectMembers assigns the activity field. The true
 * flag marks the binding as a singleton, so the activity bound when it is first built stays in the
 * manager.
 */
package tv.talmelix.harajuku.manager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TwitterManager$$InjectAdapter extends Binding<TwitterManager> {
  private Binding<AppCompatActivity> activityBinding;

  public TwitterManager$$InjectAdapter() {
    super("tv.talmelix.harajuku.manager.TwitterManager", "members/tv.talmelix.harajuku.manager.TwitterManager", true, tv.talmelix.harajuku.manager.TwitterManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activityBinding = (Binding<AppCompatActivity>) linker.requestBinding("androidx.appcompat.app.AppCompatActivity", tv.talmelix.harajuku.manager.TwitterManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The activity is a member dependency only, since the constructor takes no arguments.
    injectMembersBindings.add(activityBinding);
  }

  @Override
  public tv.talmelix.harajuku.manager.TwitterManager get() {
    tv.talmelix.harajuku.manager.TwitterManager result = new tv.talmelix.harajuku.manager.TwitterManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(tv.talmelix.harajuku.manager.TwitterManager object) {
    object.activity = activityBinding.get();
  }

}
