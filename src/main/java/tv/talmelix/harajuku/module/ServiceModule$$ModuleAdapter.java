/*
 * Registers ServiceModule's bindings with the Dagger 1 runtime. The constructor passes the
 * module's entry points and flags to ModuleAdapter. getBindings then hands each provider to the
 * binding group as a ProvidesBinding keyed by the provided type's name. The single nested adapter
 * forwards get() to the module instance it was built with, so every lookup of
 * NotificationManagerCompat calls provideNotificationManager again.
 */
package tv.talmelix.harajuku.module;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager for a specific module's bindings and static members injections.
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  /**
   * The "members/" prefix asks for a members-injection binding of UpdateService rather than a
   * constructed instance.
   */
  private static final String[] INJECTS = {
      "members/tv.talmelix.harajuku.service.UpdateService",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public ServiceModule$$ModuleAdapter() {
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  public void addProvidesBindings(BindingsGroup map, ServiceModule module) {
    map.contributeProvidesBinding("androidx.core.app.NotificationManagerCompat",
        new ProvideNotificationManagerProvidesAdapter(module));
  }

  @Override
  public void getBindings(BindingsGroup map, ServiceModule module) {
    addProvidesBindings(map, module);
  }

  public static final class ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManagerCompat> {
    private final ServiceModule module;

    public ProvideNotificationManagerProvidesAdapter(ServiceModule module) {
      // The false flag marks the binding as not a singleton, so each get() reaches the module
      // method.
      super("androidx.core.app.NotificationManagerCompat", false, "tv.talmelix.harajuku.module.ServiceModule", "provideNotificationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public NotificationManagerCompat get() {
      return module.provideNotificationManager();
    }
  }
}
