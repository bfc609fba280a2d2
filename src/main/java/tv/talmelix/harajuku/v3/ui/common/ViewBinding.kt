/*
 * View extension helpers: switching between visible and gone, and loading a Fresco image from a
 * URL string, with the two aliases at the bottom forwarding to them. A null or blank URL leaves
 * the view's current image untouched.
 */
package tv.talmelix.harajuku.v3.ui.common

import android.net.Uri
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrBlank

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun SimpleDraweeView.loadImage(url: String?) {
    if (url.isNotNullOrBlank()) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).apply {
            // Only resize once the view has been measured
            if (width > 0 && height > 0) {
                setResizeOptions(ResizeOptions(width, height))
            }
        }.build()
        setImageRequest(request)
    }
}

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun SimpleDraweeView.setImageUrl(url: String?) = loadImage(url)
