package tv.talmelix.harajuku.ui.fragment.clipdetail;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.ClipLikeListItemAdapter;

/**
 * This binding creates a new instance of the supplied class, and also
 * injects the members.
 */
public final class LikeListFragment$$InjectAdapter extends Binding<LikeListFragment> {
    /**
     * Resolved in attach. The fragment has a no-argument constructor, so these serve field
     * injection only.
     */
    private Binding<ClipLikeListItemAdapter> adapterBinding;
    private Binding<AppEventsLogger> appEventsBinding;
    private Binding<ClipDetailListFragment> fragmentBinding;

    public LikeListFragment$$InjectAdapter() {
        // false marks the binding unscoped. Each get() creates a new fragment and injects it.
        super("tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.LikeListFragment", false, LikeListFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        adapterBinding = (Binding<ClipLikeListItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.ClipLikeListItemAdapter", LikeListFragment.class, getClass().getClassLoader());
        appEventsBinding = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", LikeListFragment.class, getClass().getClassLoader());
        // The superclass is requested as a members binding, so its @Inject fields are filled on
        // the same object. It is not required to have injections.
        fragmentBinding = (Binding<ClipDetailListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailListFragment", LikeListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public LikeListFragment get() {
        LikeListFragment result = new LikeListFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Returns the direct and indirect dependencies of this binding. Dependencies'
     * lifecycles are coordinated so that their objects are available before
     * this binding is used to provide a value.
     *
     * @param getBindings      a set to populate with injectable bindings.
     * @param injectMembersBindings a set to populate with Class.injectMembers
     *                         bindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are members-injection dependencies. getBindings stays empty.
        injectMembersBindings.add(adapterBinding);
        injectMembersBindings.add(appEventsBinding);
        injectMembersBindings.add(fragmentBinding);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * recursively.
     *
     * @param object to inject members on.
     */
    @Override
    public void injectMembers(LikeListFragment object) {
        object.likeListAdapter = adapterBinding.get();
        object.appEventsLogger = appEventsBinding.get();
        // Superclass fields are filled after this class's two fields.
        fragmentBinding.injectMembers(object);
    }
}
