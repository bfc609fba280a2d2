/*
 * Lists the users followed by the user whose id is in the "userId" argument. BaseUserListFragment
 * asks fetchUsers for each page, and this class maps the API response to its follows list and
 * titles the activity.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import rx.Observable

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.User

/**
 * The follows of the user in the "userId" argument.
 */
class NewFollowListFragment : BaseUserListFragment() {
    override val eventLabel: String = "follow_list"

    override fun fetchUsers(page: Int): Observable<List<User>> =
        api.getFollows(arguments!!.getInt("userId"), page).map { it.follows }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.profile_tab_following)
    }

    companion object {
        fun createArguments(userId: Int): Bundle = Bundle().apply { putInt("userId", userId) }

        fun newInstance(args: Bundle?): NewFollowListFragment = NewFollowListFragment().apply { arguments = args }
    }
}
