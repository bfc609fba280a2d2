/*
 * Supplies ChannelClipListFragment instances to the dependency graph. attach resolves the Api
 * binding and the superclass members binding, get builds a new fragment, and injectMembers sets
 * its api field before letting the superclass binding fill the inherited fields. Because of this,
 * attach must run before get or injectMembers.
 */
package tv.talmelix.harajuku.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;

public final class ChannelClipListFragment$$InjectAdapter extends Binding<ChannelClipListFragment> {
    private Binding<Api> apiBinding;
    private Binding<ClipListFragment> clipListBinding;

    public ChannelClipListFragment$$InjectAdapter() {
        super("tv.talmelix.harajuku.ui.fragment.ChannelClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.ChannelClipListFragment", false, ChannelClipListFragment.class);
    }

    public ChannelClipListFragment createInstance() {
        ChannelClipListFragment channelClipListFragment = new ChannelClipListFragment();
        injectMembers(channelClipListFragment);
        return channelClipListFragment;
    }

    @Override
    public void attach(Linker linker) {
        this.apiBinding = (Binding) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", ChannelClipListFragment.class, getClass().getClassLoader());
        // The members/ key asks only for field injection of the superclass, not for constructing a
        // ClipListFragment.
        this.clipListBinding = (Binding) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.ClipListFragment", ChannelClipListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both bindings go into the second set, the one for member-injection dependencies, because
        // neither is a constructor argument.
        set2.add(this.apiBinding);
        set2.add(this.clipListBinding);
    }

    @Override
    public void injectMembers(ChannelClipListFragment channelClipListFragment) {
        channelClipListFragment.api = this.apiBinding.get();
        this.clipListBinding.injectMembers(channelClipListFragment);
    }

    @Override
    public ChannelClipListFragment get() {
        return createInstance();
    }
}
