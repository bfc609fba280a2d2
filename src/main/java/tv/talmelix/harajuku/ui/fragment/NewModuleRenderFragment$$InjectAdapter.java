/*
 * Lets Dagger's Linker create and fill NewModuleRenderFragment objects. attach looks up one
 * binding per injected field plus the members binding of BaseListFragment. getDependencies reports
 * all seven so the graph links them before use. injectMembers writes the six fields, then passes
 * the object to the parent's binding. attach must run first, because every binding field is null
 * until then.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.PushReminderManager;
import tv.talmelix.harajuku.manager.RemoteConfigManager;
import tv.talmelix.harajuku.ui.view.adapter.NewModuleRenderAdapter;

/**
 * Dagger binding for NewModuleRenderFragment. Its own fields are set first, then BaseListFragment's.
 */
public final class NewModuleRenderFragment$$InjectAdapter extends Binding<NewModuleRenderFragment> {
  private Binding<NewModuleRenderAdapter> adapter;
  private Binding<LongPreference> birthday;
  private Binding<StringPreference> favCategory;
  private Binding<RemoteConfigManager> remoteConfigManager;
  private Binding<PushReminderManager> pushReminderManager;
  private Binding<ModuleAnalyticsManager> analyticsManager;
  private Binding<BaseListFragment> supertype;

  public NewModuleRenderFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment", "members/tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment", false, NewModuleRenderFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    adapter = (Binding<NewModuleRenderAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.NewModuleRenderAdapter", NewModuleRenderFragment.class, getClass().getClassLoader());
    // Birthday and FavoriteCategory are @Named qualifiers. These key strings must match the
    // qualifier on the providing module exactly, or the Linker finds no binding for them.
    birthday = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", NewModuleRenderFragment.class, getClass().getClassLoader());
    favCategory = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=FavoriteCategory)/tv.talmelix.harajuku.data.pref.StringPreference", NewModuleRenderFragment.class, getClass().getClassLoader());
    remoteConfigManager = (Binding<RemoteConfigManager>) linker.requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", NewModuleRenderFragment.class, getClass().getClassLoader());
    pushReminderManager = (Binding<PushReminderManager>) linker.requestBinding("tv.talmelix.harajuku.manager.PushReminderManager", NewModuleRenderFragment.class, getClass().getClassLoader());
    analyticsManager = (Binding<ModuleAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.ModuleAnalyticsManager", NewModuleRenderFragment.class, getClass().getClassLoader());
    // The members key asks for the parent class's field injection, not for a new BaseListFragment.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", NewModuleRenderFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven are listed as members bindings, since they are used only to fill fields and never
    // to construct the object.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(birthday);
    injectMembersBindings.add(favCategory);
    injectMembersBindings.add(remoteConfigManager);
    injectMembersBindings.add(pushReminderManager);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NewModuleRenderFragment get() {
    NewModuleRenderFragment result = new NewModuleRenderFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewModuleRenderFragment object) {
    // get() is called on each injection, so whether fragments share one instance depends on how
    // each binding is scoped.
    object.adapter = adapter.get();
    object.birthday = birthday.get();
    object.favCategory = favCategory.get();
    object.remoteConfigManager = remoteConfigManager.get();
    object.pushReminderManager = pushReminderManager.get();
    object.analyticsManager = analyticsManager.get();
    // The parent's fields are set after these six.
    supertype.injectMembers(object);
  }

}
