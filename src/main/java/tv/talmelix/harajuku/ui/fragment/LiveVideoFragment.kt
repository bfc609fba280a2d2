package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.FragmentLiveVideoBinding
import tv.talmelix.harajuku.manager.HlsPlayerManager
import tv.talmelix.harajuku.util.AppObservable

/**
 * Plays the live stream of the "liveId" argument (HLS from the channel's destination URL) under
 * the channel's title and author; close leaves the screen.
 */
class LiveVideoFragment : BaseFragment() {
    /** What the screen shows over the video. */
    enum class Mode { VIDEO, VIDEO_WITH_DATA, COMMENT }

    @Inject lateinit var hlsPlayerManager: HlsPlayerManager
    private lateinit var binding: FragmentLiveVideoBinding

    override fun getLayoutId(): Int = R.layout.fragment_live_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLiveVideoBinding.bind(view)
        binding.setMode(Mode.VIDEO)
        binding.closeButton.setOnClickListener { activity?.finish() }
        hlsPlayerManager.setErrorListener { error -> binding.setError(error) }
        AppObservable.bindLifecycle(this, api.getLiveChannel(arguments!!.getInt(EXTRA_LIVE_ID)))
            .subscribe({ response ->
                val channel = response.liveChannel
                binding.setChannel(channel)
                hlsPlayerManager.play(channel.destinationUrl)
                hlsPlayerManager.getPlayer()?.setVideoTextureView(binding.viewTexture)
                binding.setIsPlaying(true)
            }, { e ->
                binding.setError(e)
                handleError(e)
            })
    }

    override fun onPause() {
        super.onPause()
        hlsPlayerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        hlsPlayerManager.resume()
    }

    override fun onDestroyView() {
        hlsPlayerManager.release()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_LIVE_ID = "liveId"

        fun createArguments(liveId: Int): Bundle = Bundle().apply { putInt(EXTRA_LIVE_ID, liveId) }

        fun newInstance(args: Bundle?): LiveVideoFragment = LiveVideoFragment().apply { arguments = args }
    }
}
