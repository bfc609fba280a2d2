/*
 * Starts a service after an app update. MY_PACKAGE_REPLACED goes to BatchInitService, and a
 * PACKAGE_REPLACED broadcast whose data URI names this package goes to UpdateService. Broadcasts
 * with no action or no data are ignored.
 */
package tv.talmelix.harajuku.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import tv.talmelix.harajuku.service.BatchInitService;
import tv.talmelix.harajuku.service.UpdateService;
import tv.talmelix.harajuku.util.StringUtil;

public class UpdateBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (!StringUtil.isEmpty((CharSequence) action)) {
			if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
				// 自パッケージの APK 更新
				context.startService(intent.setComponent(new ComponentName(context.getPackageName(), BatchInitService.class.getName())));

			} else {
				String data = intent.getDataString();
				if (!StringUtil.isEmpty((CharSequence) data)) {
					// The data string has the form "package:<name>". Other actions, and
					// replacements of other packages, are dropped without effect.
					if (Intent.ACTION_PACKAGE_REPLACED.equals(action) && data.equals("package:" + context.getPackageName())) {
						// パッケージ置換による自アプリの APK 更新
						context.startService(intent.setComponent(new ComponentName(context.getPackageName(), UpdateService.class.getName())));
					}
				}
			}
		}
	}

}
