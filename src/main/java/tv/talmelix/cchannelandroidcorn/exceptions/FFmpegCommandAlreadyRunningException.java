package tv.talmelix.cchannelandroidcorn.exceptions;

/**
 * Thrown when attempting to run a command while another command is already running.
 */
public class FFmpegCommandAlreadyRunningException extends Exception {

    /**
     * This is a checked exception, so every caller must catch or declare it.
     */
    public FFmpegCommandAlreadyRunningException(String message) {
        super(message);
    }
}
