/*
 * A Dagger binding that builds MyClipListFragment and fills its injected fields. attach must run
 * first: it asks the linker for bindings of MyClipItemAdapter, Api and Handler, plus the members
 * binding of BaseListFragment. getDependencies reports all four as members-injection dependencies.
 * get creates a new fragment and runs injectMembers, which sets the three fields and hands the
 * inherited fields to the supertype binding.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.ui.view.adapter.MyClipItemAdapter;

public final class MyClipListFragment$$InjectAdapter extends Binding<MyClipListFragment> {
    private Binding<MyClipItemAdapter> adapter;
    private Binding<Api> api;
    private Binding<Handler> handler;
    private Binding<BaseListFragment> supertype;

    public MyClipListFragment$$InjectAdapter() {
        // The false flag marks this binding as non-singleton, so each get call builds a new
        // fragment.
        super("tv.talmelix.harajuku.ui.fragment.MyClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.MyClipListFragment", false, MyClipListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.adapter = (Binding<MyClipItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.MyClipItemAdapter", MyClipListFragment.class, getClass().getClassLoader());
        this.api = (Binding<Api>) linker.requestBinding("tv.talmelix.harajuku.data.api.Api", MyClipListFragment.class, getClass().getClassLoader());
        this.handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", MyClipListFragment.class, getClass().getClassLoader());
        // Requested under the "members/" key, so only field injection of the parent class is
        // delegated, not its construction.
        this.supertype = (Binding<BaseListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseListFragment", MyClipListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.adapter);
        injectMembersBindings.add(this.api);
        injectMembersBindings.add(this.handler);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public MyClipListFragment get() {
        MyClipListFragment result = new MyClipListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyClipListFragment object) {
        // Each field is resolved through the binding obtained in attach, so calling this before
        // attach fails on a null binding.
        object.adapter = this.adapter.get();
        object.api = this.api.get();
        object.handler = this.handler.get();
        this.supertype.injectMembers(object);
    }
}
