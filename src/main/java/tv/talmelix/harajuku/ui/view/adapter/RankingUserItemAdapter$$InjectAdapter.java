/*
 * Dagger binding that builds RankingUserItemAdapter. attach requests the activity-qualified
 * Context, AuthPreferences and the BaseAdapter members binding, and getDependencies lists the
 * Context for get and the other two for injectMembers. get calls the constructor with the Context
 * and then injectMembers, which sets authPreferences before running the superclass injection.
 * attach has to run first, since the other methods read the bindings it stores.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;

public final class RankingUserItemAdapter$$InjectAdapter extends Binding<RankingUserItemAdapter> {
  private Binding<Context> contextBinding;
  private Binding<AuthPreferences> authPreferencesBinding;
  private Binding<BaseAdapter> baseAdapterBinding;

  public RankingUserItemAdapter$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.view.adapter.RankingUserItemAdapter", "members/tv.talmelix.harajuku.ui.view.adapter.RankingUserItemAdapter", false, RankingUserItemAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@tv.talmelix.harajuku.module.ForActivity()/android.content.Context", RankingUserItemAdapter.class, getClass().getClassLoader());
    authPreferencesBinding = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", RankingUserItemAdapter.class, getClass().getClassLoader());
    baseAdapterBinding = (Binding<BaseAdapter>) linker.requestBinding("members/tv.talmelix.harajuku.ui.view.adapter.BaseAdapter", RankingUserItemAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(authPreferencesBinding);
    injectMembersBindings.add(baseAdapterBinding);
  }

  @Override
  public RankingUserItemAdapter get() {
    RankingUserItemAdapter result = new RankingUserItemAdapter(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RankingUserItemAdapter object) {
    // The adapter's field has no access modifier, so this class, which is in the same package, can
    // assign it directly.
    object.authPreferences = authPreferencesBinding.get();
    baseAdapterBinding.injectMembers(object);
  }

}
