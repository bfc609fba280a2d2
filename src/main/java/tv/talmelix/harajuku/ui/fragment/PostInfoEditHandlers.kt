/*
 * Declares click handlers for editing a post; only onShopInfoClick has a default, which does
 * nothing.
 */
package tv.talmelix.harajuku.ui.fragment

import android.view.View

interface PostInfoEditHandlers {
    fun onEditTitle(view: View)

    fun onEditDescription(view: View)

    fun onEditTags(view: View)

    fun onEditVisibility(view: View)

    fun onEditThumbnail(view: View)

    fun onShopInfoClick(view: View) {}
}
