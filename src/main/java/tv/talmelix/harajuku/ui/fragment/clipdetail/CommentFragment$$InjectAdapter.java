package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.ClipCommentItemAdapter;

/**
 * This binding creates a new instance of the supplied class, and also
 * injects the members.
 */
public final class CommentFragment$$InjectAdapter extends Binding<CommentFragment> {
    /**
     * Filled in attach. The fragment is built with its no-argument constructor, so all of these
     * serve field injection only.
     */
    private Binding<ClipCommentItemAdapter> adapterBinding;
    private Binding<Handler> handlerBinding;
    private Binding<AppEventsLogger> appEventsBinding;
    private Binding<ClipDetailListFragment> fragmentBinding;

    /**
     * The first key names the provided type and the second its members injection. false marks it
     * unscoped, so each get() builds a new fragment.
     */
    public CommentFragment$$InjectAdapter() {
        super("tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.CommentFragment", false, CommentFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        adapterBinding = (Binding<ClipCommentItemAdapter>) linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.ClipCommentItemAdapter", CommentFragment.class, getClass().getClassLoader());
        handlerBinding = (Binding<Handler>) linker.requestBinding("android.os.Handler", CommentFragment.class, getClass().getClassLoader());
        appEventsBinding = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", CommentFragment.class, getClass().getClassLoader());
        // The superclass is requested as a members binding, so its @Inject fields are filled on
        // this same instance. It is not required to have injections of its own.
        fragmentBinding = (Binding<ClipDetailListFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.clipdetail.ClipDetailListFragment", CommentFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public CommentFragment get() {
        CommentFragment result = new CommentFragment();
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
        // All four are members-injection dependencies. getBindings is left empty because
        // construction needs nothing injected.
        injectMembersBindings.add(adapterBinding);
        injectMembersBindings.add(handlerBinding);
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
    public void injectMembers(CommentFragment object) {
        object.commentAdapter = adapterBinding.get();
        object.handler = handlerBinding.get();
        object.appEventsLogger = appEventsBinding.get();
        // Superclass fields are injected last, after this class's three fields.
        fragmentBinding.injectMembers(object);
    }
}
