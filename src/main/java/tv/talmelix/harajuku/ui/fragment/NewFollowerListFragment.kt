/*
 * Lists the followers of the user whose id is in the "userId" argument. BaseUserListFragment asks
 * fetchUsers for each page, and this class maps the API response to its followers list and titles
 * the activity.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle

import rx.Observable

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.User

/**
 * The followers of the user in the "userId" argument.
 */
class NewFollowerListFragment : BaseUserListFragment() {
    override val eventLabel: String = "follower_list"

    override fun fetchUsers(page: Int): Observable<List<User>> =
        api.getFollowers(arguments!!.getInt("userId"), page).map { it.followers }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.profile_tab_followers)
    }

    companion object {
        fun createArguments(userId: Int): Bundle = Bundle().apply { putInt("userId", userId) }

        fun newInstance(args: Bundle?): NewFollowerListFragment = NewFollowerListFragment().apply { arguments = args }
    }
}
