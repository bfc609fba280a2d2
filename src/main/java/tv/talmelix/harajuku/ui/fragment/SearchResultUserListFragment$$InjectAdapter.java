/*
 * Dagger binding that constructs a SearchResultUserListFragment and injects it. attach looks up
 * bindings for the user adapter, the Api and the BaseListFragment members. getDependencies lists
 * them as members-injection dependencies. injectMembers assigns userAdapter and api, then lets the
 * base binding fill the inherited fields. Calls must follow that order, since the binding fields
 * are null before attach.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.SearchResultUserItemAdapter;

/**
 * {@link Binding} for {@link tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment}.
 */
public final class SearchResultUserListFragment$$InjectAdapter
        extends Binding<SearchResultUserListFragment>
        implements MembersInjector<SearchResultUserListFragment> {
    private Binding<SearchResultUserItemAdapter> userAdapterBinding;
    private Binding<Api> apiBinding;
    private Binding<BaseListFragment> fragmentBinding;

    public SearchResultUserListFragment$$InjectAdapter() {
        // The provide key and the members key name the same class. false means not a singleton, so
        // get builds a new fragment each time.
        super("tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultUserListFragment", false, SearchResultUserListFragment.class);
    }

    /** Used internally to link bindings/providers together. */
    @Override
    public void attach(Linker linker) {
        userAdapterBinding = (Binding<SearchResultUserItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchResultUserItemAdapter", SearchResultUserListFragment.class, getClass().getClassLoader());
        apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", SearchResultUserListFragment.class, getClass().getClassLoader());
        // The members key means this binding only injects into an existing object; it never
        // creates a BaseListFragment.
        fragmentBinding = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", SearchResultUserListFragment.class, getClass().getClassLoader(), false, true);
    }

    /** Used internally to get dependencies. */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userAdapterBinding);
        injectMembersBindings.add(apiBinding);
        injectMembersBindings.add(fragmentBinding);
    }

    /** Used internally to inject members. */
    @Override
    public void injectMembers(SearchResultUserListFragment object) {
        // Only the two fields declared on the subclass are set here; base-class fields come from
        // fragmentBinding.
        object.userAdapter = userAdapterBinding.get();
        object.api = apiBinding.get();
        fragmentBinding.injectMembers(object);
    }

    @Override
    public SearchResultUserListFragment get() {
        // Built with the no-argument constructor, so no arguments bundle is set; newInstance is
        // the path that supplies the query and users.
        SearchResultUserListFragment result = new SearchResultUserListFragment();
        injectMembers(result);
        return result;
    }
}
