/*
 * Shows an AppLovin native ad in a list row through a player view bound from the row layout.
 * bindAd is only another way into bind. The video-complete action goes straight to that player
 * view, so it depends on the binding done in the constructor.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.nativeAds.AppLovinNativeAd;

import rx.functions.Action0;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.AppLovinPlayerView;

public class AppLovinViewHolder extends BaseViewHolder<AppLovinNativeAd> {
    @BindView(R.id.applovin_player_view)
    AppLovinPlayerView appLovinPlayerView;

    public AppLovinViewHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(AppLovinNativeAd data) {
        // A null ad hides the player with GONE, so the row takes no space and a recycled row shows
        // nothing of an earlier ad.
        if (data != null) {
            appLovinPlayerView.setVisibility(View.VISIBLE);
            appLovinPlayerView.setAppLovinNativeAd(data);
        } else {
            appLovinPlayerView.setVisibility(View.GONE);
        }
    }

    public void bindAd(AppLovinNativeAd ad) {
        bind(ad);
    }

    public void setVideoCompleteListener(Action0 action0) {
        appLovinPlayerView.setVideoCompleteAction(action0);
    }
}
