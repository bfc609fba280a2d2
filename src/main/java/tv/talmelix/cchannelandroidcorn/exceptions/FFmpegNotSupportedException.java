package tv.talmelix.cchannelandroidcorn.exceptions;

/**
 * Thrown when FFmpeg is not supported.
 */
public class FFmpegNotSupportedException extends Exception {

    /**
     * Checked; the message is passed unchanged to Exception for getMessage.
     */
    public FFmpegNotSupportedException(String message) {
        super(message);
    }
}
