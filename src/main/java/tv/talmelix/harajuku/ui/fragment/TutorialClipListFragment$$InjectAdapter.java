/*
 * Builds and fills TutorialClipListFragment instances for Dagger's runtime object graph. attach
 * asks the Linker for bindings of the adapter, the AppEventsLogger and the BaseFragment members.
 * getDependencies reports all three as member-injection dependencies. attach must run before get
 * or injectMembers, which read those bindings.
 */
package tv.talmelix.harajuku.ui.fragment;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter;

public final class TutorialClipListFragment$$InjectAdapter extends Binding<TutorialClipListFragment> {
  private Binding<TutorialClipItemAdapter> adapterBinding;
  private Binding<AppEventsLogger> analyticsBinding;
  private Binding<BaseFragment> baseBinding;

  public TutorialClipListFragment$$InjectAdapter() {
    // The keys are the fragment's provide and members names; the false flag leaves it unscoped, so
    // each get call builds a new fragment.
    super("tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.TutorialClipListFragment", false, TutorialClipListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    adapterBinding = (Binding<TutorialClipItemAdapter>)linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.TutorialClipItemAdapter", TutorialClipListFragment.class, getClass().getClassLoader());
    analyticsBinding = (Binding<AppEventsLogger>)linker.requestBinding("com.facebook.appevents.AppEventsLogger", TutorialClipListFragment.class, getClass().getClassLoader());
    // The base entry is a members key, so it injects BaseFragment's own fields into this object
    // rather than providing a new instance.
    baseBinding = (Binding<BaseFragment>)linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", TutorialClipListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(adapterBinding);
    injectMembersBindings.add(analyticsBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override
  public TutorialClipListFragment get() {
    TutorialClipListFragment result = new TutorialClipListFragment();
    // A plain constructor is followed by field injection, since the fragment takes no constructor
    // arguments.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialClipListFragment object) {
    object.clipAdapter = adapterBinding.get();
    object.analytics = analyticsBinding.get();
    // Subclass fields are set first, then the inherited BaseFragment fields through the base
    // members binding.
    baseBinding.injectMembers(object);
  }

}
