package tv.talmelix.cchannelandroidcorn;

/**
 * Result of FFmpeg.loadBinary, between onStart and onFinish.
 */
public interface FFmpegLoadBinaryResponseHandler extends ResponseHandler {
    void onFailure();

    void onSuccess();
}
