package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import javax.inject.Inject

import rx.Subscription

import timber.log.Timber

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.manager.UploadManager
import tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment
import tv.talmelix.harajuku.util.MovieUtil

/**
 * Edits the details of a clip to post (from a video file or a picked video's uri) or of a posted
 * clip. Started with no extras (the recorded-clip flow), it posts what MovieUtil.renderMovie makes
 * of the upload the preview saved in UploadManager: the takes with the end movie, the watermark
 * and the picked BGM. The form shows once that video is written (ffmpeg runs off the main thread).
 */
class PostInfoEditActivity : NoToolbarActivity() {
    @Inject lateinit var uploadManager: UploadManager

    private var rendering: Subscription? = null

    companion object {
        fun createIntent(context: Context, clip: Clip): Intent =
            Intent(context, PostInfoEditActivity::class.java).putExtras(PostInfoEditFragment.argsForEdit(clip))

        fun createIntent(context: Context, videoPath: String): Intent =
            Intent(context, PostInfoEditActivity::class.java).putExtras(PostInfoEditFragment.argsForVideo(videoPath))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            if (!args.containsKey("mode")) {
                intent.data?.let { args.putAll(PostInfoEditFragment.argsForUri(it)) } ?: return renderRecording()
            }
            showForm(args)
        } else if (supportFragmentManager.findFragmentById(containerId) == null) {
            renderRecording()
        }
    }

    /** A spinner shows until the rendered video is written; the form then posts it. */
    private fun renderRecording() {
        val container = findViewById<ViewGroup>(containerId)
        container.addView(ProgressBar(this), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        uploadManager.load()
        rendering = MovieUtil.loadFFmpeg(this)
            .flatMap { MovieUtil.renderMovie(this, uploadManager) }
            .subscribe({
                container.removeAllViews()
                showForm(PostInfoEditFragment.argsForVideo(it))
            }, {
                Timber.e(it)
                Toast.makeText(this, R.string.message_error_common, Toast.LENGTH_LONG).show()
                finish()
            })
    }

    override fun onDestroy() {
        rendering?.unsubscribe()
        super.onDestroy()
    }

    private fun showForm(args: Bundle) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, PostInfoEditFragment.newInstance(args))
            .commitAllowingStateLoss()
    }
}
