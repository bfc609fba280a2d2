/*
 * A Dagger binding that creates and member-injects LiveArchiveCommentFragment. attach must run
 * first to resolve the item adapter binding and BaseFragment's members binding. getDependencies
 * reports both bindings. get builds a new fragment and passes it to injectMembers, which sets the
 * adapter and then hands the fragment to BaseFragment's injection.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import dagger.internal.Binding
import dagger.internal.Linker
import tv.talmelix.harajuku.ui.fragment.BaseFragment
import tv.talmelix.harajuku.ui.view.adapter.LiveArchiveCommentItemAdapter

class LiveArchiveCommentFragmentInjectAdapter : Binding<LiveArchiveCommentFragment>(
        "tv.talmelix.harajuku.ui.fragment.clipdetail.LiveArchiveCommentFragment",
        "members/tv.talmelix.harajuku.ui.fragment.clipdetail.LiveArchiveCommentFragment", false,
        LiveArchiveCommentFragment::class.java) {
  /**
   * Both bindings stay null until attach runs; the `!!` in later methods throws if they are used
   * before that.
   */
  private var adapter: Binding<LiveArchiveCommentItemAdapter>? = null
  private var supertype: Binding<BaseFragment>? = null

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    adapter = linker.requestBinding("tv.talmelix.harajuku.ui.view.adapter.LiveArchiveCommentItemAdapter",
            LiveArchiveCommentFragment::class.java, javaClass.classLoader) as Binding<LiveArchiveCommentItemAdapter>?
    supertype = linker.requestBinding("members/tv.talmelix.harajuku.ui.fragment.BaseFragment",
            LiveArchiveCommentFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>?
  }

  override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
    injectMembersBindings.add(adapter!!)
    injectMembersBindings.add(supertype!!)
  }

  override fun get(): LiveArchiveCommentFragment {
    val result = LiveArchiveCommentFragment()
    injectMembers(result)
    return result
  }

  override fun injectMembers(fragment: LiveArchiveCommentFragment) {
    fragment.adapter = adapter!!.get()
    // The supertype injection runs after the adapter is set, so BaseFragment's fields, such as the
    // api used to load comments, are filled by its own binding.
    supertype!!.injectMembers(fragment)
  }

}
