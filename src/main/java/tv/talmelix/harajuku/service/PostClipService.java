/*
 * Foreground service that uploads a pending clip as soon as it is created. onCreate prepares one
 * shared notification builder and, unless the UploadManager is still in INIT, shows an ongoing
 * notice, loads FFmpeg, renders the movie only when no video path is stored yet, and sends the
 * UploadModel through the Api. Success shows a result notice, deletes the local video files and
 * resets the manager; failure shows an error notice and marks the upload as failed. onDestroy
 * cancels both notices and any subscription still running.
 */
package tv.talmelix.harajuku.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.triggertrap.seekarc.R;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.UploadModel;
import tv.talmelix.harajuku.data.api.model.VideoModel;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.activity.BgmPickerActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.PostInfoEditActivity;
import tv.talmelix.harajuku.ui.activity.PostPreviewActivity;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.MovieUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

public class PostClipService extends BaseService {

    @Inject Api api;

    @Inject UploadManager uploadManager;

    @Inject NotificationManagerCompat notificationManager;

    /**
     * Holds the upload chain so onDestroy can unsubscribe it; stays null when onCreate found the
     * manager in INIT.
     */
    Subscription subscription;

    /**
     * One builder is shared by all three notices, so any option a show method sets, such as
     * auto-cancel or a content intent, carries into later notices unless overwritten.
     */
    NotificationCompat.Builder notificationBuilder;

    /**
     * Stops the running upload service from any context; onDestroy then cancels the notices and
     * the upload chain.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, PostClipService.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is used only through start and
        // stop.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(this, R.color.caution))
                .setContentTitle((CharSequence) getString(R.string.app_name));
        // The large launcher icon is added only below API 21.
        if (Build.VERSION.SDK_INT < 21) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        }

        // In INIT there is nothing to upload, so no notice or chain is started.
        if (uploadManager.getStatus() != UploadManager.UploadStatus.INIT) {
            showUploadingNotification();
            uploadManager.setStatus(UploadManager.UploadStatus.UPLOADING);
            // The whole chain is subscribed on the io scheduler while both result callbacks run on
            // the main thread, where they touch notifications and the manager.
            subscription = MovieUtil.loadFFmpeg(getApplicationContext())
                    .flatMap(new Func1<Void, Observable<String>>() {
                        @Override
                        public Observable<String> call(Void __) {
                            // A stored video path is reused as is, so rendering runs only when the
                            // path is empty, for example on a first attempt.
                            return StringUtil.isNotEmpty(uploadManager.uploadModel.videoPath) ?
                                    Observable.just(uploadManager.uploadModel.videoPath) :
                                    MovieUtil.renderMovie(getApplicationContext(), uploadManager);
                        }
                    })
                    .flatMap(new Func1<String, Observable<BaseResponse>>() {
                        @Override
                        public Observable<BaseResponse> call(String videoPath) {
                            // Saving the rendered path means a later retry after a failed upload
                            // skips the render step.
                            uploadManager.uploadModel.videoPath = videoPath;

                            return api.upload(uploadManager.uploadModel);
                        }
                    })
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            // Runs on both success and error, removing foreground state and, with
                            // true, the ongoing upload notice 100010.
                            stopForeground(true);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse _res) {
                                    onUploadSucceeded(_res);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable _throwable) {
                                    onUploadFailed(_throwable);
                                }
                            }
                    );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 100010 is the ongoing upload notice and 100011 the success or failure notice; both are
        // removed when the service ends.
        notificationManager.cancel(100010);
        notificationManager.cancel(100011);
        // Unsubscribes only when a chain was started, since the subscription is null in the INIT
        // case.
        ObservableOptional.toObservable(subscription).subscribe(new Action1<Subscription>() {
            @Override
            public void call(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * アップロードが完了したとき
     */
    private void onUploadSucceeded(BaseResponse _res) {
        // The success notice replaces any earlier result notice because it shares id 100011.
        showPostingNotification();

        AdjustUtil.trackEvent("YOUR_ADJUST_EVENT_TOKEN");

        //投稿完了が確定したので作成したファイル群を削除
        if (uploadManager.uploadModel.postType == UploadModel.PostType.CAMERA) {
            // For camera posts, every recorded segment file and the preview file are deleted; for
            // other post types only the preview file is deleted.
            List<String> videoList = Observable
                    .from(uploadManager.getVideos())
                    .map(new Func1<VideoModel, String>() {
                        @Override
                        public String call(VideoModel videoModel) {
                            return videoModel.filePath;
                        }
                    })
                    .toList()
                    .toBlocking()
                    .single();
            // The preview path joins the segment paths, so with two segments three files are
            // checked.
            videoList.add(uploadManager.uploadModel.previewVideoPath);
            // Missing files are skipped and a failed delete is ignored, so a partly cleaned folder
            // does not stop the reset.
            for (String filePath : videoList) {
                File file = new File(filePath);
                if (file.exists()) {
                    if (file.delete()) {
                        Timber.i("Deleted!: %s", file.getAbsolutePath());
                    }
                }
            }
        } else {
            File file = new File(uploadManager.uploadModel.previewVideoPath);
            if (file.exists()) {
                if (file.delete()) {
                    Timber.i("Deleted!: %s", file.getAbsolutePath());
                }
            }
        }

        // Reset only after the files are gone, since the paths are read from the manager's model.
        uploadManager.reset();
        GAUtil.sendEvent("投稿", "投稿完了", "");
    }

    /**
     * Priority 1 is the high priority level; ongoing keeps the notice from being swiped away
     * during the upload.
     */
    private void showUploadingNotification() {
        Notification notification = notificationBuilder
                .setContentText(getString(R.string.uploading_message))
                .setTicker(getString(R.string.uploading_message))
                .setPriority(1)
                .setVibrate(new long[]{100, 0, 100, 0, 100, 0})
                .setOngoing(true)
                .build();
        notificationManager.notify(100010, notification);
        // The same notification is posted under 100010 and used as the foreground notice, so
        // stopForeground(true) removes it.
        startForeground(100010, notification);
    }

    /**
     * Auto-cancel and the main screen intent let a tap on the success notice open the main screen
     * and dismiss it.
     */
    private void showPostingNotification() {
        Notification notification = notificationBuilder
                .setContentText(getString(R.string.posting_message))
                .setTicker(getString(R.string.posting_message))
                .setPriority(1)
                .setVibrate(new long[]{100, 0, 100, 0, 100, 0})
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(createMainActivityIntent())
                .build();
        notificationManager.notify(100011, notification);
    }

    /**
     * The cause, not the throwable itself, picks the message: an UnknownHostException cause gives
     * the network error, a ConnectException cause gives the Wi-Fi advice, and anything else,
     * including a null cause, gives the file creation error.
     */
    private void onUploadFailed(Throwable throwable) {
        String message;
        if (throwable.getCause() instanceof UnknownHostException) {
            message = getString(R.string.error_network_failed);
        } else if (throwable.getCause() instanceof ConnectException) {
            message = getString(R.string.recomend_change_wifi);
        } else {
            message = getString(R.string.error_file_create_failed);
        }
        showNotification(message);
        // Status is set to UPLOAD_FAILED after the notice, leaving the stored upload data in place
        // for a later attempt.
        uploadManager.setStatus(UploadManager.UploadStatus.UPLOAD_FAILED);
    }

    private void showNotification(String message) {
        Notification notification = notificationBuilder
                .setContentText(message)
                .setTicker(message)
                .setPriority(1)
                .setVibrate(new long[]{100, 0, 100, 0, 100, 0})
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(createBackStackIntent())
                .build();
        // Shares id 100011 with the success notice, so the latest result replaces the previous
        // one.
        notificationManager.notify(100011, notification);
    }

    private PendingIntent createMainActivityIntent() {
        return PendingIntent.getActivity(getApplicationContext(),
                0, new Intent(getApplicationContext(), MainActivity.class), 0);
    }

    /**
     * getActivities treats the last intent as the top, so a tap opens PostInfoEditActivity with
     * PostPreviewActivity, BgmPickerActivity and MainActivity below it for Back to walk through.
     */
    private PendingIntent createBackStackIntent() {
        Context applicationContext = getApplicationContext();
        Intent[] intents = new Intent[]{
                new Intent(applicationContext, MainActivity.class),
                new Intent(applicationContext, BgmPickerActivity.class),
                new Intent(applicationContext, PostPreviewActivity.class),
                new Intent(applicationContext, PostInfoEditActivity.class)
        };

        return PendingIntent.getActivities(applicationContext,
                0,
                intents,
                0);
    }
}
