/*
 * Dagger 1 binding that lets the object graph create and fill a TopFragment. attach must run
 * first: it resolves, through the Linker, one binding per injected field plus the members binding
 * of BaseListFragment. getDependencies reports those bindings so the graph can check and link
 * them, and get and injectMembers then read values from them.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter;

public final class TopFragment$$InjectAdapter extends Binding<TopFragment> {
    private Binding<TopItemAdapter> adapter;
    private Binding<TopClipAnalyticsManager> clipAnalytics;
    private Binding<StringPreference> fortuneCheckDate;
    private Binding<BaseListFragment> supertype;

    public TopFragment$$InjectAdapter() {
        // Registers both the plain type key and the "members/" key for the fragment, marked
        // non-singleton, so each get() call builds a new instance.
        super("tv.talmelix.harajuku.ui.fragment.TopFragment", "members/tv.talmelix.harajuku.ui.fragment.TopFragment", false, TopFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        adapter = (Binding<TopItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.TopItemAdapter", TopFragment.class, getClass().getClassLoader());
        clipAnalytics = (Binding<TopClipAnalyticsManager>) linker.requestBinding("tv.talmelix.harajuku.manager.TopClipAnalyticsManager", TopFragment.class, getClass().getClassLoader());
        // The key is prefixed with the FortuneCheckDate qualifier, so this resolves the preference
        // bound under that annotation rather than an unqualified StringPreference.
        fortuneCheckDate = (Binding<StringPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.FortuneCheckDate()/tv.talmelix.harajuku.data.pref.StringPreference", TopFragment.class, getClass().getClassLoader());
        supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", TopFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members set because get() uses the no-argument constructor and so
        // needs no constructor bindings.
        injectMembersBindings.add(adapter);
        injectMembersBindings.add(clipAnalytics);
        injectMembersBindings.add(fortuneCheckDate);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TopFragment get() {
        TopFragment result = new TopFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TopFragment object) {
        object.adapter = adapter.get();
        object.clipAnalyticsManager = clipAnalytics.get();
        object.fortuneCheckDate = fortuneCheckDate.get();
        // This class's own fields are set first, then the superclass binding fills
        // BaseListFragment's injected fields on the same object.
        supertype.injectMembers(object);
    }
}
