/*
 * Turns a list of users, or a single error message, into Epoxy models. Callers push data through
 * setData or setErrorMessage, which update the shared users list and errorMessage and then ask for
 * a rebuild. buildModels then shows only the error whenever one is set, otherwise one row per
 * user, forwarding row and follow-button clicks to the callback.
 */
package tv.talmelix.harajuku.v3.ui.common

import com.airbnb.epoxy.AsyncEpoxyController
import tv.talmelix.harajuku.ErrorItemBindingModel_
import tv.talmelix.harajuku.UserItemBindingModel_
import tv.talmelix.harajuku.v3.data.network.model.User
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton

class UserListController(
    private val callback: UserItemCallback
) : AsyncEpoxyController() {

    interface UserItemCallback {
        fun onUserClick(user: User)
        fun onFollowClick(user: User, button: FollowButton)
    }

    override fun buildModels() {
        if (errorMessage != null) {
            buildError()
        } else {
            buildUsers()
        }
    }

    private fun buildUsers() {
        // Ids come from the count of models built so far, so the first row gets 0, the second 1;
        // an id follows position, not the user.
        users.forEach { user ->
            UserItemBindingModel_()
                .withId(modelCountBuiltSoFar.toLong())
                .setUser(user)
                .setOnItemClick { _ ->
                    callback.onUserClick(user)
                }
                .setOnFollowClick { followButton ->
                    callback.onFollowClick(user, followButton as FollowButton)
                }
                .addTo(this)
        }
    }

    private fun buildError() {
        ErrorItemBindingModel_()
            .withLong(modelCountBuiltSoFar.toLong())
            .setErrorMessage(errorMessage)
            .addTo(this)
    }

    private val users = mutableListOf<User>()
    private var errorMessage: String? = null

    fun setData(items: List<User>, refresh: Boolean = false) {
        // New data always clears a pending error, so the next build shows users again.
        errorMessage = null
        if (refresh) {
            users.clear()
        }
        users.addAll(items)
        requestModelBuild()
    }

    fun setErrorMessage(errorMessage: String?) {
        // Only a changed message triggers a rebuild; setting the same value twice does nothing.
        if (this.errorMessage != errorMessage) {
            this.errorMessage = errorMessage
            requestModelBuild()
        }
    }
}
