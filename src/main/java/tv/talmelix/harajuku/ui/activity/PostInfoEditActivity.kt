package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.manager.UploadManager
import tv.talmelix.harajuku.ui.fragment.PostInfoEditFragment

/**
 * Edits the details of a clip to post (from a video file or a picked video's uri) or of a posted
 * clip. Started with no extras (the recorded-clip flow), it posts the joined video that flow left
 * in UploadManager.uploadModel, as the preview saved it on leaving.
 */
class PostInfoEditActivity : NoToolbarActivity() {
    @Inject lateinit var uploadManager: UploadManager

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
                intent.data?.let { args.putAll(PostInfoEditFragment.argsForUri(it)) }
                    ?: args.putAll(PostInfoEditFragment.argsForVideo(uploadManager.apply { load() }.uploadModel.previewVideoPath))
            }
            supportFragmentManager.beginTransaction()
                .replace(containerId, PostInfoEditFragment.newInstance(args))
                .commit()
        }
    }
}
