package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.LongPreference;

/**
 * A {@code Binding<NotificationSettingFragment>} which creates
 * {@link NotificationSettingFragment} instances and injects their fields.
 *
 * @see NotificationSettingFragment
 */
public final class NotificationSettingFragment$$InjectAdapter extends Binding<NotificationSettingFragment> {

  /**
   * Field bindings for NotificationSettingFragment. supertype injects BaseFragment's members.
   */
  private Binding<AuthPreferences> authPrefs;
  private Binding<Handler> handler;
  private Binding<LongPreference> birthday;
  private Binding<BaseFragment> supertype;

  public NotificationSettingFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment", "members/tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment", false, tv.talmelix.harajuku.ui.fragment.NotificationSettingFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authPrefs = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", NotificationSettingFragment.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", NotificationSettingFragment.class, getClass().getClassLoader());
    // The Birthday qualifier in this key must match @Named("Birthday") on birthdayPref.
    birthday = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", NotificationSettingFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", NotificationSettingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns a new, fully injected instance of {@link NotificationSettingFragment}.
   */
  @Override
  public NotificationSettingFragment get() {
    NotificationSettingFragment result = new NotificationSettingFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of all injectable fields in the
   * instance's class and superclasses.
   */
  @Override
  public void injectMembers(NotificationSettingFragment object) {
    // api is not a field of this class, so it is not assigned here. supertype.injectMembers
    // handles what BaseFragment declares.
    object.authPrefs = authPrefs.get();
    object.handler = handler.get();
    object.birthdayPref = birthday.get();
    supertype.injectMembers(object);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fragment has a no-arg constructor, so all dependencies are members bindings and
    // getBindings stays empty.
    injectMembersBindings.add(authPrefs);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(birthday);
    injectMembersBindings.add(supertype);
  }

}
