/*
 * Dagger binding that builds FacebookManager and fills in its activity field. attach requests the
 * AppCompatActivity binding from the linker, and getDependencies reports it as a members
 * dependency. get creates the instance through the no-arg constructor and then injects it, so
 * attach must run before get.
 */
package tv.talmelix.harajuku.manager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link FacebookManager}'s members.
 *
 */
public final class FacebookManager$$InjectAdapter extends Binding<FacebookManager> {
  private Binding<AppCompatActivity> activity;

  public FacebookManager$$InjectAdapter() {
    // The third argument marks this as a singleton binding.
    super("tv.talmelix.harajuku.manager.FacebookManager", "members/tv.talmelix.harajuku.manager.FacebookManager", true, FacebookManager.class);
  }

  @Override
  public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>)linker.requestBinding("androidx.appcompat.app.AppCompatActivity", FacebookManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(activity);
  }

  @Override
  public FacebookManager get() {
    FacebookManager result = new FacebookManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FacebookManager object) {
    object.activity = activity.get();
  }
}
