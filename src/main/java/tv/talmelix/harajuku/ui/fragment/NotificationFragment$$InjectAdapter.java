/*
 * Dagger binding that builds NotificationFragment instances and fills their injected fields.
 * attach must run first, because it resolves five bindings through the linker. get and
 * injectMembers only read those bindings. get calls the no-argument constructor and then
 * injectMembers. injectMembers sets this class's four fields and then hands the object to the
 * BaseListFragment members binding for the inherited fields. getDependencies reports all five
 * bindings as members-injection dependencies.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.ui.view.adapter.NotificationItemAdapter;

/**
 * A {@code Binding<NotificationFragment>} which creates
 * {@link NotificationFragment} instances and injects their fields.
 *
 * @see NotificationFragment
 */
public final class NotificationFragment$$InjectAdapter extends Binding<NotificationFragment> {

  /**
   * Provider for the API client assigned to the fragment's api field.
   */
  private Binding<Api> api;
  private Binding<NotificationItemAdapter> adapter;
  private Binding<IntPreference> notificationCount;
  private Binding<LongPreference> notificationReadTime;
  /**
   * Members-only binding for BaseListFragment. It injects the inherited fields and does not
   * construct anything.
   */
  private Binding<BaseListFragment> supertype;

  public NotificationFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.NotificationFragment", "members/tv.talmelix.harajuku.ui.fragment.NotificationFragment", false, tv.talmelix.harajuku.ui.fragment.NotificationFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", NotificationFragment.class, getClass().getClassLoader());
    adapter = (Binding<NotificationItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.NotificationItemAdapter", NotificationFragment.class, getClass().getClassLoader());
    // The key joins the @Named qualifier to the type, so it matches only the IntPreference bound
    // under "NotyCount". The fragment field's @Named value must match this string.
    notificationCount = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", NotificationFragment.class, getClass().getClassLoader());
    // Same pattern as above: this resolves only the LongPreference qualified as "NotyReadTime".
    notificationReadTime = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", NotificationFragment.class, getClass().getClassLoader());
    // Requests the superclass's members binding, so BaseListFragment's field injection is reused
    // rather than copied here.
    supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", NotificationFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new, fully injected instance of {@link NotificationFragment}.
   */
  @Override
  public NotificationFragment get() {
    NotificationFragment result = new NotificationFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injectable fields in the
   * instance's class and superclasses.
   */
  @Override
  public void injectMembers(NotificationFragment object) {
    // Assigns the fields directly, so they must stay non-private and in the same package as this
    // binding.
    object.api = api.get();
    object.adapter = adapter.get();
    object.notificationCountPref = notificationCount.get();
    object.notificationReadTimePref = notificationReadTime.get();
    // The superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because get() passes
   * no arguments to the constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(notificationCount);
    injectMembersBindings.add(notificationReadTime);
    injectMembersBindings.add(supertype);
  }

}
