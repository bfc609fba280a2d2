/*
 * Click callbacks that the share layout's data binding calls with the tapped view.
 * HyperLiveShareDialog implements all of them and sets itself as the layout's handler.
 */
package tv.talmelix.harajuku.ui.dialog

import android.view.View

interface HyperLiveShareDialogHandler {

    fun onFacebookClick(v: View)

    fun onTwitterClick(v: View)

    fun onLineClick(v: View)

    fun onMailClick(v: View)

    fun onLinkClick(v: View)

    fun onReportPlayProblemClick(v: View)

    fun onReportInappropriateClick(v: View)

    fun onCloseClick(v: View)
}
