/*
 * Performs members injection for NewProfileFragment through the dagger.internal Binding API.
 * attach asks the linker for the AppEventsLogger binding and the BaseFragment members binding.
 * injectFragment sets the logger field and then lets the base binding inject the inherited
 * members. attach must run before get, injectMembers or getDependencies, which all dereference
 * these bindings with !!.
 */
package tv.talmelix.harajuku.ui.fragment

import com.facebook.appevents.AppEventsLogger
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A binding represents the injection of a [NewProfileFragment].
 *
 * This is necessary because it has injectable members.
 * "Members injection" means that we will inject fields without constructing the instance.
 */
class `NewProfileFragment$$InjectAdapter` : Binding<NewProfileFragment>("tv.talmelix.harajuku.ui.fragment.NewProfileFragment", "members/tv.talmelix.harajuku.ui.fragment.NewProfileFragment", false, NewProfileFragment::class.java) {
  /**
   * Both bindings stay null until attach fills them.
   */
  private var appEventsLoggerBinding: Binding<AppEventsLogger>? = null
  private var baseFragmentBinding: Binding<BaseFragment>? = null

  fun newInstance(): NewProfileFragment {
    val result = NewProfileFragment()
    injectFragment(result)
    return result
  }

  fun injectFragment(result: NewProfileFragment) {
    result.appEventsLogger = appEventsLoggerBinding!!.get()
    baseFragmentBinding!!.injectMembers(result)
  }

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    this.appEventsLoggerBinding = linker.requestBinding("com.facebook.appevents.AppEventsLogger", NewProfileFragment::class.java, javaClass.classLoader) as Binding<AppEventsLogger>?
    this.baseFragmentBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", NewProfileFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
  }

  /**
   * Each call builds a new fragment and injects it.
   */
  override fun get(): NewProfileFragment? {
    return newInstance()
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectedBindings: MutableSet<Binding<*>>) {
    // Both bindings are reported only as member-injection dependencies; getBindings is left
    // unchanged.
    injectedBindings.add(this.appEventsLoggerBinding!!)
    injectedBindings.add(this.baseFragmentBinding!!)
  }

  override fun injectMembers(result: NewProfileFragment?) {
    // A null target is rejected before any field is set.
    if (result == null) throw NullPointerException()
    injectFragment(result)
  }
} // NewProfileFragment$$InjectAdapter
