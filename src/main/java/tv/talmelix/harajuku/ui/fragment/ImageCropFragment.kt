/*
 * Lets the user crop the image at the "uri" argument and returns the result. onViewCreated decodes
 * the bitmap, passes it to the crop view with the image's EXIF data, and sets a fixed aspect ratio
 * when a width and height were given. Choosing the "done" menu item writes the crop as a JPEG to
 * the app cache, returns that file's absolute path as "path" with RESULT_OK, and finishes the
 * activity. The two createArguments overloads build the argument Bundle the fragment reads.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.FragmentImageCropBinding

/**
 * Crops the image at the "uri" argument; "done" writes the crop to a cache file and returns its
 * path as "path".
 */
class ImageCropFragment : BaseFragment() {
    /**
     * Set in onViewCreated; reading it in onOptionsItemSelected before the view exists throws.
     */
    private lateinit var binding: FragmentImageCropBinding

    override fun getLayoutId(): Int = R.layout.fragment_image_crop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called and the done item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentImageCropBinding.bind(view)
        activity?.title = arguments!!.getString("title")
        // With no "uri" the crop view is left empty; the menu still shows.
        val uri = arguments!!.getParcelable<Uri>("uri") ?: return
        val resolver = requireContext().contentResolver
        // A stream that cannot be opened or decoded leaves the crop view empty and skips the
        // aspect ratio.
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // A second stream is opened because decoding has read the first one to its end; the EXIF
        // data may be null when this open fails.
        val exif = resolver.openInputStream(uri)?.use { ExifInterface(it) }
        binding.cropView.setImageBitmap(bitmap, exif)
        val width = arguments!!.getInt("width")
        val height = arguments!!.getInt("height")
        // getInt reads 0 when the keys are absent, so the one-argument createArguments gives a
        // free crop; a 16 by 9 pair fixes the frame at 16:9.
        if (width > 0 && height > 0) binding.cropView.setAspectRatio(width, height)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            binding.setVisible(true)
            // The current time in milliseconds keeps successive crops from overwriting each
            // other's file.
            val file = File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            // Quality 90 on a 0 to 100 scale; use closes the stream even if compress throws.
            FileOutputStream(file).use { binding.cropView.croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("path", file.absolutePath))
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createArguments(uri: Uri, title: String): Bundle = Bundle().apply {
            putParcelable("uri", uri)
            putString("title", title)
        }

        /**
         * Builds on the two-argument form and adds the size that onViewCreated turns into an
         * aspect ratio.
         */
        fun createArguments(uri: Uri, title: String, width: Int, height: Int): Bundle = createArguments(uri, title).apply {
            putInt("width", width)
            putInt("height", height)
        }

        fun newInstance(args: Bundle?): ImageCropFragment = ImageCropFragment().apply { arguments = args }
    }
}
