package tv.talmelix.harajuku.ui.activity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.MoPubManager;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> {
  private Binding<AuthPreferences> authPreferences;

  private Binding<AppRateManager> appRateManager;

  private Binding<MoPubManager> moPubManager;

  private Binding<LongPreference> enteredBackgroundTime;

  private Binding<BooleanPreference> fortuneCoachDisplayed;

  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // false: no singleton, so every get() builds a new MainActivity.
    super("tv.talmelix.harajuku.ui.activity.MainActivity", "members/tv.talmelix.harajuku.ui.activity.MainActivity", false, MainActivity.class);
  }

  /**
   * Creates a new {@code tv.talmelix.harajuku.ui.activity.MainActivity} instance using the bindings
   * specified in this class and injects its fields.
   */
  public MainActivity newInstance() {
    MainActivity result = new MainActivity();
    injectFields(result);
    return result;
  }

  /**
   * Injects the annotated fields in the given instance using the
   * bindings specified in this class.
   */
  public void injectFields(MainActivity object) {
    object.authPreferences = authPreferences.get();
    object.appRateManager = appRateManager.get();
    object.moPubManager = moPubManager.get();
    object.enteredBackgroundTime = enteredBackgroundTime.get();
    object.fortuneCoachDisplayed = fortuneCoachDisplayed.get();
    // BaseActivity's fields are injected after this class's own.
    supertype.injectMembers(object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MainActivity.class, getClass().getClassLoader());
    appRateManager = (Binding<AppRateManager>) linker.requestBinding("tv.talmelix.harajuku.manager.AppRateManager", MainActivity.class, getClass().getClassLoader());
    moPubManager = (Binding<MoPubManager>) linker.requestBinding("tv.talmelix.harajuku.manager.MoPubManager", MainActivity.class, getClass().getClassLoader());
    // Named keys embed the qualifier value, so renaming a @Named in MainActivity means changing
    // these strings too.
    enteredBackgroundTime = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=EnteredBackgroundTime)/tv.talmelix.harajuku.data.pref.LongPreference", MainActivity.class, getClass().getClassLoader());
    fortuneCoachDisplayed = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsDisplayedFortuneCoach)/tv.talmelix.harajuku.data.pref.BooleanPreference", MainActivity.class, getClass().getClassLoader());
    // Requested as a members-only binding: BaseActivity is never constructed here; only its fields
    // are filled.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/tv.talmelix.harajuku.ui.activity.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public MainActivity get() {
    return newInstance();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(appRateManager);
    injectMembersBindings.add(moPubManager);
    injectMembersBindings.add(enteredBackgroundTime);
    injectMembersBindings.add(fortuneCoachDisplayed);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(MainActivity object) {
    injectFields(object);
  }
}
