package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.view.View

/**
 * Click callbacks for the clip detail screen; the play, replay, like and comment-input handlers
 * take no View.
 */
interface ClipDetailHandlers {
    fun onFollowClick(v: View)

    fun onProfileClick(v: View)

    fun onPlayButtonClick()

    fun onAboutClick(v: View)

    fun onShareClick(v: View)

    fun onMyListClick(v: View)

    fun onLikeListClick(v: View)

    fun onCommentListClick(v: View)

    fun onFullscreenClick(v: View)

    fun onEcClick(v: View)

    fun onCommentsOpened(v: View)

    fun onGiftButtonClick(v: View)

    fun onCloseClick(v: View)

    fun onMuteClick(v: View)

    fun onReplayClick()

    fun onLikeClick()

    fun onDoubleLikeClick()

    fun onCommentInput()

    fun onUnmuteClick(v: View)
}
