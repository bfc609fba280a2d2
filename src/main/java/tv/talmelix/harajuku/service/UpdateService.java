/*
 * Runs on the IntentService worker after UpdateBroadcastReceiver sees this package replaced, and
 * resets cached state there. It empties the injected OkHttpClient's cache when one is configured
 * and clears the Region and TrackerId preferences. BaseIntentService.onCreate fills its fields
 * before onHandleIntent runs.
 */
package tv.talmelix.harajuku.service;

import android.content.Intent;

import com.annimon.stream.Optional;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import tv.talmelix.harajuku.data.pref.StringPreference;

/**
 * アップデート時のバックグランドサービス
 * UI スレッド上に影響を与えない
 */
public class UpdateService extends BaseIntentService {

	@Inject
	OkHttpClient okHttpClient;

	@Inject
	@Named("Region")
	StringPreference region;

	@Inject
	@Named("TrackerId")
	StringPreference trackerId;

	public UpdateService() {
		super(UpdateService.class.getCanonicalName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// HTTP キャッシュのクリーン
		Optional.ofNullable(okHttpClient.cache())
				.ifPresent(cache -> {
					try {
						// A failed eviction is ignored, so the preference reset below still runs.
						cache.evictAll();
					} catch (IOException ignored) {
					}
				});

		// 各種変数のリフレッシュ
		region.set(null);
		trackerId.delete();
	}

}
