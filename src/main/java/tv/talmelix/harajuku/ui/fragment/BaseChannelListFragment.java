/*
 * Base for screens that list channels: it holds the injected Api and ChannelItemAdapter and keeps
 * the channel list in channels. restoreChannels loads the list from saved state or from the
 * fragment arguments, hands it to the adapter and advances the page. onSaveInstanceState writes it
 * back under the same key. Subclasses handle taps by overriding onChannelClick, which
 * onViewCreated registers on the adapter.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.ui.view.adapter.ChannelItemAdapter;

public abstract class BaseChannelListFragment extends BaseListFragment {

    @Inject
    Api api;

    @Inject
    ChannelItemAdapter channelAdapter;

    protected List<Channel> channels;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channels;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void onBeforeLoad(Bundle bundle) {

    }

    @Override
    protected void onAfterLoad(Bundle savedInstanceState) {
    }

    // true while the list is empty or the last page came back full
    protected boolean isLastPage() {
        // For example, 40 channels gives 40 % 20 == 0, so the result is true, while 45 channels
        // gives false.
        return channels == null || channels.size() <= 0 || channels.size() % 20 == 0;
    }

    @Override
    protected void restoreChannels(Bundle arguments, Bundle savedInstanceState) {
        Parcelable parcel = null;
        // Saved state takes priority; arguments is read only when savedInstanceState is null, so
        // it must then be non-null.
        if (savedInstanceState != null) {
            parcel = savedInstanceState.getParcelable("channels");
        } else {
            parcel = arguments.getParcelable("channels");
        }
        channels = Parcels.unwrap(parcel);
        channelAdapter.setChannels(channels);
        setAdapter(channelAdapter);
        // page belongs to the superclass; restoring one set of channels counts as one loaded page.
        page++;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key "channels" is the one restoreChannels reads back.
        outState.putParcelable("channels", Parcels.wrap(channels));

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered after the superclass has set up the view.
        channelAdapter.setOnItemClickListener(this::onChannelClick);
    }

    protected void onChannelClick(ChannelItemAdapter adapter, View view, Channel channel) {

    }
}
