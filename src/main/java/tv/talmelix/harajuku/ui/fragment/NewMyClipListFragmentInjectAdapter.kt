package tv.talmelix.harajuku.ui.fragment

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A binding representing a single {@link NewMyClipListFragment}. Other bindings may depend on this
 * binding to inject a {@code NewMyClipListFragment} instance.
 * If a {@code NewMyClipListFragment} is requested, this binding can create it, together
 * with linking its {@code @Inject} fields.
 */
class `NewMyClipListFragment$$InjectAdapter` : Binding<NewMyClipListFragment>("tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment", "members/tv.talmelix.harajuku.ui.fragment.NewMyClipListFragment", false, NewMyClipListFragment::class.java) {
  private var adapterBinding: Binding<NewMyClipItemAdapter>? = null
  private var baseBinding: Binding<BaseFragment>? = null

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  override fun attach(linker: Linker) {
    adapterBinding = linker.requestBinding("tv.talmelix.harajuku.ui.fragment.NewMyClipItemAdapter", NewMyClipListFragment::class.java, javaClass.classLoader) as Binding<NewMyClipItemAdapter>?
    // The members/ key asks only for injecting BaseFragment's fields into an existing instance,
    // not for creating one.
    baseBinding = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment", NewMyClipListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
  }

  /**
   * Used internally to get dependencies.
   */
  override fun getDependencies(getBindings: MutableSet<Binding<*>>, dependencies: MutableSet<Binding<*>>) {
    // attach must have run before this; otherwise these !! throw.
    dependencies.add(adapterBinding!!)
    dependencies.add(baseBinding!!)
  }

  override fun get(): NewMyClipListFragment {
    // Built with the no-arg constructor, then its fields are filled in the same way as in
    // injectMembers.
    return NewMyClipListFragment().apply { injectFragment(this) }
  }

  override fun injectMembers(fragment: NewMyClipListFragment) {
    injectFragment(fragment)
  }

  private fun injectFragment(fragment: NewMyClipListFragment) {
    with(fragment) {
        adapter = adapterBinding!!.get()

    }

    // BaseFragment's fields are injected after this class's own adapter field.
    with(baseBinding!!) { injectMembers(fragment) }
  }
}
