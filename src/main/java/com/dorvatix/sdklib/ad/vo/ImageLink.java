package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.ad.Redirector;

/**
 * Displays a clickable image.
 */
public class ImageLink extends AppCompatImageView implements View.OnClickListener {

    /**
     * Clickable image. A registered AdEventListener receives the URL; otherwise the redirector
     * opens it.
     */
    private String url;

    private Redirector redirector;

    private String placement = "";

    public ImageLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /**
     * Binds a URL to this view.
     *
     * @param url         to redirect to on click
     * @param redirector  to redirect to on click
     */
    void bind(String url, Redirector redirector) {
        this.url = url;
        this.redirector = redirector;
    }

    @Override
    public void onClick(View view) {
        AdEventListener adEventListener = O8Agent.getInstance().getAdEventListener();
        // Unlike ButtonLink, no click event is broadcast here.
        if (adEventListener != null) {
            adEventListener.onAdClicked(url);
        } else if (redirector != null){
            // placement is never assigned after initialization, so redirects always receive an
            // empty placement.
            redirector.redirect(placement, url, getContext());
        }
    }
}
