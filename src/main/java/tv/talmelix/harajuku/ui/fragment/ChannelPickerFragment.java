/*
 * Lists channels so the user can pick one for an upload, and returns the choice to the calling
 * activity. loadContent fetches the channels through the injected Api, bound to the fragment
 * lifecycle. On success, onChannelsLoaded puts a "not selected" entry first and the server list
 * after it. When the request ends either way, reload attaches the adapter. onActivityCreated sets
 * up the list without swipe refresh and registers the click handler, which wraps the picked item
 * into the result and finishes the activity.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.functions.Action1;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.ChannelForUpload;
import tv.talmelix.harajuku.data.api.response.ChannelListForUploadResponse;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.ChannelPickerItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.R;

public class ChannelPickerFragment extends BaseListFragment {

    @Inject
    Api api;
    @Inject
    ChannelPickerItemAdapter adapter;

    public ChannelPickerFragment() {
    }

    public static ChannelPickerFragment newInstance(Bundle args) {
        ChannelPickerFragment fragment = new ChannelPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This runs from doOnTerminate, so the list gets its adapter after both success and error.
     */
    private void reload() {
        setAdapter(adapter);
    }

    @Override
    protected void onFirstLoad(Bundle args) {

    }

    @Override
    protected void loadContent(Bundle arguments, Bundle savedInstanceState) {
        AppObservable.bindLifecycle(this, api.getChannelsForUpload())
                .doOnTerminate(() -> reload())
                .subscribe(response -> onChannelsLoaded(response), (Action1<Throwable>) this::showLoadError);
    }

    private void onChannelsLoaded(ChannelListForUploadResponse response) {

        // Leading entry that stands for "no channel"
        ChannelForUpload noChannelItem = new ChannelForUpload();
        noChannelItem.title = getString(R.string.label_not_selected);
        adapter.add(noChannelItem);
        adapter.addAll(response.channels);

        // This advances the page counter shared with BaseListFragment; onSetupList hides the
        // load-more indicator, so the picker shows one page.
        page++;
    }

    @Override
    protected void onSetupList(Bundle savedInstanceState) {
        recyclerView.hideMoreProgress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel_picker;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pull-to-refresh is turned off for this list.
        recyclerView.getSwipeToRefresh().setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 20 dp is converted to pixels for the current screen density and used as the divider
        // spacing.
        int dividerSize = SizeUtil.dpToPx(20.0F);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), dividerSize));
        adapter.setOnItemClickListener(this::onChannelPicked);
    }

    /**
     * The "not selected" entry is delivered like any other, as a ChannelForUpload with only title
     * set and its other fields at their defaults; the Parceler-wrapped item goes under the
     * "channel" extra.
     */
    private void onChannelPicked(ChannelPickerItemAdapter adapter, View view, ChannelForUpload channelForUpload) {
        Intent intent = new Intent();
        intent.putExtra("channel", Parcels.wrap(channelForUpload));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
