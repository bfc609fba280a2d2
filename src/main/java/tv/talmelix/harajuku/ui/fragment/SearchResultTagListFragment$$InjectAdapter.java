/*
 * Dagger binding that builds a SearchResultTagListFragment and fills its injected fields. attach
 * must run first to resolve the three dependency bindings through the Linker. getDependencies then
 * reports them. injectMembers sets the tag adapter and Api, then hands the object to the
 * BaseListFragment members binding for its inherited fields. get creates a fresh fragment on every
 * call and injects it.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.TagItemAdapter;

/**
 * {@link Binding} for {@link tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment}.
 */
public final class SearchResultTagListFragment$$InjectAdapter
        extends Binding<SearchResultTagListFragment>
        implements MembersInjector<SearchResultTagListFragment> {
    /**
     * Resolved in attach and null until then, so injectMembers before attach would fail.
     */
    private Binding<TagItemAdapter> tagItemAdapterBinding;
    private Binding<Api> apiBinding;
    private Binding<BaseListFragment> fragmentBinding;

    /**
     * The false flag registers the binding as non-singleton, so each get call returns a new
     * fragment.
     */
    public SearchResultTagListFragment$$InjectAdapter() {
        super("tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchResultTagListFragment", false, SearchResultTagListFragment.class);
    }

    /** Used internally to link bindings/providers together. */
    @Override
    public void attach(Linker linker) {
        tagItemAdapterBinding = (Binding<TagItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.TagItemAdapter", SearchResultTagListFragment.class, getClass().getClassLoader());
        apiBinding = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", SearchResultTagListFragment.class, getClass().getClassLoader());
        // Uses the members key, so it injects the inherited fields of an existing object instead
        // of constructing a BaseListFragment.
        fragmentBinding = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", SearchResultTagListFragment.class, getClass().getClassLoader(), false, true);
    }

    /** Used internally to get dependencies. */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(tagItemAdapterBinding);
        injectMembersBindings.add(apiBinding);
        injectMembersBindings.add(fragmentBinding);
    }

    /** Used internally to inject members. */
    @Override
    public void injectMembers(SearchResultTagListFragment object) {
        // Subclass fields are set first, then the inherited ones through the base binding.
        object.tagAdapter = tagItemAdapterBinding.get();
        object.api = apiBinding.get();
        fragmentBinding.injectMembers(object);
    }

    @Override
    public SearchResultTagListFragment get() {
        SearchResultTagListFragment result = new SearchResultTagListFragment();
        injectMembers(result);
        return result;
    }
}
