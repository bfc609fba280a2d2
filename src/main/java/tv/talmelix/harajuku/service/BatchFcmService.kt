/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications whose taps are routed
 * through Batch. onMessageReceived flattens the message's data map and its notification body and
 * title into an Intent's extras, and showPushNotification reads them back. The "action" and
 * "clipid" keys pick a PushAction with a fixed notification id; any other push gets a random id. A
 * tap fires a broadcast limited to this app, carrying the same extras plus Batch data and any
 * Batch deeplink. Untyped pushes with an image URL get an expanded picture when the download
 * succeeds, every other case gets expanded text, and Batch is told each time a notification is
 * posted.
 */
package tv.talmelix.harajuku.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.batch.android.Batch
import com.batch.android.BatchPushPayload
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.URL
import java.util.Random

import tv.talmelix.harajuku.util.StringUtil
import tv.talmelix.harajuku.v3.R

class BatchFcmService : FirebaseMessagingService() {
    companion object {
        // 通知メッセージの種類を表す定数
        private const val NOTIFICATION_COMMENT = 100021
        private const val NOTIFICATION_FOLLOW = 100022
        private const val NOTIFICATION_LIKE = 100023
        private const val NOTIFICATION_GIFT = 100024

        /**
         * Maps a notification id to a priority: the comment, follow and like ids give
         * PRIORITY_HIGH, while the gift id and random ids get 0, the default priority.
         */
        private fun getNotificationFlag(type: Int): Int {
            return when (type) {
                NOTIFICATION_COMMENT,
                NOTIFICATION_FOLLOW,
                NOTIFICATION_LIKE -> Notification.PRIORITY_HIGH
                else -> 0
            }
        }

        /**
         * Fetches the URL on the calling thread through Firebase Performance's instrumented
         * connection and decodes the body. Any failure, including content that is not an
         * InputStream or image data that cannot be decoded, yields null.
         */
        private fun downloadBitmap(url: String): Bitmap? {
            var bitmap: Bitmap?
            try {
                val urlConnection = FirebasePerfUrlConnection.getContent(URL(url))
                val stream = urlConnection as InputStream
                bitmap = BitmapFactory.decodeStream(stream)
                stream.close()
            } catch (e: Exception) {
                bitmap = null
            }

            return bitmap
        }

        /**
         * Prefers the big picture declared in a Batch payload, and falls back to the custom
         * "image" key when the payload has none. If parsing the Batch payload throws, null is
         * returned at once and the fallback is skipped.
         */
        private fun getBigPictureOrImageUrl(context: Context, intent: Intent): String? {
            // draw画像を渡すための取り回し
            try {
                val payload = BatchPushPayload.payloadFromReceiverIntent(intent)
                if (payload.hasBigPicture()) {
                    return payload.getBigPictureURL(context)
                }
            } catch (ignored: Exception) {
                return null
            }

            // FCMのカスタムキーから取得できる
            val data = PushData(intent)
            if (!StringUtil.isEmpty(data.imageUrl)) {
                return data.imageUrl
            }

            return null
        }

        /**
         * Returns "action" only for pushes with a non-empty message, a non-empty action and no
         * clip id. For example, action "like" with no "clipid" gives "like", but the same action
         * with clipid "abc" gives null, so that push is treated as untyped.
         */
        private fun getPushAction(intent: Intent): String? {
            val data = PushData(intent)
            if (StringUtil.isEmpty(data.message)) {
                return null
            }

            return if (StringUtil.isNotEmpty(data.action) && StringUtil.isEmpty(data.clipId)) {
                data.action
            } else null

        }
    }

    /**
     * Firebaseから通知データを受け取る
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Firebase から受け取ったデータを BatchFCMなintent に変換
        val newIntent = Intent()
        // data は必ず含まれる
        val data = message.data
        // Every data entry is copied as a string extra. The notification block's body and title
        // are written afterwards, so they override data keys named "msg" or "title".
        val msgBundle = Bundle()
        for (key in data.keys) {
            msgBundle.putString(key, data[key])
        }
        if (message.notification != null) {
            msgBundle.putString("msg", message.notification!!.body)
            msgBundle.putString("title", message.notification!!.title)
        }
        newIntent.putExtras(msgBundle)

        showPushNotification(newIntent)
    }

    /**
     * Holds the custom keys read from the extras built in onMessageReceived. A missing "msg" extra
     * throws during construction, so showPushNotification checks "msg" before any PushData is
     * built.
     */
    class PushData(intent: Intent) {
        val message: String
        val action: String?
        val clipId: String?
        val targetId: String?
        val imageUrl: String?
        val deeplink: String?

        init {
            this.message = intent.getStringExtra("msg")!!
            val extras = intent.extras
            this.action = extras?.getString("action")
            this.clipId = extras?.getString("clipid")
            this.targetId = extras?.getString("targetid")
            this.imageUrl = extras?.getString("image")
            this.deeplink = extras?.getString("deeplink")
        }
    }

    /**
     * カスタムキーより、どのタイプのプッシュかを定義する
     */
    enum class PushAction constructor(private val mActionName: String) {
        COMMENT("comment"),
        FOLLOW("follow"),
        LIKE("like"),
        GIFT("gift");

        /*
            actionNameからEnumを返すメソッド
         */
        companion object {
            /**
             * Matches exact, case-sensitive names; null or any unknown name returns null.
             */
            fun fromActionName(actionName: String?): PushAction? {
                when (actionName) {
                    COMMENT.mActionName -> return COMMENT
                    FOLLOW.mActionName -> return FOLLOW
                    LIKE.mActionName -> return LIKE
                    GIFT.mActionName -> return GIFT
                }

                return null
            }
        }
    }

    /**
     * 通知ビルダーに大きい画像をセット
     */
    private fun buildBigPictureNotification(
        baseBuilder: NotificationCompat.Builder,
        bitmap: Bitmap, contentText: String
    ): Notification {

        // The summary text takes the place of the content text when the notification is expanded.
        val notification = NotificationCompat.BigPictureStyle(baseBuilder)
            .bigPicture(bitmap)
            .setSummaryText(contentText)
            .build()

        return notification
    }

    /**
     * 通知ビルダーに文言をセット
     */
    private fun buildBigTextNotification(baseBuilder: NotificationCompat.Builder, contentText: String): Notification {
        // When expanded, the full message is shown and the title becomes the app name instead of
        // the push's own title.
        return NotificationCompat.BigTextStyle(baseBuilder)
            .bigText(contentText)
            .setBigContentTitle(getString(R.string.app_name))
            .build()
    }


    /**
     * ローカルにプッシュ通知を表示する
     */
    private fun showPushNotification(intent: Intent) {
        // Nothing is shown for an intent that has no extras or no "msg" extra.
        if (intent.extras == null) {
            return
        }

        val contentText = intent.getStringExtra("msg") ?: return

        // タイトル
        val contentTitle = if (intent.hasExtra("title")) intent.getStringExtra("title") else getString(R.string.app_name)
        // カスタムキーからプッシュの種類を判定する
        val pushAction = PushAction.fromActionName(getPushAction(intent))
        // タイプ別に、idを固定個性する
        val notificationId: Int
        // Typed pushes reuse one id per type, so a newer push replaces the older one. For example,
        // two like pushes both post under 100023 and only the last one stays.
        if (pushAction != null) {
            notificationId = when (pushAction) {
                BatchFcmService.PushAction.COMMENT -> NOTIFICATION_COMMENT
                BatchFcmService.PushAction.FOLLOW -> NOTIFICATION_FOLLOW
                BatchFcmService.PushAction.LIKE -> NOTIFICATION_LIKE
                BatchFcmService.PushAction.GIFT -> NOTIFICATION_GIFT
            }
        } else {
            // 同じ通知が来ても通知するようにランダムとする
            notificationId = Random().nextInt(Integer.MAX_VALUE)
        }

        // 通知タップ時の挙動に Batch をはさみこむ
        val notificationBundle = intent.extras

        // If the intent is not a valid Batch payload, the bundle keeps whatever "deeplink" came in
        // the FCM data.
        try {
            // Batch のペイロードから deeplink を取り出す
            val payload = BatchPushPayload.payloadFromReceiverIntent(intent)
            notificationBundle!!.putString("deeplink", payload.getDeeplink())
        } catch (ignored: BatchPushPayload.ParsingException) {
        }

        val context = applicationContext
        val appContextPackageName = context.packageName

        // 通知押下時のブロードキャストに飛ばすインテントを規定
        val openIntent = Intent("tv.talmelix.harajuku.push.OPEN")
        openIntent.putExtras(notificationBundle)
        // Limiting the broadcast to this package keeps receivers in other apps from getting it.
        openIntent.setPackage(appContextPackageName)
        Batch.Push.appendBatchData(intent, openIntent)

        // PendingIntent treats intents that differ only in extras as equal. With
        // FLAG_UPDATE_CURRENT, a shared request code would overwrite the tap extras of an earlier
        // notification, so a random code is drawn for each one.
        val requestCode = Random().nextInt(Integer.MAX_VALUE)
        val onTap = PendingIntent.getBroadcast(context, requestCode, openIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val whiteIcon = R.drawable.ic_stat_notification_icon

        val baseBuilder = NotificationCompat.Builder(context, "news")
            .setContentIntent(onTap)
            .setTicker(contentText)
            .setContentText(contentText)
            .setContentTitle(contentTitle)
            .setSmallIcon(whiteIcon)
            .setWhen(System.currentTimeMillis())
            .setPriority(getNotificationFlag(notificationId))
            .setAutoCancel(true)
            .setOngoing(false)
            .setColor(ContextCompat.getColor(this, R.color.yellow))

        // Public visibility shows the full content on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            baseBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            baseBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        }

        val notification: Notification
        val bigPictureUrl = getBigPictureOrImageUrl(context, intent)
        // Typed pushes never get a picture, even when they have an image URL. The download
        // finishes before anything is posted.
        if (pushAction == null && bigPictureUrl != null) {
            val bigIcon = downloadBitmap(bigPictureUrl)
            // A successful download raises the priority to PRIORITY_MAX, replacing the value that
            // came from getNotificationFlag.
            if (bigIcon != null) {
                // HEADS-UP表示可能
                baseBuilder.setPriority(Notification.PRIORITY_MAX)
                val notificationManager = NotificationManagerCompat.from(context)
                notification = buildBigPictureNotification(baseBuilder, bigIcon, contentText)
                notificationManager.notify(notificationId, notification)
            } else {
                // 画像大表示非対応
                val notificationManager = NotificationManagerCompat.from(context)
                notification = buildBigTextNotification(baseBuilder, contentText)
                notificationManager.notify(notificationId, notification)
            }
            Batch.Push.onNotificationDisplayed(context, intent)
        } else {
            // 画像大表示非対応
            val notificationManager = NotificationManagerCompat.from(context)
            notification = buildBigTextNotification(baseBuilder, contentText)
            notificationManager.notify(notificationId, notification)
            Batch.Push.onNotificationDisplayed(context, intent)
        }
    }
}
