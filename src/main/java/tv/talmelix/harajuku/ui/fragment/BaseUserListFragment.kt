/*
 * Shows a paged list of users in a pull-to-refresh recycler view, where each subclass supplies the
 * page loader fetchUsers and an analytics eventLabel. onResume and onRefresh restart at page 1 and
 * replace the adapter's contents, while onMoreAsked appends the next page. Each successful load
 * advances nextPage, which Icepick saves and restores with the fragment's state. Tapping a row
 * opens the user's profile. The follow control calls the follow or unfollow API, then updates the
 * control, the user model and a Firebase event, and a 403 error sends the user to login.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.malinskiy.superrecyclerview.OnMoreListener

import icepick.Icepick

import javax.inject.Inject

import rx.Observable

import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.FragmentNewUserListBinding
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.activity.ProfileActivity
import tv.talmelix.harajuku.ui.util.DividerItemDecoration
import tv.talmelix.harajuku.ui.view.adapter.NewUserItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.SizeUtil
import tv.talmelix.harajuku.v3.R

abstract class BaseUserListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    protected abstract val eventLabel: String
    @Inject internal lateinit var adapter: NewUserItemAdapter
    /**
     * The page number the next fetch will request; after page 1 loads it becomes 2, so the next
     * onMoreAsked asks for page 2.
     */
    @JvmField var nextPage: Int = 1
    protected lateinit var binding: FragmentNewUserListBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_user_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores fields such as nextPage that onSaveInstanceState wrote into the bundle.
        Icepick.restoreInstanceState(this, savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The !! throws a NullPointerException if the base class returns no view.
        binding = FragmentNewUserListBinding.bind(view!!)
        return view
    }

    override fun onResume() {
        super.onResume()
        // reload
        nextPage = 1
        AppObservable.bindFragment(this, fetchUsers(nextPage))
                .doOnSubscribe {
                    // The spinner shows while the request runs, and doOnTerminate hides it after
                    // either success or error.
                    binding.recyclerView.showProgress()
                }
                .doOnTerminate {
                    binding.recyclerView.hideProgress()
                }
                .subscribe({ users ->
                    adapter.clear()
                    adapter.addAll(users)
                    // Clearing before adding replaces the list, and the increment moves nextPage
                    // from 1 to 2.
                    nextPage++
                }) { throwable: Throwable -> showLoadError(throwable) }
    }

    /**
     * Must emit the users of the given 1-based page.
     */
    protected abstract fun fetchUsers(page: Int): Observable<List<User>>

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setOnClickUserListener { user -> openProfile(user) }
        adapter.setOnClickFollowListener { user, view ->
            toggleFollow(user, view)
        }
        // The 66 dp height is converted to pixels for the divider decoration.
        val diffHeight = SizeUtil.dpToPx(66f)

        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@BaseUserListFragment.context)

            // The library calls onMoreAsked as the list nears its end, and 1 is the item threshold
            // handed to it.
            setupMoreListener(this@BaseUserListFragment, 1)
            setRefreshListener(this@BaseUserListFragment)
            swipeToRefresh.setColorSchemeResources(R.color.yellow)

            val itemDecoration = DividerItemDecoration(this@BaseUserListFragment.context, diffHeight)
            addItemDecoration(itemDecoration)
            setAdapter(this@BaseUserListFragment.adapter)
        }
    }

    private fun openProfile(user: User) {
        startActivity(ProfileActivity.createIntent(context, user.id))
    }

    private fun toggleFollow(user: User, view: View) {
        // The follow control must implement Checkable, or this cast throws a ClassCastException.
        val checkable = view as Checkable
        val before = checkable.isChecked
        val id = user.id
        // 状態の逆をリクエスト
        val observable = if (before) api.unfollow(id) else api.follow(id)
        AppObservable.bindFragment(this, observable)
                .doOnSubscribe {
                    // Disabling the control while the request runs blocks duplicate taps, and
                    // doOnTerminate re-enables it.
                    view.isEnabled = false
                }.doOnTerminate {
                    view.isEnabled = true
                }.subscribe({
                    // The control and model change only after success, so a failed request leaves
                    // both as they were.
                    checkable.isChecked = !before
                    user.isFollow = !before

                    // The event name follows the new state: "follow" when it is now checked,
                    // "follow_release" when not.
                    firebase.logEvent(if (checkable.isChecked) "follow" else "follow_release", Firebase.Builder()
                            .putString("param_event_label", eventLabel)
                            .putString("param_account", user.name)
                            .putInt("param_account_id", user.id)
                            .build())
                }) { throwable: Throwable ->
                    if (throwable is ApiError && throwable.statusCode() == 403) {
                        // A 403 ApiError opens LoginActivity, and any other error goes to
                        // showError.
                        startActivity(LoginActivity.createIntent(context, true))
                    } else {
                        showError(throwable)
                    }
                }
    }

    override fun onRefresh() {
        // Pull-to-refresh restarts at page 1, and unlike onResume it shows no progress spinner.
        nextPage = 1
        showUsers(fetchUsers(nextPage))
    }

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        // Appends nextPage to the list, so loading page 2 moves nextPage to 3. On error nextPage
        // stays the same, so the next request asks for the same page again.
        AppObservable.bindFragment(this, fetchUsers(nextPage))
                .doOnTerminate {
                    binding.recyclerView.hideMoreProgress()
                }
                .subscribe({ users ->
                    adapter.addAll(users)
                    nextPage++
                }) { throwable: Throwable -> showError(throwable) }
    }

    private fun showUsers(observable: Observable<List<User>>) {
        AppObservable.bindFragment(this, observable)
                .subscribe({ users ->
                    adapter.clear()
                    adapter.addAll(users)
                    nextPage++
                }) { throwable: Throwable -> showError(throwable) }
    }

    /**
     * The message stays visible, because nothing in this class hides the text view again.
     */
    override fun showErrorText(message: String?) {
        binding.textView.text = message
        binding.textView.visibility = View.VISIBLE
    }
}
