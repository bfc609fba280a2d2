/*
 * Supplies QuickRecordingCameraFragment instances to a Dagger object graph and fills their
 * injected fields. attach resolves two bindings through the Linker, and getDependencies reports
 * both as members-injection dependencies. get builds a fragment with the no-argument constructor
 * and then runs injectMembers, which sets uploadManager and passes the object to the
 * BaseCameraFragment members binding. attach must run before get or injectMembers, because both
 * read the bindings it stores.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.manager.UploadManager;

public final class QuickRecordingCameraFragment$$InjectAdapter extends Binding<QuickRecordingCameraFragment> {
  private Binding<UploadManager> uploadManager;
  private Binding<BaseCameraFragment> supertype;

  public QuickRecordingCameraFragment$$InjectAdapter() {
    // The first key names the provided type and the "members/" key names its field injection; the
    // false flag makes the binding non-singleton, so every get returns a new fragment.
    super("tv.talmelix.harajuku.ui.fragment.QuickRecordingCameraFragment", "members/tv.talmelix.harajuku.ui.fragment.QuickRecordingCameraFragment", false, QuickRecordingCameraFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    uploadManager = (Binding<UploadManager>) linker.requestBinding("tv.talmelix.harajuku.manager.UploadManager", QuickRecordingCameraFragment.class, getClass().getClassLoader());
    // The supertype is requested under its "members/" key, so only field injection is looked up
    // for BaseCameraFragment, not a way to construct it.
    supertype = (Binding<BaseCameraFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseCameraFragment", QuickRecordingCameraFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uploadManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QuickRecordingCameraFragment get() {
    QuickRecordingCameraFragment result = new QuickRecordingCameraFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QuickRecordingCameraFragment object) {
    // Fields declared on this class are filled first; the superclass binding then fills the fields
    // inherited from BaseCameraFragment.
    object.uploadManager = uploadManager.get();
    supertype.injectMembers(object);
  }

}
