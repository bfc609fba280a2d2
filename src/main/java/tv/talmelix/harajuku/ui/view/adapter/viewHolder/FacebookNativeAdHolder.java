/*
 * Shows one Facebook Audience Network native ad in a list row: headline and call-to-action text,
 * an ad choices view and the ad media. The root view is registered with the ad so the ad SDK
 * handles interaction on it. A null ad hides the whole root. setMediaCompleteListener sets a
 * listener on the media view so a caller learns when playback ends.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;

import rx.functions.Action0;

import tv.talmelix.harajuku.R;

public class FacebookNativeAdHolder extends BaseViewHolder<NativeAd> {

    /**
     * Holds the last non-null ad passed to bind; a null bind leaves it as it was.
     */
    private NativeAd nativeAd;
    @BindView(R.id.native_ad_call_to_action) TextView nativeAdCallToAction;
    @BindView(R.id.native_ad_title) TextView nativeAdTitle;
    @BindView(R.id.root) ViewGroup root;
    @BindView(R.id.media_view) MediaView mediaView;
    @BindView(R.id.ad_choices_container) ViewGroup adChoicesContainer;
    /**
     * The choices view currently inside adChoicesContainer, kept so the next bind can remove it.
     */
    private AdChoicesView adChoicesView;


    public FacebookNativeAdHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(NativeAd data) {
        if (data == null) {
            // GONE hides the whole row; views filled for an earlier ad keep their content but are
            // not shown.
            root.setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
            nativeAd = data;
            nativeAdCallToAction.setText(data.getAdCallToAction());
            nativeAdTitle.setText(data.getAdHeadline());
            // The choices view is rebuilt for each ad bound. The previous one is removed first,
            // so the container never holds a second one.
            if (adChoicesView != null) {
                adChoicesContainer.removeView(adChoicesView);
            }
            adChoicesView = new AdChoicesView(context, data, false);
            adChoicesContainer.addView(adChoicesView);
            // Registers root with the ad just bound, so interaction on the row is handled by that
            // ad.
            data.registerViewForInteraction(root);
            mediaView.setNativeAd(data);
        }
    }

    /**
     * Only onComplete runs the action. All other callbacks are empty, and mediaView must already
     * be bound when this is called.
     */
    public void setMediaCompleteListener(Action0 action) {
        mediaView.setListener(new MediaViewListener() {

            @Override
            public void onPlay(MediaView mediaView) {
            }

            @Override
            public void onPause(MediaView mediaView) {
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
            }

            @Override
            public void onComplete(MediaView mediaView) {
                // Runs on every completion the media view reports to this listener object; each
                // call to setMediaCompleteListener sets a new listener object.
                action.call();
            }

            @Override
            public void onVolumeChange(MediaView mediaView, float value) {
            }
        });
    }

    public void clearAd() {
    }
}
