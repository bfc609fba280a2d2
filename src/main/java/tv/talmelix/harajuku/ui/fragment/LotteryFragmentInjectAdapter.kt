/*
 * Provides member injection for LotteryFragment through the dagger.internal Binding API. attach
 * asks the linker for the bindings of the two managers and of BaseFragment's members.
 * injectMembers then sets both manager fields and delegates the rest to the BaseFragment binding.
 * attach must run before get or injectMembers, since the binding fields stay null until then and
 * the !! operators would throw.
 */
package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager

class `LotteryFragment$$InjectAdapter` : Binding<LotteryFragment>("tv.talmelix.harajuku.ui.fragment.LotteryFragment", "members/tv.talmelix.harajuku.ui.fragment.LotteryFragment", false, LotteryFragment::class.java) {

  private var facebookManagerBinding: Binding<FacebookManager>? = null
  private var twitterManagerBinding: Binding<TwitterManager>? = null
  private var baseFragmentBinding: Binding<BaseFragment>? = null

  @Suppress("UNCHECKED_CAST")
  public override fun attach(linker: Linker) {
    facebookManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.FacebookManager", LotteryFragment::class.java, this::class.java.classLoader) as Binding<FacebookManager>?
    twitterManagerBinding = linker.requestBinding("tv.talmelix.harajuku.manager.TwitterManager", LotteryFragment::class.java, this::class.java.classLoader) as Binding<TwitterManager>?
    baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", LotteryFragment::class.java, this::class.java.classLoader, false, true) as Binding<BaseFragment>?
  }

  public override fun get(): LotteryFragment {
    val fragment = LotteryFragment()
    // Builds the fragment with its no-argument constructor, then fills its fields.
    injectMembers(fragment)
    return fragment
  }

  public override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectBindings: MutableSet<Binding<*>?>) {
    // All three bindings are reported as injection dependencies, and none is added to getBindings.
    injectBindings.apply {
      add(facebookManagerBinding)
      add(twitterManagerBinding)
      add(baseFragmentBinding)
    }
  }

  public override fun injectMembers(lotteryFragment: LotteryFragment) {
    lotteryFragment.facebookManager = facebookManagerBinding!!.get()
    lotteryFragment.twitterManager = twitterManagerBinding!!.get()
    baseFragmentBinding!!.injectMembers(lotteryFragment)
  }

}
