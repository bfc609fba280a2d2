/*
 * Dagger 1 binding that fills FortuneModuleView's api and birthday fields. attach must run before
 * injectMembers. It asks the linker for the Api binding and for the LongPreference binding
 * qualified with the name Birthday, and injectMembers then reads both with get(). getDependencies
 * reports both as members-injection dependencies so the object graph can validate them.
 */
package tv.talmelix.harajuku.ui.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.LongPreference;

/**
 * Injects FortuneModuleView's fields: the API and the saved birthday. The view is made by its
 * layout, so this binding only injects members.
 */
public final class FortuneModuleView$$InjectAdapter extends Binding<FortuneModuleView> {
  private Binding<Api> api;
  private Binding<LongPreference> birthday;

  public FortuneModuleView$$InjectAdapter() {
    super(null, "members/tv.talmelix.harajuku.ui.view.FortuneModuleView", false, FortuneModuleView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", FortuneModuleView.class, getClass().getClassLoader());
    // The qualifier in this key string has to match the @Named value on the field.
    birthday = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=Birthday)/tv.talmelix.harajuku.data.pref.LongPreference", FortuneModuleView.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(FortuneModuleView object) {
    object.api = api.get();
    object.birthday = birthday.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(api);
    injectMembersBindings.add(birthday);
  }
}
