/*
 * Supplies LoginFragment to a Dagger 1 object graph. attach resolves one binding per injected
 * field plus one for BaseFragment's members, and getDependencies reports them to the graph. get
 * and injectMembers then copy each binding's value into the fragment's package-visible fields.
 * attach must run before get or injectMembers, because until then every binding field is null.
 * Injection fills LoginFragment's twelve fields first and then hands the same object to the
 * BaseFragment members binding.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.manager.TwitterManager;

public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment> {
  private Binding<FacebookManager> facebookManager;
  private Binding<TwitterManager> twitterManager;
  private Binding<Api> api;
  private Binding<AuthPreferences> authPreferences;
  private Binding<AppCompatActivity> activity;
  private Binding<Handler> handler;
  private Binding<OkHttpClient> okHttpClient;
  private Binding<LocalMyListManager> localMyListManager;
  private Binding<StringPreference> langPreference;
  private Binding<BooleanPreference> needRefreshMainPreference;
  private Binding<BooleanPreference> isEnableUserPushPreference;
  private Binding<AppEventsLogger> appEventsLogger;
  private Binding<BaseFragment> supertype;

  public LoginFragment$$InjectAdapter() {
    // The first key is used to provide new LoginFragment instances and the "members/" key to
    // inject an existing one. false marks it as not a singleton, so each get builds a new
    // fragment.
    super("tv.talmelix.harajuku.ui.fragment.LoginFragment", "members/tv.talmelix.harajuku.ui.fragment.LoginFragment", false, LoginFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match exactly what some module provides, or
    // linking fails for that dependency.
    facebookManager = (Binding<FacebookManager>) linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", LoginFragment.class, getClass().getClassLoader());
    twitterManager = (Binding<TwitterManager>) linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", LoginFragment.class, getClass().getClassLoader());
    api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", LoginFragment.class, getClass().getClassLoader());
    authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", LoginFragment.class, getClass().getClassLoader());
    activity = (Binding<AppCompatActivity>) linker.requestBinding("androidx.appcompat.app.AppCompatActivity", LoginFragment.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", LoginFragment.class, getClass().getClassLoader());
    okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", LoginFragment.class, getClass().getClassLoader());
    localMyListManager = (Binding<LocalMyListManager>) linker.requestBinding("tv.talmelix.harajuku.manager.LocalMyListManager", LoginFragment.class, getClass().getClassLoader());
    // These keys carry the @Named qualifier, so Lang, NeedRefreshMain and IsEnableUserPush resolve
    // to different preferences even where the type is the same BooleanPreference.
    langPreference = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=Lang)/tv.talmelix.harajuku.data.pref.StringPreference", LoginFragment.class, getClass().getClassLoader());
    needRefreshMainPreference = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=NeedRefreshMain)/tv.talmelix.harajuku.data.pref.BooleanPreference", LoginFragment.class, getClass().getClassLoader());
    isEnableUserPushPreference = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=IsEnableUserPush)/tv.talmelix.harajuku.data.pref.BooleanPreference", LoginFragment.class, getClass().getClassLoader());
    appEventsLogger = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", LoginFragment.class, getClass().getClassLoader());
    // Requested by its "members/" key, so it only fills BaseFragment's fields on an object built
    // here and never constructs a BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is a field-injection dependency. getBindings stays empty because LoginFragment
    // is built with its no-argument constructor and needs nothing for construction.
    injectMembersBindings.add(facebookManager);
    injectMembersBindings.add(twitterManager);
    injectMembersBindings.add(api);
    injectMembersBindings.add(authPreferences);
    injectMembersBindings.add(activity);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(okHttpClient);
    injectMembersBindings.add(localMyListManager);
    injectMembersBindings.add(langPreference);
    injectMembersBindings.add(needRefreshMainPreference);
    injectMembersBindings.add(isEnableUserPushPreference);
    injectMembersBindings.add(appEventsLogger);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginFragment get() {
    // Builds with the no-argument constructor, then fills the fields, so the returned fragment has
    // every dependency set.
    LoginFragment result = new LoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginFragment object) {
    // Each value is fetched from its binding at injection time, so whether an instance is shared
    // or new depends on how its provider is scoped.
    object.facebookManager = facebookManager.get();
    object.twitterManager = twitterManager.get();
    object.api = api.get();
    object.authPreferences = authPreferences.get();
    object.activity = activity.get();
    object.handler = handler.get();
    object.okHttpClient = okHttpClient.get();
    object.localMyListManager = localMyListManager.get();
    object.langPreference = langPreference.get();
    object.needRefreshMainPreference = needRefreshMainPreference.get();
    object.isEnableUserPushPreference = isEnableUserPushPreference.get();
    object.appEventsLogger = appEventsLogger.get();
    // BaseFragment's fields are filled after this class's, on the same object.
    supertype.injectMembers(object);
  }

}
