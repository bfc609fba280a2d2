/*
 * Shows the sub-tabs of one Tab in a ViewPager and lets other code move between them. The tab is
 * unwrapped once from the "tab" argument. onViewCreated builds a SubPagerAdapter from the sub-tabs
 * and the login state, and opens the sub-tab whose screenName equals "child_screen_name".
 * selectSubTab and setSubTabState do nothing outside the span from onCreateView to onDestroyView,
 * since binding is null then. Arguments must be set, as newInstance does, or the !! reads throw.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import javax.inject.Inject
import org.parceler.Parcels
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.DatasetType
import tv.talmelix.harajuku.data.api.model.Tab
import tv.talmelix.harajuku.data.pref.AuthPreferences
import tv.talmelix.harajuku.databinding.FragmentMultiTabBinding
import tv.talmelix.harajuku.util.AppUtil

/**
 * A home tab with sub-tabs: a pager of the sub-tabs' pages, whose strip is MainFragment's sub-tab
 * bar. Its pages report their taps to this fragment, which passes them on to its parent.
 */
class MultiTabFragment : BaseFragment() {
    @Inject lateinit var authPreferences: AuthPreferences

    /** Null until the view exists. */
    var binding: FragmentMultiTabBinding? = null
        private set

    /**
     * Lazy, so the unwrap runs once per fragment; a fragment without arguments throws on first
     * use.
     */
    private val tab by lazy { Parcels.unwrap<Tab>(arguments!!.getParcelable("tab")) }

    /** Which sub-tab a page shows when the top pager brings it in from a side. */
    enum class SubTabState { LEFT, RIGHT }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentMultiTabBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_tab, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subTabs = tab.subTabs.orEmpty()
        val pager = binding!!.viewPager
        // The login state is read once here; a later login or logout doesn't change what a FOLLOW
        // sub-tab shows until the view is built again.
        pager.adapter = SubPagerAdapter(this, subTabs, authPreferences.isLoggedIn)
        // The sub-tab named by the screen name opens first.
        val childScreenName = arguments!!.getString("child_screen_name")
        // A sub-tab with a null screenName never matches. Example: names [a, b, c] with "b" give
        // index 1; no match gives -1 and the pager stays on its first page.
        val index = subTabs.indexOfFirst { it.screenName != null && it.screenName == childScreenName }
        if (index >= 0) pager.setCurrentItem(index, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun selectSubTab(index: Int) {
        binding?.viewPager?.setCurrentItem(index, true)
    }

    fun setSubTabState(state: SubTabState) {
        val pager = binding?.viewPager ?: return
        val count = pager.adapter?.count ?: 0
        // Example: with 3 sub-tabs LEFT picks 0 and RIGHT picks 2, without animation.
        pager.setCurrentItem(if (state == SubTabState.LEFT) 0 else count - 1, false)
    }

    /** The pages' requests go on to the parent, which handles them for all tabs. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result this fragment gets also goes to its parent fragment, if there is one.
        parentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getScreenName(): String? = tab.screenName

    /**
     * Uses this fragment's childFragmentManager, so each page is a child fragment whose
     * parentFragment is this one.
     */
    private class SubPagerAdapter(parent: Fragment, private val tabs: List<Tab>, private val isLoggedIn: Boolean)
        : FragmentStatePagerAdapter(parent.childFragmentManager) {

        override fun getItem(position: Int): Fragment {
            val tab = tabs[position]
            return when {
                // The branches are tried in order. Example: a FOLLOW sub-tab while logged out
                // gives NotLoginHomeFragment; a non-FOLLOW sub-tab for which
                // AppUtil.hasAutoNormalModule is false gives NewModuleRenderFragment; every other
                // sub-tab, FOLLOW when logged in included, gives ModuleAutoFragment.
                tab.datasetType == DatasetType.FOLLOW && !isLoggedIn -> NotLoginHomeFragment.newInstance()
                !AppUtil.hasAutoNormalModule(tab) && tab.datasetType != DatasetType.FOLLOW ->
                    NewModuleRenderFragment.newInstance(tab, true)
                else -> ModuleAutoFragment.newInstance(tab)
            }
        }

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence? = tabs[position].displayName
    }

    companion object {
        /**
         * childScreenName may be null, and then the first sub-tab opens.
         */
        fun newInstance(tab: Tab, childScreenName: String?): MultiTabFragment {
            return MultiTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tab", Parcels.wrap(tab))
                    putString("child_screen_name", childScreenName)
                }
            }
        }
    }
}
