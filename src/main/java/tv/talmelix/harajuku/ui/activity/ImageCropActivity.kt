/*
 * Hosts an image crop screen: both createIntent overloads pack the image Uri and title, and the
 * second also a target width and height, into ImageCropFragment arguments, and onCreate hands the
 * Intent extras to that fragment.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import tv.talmelix.harajuku.ui.fragment.ImageCropFragment

class ImageCropActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context, rawUri: Uri?, title: String): Intent {
            val intent = Intent(context, ImageCropActivity::class.java)
            // A null rawUri becomes Uri.EMPTY, so createArguments always gets a non-null Uri and
            // the fragment sees an empty Uri instead of null.
            val uri = if (rawUri != null) rawUri else Uri.EMPTY!!
            val args = ImageCropFragment.createArguments(uri, title)
            intent.putExtras(args)
            return intent
        }

        fun createIntent(context: Context, rawUri: Uri?, title: String, width: Int, height: Int): Intent {
            val intent = Intent(context, ImageCropActivity::class.java)
            val uri = if (rawUri != null) rawUri else Uri.EMPTY!!
            val args = ImageCropFragment.createArguments(uri, title, width, height)
            intent.putExtras(args)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after a restore the fragment manager keeps the existing crop
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, ImageCropFragment.newInstance(intent.extras)).commit()
        }
    }
}
