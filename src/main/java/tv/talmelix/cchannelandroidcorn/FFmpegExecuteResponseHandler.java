package tv.talmelix.cchannelandroidcorn;

/**
 * Progress and result of FFmpeg.execute, between onStart and onFinish. Each message is ffmpeg's
 * output: one line for onProgress, all of it for onSuccess and onFailure.
 */
public interface FFmpegExecuteResponseHandler extends ResponseHandler {
    void onSuccess(String message);

    void onProgress(String message);

    void onFailure(String message);
}
