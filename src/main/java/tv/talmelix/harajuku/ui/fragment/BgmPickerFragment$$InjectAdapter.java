/*
 * Builds a BgmPickerFragment and fills its injected fields for the Dagger 1 runtime. The linker
 * first resolves five dependency bindings in attach; get or injectMembers then copies the upload
 * manager, API, HTTP client and handler into the fragment and passes it on for BaseFragment's own
 * members.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.manager.UploadManager;

/**
 * A binding representing members in {@link BgmPickerFragment}
 */
public final class BgmPickerFragment$$InjectAdapter extends Binding
{
  /**
   * These bindings stay null until attach runs, so get and injectMembers must only be called after
   * linking, or the first binding.get() throws NullPointerException.
   */
  private Binding<UploadManager> uploadManagerBinding;
  private Binding<Api> apiBinding;
  private Binding<OkHttpClient> httpClientBinding;
  private Binding<Handler> handlerBinding;
  private Binding<BaseFragment> fragmentBinding;

  public BgmPickerFragment$$InjectAdapter()
  {
    // The binding is registered under both the plain class key and the members/ key, and not as a
    // singleton; get below builds a new fragment on every call.
    super("tv.talmelix.harajuku.ui.fragment.BgmPickerFragment", "members/tv.talmelix.harajuku.ui.fragment.BgmPickerFragment", false, BgmPickerFragment.class);
  }
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void attach(final Linker linker)
  {
    this.uploadManagerBinding = ((Binding<UploadManager>)linker.requestBinding("tv.talmelix.harajuku.manager.UploadManager", BgmPickerFragment.class, getClass().getClassLoader()));
    this.apiBinding = ((Binding<Api>)linker.requestBinding("tv.talmelix.harajuku.data.api.Api", BgmPickerFragment.class, getClass().getClassLoader()));
    this.httpClientBinding = ((Binding<OkHttpClient>)linker.requestBinding("okhttp3.OkHttpClient", BgmPickerFragment.class, getClass().getClassLoader()));
    this.handlerBinding = ((Binding<Handler>)linker.requestBinding("android.os.Handler", BgmPickerFragment.class, getClass().getClassLoader()));
    // Requests BaseFragment's members-only binding rather than a provider, so the superclass
    // fields are filled into this same instance.
    this.fragmentBinding = ((Binding<BaseFragment>)linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", BgmPickerFragment.class, getClass().getClassLoader(), false, true));
  }
  /**
   * Creates a new instance and injects its members.
   */
  @Override
  public BgmPickerFragment get()
  {
    BgmPickerFragment result = new BgmPickerFragment();
    injectMembers(result);
    return result;
  }
  /**
   * Injects the dependencies into the given fragment.
   */
  public void injectMembers(BgmPickerFragment object)
  {
    object.uploadManager = uploadManagerBinding.get();
    object.api = apiBinding.get();
    object.httpClient = httpClientBinding.get();
    object.handler = handlerBinding.get();
    // Superclass members are injected after this class's four fields.
    fragmentBinding.injectMembers(object);
  }
  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(final Set getBindings, final Set injectMembersBindings)
  {
    // All five bindings go into the members-injection set; the getBindings set is left untouched.
    injectMembersBindings.add(uploadManagerBinding);
    injectMembersBindings.add(apiBinding);
    injectMembersBindings.add(httpClientBinding);
    injectMembersBindings.add(handlerBinding);
    injectMembersBindings.add(fragmentBinding);
  }
  @Override
  public void injectMembers(Object object)
  {
    // Any object that is not a BgmPickerFragment fails here with ClassCastException.
    injectMembers((BgmPickerFragment) object);
  }
}
