package tv.talmelix.harajuku.ui.fragment

import android.view.View

/**
 * Clicks of the live distribution screen, as fragment_distribute_video's binding hands them on.
 * The binding calls every one; those the screen gives no action default to doing nothing.
 */
interface DistributeVideoHandlers {
    fun onStartStreamingClick(view: View)

    fun onStopStreamingClick(view: View)

    fun onCommentInputClick(view: View)

    fun onCommentLayoutClick(view: View)

    fun onShareClick(view: View)

    fun onStartPreviewClick(view: View) {}

    fun onPreviewSurfaceClick(view: View) {}

    fun onFollowClick(view: View) {}

    fun onBrainIconClick(view: View) {}
}
