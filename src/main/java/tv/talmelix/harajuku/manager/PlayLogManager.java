/*
 * Reports clip playback to the server's clip log endpoint as a form POST. logPlay first asks
 * AdUtil for the ad tracking flag; depending on it, the advertising id is either fetched and sent
 * or left out. Every path, including a failure while reading the flag or the id, ends in
 * sendPlayLog. sendPlayLog fires the request asynchronously and discards the result.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.module.ForActivity;
import tv.talmelix.harajuku.module.NakedOkHttpClient;
import tv.talmelix.harajuku.util.AdUtil;

@SuppressWarnings("SameParameterValue")
@Singleton
public class PlayLogManager {
	@Inject @NakedOkHttpClient OkHttpClient httpClient;
	@Inject @Named("Uuid") String anonymousId;
	/**
	 * Activity-qualified context, used for the server URL resource and for the AdUtil lookups.
	 */
	private Context context;

	@Inject
	public PlayLogManager(@ForActivity Context context) {
		this.context = context;
	}

	private void sendPlayLog(int sequence, int seconds, boolean isEnded, String userId, String idfa, boolean isRelated, boolean isAutoPlay) {
		// The path is appended as is, so the server URL resource must have no trailing slash or
		// the URL gets a double slash.
		String baseUrl = context.getString(R.string.api_server_url) + "/v1/clip/log";

		// Booleans are sent as "1" or "0"; anonymousId goes out both as a form field and as a
		// request header.
		FormBody.Builder formBuilder = new FormBody.Builder()
			.add("sq", String.valueOf(sequence))
			.add("seconds", String.valueOf(seconds))
			.add("is_ended", isEnded ? "1" : "0")
			.add("is_related", isRelated ? "1" : "0")
			.add("is_auto_play", isAutoPlay ? "1" : "0")
			.add("anonymous_id", anonymousId)
			.add("app_os", "Android")
			;

		// userId and idfa are optional fields, left out of the form entirely when null.
		if (userId != null) {
			formBuilder.add("userid", userId);
		}

		if (idfa != null) {
			formBuilder.add("idfa", idfa);
		}

		FormBody body = formBuilder.build();

		Request request = new Request.Builder()
			.url(baseUrl)
			.post(body)
			.header("X-TalmeLix-Uuid", anonymousId)
			.build();

		Call call = httpClient.newCall(request);
		// Enqueued through the Firebase performance wrapper so the call is recorded. A failure is
		// dropped, and a response is closed without reading its body, which releases the
		// connection.
		FirebasePerfOkHttpClient.enqueue(call, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// Ignore
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response != null) response.close();
			}
		});
	}

	private void sendPlayLogAfterAdCheck(final int sequence, final int seconds, final boolean isEnded, final String userId,
																			 final boolean isRelated, boolean isAutoPlay, Boolean isAdTrackingEnabled) {
		// A true flag sends the log without an advertising id; only false leads on to fetching it.
		// The Boolean is unboxed here.
		if (isAdTrackingEnabled) {
			// Do not send IDFA if user set 'Limited Ad. Tracking'
			sendPlayLog(sequence, seconds, isEnded, userId, null, isRelated, isAutoPlay);
			return;
		}

		// If the advertising id cannot be read, the error handler still sends the log, just
		// without an id.
		AdUtil.observeAdvertisingId(context)
			.subscribe(idfa -> sendPlayLogWithIdfa(sequence, seconds, isEnded, userId, isRelated, isAutoPlay, idfa),
				e -> sendPlayLogOnAdError(sequence, seconds, isEnded, userId, isRelated, isAutoPlay, e));

	}

	private void sendPlayLogWithIdfa(int sequence, int seconds, boolean isEnded, String userId, boolean isRelated, boolean isAutoPlay, String idfa) {
		sendPlayLog(sequence, seconds, isEnded, userId, idfa, isRelated, isAutoPlay);
	}

	 private void sendPlayLogOnError(int sequence, int seconds, boolean isEnded, String userId, boolean isRelated, boolean isAutoPlay, Throwable t) {
		 sendPlayLog(sequence, seconds, isEnded, userId, null, isRelated, isAutoPlay);
	}

	private void sendPlayLogOnAdError(int sequence, int seconds, boolean isEnded, String userId, boolean isRelated, boolean isAutoPlay, Throwable t) {
		sendPlayLog(sequence, seconds, isEnded, userId, null, isRelated, isAutoPlay);
	}

	/**
	 * clipId is passed into sendPlayLog's userId parameter, so it is sent as the userid field. If
	 * reading the tracking flag fails, the log is still sent without an advertising id.
	 */
	public void logPlay(int sequence, int second, boolean isEnded, String clipId, boolean isRelatedClip, boolean isAutoPlay) {
		AdUtil.observeAdTrackingLimited(context).subscribe(
			isAdTrackingEnabled -> sendPlayLogAfterAdCheck(sequence, second, isEnded, clipId, isRelatedClip, isAutoPlay, isAdTrackingEnabled),
			e -> sendPlayLogOnError(sequence, second, isEnded, clipId, isRelatedClip, isAutoPlay, e)
		);
	}

}
