/*
 * Builds and runs FFmpeg commands that turn recorded clips into a finished movie, and prepares the
 * files those commands read. renderMovie gathers several inputs: the end movie and watermark,
 * which are written into app storage on first use; an optional BGM file; and a timestamped output
 * path. It passes them to buildConcatCommand, splits the resulting string on spaces and runs it.
 * concatVideos does a plain join of given paths. loadFFmpeg, concatVideos and renderMovie each
 * wrap an asynchronous FFmpeg callback in an Observable that emits once and completes, or errors.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

import tv.talmelix.cchannelandroidcorn.FFmpeg;
import tv.talmelix.cchannelandroidcorn.FFmpegExecuteResponseHandler;
import tv.talmelix.cchannelandroidcorn.FFmpegLoadBinaryResponseHandler;
import tv.talmelix.cchannelandroidcorn.exceptions.FFmpegCommandAlreadyRunningException;
import tv.talmelix.cchannelandroidcorn.exceptions.FFmpegNotSupportedException;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Bgm;
import tv.talmelix.harajuku.data.api.model.VideoModel;
import tv.talmelix.harajuku.manager.UploadManager;

public class MovieUtil {
    /**
     * The quoted parts are literal text around the timestamp, so every name is that prefix, the
     * date to the second, then ".mp4".
     */
    public static final DateFormat fileNameFormat = new SimpleDateFormat("'MovieApp'yyyy-MM-dd-HH-mm-ss'.mp4'", Locale.getDefault());
    public static final File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    public static final File appMovieDir = new File(moviesDir, "MovieApp");

    /**
     * Thresholds checked by hasEnoughFreeSpace; SIZE_70M is 70 × 1024 × 1024 bytes and SIZE_30M is
     * 30 × 1024 × 1024.
     */
    public enum FreeSpaceSize {
        // 録画に必要な空き容量
        SIZE_70M(73400320L),
        SIZE_30M(31457280L);

        private final long bytes;

        private FreeSpaceSize(long bytes) {
            this.bytes = bytes;
        }

        public long getBytes() {
            return bytes;
        }
    }

    private MovieUtil() {
    }

    /**
     * The file is named after bgm.id in the app's files directory; whether it exists is not
     * checked here.
     */
    public static File getBgmFile(@NonNull final Context context, @NonNull Bgm bgm) {
        final String filesDir = context.getApplicationContext().getFilesDir().toString();
        return new File(filesDir, bgm.id + ".mp4");
    }

    @NonNull
    public static String createRecordingPath() {
        // 保存フォルダがなければ作成する
        appMovieDir.mkdirs();
        // The result of mkdirs is ignored. Names resolve only to the second, so two calls in the
        // same second return the same path, and the "-y" in each command then overwrites.
        final String fileName = fileNameFormat.format(new Date());
        return new File(appMovieDir, fileName).getAbsolutePath();
    }

    // package-local
    @NonNull
    static String buildConcatCommand(@NonNull List<VideoModel> videoModels,
                                     int movieLength,
                                     @NonNull String endMoviePath,
                                     @NonNull String watermarkPath,
                                     @Nullable String bgmPath,
                                     @NonNull String recordingPath) {
        // Inputs are numbered in list order: end movie 0, watermark 1, BGM 2 when given, then the
        // clips. All filter labels below rely on these positions, and filesNumWithoutVideos is the
        // index of the first clip.
        final List<String> filePaths;

        if (bgmPath != null) {
            filePaths = new ArrayList<>(Arrays.asList(endMoviePath, watermarkPath, bgmPath));
        } else {
            filePaths = new ArrayList<>(Arrays.asList(endMoviePath, watermarkPath));
        }

        final int filesNumWithoutVideos = filePaths.size();

        // filePathsにvideoのpathを加える
        for (VideoModel videoModel : videoModels) {
            filePaths.add(videoModel.filePath);
        }

        final StringBuilder sb = new StringBuilder();
        // "-y" lets FFmpeg overwrite an existing output file without prompting.
        sb.append("-y ");

        // concat の入力とそれ以降の filter を組み立てる
        final StringBuilder filter = new StringBuilder();

        // 入力ファイルを指定する
        for (String filePath : filePaths) {
            // Callers split the finished command on single spaces, so a path containing a space
            // would break into separate arguments.
            sb.append(String.format("-i %s ", filePath));
        }
        // Everything from here to the next space becomes one argument after splitting, which is
        // why the graph text below contains no spaces until its final label.
        sb.append("-filter_complex ");

        // 各ビデオのscale をしてから vでconcatする
        for (int i = 0; i < videoModels.size(); i++) {
            // Example: with a BGM and two clips, filesNumWithoutVideos is 3, so the clips are
            // inputs 3 and 4.
            final int index = i + filesNumWithoutVideos;
            final String scaleOut = String.format(Locale.US, "scale_out_v_%d", index);
            final String sarOut = String.format(Locale.US, "sar_out_v_%d", index);
            // Each clip is scaled to 720x1280, and its sample aspect ratio is reset, so all concat
            // segments share one size.
            sb.append(String.format(Locale.US, "[%d:v]scale=720x1280[%s];", index, scaleOut));
            sb.append(String.format(Locale.US, "[%s]setsar=sar=0/1[%s];", scaleOut, sarOut));

            // Video/audio pairs are collected in clip order because concat takes its segments in
            // the order its input labels appear.
            filter.append(String.format(Locale.US, "[%s][%d:a]", sarOut, index));
        }

        // 各ビデオの後ろに end movie (0番) を連結する
        final String concatOutpin = "[concat_out_v][concat_out_a];";
        // n counts the clips plus the end movie, which is appended last; two clips give n=3.
        filter.append(String.format(Locale.US, "[0:v][0:a]concat=n=%d:v=1:a=1%s", videoModels.size() + 1, concatOutpin));

        // concat の結果に watermark (1番) を重ねる
        final String concatOut = "[concat_out_v]";
        if (bgmPath != null) {
            final String overlayOut = "[overlay_out_v];";
            filter.append(concatOut);
            // The watermark is drawn 10 pixels from the top-left corner of the joined video.
            filter.append("[1:v]overlay=10:10");
            filter.append(overlayOut);

            final String volumeDown = "[vol_down_out_a];";
            // Only the BGM's first audio stream is used, at one tenth volume.
            filter.append("[2:a:0]volume=volume=0.1");
            filter.append(volumeDown);

            final String amixOut = "[mix_out_a];";
            filter.append("[concat_out_a]");
            // Dropping the trailing ';' reuses the label as an input for amix.
            filter.append(volumeDown.substring(0, volumeDown.length() - 1));
            filter.append("amix=inputs=2");
            filter.append(amixOut);

            final String fadeoutOut = "[fadeout_out_a] ";
            // 音声をフェードアウトする
            filter.append(String.format(Locale.US, "[mix_out_a]afade=enable='between(t,0,%d)':t=out:st=%d%s", movieLength, movieLength - 2, fadeoutOut));

            // map
            filter.append("-map ");
            // Removing the last character turns each label into a bare "[name]" for -map.
            filter.append(overlayOut.substring(0, overlayOut.length() - 1));

            filter.append(" ");

            filter.append("-map ");
            filter.append(fadeoutOut.substring(0, fadeoutOut.length() - 1));

            // 動画圧縮
            filter.append(" -b:v 5000K -strict -2");

            // 動画の再生時間
            filter.append(" -t ");
            filter.append(movieLength);

            filter.append(" ");
            filter.append(recordingPath);
        } else {
            // Without a BGM the overlay label carries the space that closes the graph argument,
            // and the audio comes straight from concat.
            final String overlayOut = "[overlay_out_v] ";
            filter.append(concatOut);
            filter.append("[1:v]overlay=10:10");
            filter.append(overlayOut);

            // map
            filter.append("-map ");
            filter.append(overlayOut.substring(0, overlayOut.length() - 1));

            filter.append(" ");

            filter.append("-map ");
            // Skipping the video label's length and the final ';' leaves "[concat_out_a]".
            filter.append(concatOutpin.substring(concatOut.length(), concatOutpin.length() - 1));

            // 動画圧縮
            filter.append(" -b:v 5000K -strict -2");

            // 動画の再生時間
            filter.append(" -t ");
            filter.append(movieLength);

            filter.append(" ");
            filter.append(recordingPath);
        }

        sb.append(filter.toString());

        return sb.toString();
    }

    /**
     * Emits one null item and completes once the binary loads. Both the failure callback and a
     * synchronous FFmpegNotSupportedException end in onError.
     */
    public static Observable<Void> loadFFmpeg(@NonNull final Context context) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                final FFmpeg ffmpeg = FFmpeg.getInstance(context);
                try {
                    ffmpeg.loadBinary(new FFmpegLoadBinaryResponseHandler() {
                        @Override
                        public void onFailure() {
                            subscriber.onError(new FFmpegNotSupportedException("Not supported."));
                        }

                        @Override
                        public void onSuccess() {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                } catch (FFmpegNotSupportedException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Joins the paths in list order without scaling, so every input needs a video stream and an
     * audio stream of matching size. Emits the new recording path.
     */
    public static Observable<String> concatVideos(@NonNull final Context context,
                                                  @NonNull final List<String> paths) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final String outputPath = createRecordingPath();

                final StringBuilder sb = new StringBuilder();
                sb.append("-y ");

                for (String path : paths) {
                    sb.append(String.format("-i %s ", path));
                }

                // Two paths give concat=n=2; the output path is the last argument.
                sb.append(String.format(Locale.US, "-filter_complex concat=n=%d:v=1:a=1[out_v][out_a] -map [out_v] -map [out_a] -b:v 5000K -strict -2 %s", paths.size(), outputPath));

                try {
                    final FFmpeg ffmpeg = FFmpeg.getInstance(context);
                    // The command is split on single spaces, so neither a path nor the output may
                    // contain one.
                    ffmpeg.execute(sb.toString().split(" "), new FFmpegExecuteResponseHandler() {
                        @Override
                        public void onSuccess(String s) {
                            // The emitted value is the output path created above, not the FFmpeg
                            // message s.
                            subscriber.onNext(outputPath);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onProgress(String s) {
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(String s) {
                            subscriber.onError(new FFmpegNotSupportedException(s));
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                } catch (FFmpegCommandAlreadyRunningException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Emits the rendered file's path after FFmpeg finishes. Failures reported by FFmpeg and a
     * command already running both arrive as onError.
     */
    public static Observable<String> renderMovie(@NonNull final Context context, @NonNull final UploadManager uploadManager) {
        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // end movie が無かったら作る(raw リソースからコピーする)
                final String endMoviePath = MovieUtil.getEndMoviePath(context);
                final String watermarkPath = MovieUtil.getWatermarkPath(context);

                // movieLength is passed to the command both for -t and for timing the audio fade.
                final int movieLength = uploadManager.uploadModel.recordingSec + 3;

                // ffmpeg で書き出されるファイルのパス
                final String recordingPath = MovieUtil.createRecordingPath();

                // 使用するffmpegのcommandをつくる
                final String command;
                // The BGM is skipped when its name equals the bgm_none string resource; otherwise
                // its stored file is mixed in.
                if (context.getString(R.string.bgm_none).equals(uploadManager.getBgm().name)) {
                    // endMovie, watermark, video のみで作る
                    final String bgmPath = null;
                    command = MovieUtil.buildConcatCommand(uploadManager.getVideos(), movieLength, endMoviePath, watermarkPath, bgmPath, recordingPath);
                } else {
                    // bgm があるバージョン
                    final String bgmPath = MovieUtil.getBgmFile(context, uploadManager.getBgm()).getPath();
                    command = MovieUtil.buildConcatCommand(uploadManager.getVideos(), movieLength, endMoviePath, watermarkPath, bgmPath, recordingPath);
                }

                // Split on single spaces to form FFmpeg's argument array, matching how
                // buildConcatCommand spaces its tokens.
                final String[] splitCmd = command.split(" ");
                try {
                    FFmpeg.getInstance(context).execute(splitCmd, new FFmpegExecuteResponseHandler() {
                        @Override
                        public void onSuccess(String s) {
                            // recordingPath was fixed before the command ran, so it matches the
                            // file FFmpeg wrote.
                            subscriber.onNext(recordingPath);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onProgress(String s) {
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFailure(String s) {
                            // ffmpegから返ってきたメッセージを詰める
                            subscriber.onError(new FFmpegCommandAlreadyRunningException(s));
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                } catch (FFmpegCommandAlreadyRunningException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Copies in 2048-byte chunks. On any error the partial file is deleted, so the next
     * getEndMoviePath call sees no file and copies again.
     */
    private static void copyRawResource(@NonNull final Context context, @RawRes int res, @NonNull File destFile) {
        InputStream is = null;
        OutputStream out = null;
        byte[] buf = new byte[2048];
        int len;
        try {
            is = context.getResources().openRawResource(res);
            out = new FileOutputStream(destFile);

            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            ErrorUtil.logError(e);
            destFile.delete();
        } finally {
            // Errors on close are swallowed; a failed copy has already been logged and cleaned up
            // above.
            try {
                if (is != null) {
                    is.close();
                }
                if (out != null) {
                    out.close();
                }

            } catch (Exception finalizeException) {
                // ignore
            }
        }
    }

    /**
     * Encodes the watermark drawable as PNG; the quality argument has no effect for lossless PNG.
     */
    private static void writeWatermark(@NonNull Context context, @NonNull File dest) {
        try {
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermark);
            FileOutputStream out = new FileOutputStream(dest);
            boolean written = b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // If compress reports failure the file is removed, so getWatermarkPath retries on its
            // next call.
            if (!written) {
                dest.delete();
            }
        } catch (Exception e) {
            ErrorUtil.logError(e);
            dest.delete();
        }
    }

    /**
     * Free space stays 0 when external storage is neither mounted nor mounted read-only, so the
     * result is false. A free amount exactly equal to the threshold also returns false.
     */
    public static boolean hasEnoughFreeSpace(@NonNull FreeSpaceSize freeSpaceSize) {
        long freeSpace = 0;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
            freeSpace = Environment.getExternalStorageDirectory().getFreeSpace();

        if (freeSpace > freeSpaceSize.getBytes()) {
            return true;
        }
        return false;
    }

    /**
     * The watermark is written once and reused while watermark.png exists in the files directory.
     */
    public static String getWatermarkPath(@NonNull final Context context) {
        String filesDir = context.getFilesDir().toString();
        final File watermark = new File(filesDir, "watermark.png");

        if (!watermark.exists()) {
            MovieUtil.writeWatermark(context, watermark);
        }

        return watermark.getPath();
    }

    /**
     * Recording requires FFmpeg support, a 720p camcorder profile and an API level above
     * ICE_CREAM_SANDWICH_MR1.
     */
    public static boolean canRecordMovie() {
        return FFmpeg.isSupported() && CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P) && Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    /**
     * Copies the raw end movie into the files directory on first use and returns its path even if
     * that copy failed.
     */
    public static String getEndMoviePath(@NonNull Context context) {
        String filesDir = context.getFilesDir().toString();
        final File endMovie = new File(filesDir, "end.mp4");

        if (!endMovie.exists()) {
            MovieUtil.copyRawResource(context, R.raw.end, endMovie);
        }

        return endMovie.getPath();
    }
}
