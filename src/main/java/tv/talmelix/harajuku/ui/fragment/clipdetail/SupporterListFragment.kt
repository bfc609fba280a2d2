/*
 * Shows the supporters of one clip in a paged list and lets the viewer follow or unfollow each of
 * them. The clip arrives wrapped under the "clip" argument, and onInitialize either seeds the
 * adapter from the supporters the clip carries or requests the first page. loadMore fetches later
 * pages and advances the shared page counter only after items are added. A completed follow switch
 * updates the button and the user, logs analytics events and, for the clip's uploader, notifies
 * the parent fragment through onActivityResult with code 605. A 403 failure is passed up with code
 * 606.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

import org.parceler.Parcels

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.FragmentSupporterListBinding
import tv.talmelix.harajuku.ui.activity.ProfileActivity
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.ui.view.adapter.ClipSupporterListItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton

class SupporterListFragment : ClipDetailListFragment() {
    /**
     * Set from the fragment's root view in onViewCreated, and reading it earlier throws because it
     * is lateinit.
     */
    lateinit var binding: FragmentSupporterListBinding

    @Inject lateinit var adapter: ClipSupporterListItemAdapter
    @Inject lateinit var appEventsLogger: AppEventsLogger

    /**
     * Unwrapped from the arguments in onInitialize, then read by loadMore and by the analytics
     * parameters.
     */
    private var clip: Clip? = null

    override fun onInitialize(args: Bundle, savedInstanceState: Bundle?) {
        clip = Parcels.unwrap<Clip>(args.getParcelable<Parcelable>("clip"))
        // Supporters the clip carried are the first page; with none (dropped after a gift) page 1
        // is fetched.
        clip?.let {
            val carried = it.statusForMe?.supporters
            if (carried != null) {
                adapter.addItems(carried)
                // Counts the carried list as a loaded page, so the next loadMore requests the page
                // after it.
                page++
            } else {
                loadMore(args)
            }
        }

        recyclerView.setAdapter(adapter)
    }

    override fun loadMore(arguments: Bundle?) {
        // Paging stops once ten supporters are listed
        if (adapter.itemCount >= 10) {
            recyclerView.hideMoreProgress()
            return
        }

        // The page counter moves only in the success handler, so after an error the next loadMore
        // asks for the same page again.
        AppObservable.bindLifecycle(this, api.getSupporters(clip!!.sequence, page))
                .subscribe({ response ->
                    adapter.addItems(response.supporters)
                    page++
                }, { e ->
                    handleLoadError(e)
                })
    }

    /**
     * Pull-to-refresh is turned off for this list.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_supporter_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter.setOnUserClickListener { this.openProfile(it) }
        adapter.setOnFollowClickListener { user, button -> this.onClickSwitchFollow(user, button) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
    }

    fun openProfile(user: User) {
        startActivityForResult(ProfileActivity.createIntent(context, user.id), 2002)
    }

    private fun onClickSwitchFollow(user: User, button: FollowButton) {
        // The button stays disabled until the call terminates either way, so a second tap cannot
        // send a duplicate request.
        button.isEnabled = false
        val id = user.id
        val previousState = button.isChecked
        // A checked button means the user is already followed, so the tap unfollows, while an
        // unchecked button follows.
        val apiCall = if (previousState) api.unfollow(id) else api.follow(id)
        AppObservable.bindLifecycle(this, apiCall)
                .doOnTerminate { button.isEnabled = true }
                .subscribe({ applyFollowResult(button, previousState, user) },
                        { error ->
                            if (error is ApiError && error.statusCode() == 302) {
                                // A 302 is taken to mean the switch already happened, so it is
                                // handled like a success.
                                applyFollowResult(button, previousState, user)
                            } else {
                                handleFollowError(error, previousState, button)
                            }
                        })
    }

    private fun applyFollowResult(button: FollowButton, previousState: Boolean, user: User) {
        val id = user.id
        // For example, with previousState true an unfollow succeeded: the button becomes
        // unchecked, isFollow becomes false, the event is follow_release and no Facebook event is
        // logged.
        button.toggleChecked()
        user.isFollow = !previousState
        firebase.logEvent(if (previousState) "follow_release" else "follow",
                Firebase.Builder()
                        .put("param_event_label", "support_movie_detail")
                        .put("param_id", clip?.id)
                        .put("param_title", clip?.title)
                        .put("param_category", clip?.category?.name)
                        .put("param_account", user.name)
                        .put("param_account_id", user.id)
                        .build())
        if (!previousState) {
            appEventsLogger.logEvent("follow")
        }
        // Only a change on the clip's uploader is reported to the parent
        if (id != Parcels.unwrap<Clip>(arguments!!.getParcelable<Parcelable>("clip"))
                        .uploader.id) return

        // Result code 605 carries the new follow state in the isFollow extra.
        val intent = Intent()
        intent.putExtra("isFollow", !previousState)
        parentFragment?.onActivityResult(605, Activity.RESULT_OK, intent)
    }

    private fun handleFollowError(error: Throwable, previousState: Boolean, button: View?) {
        if (error is ApiError) {
            val ApiError = error
            if (ApiError.statusCode() == 403) {
                // A 403 goes to the parent as code 606 with no data and is not shown as a load
                // error.
                parentFragment?.onActivityResult(606, Activity.RESULT_OK, null)
                return
            } else if (ApiError.statusCode() == 302) {
                // The server reports the follow state as already switched
                button?.isSelected = !previousState
                (button as TextView).text = IcochanModule.getText(context, if (previousState) R.string.icochan_following else R.string.icochan_follow)
                return
            }
        }
        handleLoadError(error)
    }

    companion object {

        /**
         * The args must hold the wrapped clip under "clip", since onInitialize and
         * applyFollowResult unwrap it from there.
         */
        fun newInstance(args: Bundle): SupporterListFragment {
            val f = SupporterListFragment()
            f.arguments = args
            return f
        }
    }
}
