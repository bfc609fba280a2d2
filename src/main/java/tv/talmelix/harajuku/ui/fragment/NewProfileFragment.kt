/*
 * Shows a user's profile: on every resume it fetches the user named by the "userId" argument,
 * binds the user and upload statuses into the data-binding layout, and installs a one-page pager
 * whose clip list depends on whether the user is the signed-in one. Click listeners stored on the
 * binding lead to follow and unfollow calls, dialogs and other activities. The follow toggle and
 * dialog dismissal change or reuse the bound user and reassign it to refresh the views. App bar
 * dragging stays locked until a load succeeds, and the app bar offset listener drives the
 * collapsed title, the second follow button, a progress value and whether swipe refresh is
 * allowed.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import timber.log.Timber
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.UploadStatus
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.FragmentNewProfileBinding
import tv.talmelix.harajuku.ui.activity.FollowFollowerListActivity
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.activity.ProfileEditActivity
import tv.talmelix.harajuku.ui.activity.SnsListActivity
import tv.talmelix.harajuku.ui.activity.UserChannelListActivity
import tv.talmelix.harajuku.ui.dialog.ProfileImageDialog
import tv.talmelix.harajuku.ui.dialog.ProfileTextDialog
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.v3.R

class NewProfileFragment : BaseFragment(), DialogInterface.OnDismissListener,
    SwipeRefreshLayout.OnRefreshListener {
  /**
   * Assigned in onCreateView; every listener and load callback reads it, so none of them may run
   * before then.
   */
  private lateinit var binding: FragmentNewProfileBinding
  @Inject lateinit var appEventsLogger: AppEventsLogger

  /**
   * Set from the arguments in onViewCreated and stays 0 until then; onResume runs later, so
   * loadUser sees the real id.
   */
  private var userId: Int = 0

  // --------------------------------------------------------------------------
  // Initialize

  override fun getLayoutId(): Int = R.layout.fragment_new_profile

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed so onOptionsItemSelected receives the toolbar's home item.
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The !! throws if the base class returns no view, and bind needs that view to hold this
    // binding's layout.
    with(super.onCreateView(inflater, container, savedInstanceState)!!) {
      binding = FragmentNewProfileBinding.bind(this)
      return this
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      // Swipe refresh goes to onRefresh, which reloads without showing the loading state.
      swipeRefreshLayout.setOnRefreshListener(this@NewProfileFragment)
      swipeRefreshLayout.setColorSchemeResources(R.color.yellow)
      // These listeners are binding variables, so the layout attaches them to its views.
      channelListClickListener = View.OnClickListener { openChannelList() }
      followingClickListener = View.OnClickListener { openFollowingList() }
      followerClickListener = View.OnClickListener { openFollowerList() }
      followClickListener = View.OnClickListener { toggleFollow(it) }
      surveyClickListener = View.OnClickListener { openSurvey() }
      snsClickListener = View.OnClickListener { openSns() }
      profileImageClickListener = View.OnClickListener { showProfileImageDialog() }
      profileTextClickListener = View.OnClickListener { showProfileTextDialog() }
      editClickListener = View.OnClickListener { openProfileEdit() }
      uploadStatusCloseClickListener = View.OnClickListener { onUploadStatusCloseClick() }
    }
    setupToolbar()
    setupAppBarListener()
    // Dragging stays off until loadUser succeeds and turns it back on, so the header can't be
    // scrolled while no user is bound.
    setScrollEnabled(false)
    // Bundle.getInt gives 0 when the key is missing; the !! only throws when the fragment has no
    // arguments at all.
    userId = arguments?.getInt("userId")!!
  }


  override fun onResume() {
    super.onResume()
    // Reloads on every resume, not just the first, with the loading state shown.
    loadUser(false)
  }

  override fun getScreenName(): String {
    // May be called before injection
    if (authPrefs == null) return super.getScreenName()

    // Reads the arguments itself rather than the field, which is set only in onViewCreated.
    val userId = arguments?.getInt("userId")
    // userId is nullable here, so missing arguments compare unequal and the screen counts as
    // another user's profile.
    val isMe = (userId == authPrefs.userId)

    return if (isMe) {
      "profile_own"
    } else {
      // The app event is logged on each call for another user's profile, as a side effect of
      // naming the screen.
      appEventsLogger.logEvent("other_profile_view")
      "profile_other"
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      // Finishes the host activity on up, but still returns the superclass result.
      activity?.finish()
      super.onOptionsItemSelected(item)
    }
    else              -> super.onOptionsItemSelected(item)
  }

  override fun onDismiss(dialog: DialogInterface) {
    val user = binding.user
    // Reassigning the same object makes the binding re-evaluate its expressions and pick up
    // changes to that user.
    binding.user = user // Rebind to refresh the views
  }

  private fun toggleFollow(view: View) {
    // Both follow buttons are disabled so no second request starts; doOnTerminate enables them
    // again after success or error.
    binding.followButton.isEnabled = false
    binding.followButton2.isEnabled = false
    // Checked sends unfollow and unchecked sends follow; the new isFollow is the opposite of this
    // checked state.
    val toFollow = view as Checkable

    AppObservable.bindLifecycle(this, if (toFollow.isChecked) api.unfollow(userId) else api.follow(userId))
      .doOnTerminate {
        binding.followButton.isEnabled = true
        binding.followButton2.isEnabled = true
      }
      .subscribe({
        // Flips the bound user in place, e.g. checked (true) gives isFollow = false, and that
        // drives the "follow_release" action below.
        val user = binding.user?.apply { isFollow = !toFollow.isChecked }
        binding.user = user // Rebind to refresh the views
        val action = if (user != null && user.isFollow) "follow" else "follow_release"
        val parameter = Firebase.Builder()
          .addParam("param_event_label", view.tag.toString())
          .addParam("param_account", user?.name)
          .addParam("param_account_id", user?.id ?: throw NullPointerException())
          .build()
        firebase.logEvent(action, parameter)
      }, { handleError(it) })
  }

  private fun setupToolbar() {
    // Only an AppCompatActivity host gets the toolbar; any other host is left alone.
    val activity = activity as? AppCompatActivity ?: return
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  private fun setupAppBarListener() {

    // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when collapsed, so
    // a sum of zero means fully collapsed.
    binding.appBar.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val isCollapsed = appBarLayout.totalScrollRange + verticalOffset == 0
        // The second follow button appears only when the bar is collapsed and the bound user is
        // someone else.
        binding.followButton2.visibility =
            if (isCollapsed && binding.user != null && !binding.user!!.isMe) View.VISIBLE
            else View.GONE
        binding.collapsingToolbarLayout.title =
            if (isCollapsed) activity?.title else ""
        // Goes from 1 when expanded to 0 when collapsed, e.g. range 200 and offset -50 give 1 -
        // 50/200 = 0.75.
        binding.progress =
            1.0f - Math.abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
        // Swipe refresh is allowed only when the app bar is fully expanded.
        binding.swipeRefreshLayout.isEnabled = verticalOffset == 0
      })

  }

  /**
   * @param silent true when refreshed by swipe; the loading state is not shown then
   */
  private fun loadUser(silent: Boolean) {
    AppObservable.bindLifecycle(this, api.getUser(userId))
      .doOnSubscribe {
        // followed is true while a non-silent load runs; doOnTerminate clears it and stops the
        // refresh spinner whether the load succeeds or fails.
        binding.followed = !silent
      }
      .doOnTerminate {
        binding.followed = false
        binding.swipeRefreshLayout.isRefreshing = false
      }
      .subscribe({ response ->
        val user = response.user

        // binding.user is still null only before the first successful load in this view, so the
        // Batch event is sent once.
        if (binding.user == null) { // first load only
          BatchUtil.trackEvent("SHOWPROFILEVIEW", if (response.user.id == authPrefs.userId) "OWN" else "OTHERS")
        }

        binding.user = user
        binding.uploadStatuses = response.uploadStatuses
        activity?.setTitle(response.user.name)

        // ViewPager Adapter init:
        binding.pager.adapter = ProfileItemAdapter(user, childFragmentManager)
        setScrollEnabled(true)
      }, { e ->
        if (binding.user != null) {
          showError(e)
        } else {
          binding.error = e
        }
      })
  }

  private fun handleError(e: Throwable) {
    // A 403 API error opens the login screen; any other error goes to showError.
    if (e is ApiError && e.code == 403) {
      startActivity(LoginActivity.createIntent(context, true))
    } else {
      showError(e)
    }
  }

  private fun setScrollEnabled(enabled: Boolean) {
    val appBarLayout = binding.appBar
    val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
    var behavior = params.behavior

    // Reuses the existing AppBarLayout.Behavior or makes a new one, then assigns it back so the
    // drag callback takes effect.
    if (behavior !is AppBarLayout.Behavior) behavior = AppBarLayout.Behavior()

    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
      override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        // Captures the enabled value at call time; each call replaces the previous callback.
        return enabled
      }
    })

    params.behavior = behavior
    binding.coordinatorLayout.setTouchable(enabled)
  }


  private fun openChannelList() {
    startActivity(UserChannelListActivity.createIntent(requireContext(), userId))
  }

  private fun openFollowingList() {
    startActivity(FollowFollowerListActivity.createIntent(requireContext(), userId, FollowFollowerListActivity.Type.FOLLOWING))
  }

  private fun openFollowerList() {
    startActivity(FollowFollowerListActivity.createIntent(requireContext(), userId, FollowFollowerListActivity.Type.FOLLOWER))
  }

  private fun openSurvey() {
    // Does nothing if there is no user, no survey or no URL.
    binding.user?.survey?.url?.let {
      IntentUtil.openUrl(activity, it)
    }
  }

  private fun openSns() {
    binding.user?.let {
      startActivity(SnsListActivity.createIntent(requireContext(), it))
    }
  }

  private fun showProfileImageDialog() {
    // The !! throws if this is clicked before a user has loaded.
    ProfileImageDialog.newInstance(binding.user!!).show(childFragmentManager, "profileImage")
  }

  private fun showProfileTextDialog() {
    ProfileTextDialog.newInstance(binding.user!!).show(childFragmentManager, "profileText")
  }

  private fun openProfileEdit() {
    startActivity(ProfileEditActivity.createIntent(context, binding.user))
  }

  private fun onUploadStatusCloseClick() {
    // The container is hidden first, whatever the server call does.
    binding.uploadStatusContainer.visibility = View.GONE
    binding.uploadStatuses?.let { uploadStatuses ->
      val uploadStatus = uploadStatuses[0]

      // Only the first status is checked, and only a failed one is marked read; errors from that
      // call are just logged.
      if (uploadStatus != null && uploadStatus.status == UploadStatus.Status.FAILED) {
        val uploadStatusId = uploadStatus.id

        AppObservable.bindLifecycle(this, api.markReadUploadError(uploadStatusId))
          .subscribe({ }, { Timber.d(it) })
      }
    }

  }

  override fun onRefresh() {
    loadUser(true)
  }

  /**
   * Holds a single page built from the user passed in when the adapter was created.
   */
  class ProfileItemAdapter(private val user: User, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = 1

    override fun getItem(position: Int): Fragment {
      // The signed-in user gets NewMyClipListFragment; anyone else gets NewUserClipListFragment,
      // which also takes their id.
      return if (user.isMe) {
        NewMyClipListFragment.newInstance(user.clips)
      } else {
        NewUserClipListFragment.newInstance(user.clips, user.id)
      }
    }

  } // ProfileItemAdapter

  companion object {

    /**
     * Callers must put an Int under "userId" in args, because onViewCreated reads it from there.
     */
    fun newInstance(args: Bundle) = NewProfileFragment().apply { arguments = args }
  }
}
