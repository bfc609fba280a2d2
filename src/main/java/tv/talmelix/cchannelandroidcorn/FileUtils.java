/*
 * Resolves paths inside the app's private files directory, copies bundled assets into it, and
 * computes SHA-1 digests of files as lowercase hex strings. It also builds a space-separated
 * environment string that ends with the ffmpeg binary path. Every path goes through getFilesDir,
 * so the ffmpeg path and the destination of copyAssetToFilesDir point into the same directory.
 */
package tv.talmelix.cchannelandroidcorn;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Map;

class FileUtils {

    static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * Each entry becomes "KEY=VALUE " with a trailing space, so {A=1} gives "A=1 " followed by the
     * ffmpeg path. A null map yields the path alone, and entries appear in the map's own iteration
     * order.
     */
    static String buildEnvironment(Context context, Map<String, String> environment) {
        String customEnvironement = "";
        if (environment != null) {
            for (Map.Entry<String, String> var : environment.entrySet()) {
                customEnvironement += var.getKey() + "=" + var.getValue() + " ";
            }
        }
        return customEnvironement += getFfmpegPath(context);
    }

    static String sha1Hex(InputStream inputStream) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            byte[] buffer = new byte[4096];
            int count = 0;
            // read returns -1 at end of stream, and only the count bytes actually read are hashed,
            // so a short final chunk does not mix in stale buffer contents.
            while ((count = inputStream.read(buffer)) != -1) {
                sha1.update(buffer, 0, count);
            }

            Formatter formatter = new Formatter();
            for (byte b : sha1.digest()) {
                // "%02x" pads each byte to two lowercase hex digits, so 0x0a becomes "0a" and the
                // 20-byte digest yields a 40-character string.
                formatter.format("%02x", b);
            }
            return formatter.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.error(e);
        } catch (IOException e) {
            Log.error(e);
        } finally {
            // The caller's stream is closed here on every path, so it cannot be read again after
            // this call.
            Util.closeInputStream(inputStream);
        }
        // Reached only when the algorithm lookup or a read failed.
        return null;
    }

    static String fileSha1(String filePath) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(filePath));
            // A missing file throws FileNotFoundException from the constructor; that is an
            // IOException, so the method then returns null.
            return sha1Hex(bis);
        } catch (IOException e) {
            Log.error(e);
        } finally {
            Util.closeInputStream(bis);
        }
        return null;
    }

    static String getFfmpegPath(Context context) {
        return getFilesDir(context).getAbsolutePath() + File.separator + "ffmpeg";
    }

    static boolean copyAssetToFilesDir(Context context, String assetFile, String destName) {
        File filesDir = FileUtils.getFilesDir(context);
        InputStream binaryInputStream = null;
        OutputStream assetFileOutStream = null;
        try {
            binaryInputStream = context.getAssets().open(assetFile);
            // FileOutputStream truncates an existing file of this name, so a repeated copy
            // replaces the file instead of appending to it.
            assetFileOutStream = new FileOutputStream(new File(filesDir, destName));
            byte[] buff = new byte[4096];
            int len;
            while (-1 != (len = binaryInputStream.read(buff))) {
                assetFileOutStream.write(buff, 0, len);
            }
            // The finally block still runs after this return and flushes and closes both streams.
            return true;
        } catch (IOException e) {
            Log.error("issue in coping binary from assets to data. ", e);
        } finally {
            Util.closeOutputStream(assetFileOutStream);
            Util.closeInputStream(binaryInputStream);
        }
        return false;
    }

}
