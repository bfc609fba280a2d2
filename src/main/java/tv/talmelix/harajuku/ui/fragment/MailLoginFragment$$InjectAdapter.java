/*
 * Fills MailLoginFragment's injected fields through Dagger's runtime Binding API. attach looks up
 * one binding per dependency by its string key. getDependencies reports every binding as a
 * members-injection dependency so the graph can link them. injectMembers copies each binding's
 * value into the fragment's package-visible fields and then hands the instance to BaseFragment's
 * members binding. attach must run before getDependencies, get or injectMembers, because every
 * binding field stays null until it does.
 */
package tv.talmelix.harajuku.ui.fragment;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.LocalMyListManager;

public final class MailLoginFragment$$InjectAdapter extends Binding<MailLoginFragment> {
  private Binding<AuthPreferences> authPreferences;
  private Binding<OkHttpClient> okHttpClient;
  private Binding<LocalMyListManager> localMyListManager;
  private Binding<StringPreference> langPreference;
  private Binding<AppEventsLogger> appEventsLogger;
  private Binding<BooleanPreference> userPushPreference;
  private Binding<BaseFragment> supertype;

  public MailLoginFragment$$InjectAdapter() {
    // The first key lets the graph provide new MailLoginFragment instances through get, and the
    // second lets it inject an instance created elsewhere. The false flag marks the binding as not
    // a singleton, so each get call builds a fresh fragment.
    super("tv.talmelix.harajuku.ui.fragment.MailLoginFragment", "members/tv.talmelix.harajuku.ui.fragment.MailLoginFragment", false, MailLoginFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", MailLoginFragment.class, getClass().getClassLoader());
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", MailLoginFragment.class, getClass().getClassLoader());
    localMyListManager = (Binding<LocalMyListManager>) linker.requestBinding("tv.talmelix.harajuku.manager.LocalMyListManager", MailLoginFragment.class, getClass().getClassLoader());
    // The key embeds the @Named qualifier. It must stay in step with @Named("Lang") on the
    // fragment field, or the graph looks up a different key from the one the module provides.
    langPreference = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", MailLoginFragment.class, getClass().getClassLoader());
    appEventsLogger = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", MailLoginFragment.class, getClass().getClassLoader());
    // Same qualifier rule as the Lang key: the text IsEnableUserPush must match the field's @Named
    // value exactly.
    userPushPreference = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsEnableUserPush)/tv.talmelix.harajuku.data.pref.BooleanPreference", MailLoginFragment.class, getClass().getClassLoader());
    // The members/ key requests the field injector of BaseFragment rather than a provider of it,
    // so the inherited fields get filled too. The extra flags let that binding exist even when
    // BaseFragment has no injectable fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", MailLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(okHttpClient);
    injectMembersBindings.add(localMyListManager);
    injectMembersBindings.add(langPreference);
    injectMembersBindings.add(appEventsLogger);
    injectMembersBindings.add(userPushPreference);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MailLoginFragment get() {
    // Relies on the fragment's public no-argument constructor, the same one the platform uses when
    // it recreates a fragment.
    MailLoginFragment result = new MailLoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MailLoginFragment object) {
    object.authPreferences = authPreferences.get();
    object.okHttpClient = okHttpClient.get();
    object.localMyListManager = localMyListManager.get();
    object.langPreference = langPreference.get();
    object.appEventsLogger = appEventsLogger.get();
    object.userPushPreference = userPushPreference.get();
    // Superclass fields are injected last, after this class's six fields are set.
    supertype.injectMembers(object);
  }

}
