/*
 * Dagger adapter that builds a ProfileFragment and fills in its api, authPreferences and
 * appEventsLogger fields. It then hands the same object to the BaseFragment members binding.
 * attach must run before get or injectMembers, because until then every binding field is still
 * null.
 */
package tv.talmelix.harajuku.ui.fragment;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.pref.AuthPreferences;

/**
 * A Binding&lt;ProfileFragment&gt; : ProfileFragment$$InjectAdapter
 * members/tv.talmelix.harajuku.ui.fragment.ProfileFragment
 */
public final class ProfileFragment$$InjectAdapter extends Binding<ProfileFragment> {
    private Binding<Api> apiBinding;
    private Binding<AuthPreferences> authPreferencesBinding;
    private Binding<AppEventsLogger> appEventsLoggerBinding;
    private Binding<BaseFragment> baseFragmentBinding;

    public ProfileFragment$$InjectAdapter() {
        // The "members/" key marks this binding as usable for member injection, as well as for
        // construction by class name.
        super("tv.talmelix.harajuku.ui.fragment.ProfileFragment", "members/tv.talmelix.harajuku.ui.fragment.ProfileFragment", false, ProfileFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ProfileFragment.class, getClass().getClassLoader());
        authPreferencesBinding = (Binding<AuthPreferences>) linker.requestBinding("tv.talmelix.harajuku.data.pref.AuthPreferences", ProfileFragment.class, getClass().getClassLoader());
        appEventsLoggerBinding = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", ProfileFragment.class, getClass().getClassLoader());
        // This key asks only for BaseFragment's member injection and not for a new instance.
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", ProfileFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to gather dependencies for transitive closure of the
     * application's object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four are reported as member-injection dependencies, so the graph links them before
        // this fragment can be injected.
        injectMembersBindings.add(apiBinding);
        injectMembersBindings.add(authPreferencesBinding);
        injectMembersBindings.add(appEventsLoggerBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override
    public ProfileFragment get() {
        ProfileFragment result = new ProfileFragment();
        // Constructs with the no-argument constructor, then fills the fields through the same path
        // used for fragments that Android creates.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileFragment object) {
        object.api = apiBinding.get();
        object.authPreferences = authPreferencesBinding.get();
        object.appEventsLogger = appEventsLoggerBinding.get();
        // The subclass fields are set first, and then the base-class fields are filled on the same
        // object.
        baseFragmentBinding.injectMembers(object);
    }

}
