/*
 * Runs the system ffmpeg executable behind an asynchronous, handler-based API. isSupported probes
 * once and caches the answer, and loadBinary only repeats that check before calling its handler.
 * execute prepends the program name and runs the command in an AsyncTask that sends each stderr
 * line as progress and passes the collected output to the result. The single task field is what
 * blocks a second command and lets killRunningProcesses reach the live process.
 */
package tv.talmelix.cchannelandroidcorn;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tv.talmelix.cchannelandroidcorn.exceptions.FFmpegCommandAlreadyRunningException;
import tv.talmelix.cchannelandroidcorn.exceptions.FFmpegNotSupportedException;

/**
 * Runs ffmpeg commands, one at a time, with the machine's own ffmpeg binary (found on the PATH).
 * A command is ffmpeg's arguments without the program name.
 */
public class FFmpeg {
    private static FFmpeg instance;
    /**
     * Boxed Boolean, so null can mean not yet checked. After the first check it stays fixed for
     * the life of the process.
     */
    private static Boolean supported;
    private final ShellCommand shellCommand = new ShellCommand();
    /**
     * The most recent task. It stays set after finishing, so whether a command is running is read
     * from its status, not from null.
     */
    private ExecuteTask task;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) instance = new FFmpeg();
        return instance;
    }

    /** True when the ffmpeg binary runs; checked once. */
    public static synchronized boolean isSupported() {
        if (supported == null) {
            Process process = new ShellCommand().execCommand(new String[]{"ffmpeg", "-version"});
            try {
                // A null process, a nonzero exit code or an interrupted wait all count as
                // unsupported.
                supported = process != null && process.waitFor() == 0;
            } catch (InterruptedException e) {
                supported = false;
            }
        }
        return supported;
    }

    /** Nothing to unpack: it only checks that the binary runs. */
    public void loadBinary(FFmpegLoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        if (!isSupported()) throw new FFmpegNotSupportedException("ffmpeg is not installed");
        handler.onStart();
        handler.onSuccess();
        handler.onFinish();
    }

    public void execute(String[] command, FFmpegExecuteResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        if (isFFmpegCommandRunning()) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        // For example, {"-i", "in.mp4", "out.gif"} becomes {"ffmpeg", "-i", "in.mp4", "out.gif"}.
        String[] cmd = new String[command.length + 1];
        cmd[0] = "ffmpeg";
        System.arraycopy(command, 0, cmd, 1, command.length);
        task = new ExecuteTask(cmd, handler);
        task.execute();
    }

    public boolean isFFmpegCommandRunning() {
        // A cancelled task counts as not running, even before its background work has stopped.
        return task != null && task.getStatus() != AsyncTask.Status.FINISHED && !task.isCancelled();
    }

    public boolean killRunningProcesses() {
        if (task == null) return false;
        Util.destroyProcess(task.process);
        // Returns false when no command was ever started; otherwise returns whatever
        // Util.cancelTask returns.
        return Util.cancelTask(task);
    }

    private class ExecuteTask extends AsyncTask<Void, String, Boolean> {
        private final String[] command;
        private final FFmpegExecuteResponseHandler handler;
        private final StringBuilder output = new StringBuilder();
        /**
         * Volatile because it is set on the background thread and read by killRunningProcesses on
         * the caller's thread.
         */
        private volatile Process process;

        ExecuteTask(String[] command, FFmpegExecuteResponseHandler handler) {
            this.command = command;
            this.handler = handler;
        }

        @Override
        protected void onPreExecute() {
            handler.onStart();
        }

        /** ffmpeg reports on stderr; each line goes out as progress. */
        @Override
        protected Boolean doInBackground(Void... params) {
            process = shellCommand.execCommand(command);
            if (process == null) return false;
            try {
                process.getOutputStream().close();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String line;
                while ((line = reader.readLine()) != null && !isCancelled()) {
                    output.append(line).append('\n');
                    publishProgress(line);
                }
                return process.waitFor() == 0;
            } catch (Exception e) {
                Log.error("error running ffmpeg", e);
                return false;
            } finally {
                Util.destroyProcess(process);
            }
        }

        @Override
        protected void onProgressUpdate(String... lines) {
            handler.onProgress(lines[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Both outcomes receive all the stderr text gathered so far, and onFinish follows
            // either one. AsyncTask skips this method after cancellation, so a killed command gets
            // no result here.
            if (success) handler.onSuccess(output.toString());
            else handler.onFailure(output.toString());
            handler.onFinish();
        }
    }
}
