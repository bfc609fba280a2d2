/*
 * Click callbacks that the gift layout's data binding invokes on GiftFragment.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.view.View

interface GiftHandlers {
    fun onCloseClick(view: View)
    fun onLoginClick(view: View)
    fun onSendClick(view: View)
}
