package tv.talmelix.cchannelandroidcorn;

import java.io.IOException;

class ShellCommand {

    /**
     * Creates a new process that runs the {@code command}. @see Runtime.exec().
     */
    Process execCommand(String[] command) {
        // Stays null when exec throws, so callers must check before using the process.
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            Log.error("Exception while trying to run: " + command, e);
        }
        return process;
    }
}
