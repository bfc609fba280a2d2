/*
 * Forwards every received broadcast to BatchPushService under a wake lock. The intent is
 * retargeted by component to that service, which must later release the lock through
 * completeWakefulIntent.
 */
package tv.talmelix.harajuku.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import tv.talmelix.harajuku.service.BatchPushService;

public class BatchPushReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		startWakefulService(context, intent.setComponent(new ComponentName(context.getPackageName(), BatchPushService.class.getName())));
		// Reports OK back to the sender when the broadcast is ordered.
		setResultCode(Activity.RESULT_OK);
	}

}
