/*
 * Turns push intents handed over by BatchPushReceiver into system notifications. onHandleIntent
 * asks Batch whether the push should show, builds the notification in showNotification, and
 * releases the receiver's wake lock in every case. The notification id comes from the payload's
 * action label: known actions get fixed ids, so a newer push replaces the older one, and the rest
 * get random ids. Tapping sends a broadcast carrying the push extras. Pushes with no recognised
 * action but an image URL get a big-picture style when the download succeeds. PushData reads the
 * extras and PushAction maps action labels.
 */
package tv.talmelix.harajuku.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.batch.android.Batch;
import com.batch.android.BatchPushPayload;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.receiver.BatchPushReceiver;
import tv.talmelix.harajuku.util.StringUtil;

public class BatchPushService extends IntentService {

	/**
	 * Each action has one fixed id, so another push of the same action replaces the earlier
	 * notification.
	 */
	private static final int NOTIFICATION_ID_COMMENT = 100021;
	private static final int NOTIFICATION_ID_FOLLOW = 100022;
	private static final int NOTIFICATION_ID_LIKE = 100023;
	private static final int NOTIFICATION_ID_GIFT = 100024;

	public BatchPushService() {
		super(BatchPushService.class.getSimpleName());
	}

	/**
	 * Comment, follow and like ids get high priority, while gift and random ids fall to default;
	 * for example 100024 gives PRIORITY_DEFAULT.
	 */
	private static int priorityForCode(int code) {
		int priority;
		switch (code) {
			case NOTIFICATION_ID_COMMENT:
			case NOTIFICATION_ID_FOLLOW:
			case NOTIFICATION_ID_LIKE:
				priority = NotificationCompat.PRIORITY_HIGH;
				break;

			default:
				priority = NotificationCompat.PRIORITY_DEFAULT;
				break;
		}
		return priority;
	}

	/**
	 * Shows the downloaded picture with the message as summary text; build() returns the
	 * notification from the wrapped builder.
	 */
	private Notification buildBigPictureNotification(NotificationCompat.Builder builder, Bitmap largeBitmap, String message) {
		return new NotificationCompat.BigPictureStyle(builder)
				.bigPicture(largeBitmap)
				.setSummaryText(message)
				.build();
	}

	/**
	 * Expanded style showing the full message under the app name as title.
	 */
	private Notification buildBigTextNotification(NotificationCompat.Builder builder, String message) {
		return new NotificationCompat.BigTextStyle(builder)
				.bigText(message)
				.setBigContentTitle(getString(R.string.app_name))
				.build();
	}

	/**
	 * Returns null on any failure, such as a bad URL, a network error or undecodable data, and
	 * callers treat that as "no picture". It runs on the calling thread, which here is the
	 * IntentService worker.
	 */
	public static Bitmap downloadBitmap(String url) {
		Bitmap bitmap;
		try {
			InputStream input = (InputStream) new URL(url).getContent();
			bitmap = BitmapFactory.decodeStream(input);
			input.close();
		} catch (Exception e) {
			bitmap = null;
		}
		return bitmap;
	}

	/**
	 * Prefers Batch's own big-picture URL and falls back to the "image" extra when the payload has
	 * none. Returns null when there are no extras, when parsing the payload throws (the fallback
	 * is then skipped), or when neither source has a URL.
	 */
	private static String getBigPictureUrl(Context context, Intent intent) {
		String url = null;
		if (intent.getExtras() != null) {
			try {
				BatchPushPayload payload = BatchPushPayload.payloadFromReceiverIntent(intent);
				if (payload.hasBigPicture()) {
					return payload.getBigPictureURL(context);
				}
			} catch (Exception ignored) {
				return url;
			}
			BatchPushService.PushData push = new BatchPushService.PushData(intent);
			if (!StringUtil.isEmpty((CharSequence) push.image)) {
				url = push.image;
			}
		}
		return url;
	}

	/**
	 * Does nothing unless the intent has extras and a non-empty "msg".
	 */
	private void showNotification(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
			String message = intent.getStringExtra("msg");
			if (!StringUtil.isEmpty((CharSequence) message)) {
				String title = intent.hasExtra("title") ? intent.getStringExtra("title") : null;

				int id;
				// Null when getActionName finds no usable action or the label matches none of the
				// four known ones.
				PushAction action = PushAction.fromLabel(getActionName(intent));
				if (action != null) {
					switch (action) {
						case COMMENT:
							id = NOTIFICATION_ID_COMMENT;
							break;

						case FOLLOW:
							id = NOTIFICATION_ID_FOLLOW;
							break;

						case LIKE:
							id = NOTIFICATION_ID_LIKE;
							break;

						case GIFT:
							id = NOTIFICATION_ID_GIFT;
							break;

						default:
							// Not reached with the four current constants, but it keeps id
							// definitely assigned.
							id = new Random().nextInt(Integer.MAX_VALUE);
							break;
					}
				} else {
					// Random non-negative id, so each action-less push gets its own notification.
					id = new Random().nextInt(Integer.MAX_VALUE);
				}

				try {
					// Copies Batch's deeplink into the extras so it travels with the tap intent; a
					// payload that cannot be parsed just leaves it out.
					BatchPushPayload p = BatchPushPayload.payloadFromReceiverIntent(intent);
					extras.putString("deeplink", p.getDeeplink());
				} catch (BatchPushPayload.ParsingException ignored) {
				}

				// Notification のタップ設定
				String packageName = getApplicationContext().getPackageName();
				// A tap sends this action as a broadcast limited to this package, carrying all
				// push extras plus Batch's tracking data.
				Intent nextIntent = new Intent("tv.talmelix.harajuku.push.OPEN");
				nextIntent.putExtras(extras);
				nextIntent.setPackage(packageName);
				Batch.Push.appendBatchData(intent, nextIntent);

				// Each notification gets a distinct PendingIntent through a random request code;
				// with FLAG_UPDATE_CURRENT, a repeated code would overwrite an earlier
				// notification's extras.
				int reqCode = new Random().nextInt(Integer.MAX_VALUE);
				PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), reqCode, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);

				// Notification の構築
				NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
						.setContentIntent(pi)
						.setTicker(message)
						.setContentText(message)
						.setContentTitle(StringUtil.isNotEmpty(title) ? title : getString(R.string.app_name))
						.setSmallIcon(R.drawable.notification_icon)
						.setWhen(System.currentTimeMillis())
						.setPriority(priorityForCode(id))
						.setAutoCancel(true)
						.setOngoing(false)
						.setColor(ContextCompat.getColor(this, R.color.color_primary));

				// Lock-screen visibility is set only on API 21 and later, and the large icon only
				// below 21.
				if (Build.VERSION.SDK_INT >= 21) {
					builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
				}

				if (Build.VERSION.SDK_INT < 21) {
					builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon_large));
				}

				String imageUrl = getBigPictureUrl(getApplicationContext(), intent);
				// Only action-less pushes try a picture; pushes with a known action always use big
				// text, even when an image URL is present.
				if (action == null && !StringUtil.isEmpty((CharSequence) imageUrl)) {
					final int capturedId = id;
					// A downloaded picture raises the priority to MAX and uses the big-picture
					// style, and a failed download falls back to big text. Either way Batch is
					// told the notification was displayed.
					Optional.ofNullable(downloadBitmap(imageUrl)).ifPresentOrElse(image -> {
						builder.setPriority(NotificationCompat.PRIORITY_MAX);
						NotificationManagerCompat.from(getApplicationContext()).notify(capturedId, buildBigPictureNotification(builder, image, message));
						Batch.Push.onNotificationDisplayed(getApplicationContext(), intent);
					}, () -> {
						NotificationManagerCompat.from(getApplicationContext()).notify(capturedId, buildBigTextNotification(builder, message));
						Batch.Push.onNotificationDisplayed(getApplicationContext(), intent);
					});

				} else {
					// Notification の表示
					NotificationManagerCompat.from(getApplicationContext()).notify(id, buildBigTextNotification(builder, message));
					Batch.Push.onNotificationDisplayed(getApplicationContext(), intent);
				}
			}
		}
	}

	/**
	 * Returns the raw "action" extra only when there is a message, a non-empty action and no
	 * "clipid". For example, msg "hi" with action "like" gives "like", and the same push with a
	 * clipid gives null, which showNotification treats as an unknown action.
	 */
	private static String getActionName(Intent intent) {
		String type = null;
		if (intent.getExtras() != null) {
			BatchPushService.PushData data = new BatchPushService.PushData(intent);
			if (!StringUtil.isEmpty((CharSequence) data.message) && StringUtil.isNotEmpty(data.action) && StringUtil.isEmpty((CharSequence) data.clipId)) {
				type = data.action;
			}
		}
		return type;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			// The finally block releases the wake lock taken by BatchPushReceiver even when
			// building the notification throws.
			if (Batch.Push.shouldDisplayPush(this, intent)) {
				showNotification(intent);
			}
		} finally {
			BatchPushReceiver.completeWakefulIntent(intent);
		}
	}

	public static class PushData {
		/**
		 * Each field is null when its extra is absent, except contentId, which defaults to the
		 * empty string.
		 */
		public final String message, action, clipId, targetId, image, contentId, deeplink;

		/**
		 * intent.getExtras() must be non-null; both callers check this before constructing.
		 */
		public PushData(Intent intent) {
			this.message = intent.getStringExtra("msg");
			Bundle extras = intent.getExtras();
			this.action = extras.getString("action");
			this.clipId = extras.getString("clipid");
			this.targetId = extras.getString("targetid");
			this.image = extras.getString("image");
			this.contentId = extras.getString("contentid", "");
			this.deeplink = extras.getString("deeplink");
		}
	}

	public enum PushAction {

		COMMENT("comment"),
		FOLLOW("follow"),
		LIKE("like"),
		GIFT("gift");

		private final String label;

		PushAction(String label) {
			this.label = label;
		}

		/**
		 * Matches exactly and case-sensitively against the four labels, and null or any other
		 * string gives null; for example "gift" gives GIFT and "Gift" gives null.
		 */
		public static PushAction fromLabel(String label) {
			PushAction type = null;
			if (label != null) {
				if (label.equals(COMMENT.label)) {
					type = COMMENT;
				} else if (label.equals(FOLLOW.label)) {
					type = FOLLOW;
				} else if (label.equals(LIKE.label)) {
					type = LIKE;
				} else if (label.equals(GIFT.label)) {
					type = GIFT;
				}
			}
			return type;
		}

	}
}
