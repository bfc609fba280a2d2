/*
 * Supplies FortuneClipDetailFragment instances and fills their injected fields for the dependency
 * graph. attach must run first. It asks the linker for one binding per field, keyed by type and,
 * for the three preferences, also by qualifier annotation, plus a members binding for
 * BaseFragment. getDependencies reports all six as members-injection dependencies. injectMembers
 * copies each binding's current value into the matching field and then hands the object to the
 * superclass binding.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail;

import android.os.Handler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.PlayLogManager;
import tv.talmelix.harajuku.ui.fragment.BaseFragment;

public final class FortuneClipDetailFragment$$InjectAdapter extends Binding<FortuneClipDetailFragment> {
  private Binding<StringPreference> fortuneCheckDate;
  private Binding<StringPreference> fortuneClipUrl;
  private Binding<IntPreference> fortuneClipSequence;
  private Binding<Handler> handler;
  private Binding<PlayLogManager> playLogManager;
  private Binding<BaseFragment> supertype;

  public FortuneClipDetailFragment$$InjectAdapter() {
    super("tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment", "members/tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment", false, FortuneClipDetailFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key pairs a qualifier with the type, so fortuneCheckDate and fortuneClipUrl resolve to
    // separate bindings even though both are StringPreference.
    fortuneCheckDate = (Binding<StringPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.FortuneCheckDate()/tv.talmelix.harajuku.data.pref.StringPreference", FortuneClipDetailFragment.class, getClass().getClassLoader());
    fortuneClipUrl = (Binding<StringPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.FortuneClipUrl()/tv.talmelix.harajuku.data.pref.StringPreference", FortuneClipDetailFragment.class, getClass().getClassLoader());
    fortuneClipSequence = (Binding<IntPreference>) linker.requestBinding("@tv.talmelix.harajuku.module.FortuneClipSequence()/tv.talmelix.harajuku.data.pref.IntPreference", FortuneClipDetailFragment.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", FortuneClipDetailFragment.class, getClass().getClassLoader());
    playLogManager = (Binding<PlayLogManager>) linker.requestBinding("tv.talmelix.harajuku.manager.PlayLogManager", FortuneClipDetailFragment.class, getClass().getClassLoader());
    // The members/ prefix in the key asks for injection into BaseFragment's own fields, not for a
    // new BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", FortuneClipDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public FortuneClipDetailFragment get() {
    // Built with the no-argument constructor, so no arguments Bundle is attached here, unlike
    // newInstance.
    FortuneClipDetailFragment result = new FortuneClipDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fortuneCheckDate);
    injectMembersBindings.add(fortuneClipUrl);
    injectMembersBindings.add(fortuneClipSequence);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(playLogManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(FortuneClipDetailFragment object) {
    // Values are read at injection time, so these bindings must already have been set by attach,
    // or this throws on a null binding.
    object.fortuneCheckDate = fortuneCheckDate.get();
    object.fortuneClipUrl = fortuneClipUrl.get();
    object.fortuneClipSequence = fortuneClipSequence.get();
    object.handler = handler.get();
    object.playLogManager = playLogManager.get();
    supertype.injectMembers(object);
  }

}
