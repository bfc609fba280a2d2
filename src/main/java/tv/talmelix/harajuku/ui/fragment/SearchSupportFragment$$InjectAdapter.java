/*
 * Dagger binding for SearchSupportFragment. attach resolves the tag adapter, sub-category adapter
 * and BaseFragment members bindings, and getDependencies exposes them. injectMembers assigns both
 * adapters, then delegates the inherited fields to the BaseFragment binding. get pairs
 * construction with injection, producing a new instance on every call.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.SearchSubCategoryItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.SearchTagItemAdapter;

/**
 * {@link Binding} for {@link tv.talmelix.harajuku.ui.fragment.SearchSupportFragment}.
 */
public final class SearchSupportFragment$$InjectAdapter
        extends Binding<SearchSupportFragment>
        implements MembersInjector<SearchSupportFragment> {
    private Binding<SearchTagItemAdapter> tagAdapterBinding;
    private Binding<SearchSubCategoryItemAdapter> subCategoryAdapterBinding;
    /**
     * Points at BaseFragment rather than BaseListFragment, matching this fragment's direct
     * superclass.
     */
    private Binding<BaseFragment> fragmentBinding;

    public SearchSupportFragment$$InjectAdapter() {
        // The false argument keeps this binding unscoped, so no fragment instance is shared.
        super("tv.talmelix.harajuku.ui.fragment.SearchSupportFragment", "members/tv.talmelix.harajuku.ui.fragment.SearchSupportFragment", false, SearchSupportFragment.class);
    }

    /** Used internally to link bindings/providers together. */
    @Override
    public void attach(Linker linker) {
        // Both adapters are looked up using their class name as the key.
        tagAdapterBinding = (Binding<SearchTagItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchTagItemAdapter", SearchSupportFragment.class, getClass().getClassLoader());
        subCategoryAdapterBinding = (Binding<SearchSubCategoryItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.SearchSubCategoryItemAdapter", SearchSupportFragment.class, getClass().getClassLoader());
        fragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", SearchSupportFragment.class, getClass().getClassLoader(), false, true);
    }

    /** Used internally to get dependencies. */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members-injection set. The first set is left untouched because
        // construction needs no injected parameters.
        injectMembersBindings.add(tagAdapterBinding);
        injectMembersBindings.add(subCategoryAdapterBinding);
        injectMembersBindings.add(fragmentBinding);
    }

    /** Used internally to inject members. */
    @Override
    public void injectMembers(SearchSupportFragment object) {
        object.tagAdapter = tagAdapterBinding.get();
        object.subCategoryAdapter = subCategoryAdapterBinding.get();
        // Fills the fields declared in BaseFragment after the two adapters are set.
        fragmentBinding.injectMembers(object);
    }

    @Override
    public SearchSupportFragment get() {
        SearchSupportFragment result = new SearchSupportFragment();
        // Returns a fragment with no arguments bundle; code that reads the category from the
        // arguments needs newInstance instead.
        injectMembers(result);
        return result;
    }
}
