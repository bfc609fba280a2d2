/*
 * Extends the RTMP camera streamer with a settable enabled flag and a streaming check that reports
 * whether the inherited camera manager is running.
 */
package tv.talmelix.harajuku.extension

import android.view.SurfaceView
import com.pedro.rtplibrary.rtmp.RtmpCamera1
import net.ossrs.rtmp.ConnectCheckerRtmp

class RtmpCamera1Extension(surfaceView: SurfaceView, connectChecker: ConnectCheckerRtmp) : RtmpCamera1(surfaceView, connectChecker) {
    var enabled: Boolean = false
    val isStreaming: Boolean
        get() = cameraManager.isRunning
}
