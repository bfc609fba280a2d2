/*
 * Lets the Dagger object graph create and fill a ProfileEditFragment. attach resolves one binding
 * per injected field through the Linker, and getDependencies reports them all as members-injection
 * dependencies. injectMembers copies each binding's value into the matching fragment field, then
 * hands the object to BaseFragment's own member injection. attach must run before get or
 * injectMembers, because until then every binding field is null and those calls would fail. get
 * builds the fragment with its no-argument constructor and then injects it.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.TwitterManager;

public final class ProfileEditFragment$$InjectAdapter extends Binding<ProfileEditFragment> {
    /**
     * Each field holds the binding for one injected field of ProfileEditFragment, with the same
     * name. All stay null until attach assigns them.
     */
    private Binding<Api> api;
    private Binding<FacebookManager> facebookManager;
    private Binding<TwitterManager> twitterManager;
    private Binding<AuthPreferences> authPreferences;
    private Binding<IntPreference> notyCount;
    private Binding<LongPreference> notyReadTime;
    private Binding<StringPreference> myProfile;
    private Binding<IntPreference> userRank;
    private Binding<LongPreference> userRankGetDate;
    private Binding<BooleanPreference> alreadyGetFirstPoint;
    private Binding<StringPreference> dailyPointCheckDate;
    private Binding<OkHttpClient> okHttpClient;
    private Binding<Handler> handler;
    /**
     * Stands for the injectable fields declared by BaseFragment. It is resolved by its members/
     * key, so it fills an existing object and does not build one.
     */
    private Binding<BaseFragment> supertype;

    public ProfileEditFragment$$InjectAdapter() {
        // The first key is the one get() answers to, and the members/ key is the one injectMembers
        // answers to. Both must name ProfileEditFragment exactly.
        super("tv.talmelix.harajuku.ui.fragment.ProfileEditFragment", "members/tv.talmelix.harajuku.ui.fragment.ProfileEditFragment", false, ProfileEditFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request passes the fragment class as the requester and this adapter's class loader.
        // Unqualified keys are just the fully qualified class name.
        api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ProfileEditFragment.class, getClass().getClassLoader());
        facebookManager = (Binding<FacebookManager>) linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", ProfileEditFragment.class, getClass().getClassLoader());
        twitterManager = (Binding<TwitterManager>) linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", ProfileEditFragment.class, getClass().getClassLoader());
        authPreferences = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", ProfileEditFragment.class, getClass().getClassLoader());
        // Qualified keys put the @Named annotation in front of the type. The name inside must
        // match the @Named value on the fragment field character for character, or a different
        // binding, or none, is resolved.
        notyCount = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=NotyCount)/tv.talmelix.harajuku.data.pref.IntPreference", ProfileEditFragment.class, getClass().getClassLoader());
        notyReadTime = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=NotyReadTime)/tv.talmelix.harajuku.data.pref.LongPreference", ProfileEditFragment.class, getClass().getClassLoader());
        myProfile = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=MyProfile)/tv.talmelix.harajuku.data.pref.StringPreference", ProfileEditFragment.class, getClass().getClassLoader());
        userRank = (Binding<IntPreference>) linker.requestBinding("@javax.inject.Named(value=UserRank)/tv.talmelix.harajuku.data.pref.IntPreference", ProfileEditFragment.class, getClass().getClassLoader());
        userRankGetDate = (Binding<LongPreference>) linker.requestBinding("@javax.inject.Named(value=UserRankGetDate)/tv.talmelix.harajuku.data.pref.LongPreference", ProfileEditFragment.class, getClass().getClassLoader());
        alreadyGetFirstPoint = (Binding<BooleanPreference>) linker.requestBinding("@javax.inject.Named(value=AlreadyGetFirstPoint)/tv.talmelix.harajuku.data.pref.BooleanPreference", ProfileEditFragment.class, getClass().getClassLoader());
        dailyPointCheckDate = (Binding<StringPreference>) linker.requestBinding("@javax.inject.Named(value=DailyPointCheckDate)/tv.talmelix.harajuku.data.pref.StringPreference", ProfileEditFragment.class, getClass().getClassLoader());
        okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ProfileEditFragment.class, getClass().getClassLoader());
        handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", ProfileEditFragment.class, getClass().getClassLoader());
        // Unlike the other requests, this one passes two extra Linker flags and uses a members/
        // key, so it asks for field injection of the superclass rather than an instance.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", ProfileEditFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All fourteen bindings go into the members-injection set and none into getBindings. The
        // fragment takes no constructor arguments and receives everything through fields.
        injectMembersBindings.add(api);
        injectMembersBindings.add(facebookManager);
        injectMembersBindings.add(twitterManager);
        injectMembersBindings.add(authPreferences);
        injectMembersBindings.add(notyCount);
        injectMembersBindings.add(notyReadTime);
        injectMembersBindings.add(myProfile);
        injectMembersBindings.add(userRank);
        injectMembersBindings.add(userRankGetDate);
        injectMembersBindings.add(alreadyGetFirstPoint);
        injectMembersBindings.add(dailyPointCheckDate);
        injectMembersBindings.add(okHttpClient);
        injectMembersBindings.add(handler);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileEditFragment get() {
        // No constructor dependencies exist, so creation is a plain new followed by field
        // injection.
        ProfileEditFragment result = new ProfileEditFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileEditFragment object) {
        // Adding an @Inject field to the fragment takes four changes here: a binding field, a
        // request in attach, an entry in getDependencies and an assignment in this method.
        object.api = api.get();
        object.facebookManager = facebookManager.get();
        object.twitterManager = twitterManager.get();
        object.authPreferences = authPreferences.get();
        object.notyCount = notyCount.get();
        object.notyReadTime = notyReadTime.get();
        object.myProfile = myProfile.get();
        object.userRank = userRank.get();
        object.userRankGetDate = userRankGetDate.get();
        object.alreadyGetFirstPoint = alreadyGetFirstPoint.get();
        object.dailyPointCheckDate = dailyPointCheckDate.get();
        object.okHttpClient = okHttpClient.get();
        object.handler = handler.get();
        // Superclass fields are filled last, after every field this class declares.
        supertype.injectMembers(object);
    }

}
