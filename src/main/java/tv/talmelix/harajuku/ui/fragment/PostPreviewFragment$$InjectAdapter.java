/*
 * Dagger binding that creates PostPreviewFragment instances and fills their injected fields.
 * attach looks up the UploadManager binding and the BaseFragment members binding, getDependencies
 * reports both as member-injection dependencies, and get constructs the fragment and then runs
 * injectMembers.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.manager.UploadManager;

/**
 * GENERATED. DO NOT MODIFY.
 */
public final class PostPreviewFragment$$InjectAdapter extends Binding<PostPreviewFragment> {
  private Binding<UploadManager> uploadManager;
  private Binding<BaseFragment> supertype;

  public PostPreviewFragment$$InjectAdapter() {
    // Registers under both the plain type key and the members/ key; the false argument marks the
    // binding as not a singleton.
    super("tv.talmelix.harajuku.ui.fragment.PostPreviewFragment", "members/tv.talmelix.harajuku.ui.fragment.PostPreviewFragment", false, PostPreviewFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    uploadManager = (Binding<UploadManager>) linker.requestBinding("tv.talmelix.harajuku.manager.UploadManager", PostPreviewFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", PostPreviewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uploadManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PostPreviewFragment get() {
    PostPreviewFragment result = new PostPreviewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PostPreviewFragment object) {
    object.uploadManager = uploadManager.get();
    // Sets this class's own field first, then hands the same object to the BaseFragment binding so
    // the inherited injected fields are filled too.
    supertype.injectMembers(object);
  }
}
