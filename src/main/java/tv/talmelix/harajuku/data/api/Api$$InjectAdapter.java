/*
 * Dagger 1 binding for the singleton Api. attach asks the linker for seven bindings by key, and
 * create or injectMembers then pulls a value from each binding and assigns it to Api's fields.
 * getDependencies reports those seven bindings as members-injection dependencies so the graph can
 * check and order them, and get simply delegates to create.
 */
package tv.talmelix.harajuku.data.api;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.RemoteConfigManager;

/**
 * Dagger binding that creates {@link Api} and injects its fields.
 */
public final class Api$$InjectAdapter extends Binding {
    /**
     * Each binding field stays null until attach runs, and each is resolved by the linker from the
     * key string requested for it there.
     */
    private Binding<ApiClient> apiClientBinding;
    private Binding<ClipPostApiClient> clipPostApiClientBinding;
    private Binding<AuthPreferences> authPreferencesBinding;
    private Binding<StringPreference> regionBinding;
    private Binding<LongPreference> firstLaunchDateBinding;
    private Binding<String> uuidBinding;
    private Binding<RemoteConfigManager> remoteConfigManagerBinding;

    public Api$$InjectAdapter() {
        super("tv.talmelix.harajuku.data.api.Api", "members/tv.talmelix.harajuku.data.api.Api", true,
                Api.class);
    }

    /**
     * Uses the no-argument constructor and then fills the fields, so every injected field of Api
     * is set before the instance leaves here; attach must already have run or the bindings are
     * still null.
     */
    public Api create() {
        Api api = new Api();
        injectFields(api);
        return api;
    }

    public void injectFields(Api api) {
        api.apiClient = apiClientBinding.get();
        api.clipPostApiClient = clipPostApiClientBinding.get();
        api.authPreferences = authPreferencesBinding.get();
        api.region = regionBinding.get();
        api.firstLaunchDate = firstLaunchDateBinding.get();
        api.uuid = uuidBinding.get();
        api.remoteConfigManager = remoteConfigManagerBinding.get();
    }

    @Override
    public void attach(Linker linker) {
        // Each requested key must match the key the providing module registers exactly. The Named
        // keys below carry the qualifier prefix, so a StringPreference bound without
        // @Named("Region") would not satisfy regionBinding.
        apiClientBinding = (Binding<ApiClient>) linker
                .requestBinding("tv.talmelix.harajuku.data.api.ApiClient", Api.class,
                        getClass().getClassLoader());
        clipPostApiClientBinding = (Binding<ClipPostApiClient>) linker
                .requestBinding("tv.talmelix.harajuku.data.api.ClipPostApiClient", Api.class,
                        getClass().getClassLoader());
        authPreferencesBinding = (Binding<AuthPreferences>) linker
                .requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", Api.class,
                        getClass().getClassLoader());
        regionBinding = (Binding<StringPreference>) linker
                .requestBinding("@javax.inject.Named(value=Region)/tv.talmelix.harajuku.data.pref.StringPreference", Api.class,
                        getClass().getClassLoader());
        firstLaunchDateBinding = (Binding<LongPreference>) linker
                .requestBinding("@javax.inject.Named(value=FirstLaunchDate)/tv.talmelix.harajuku.data.pref.LongPreference", Api.class,
                        getClass().getClassLoader());
        uuidBinding = (Binding<String>) linker
                .requestBinding("@javax.inject.Named(value=Uuid)/java.lang.String", Api.class,
                        getClass().getClassLoader());
        remoteConfigManagerBinding = (Binding<RemoteConfigManager>) linker
                .requestBinding("tv.talmelix.harajuku.manager.RemoteConfigManager", Api.class,
                        getClass().getClassLoader());
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Api has no constructor dependencies, so the first set stays empty and all seven bindings go
     * into the members-injection set.
     */
    @Override
    public void getDependencies(Set set, Set set1) {
        set1.add(apiClientBinding);
        set1.add(clipPostApiClientBinding);
        set1.add(authPreferencesBinding);
        set1.add(regionBinding);
        set1.add(firstLaunchDateBinding);
        set1.add(uuidBinding);
        set1.add(remoteConfigManagerBinding);
    }

    /**
     * Lets Dagger fill an Api built elsewhere through the same field assignments as create.
     */
    @Override
    public void injectMembers(Object o) {
        injectFields((Api) o);
    }
}
