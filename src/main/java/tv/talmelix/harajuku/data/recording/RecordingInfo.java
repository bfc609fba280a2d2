package tv.talmelix.harajuku.data.recording;

import android.media.CamcorderProfile;

/**
 * What a recording uses: the camera profile, the video frame size (-1 when there is no profile)
 * and the display density.
 */
public class RecordingInfo {
    public final CamcorderProfile profile;
    public final int videoWidth;
    public final int videoHeight;
    public final int densityDpi;

    public RecordingInfo(CamcorderProfile profile, int videoWidth, int videoHeight, int densityDpi) {
        this.profile = profile;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.densityDpi = densityDpi;
    }
}
