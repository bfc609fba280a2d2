/*
 * Dagger binding that builds SearchResultClipListFragment and fills its injected fields. attach
 * resolves the Api binding and the members binding of ClipListFragment, and getDependencies
 * reports both as member-injection dependencies. get creates the fragment with its no-argument
 * constructor and runs injectMembers, so attach must have run before either call.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

/**
 * Dagger inject adapter
 */
public final class SearchResultClipListFragment$$InjectAdapter extends Binding<SearchResultClipListFragment> {
    private Binding<Api> api;
    private Binding<ClipListFragment> supertype;

    public SearchResultClipListFragment$$InjectAdapter() {
        super("tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultClipListFragment", false, SearchResultClipListFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", SearchResultClipListFragment.class, getClass().getClassLoader());
        // The trailing false, true request the superclass members binding without requiring it to
        // have injections and as a library binding.
        supertype = (Binding<ClipListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ClipListFragment", SearchResultClipListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(api);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SearchResultClipListFragment get() {
        SearchResultClipListFragment result = new SearchResultClipListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SearchResultClipListFragment object) {
        object.api = api.get();
        // Fields declared in ClipListFragment are filled by that class's own binding, after api is
        // set here.
        supertype.injectMembers(object);
    }
}
