// Stand-in for the RTMP library's camera manager: tracks whether the camera runs.
package com.pedro.encoder.input.video;

public class Camera1ApiManager {
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
