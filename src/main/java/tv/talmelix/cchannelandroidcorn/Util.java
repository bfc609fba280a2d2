package tv.talmelix.cchannelandroidcorn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

class Util {

    /**
     * Calls {@link InputStream#close()} without having to catch And swallow exception
     */
    static void closeInputStream(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // do nothing.
        }
    }

    static void closeOutputStream(OutputStream outputStream) {
        try {
            if (outputStream != null) {
                // Flushes before closing so buffered bytes are written out.
                outputStream.flush();
                outputStream.close();
            }
        } catch (IOException e) {
            // do nothing.
        }
    }

    /**
     * Calls {@link Process#destroy()} without having to check if the process is null
     */
    static void destroyProcess(Process process) {
        if (process != null) {
            process.destroy();
        }
    }

    /**
     * Checks whether the application is running in debug mode
     */
    static boolean isDebuggable(Context context) {
        // Reads the FLAG_DEBUGGABLE bit from the application's manifest flags.
        return (0 != (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Cancel an {@link AsyncTask} without worrying about null checking
     */
    static boolean cancelTask(AsyncTask asyncTask) {
        // Returns false for a null or already-cancelled task; cancel(true) also interrupts a
        // running worker thread.
        return !(asyncTask == null || asyncTask.isCancelled()) && asyncTask.cancel(true);
    }

    static String readStreamToString(InputStream inputStream) {
        try {
            // Uses the platform default charset and leaves closing the stream to the caller.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators, so the lines "a" and "b" come back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            Log.error("error converting input stream to string", e);
        }
        return null;
    }

    /**
     * Returns true if the process is null or has already exited, false while it is still running.
     */
    static boolean isProcessRunning(Process process) {
        if (process != null) {
            try {
                process.exitValue();
            } catch (IllegalThreadStateException e) {
                // exitValue throws while the process has not yet terminated.
                return false;
            }
        }
        return true;
    }
}
