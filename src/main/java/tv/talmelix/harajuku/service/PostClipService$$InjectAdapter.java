/*
 * Dagger binding that creates and fills a PostClipService. attach asks the linker for the Api,
 * UploadManager and NotificationManagerCompat bindings and for the members binding of BaseService,
 * and getDependencies reports those four to the graph. injectService copies each provided value
 * into the service's package-visible fields and then hands the object to the BaseService members
 * binding. attach must run before get or injectMembers, since every binding field stays null until
 * it does.
 */
package tv.talmelix.harajuku.service;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.manager.UploadManager;

/**
 * A binding for {@link PostClipService}'s members.
 */
public final class PostClipService$$InjectAdapter extends Binding {
  private Binding<Api> apiBinding;
  private Binding<UploadManager> uploadManagerBinding;
  private Binding<NotificationManagerCompat> notificationManagerBinding;
  private Binding<BaseService> baseServiceBinding;

  public PostClipService$$InjectAdapter() {
    // First key is the provide key, second the members key; false means the binding is not a
    // singleton, so each get builds a new service.
    super("tv.talmelix.harajuku.service.PostClipService", "members/tv.talmelix.harajuku.service.PostClipService", false, PostClipService.class);
  }

  public PostClipService createService() {
    PostClipService service = new PostClipService();
    injectService(service);
    return service;
  }

  @Override
  public void attach(Linker linker) {
    apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", PostClipService.class, getClass().getClassLoader());
    uploadManagerBinding = (Binding<UploadManager>) linker.requestBinding("tv.talmelix.harajuku.manager.UploadManager", PostClipService.class, getClass().getClassLoader());
    notificationManagerBinding = (Binding<NotificationManagerCompat>) linker.requestBinding("androidx.core.app.NotificationManagerCompat", PostClipService.class, getClass().getClassLoader());
    // The extra false and true ask for the supertype's members binding without requiring
    // injectable members and as a library binding, so a BaseService with no injected fields still
    // links.
    baseServiceBinding = (Binding<BaseService>) linker.requestBinding("members/tv.talmelix.harajuku.service.BaseService", PostClipService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public Object get() {
    return createService();
  }

  @Override
  public void getDependencies(Set injectables, Set dependencies) {
    dependencies.add(apiBinding);
    dependencies.add(uploadManagerBinding);
    dependencies.add(notificationManagerBinding);
    dependencies.add(baseServiceBinding);
  }

  @Override
  public void injectMembers(Object object) {
    injectService((PostClipService) object);
  }

  public void injectService(PostClipService object) {
    object.api = apiBinding.get();
    object.uploadManager = uploadManagerBinding.get();
    object.notificationManager = notificationManagerBinding.get();
    // Runs after the own fields are set so the supertype binding injects any members BaseService
    // declares.
    baseServiceBinding.injectMembers(object);
  }
}
