/*
 * Lets the user preview and pick a background track for a post. The track list comes from the API
 * once the activity exists; only valid tracks of the first category reach the list adapter.
 * Tapping a track plays its local file through a MediaPlayer that exists only between onResume and
 * onPause; a missing file is downloaded with OkHttp first, and the completion action is posted to
 * the injected handler. A non-null downloadCall marks a download in flight and blocks both item
 * taps and the done action. Done stores the track in the upload manager and opens the post
 * preview.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.functions.Action0;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Bgm;
import tv.talmelix.harajuku.data.api.model.UploadModel;
import tv.talmelix.harajuku.data.api.response.BgmResponse;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.activity.PostPreviewActivity;
import tv.talmelix.harajuku.ui.activity.QuickRecordingCameraActivity;
import tv.talmelix.harajuku.ui.view.adapter.BgmItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.util.MovieUtil;
import tv.talmelix.harajuku.util.ObservableOptional;
import tv.talmelix.harajuku.util.StringUtil;

public class BgmPickerFragment extends BaseFragment {

	@Inject
	UploadManager uploadManager;

	@Inject
	Api api;

	@BindView(android.R.id.list)
	ListView listView;

	BgmItemAdapter adapter;

	@Inject
	OkHttpClient httpClient;

	@Inject
	Handler handler;

	/**
	 * Volatile because OkHttp callback threads clear it while the main thread reads it to gate
	 * taps and the done action.
	 */
	volatile Call downloadCall;

	/**
	 * Null from onPause until the next onResume; playUri checks for this and only clears the
	 * playing mark.
	 */
	private MediaPlayer player;

	public static BgmPickerFragment newInstance(Bundle args) {
		BgmPickerFragment fragment = new BgmPickerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_bgm_picker;
	}

	@Override
	public String getScreenName() {
		return "select_bgm";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		adapter = new BgmItemAdapter(getActivity().getApplicationContext(), new ArrayList<>());
		adapter.setPlayClickListener(this::onPlayClick);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this::onBgmItemClick);

		Observable<BgmResponse> bgmListObservable = api.getBgmList();
		AppObservable.bindToFragment(this, bgmListObservable)
				.subscribe(this::loadBgmList, this::handleError);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.bgm_picker, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Camera posts return to the recording screen; every other post type only closes
				// this screen.
				if (uploadManager.uploadModel.postType == UploadModel.PostType.CAMERA) {
					getActivity().finish();
					startActivity(QuickRecordingCameraActivity.createIntent(getActivity()));
				}
				else {
					getActivity().finish();
				}
				break;

			case R.id.action_done:
				// A tap on done during a download is consumed and does nothing.
				if (downloadCall != null) {
					break;
				}
				Bgm currentBgm = adapter.getItem(adapter.getSelectedPosition());
				if (MovieUtil.getBgmFile(getActivity(), currentBgm).exists()) {
					uploadManager.setBgm(currentBgm);
					startActivity(new Intent(getActivity(), PostPreviewActivity.class));
				}
				else {
					downloadBgm(currentBgm, () -> {
						uploadManager.setBgm(currentBgm);
						startActivity(new Intent(getActivity(), PostPreviewActivity.class));
					});
				}
				// The analytics event is sent right away, even when the track is still downloading
				// and may fail.
				GAUtil.sendEvent("投稿", "BGM選択", currentBgm.name);
				break;

			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (downloadCall != null) {
			// Passes no callback, so the background thread only cancels the current download.
			runInBackground(null);
		}
		adapter.clearPlaying();
		ObservableOptional.toObservable(player).subscribe((p) -> {
			p.stop();
			p.release();
		});
		player = null;
		uploadManager.save();
	}

	@Override
	public void onResume() {
		super.onResume();
		player = new MediaPlayer();
		// Sets both channels to one tenth of full volume for quiet previews.
		player.setVolume(0.1f, 0.1f);
	}

	private void playUri(Uri fileUri) {
		if (player == null) {
			adapter.clearPlaying();
			return;
		}
		try {
			// Reset returns the player to the idle state, which setDataSource needs when a track
			// was already loaded.
			player.reset();
			player.setDataSource(getActivity().getApplicationContext(), fileUri);
			startPreparing();
		} catch (IOException ex) {
			// playback is skipped when the source cannot be set
			adapter.clearPlaying();
		}

	}

	private void handleError(Throwable throwable) {
		showError(throwable);
	}

	private void runInBackground(Action0 callback) {
		// The call is captured now, so the thread cancels the download that was running at this
		// moment even if downloadCall changes later.
		Call call = downloadCall;
		new Thread(() -> {
			if (call != null) {
				call.cancel();
			}
			ObservableOptional.toObservable(callback)
					.subscribe((c) -> handler.post(() -> c.call()));
		}).start();
	}

	private void downloadBgm(Bgm bgm, Action0 callback) {
		// Rejects a missing track, an empty URL, or one not starting with "http" (https still
		// passes) with an error dialog and no request.
		if (bgm == null || StringUtil.isEmpty(bgm.url) || !bgm.url.startsWith("http")) {
			showErrorDialog(new Throwable());
			return;
		}
		adapter.setLoading(bgm);
		Request request = new Request.Builder().url(bgm.url).build();
		// Assigned before enqueue, so item taps and done are already blocked while the request is
		// queued.
		downloadCall = httpClient.newCall(request);
		downloadCall.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// OkHttp calls back on its own thread, so UI changes are posted to the handler.
				handler.post(() -> {
					showErrorDialog(e);
					adapter.clearLoading();
				});
				downloadCall = null;
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Only status 200 writes the file; any other status closes the body and shows an
				// error.
				if (response.code() == 200) {
					File file = MovieUtil.getBgmFile(getActivity(), bgm);
					try {
						BufferedSink sink =
								Okio.buffer(Okio.sink(file));
						try {
							sink.writeAll(response.body().source());
						} finally {
							sink.close();
						}
					} catch (IOException e) {
						// The partial file is removed so a later file.exists() check cannot treat
						// it as a complete track; onFailure then reports the error and clears
						// downloadCall.
						file.delete();
						response.body().close();
						onFailure(call, e);
						return;
					}

					ObservableOptional.toObservable(callback)
							.subscribe(c -> handler.post(() -> c.call()));
				} else {
					response.body().close();
					handler.post(() -> {
						showErrorDialog(new Throwable());
						adapter.clearLoading();
					});
				}
				downloadCall = null;
			}
		});
	}

	private void loadBgmList(BgmResponse bgmResponse) {
		// Ends silently when the response is null, has no categories, or its first category is
		// invalid.
		if (bgmResponse == null || bgmResponse.categories.isEmpty()
				|| !bgmResponse.categories.get(0).isValid) {
			return;
		}
		// The source is an in-memory list, so blocking here finishes at once and returns only the
		// tracks whose isValid is true.
		List<Bgm> bgmList = Observable.from(bgmResponse.categories.get(0).bgmList)
				.filter(b -> b.isValid)
				.toList()
				.toBlocking()
				.single();
		adapter.addAll(bgmList);
		adapter.notifyDataSetChanged();
	}

	public void onBgmItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Taps are ignored while a download is in flight.
		if (downloadCall == null) {
			Bgm bgm = (Bgm) adapterView.getItemAtPosition(i);
			playBgm(bgm);
		}
	}

	private void playBgm(Bgm bgm) {
		// Acts as a toggle: tapping the playing track pauses it. A track named like the no-music
		// string neither plays nor clears the current mark. Any other track plays from its local
		// file, or is downloaded first and then played.
		if (adapter.isPlaying(bgm)) {
			player.pause();
			adapter.clearPlaying();
		} else if (!getString(R.string.no_music).equals(bgm.name)) { // 曲を流す
			File file = MovieUtil.getBgmFile(getActivity(), bgm);
			if (file.exists()) {
				adapter.setPlaying(bgm);
				playUri(Uri.parse(file.getPath()));
			} else {
				downloadBgm(bgm, () -> {
					adapter.clearLoading();
					adapter.setPlaying(bgm);
					playUri(Uri.parse(file.getPath()));
				});
			}
		}
	}

	public void onPlayClick(Bgm bgm, boolean alreadyPlaying) {
		// The pause only refreshes the rows; it does not clear the adapter's playing mark the way
		// playBgm does.
		if (alreadyPlaying) {
			player.pause();
			adapter.notifyDataSetChanged();
		}  else { // 曲を流す
			playBgm(bgm);
		}
	}


	private void startPreparing() {
		player.prepareAsync(); // prepare async to not block main thread
		// Playback starts from zero once preparation finishes, and the rows are redrawn to show
		// the playing state.
		player.setOnPreparedListener(mp -> {
			mp.seekTo(0);
			mp.start();
			adapter.notifyDataSetChanged();
		});
	}

	public void finishPosting() {
		getActivity().finish();
		// The camera screen is reopened only when the activity stack is empty and the post came
		// from the camera.
		if (AppUtil.getActivityStack(getActivity()).size() == 0) {
			if (uploadManager.uploadModel.postType == UploadModel.PostType.CAMERA) {
				startActivity(QuickRecordingCameraActivity.createIntent(getActivity()));
			}
			else {
				getActivity().finish();
			}
		}
	}
}
