// Stand-in for the RTMP camera streamer: there is no camera, encoder or RTMP connection. It
// keeps the preview and stream state, lists no preview sizes, and reports each stream start
// as connected.
package com.pedro.rtplibrary.rtmp;

import android.hardware.Camera;
import android.view.SurfaceView;

import com.pedro.encoder.input.video.Camera1ApiManager;

import java.util.ArrayList;
import java.util.List;

import net.ossrs.rtmp.ConnectCheckerRtmp;

/**
 * prepareAudio and prepareVideo always return true here; the library returns false when an encoder
 * cannot be set up.
 */
public class RtmpCamera1 {
    protected final Camera1ApiManager cameraManager = new Camera1ApiManager();
    private final ConnectCheckerRtmp connectChecker;
    private boolean streaming;

    public RtmpCamera1(SurfaceView surfaceView, ConnectCheckerRtmp connectChecker) {
        this.connectChecker = connectChecker;
    }

    public boolean isCameraAvailable() {
        return true;
    }

    public void startPreview() {
        cameraManager.setRunning(true);
    }

    public void stopPreview() {
        cameraManager.setRunning(false);
    }

    public boolean isPreviewing() {
        return cameraManager.isRunning();
    }

    public void switchCamera() {
    }

    public List<Camera.Size> getPreviewSizes() {
        return new ArrayList<>();
    }

    public List<Camera.Size> getRotatedPreviewSizes() {
        return new ArrayList<>();
    }

    public void setCameraConfig(int cameraId, int width, int height) {
    }

    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return true;
    }

    public boolean prepareVideo(int width, int height, int fps, int bitrate, boolean hardwareRotation, int rotation) {
        return true;
    }

    public void startStream(String url) {
        streaming = true;
        // This callback runs at once on the caller's thread, before startStream returns; the
        // library calls it later from its connection thread.
        connectChecker.onConnectionSuccessRtmp();
    }

    public void stopStream() {
        streaming = false;
    }

    public boolean isRtmpStreaming() {
        return streaming;
    }

    public void stopRecord() {
    }
}
