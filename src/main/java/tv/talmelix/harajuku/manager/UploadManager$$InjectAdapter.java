/*
 * Dagger 1 binding that constructs UploadManager and fills its two injected fields. attach has to
 * run first: it resolves the StringPreference qualified by UploadData and the application Context.
 * newInstance, get and injectMembers all go through injectFields, which reads from those bindings.
 * getDependencies reports both bindings as members-injection dependencies so the linker can check
 * the graph.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.StringPreference;

public final class UploadManager$$InjectAdapter extends Binding<UploadManager> {
  private Binding<StringPreference> uploadPrefBinding;
  private Binding<Context> contextBinding;

  public UploadManager$$InjectAdapter() {
    // Takes the provide key, the members key, a singleton flag set to true to match @Singleton on
    // UploadManager, and the class that requires the binding.
    super("tv.talmelix.harajuku.manager.UploadManager", "members/tv.talmelix.harajuku.manager.UploadManager", true, UploadManager.class);
  }

  /**
   * @return An injected {@code UploadManager}.
   */
  public UploadManager newInstance() {
    UploadManager result = new UploadManager();
    injectFields(result);
    return result;
  }

  /**
   * @param object An instance of {@code UploadManager} for members-injection.
   */
  public void injectFields(UploadManager object) {
    object.uploadPref = uploadPrefBinding.get();
    object.context = contextBinding.get();
  }

  @Override
  public void attach(Linker linker) {
    // The keys include the qualifier annotations, so only bindings declared with UploadData and
    // ForApplication match.
    uploadPrefBinding = (Binding<StringPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.UploadData()/tv.talmelix.harajuku.data.pref.StringPreference", UploadManager.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForApplication()/android.content.Context", UploadManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uploadPrefBinding);
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public UploadManager get() {
    // Like newInstance, this creates a new UploadManager on each call and injects it.
    UploadManager result = new UploadManager();
    injectFields(result);
    return result;
  }

  @Override
  public void injectMembers(UploadManager object) {
    injectFields(object);
  }
}
