/*
 * Dagger binding that creates NewModuleRenderAdapter and fills its dependencies. attach asks the
 * Linker for one binding per dependency. getDependencies reports the constructor's Context as a
 * get binding and every other binding as a members binding. get builds the adapter from the
 * resolved Context and then runs injectMembers, which assigns seven fields directly before passing
 * the object to BaseAdapter's members binding. attach must run before get or injectMembers,
 * because every binding field is null until then.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;
import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.RemoteConfigManager;
import tv.talmelix.harajuku.util.AppExecutors;
import tv.talmelix.harajuku.util.Firebase;

/**
 * Builds NewModuleRenderAdapter from the context, then sets its fields and BaseAdapter's.
 */
public final class NewModuleRenderAdapter$$InjectAdapter extends Binding<NewModuleRenderAdapter> {
  private Binding<Context> context;
  private Binding<ModuleAnalyticsManager> analyticsManager;
  private Binding<Firebase> firebase;
  private Binding<LongPreference> birthday;
  private Binding<Handler> handler;
  private Binding<AppEventsLogger> appEventsLogger;
  private Binding<RemoteConfigManager> remoteConfigManager;
  private Binding<AppExecutors> appExecutors;
  /**
   * The members binding for the superclass, used only to inject fields and never to construct.
   */
  private Binding<BaseAdapter> supertype;

  public NewModuleRenderAdapter$$InjectAdapter() {
    // The first key is the provided type and the second is the members-injection key. get below
    // builds a new adapter on every call.
    super("tv.talmelix.harajuku.ui.view.adapter.NewModuleRenderAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.NewModuleRenderAdapter", false, NewModuleRenderAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This Context is requested without a qualifier, unlike the ForActivity context that
    // ClipItemAdapter's binding asks for.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", NewModuleRenderAdapter.class, getClass().getClassLoader());
    analyticsManager = (Binding<ModuleAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", NewModuleRenderAdapter.class, getClass().getClassLoader());
    firebase = (Binding<Firebase>) linker.requestBinding("tv.talmelix.harajuku.util.Firebase", NewModuleRenderAdapter.class, getClass().getClassLoader());
    // The Named qualifier is part of the key string, so only a LongPreference bound under that
    // exact name resolves here.
    birthday = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", NewModuleRenderAdapter.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", NewModuleRenderAdapter.class, getClass().getClassLoader());
    appEventsLogger = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", NewModuleRenderAdapter.class, getClass().getClassLoader());
    remoteConfigManager = (Binding<RemoteConfigManager>) linker.requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", NewModuleRenderAdapter.class, getClass().getClassLoader());
    appExecutors = (Binding<AppExecutors>) linker.requestBinding("tv.talmelix.harajuku.util.AppExecutors", NewModuleRenderAdapter.class, getClass().getClassLoader());
    // Requested by its members key, so only the superclass's field injection is looked up, not a
    // constructor.
    supertype = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", NewModuleRenderAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(firebase);
    injectMembersBindings.add(birthday);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(appEventsLogger);
    injectMembersBindings.add(remoteConfigManager);
    injectMembersBindings.add(appExecutors);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NewModuleRenderAdapter get() {
    NewModuleRenderAdapter result = new NewModuleRenderAdapter(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewModuleRenderAdapter object) {
    // These fields are assigned after the constructor returns, so NewModuleRenderAdapter's
    // constructor cannot use any of them.
    object.analyticsManager = analyticsManager.get();
    object.firebase = firebase.get();
    object.birthday = birthday.get();
    object.handler = handler.get();
    object.appEventsLogger = appEventsLogger.get();
    object.remoteConfigManager = remoteConfigManager.get();
    object.appExecutors = appExecutors.get();
    // Superclass members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}
