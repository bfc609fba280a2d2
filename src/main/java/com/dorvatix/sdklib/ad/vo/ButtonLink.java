/*
 * A button bound to a caption and a URL. On click it either reports the click to an app-registered
 * ad event listener or redirects directly. bind must run first, because it sets the text, URL,
 * placement, redirector and click broadcaster that onClick uses.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.ClickEventBroadcaster;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.CaptionWithLink;
import com.dorvatix.sdklib.log.ClickEvent;

/**
 * Displays a clickable button.
 */
public class ButtonLink extends AppCompatButton implements View.OnClickListener {

    private String url;

    private Redirector redirector;
    
    private ClickEventBroadcaster clickEventBroadcaster;

    private String placement = "";

    public ButtonLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /**
     * Binds a CaptionWithLink to this view.
     *
     * @param link the CaptionWithLink
     * @param placement identifying the location of the button in the player
     * @param redirector to redirect to on click
     */
    void bind(CaptionWithLink link, String placement, Redirector redirector, ClickEventBroadcaster clickEventBroadcaster) {
        setText(link.getCaption());
        this.url = link.getUrl();
        this.placement = placement;
        this.redirector = redirector;
        this.clickEventBroadcaster = clickEventBroadcaster;
    }

    @Override
    public void onClick(View view) {
        AdEventListener adEventListener = O8Agent.getInstance().getAdEventListener();
        // With a listener, the redirect URL is only broadcast as a click event, the raw URL goes
        // to the app, and no redirect happens here. This branch uses redirector and broadcaster
        // without null checks, so it needs a prior bind.
        if (adEventListener != null) {
            String redirectUrl = redirector.buildRedirectUrl(placement, url);
            clickEventBroadcaster.broadcast(new ClickEvent(redirectUrl));
            adEventListener.onAdClicked(url);
        } else if (redirector != null && !"".equals(placement)) {
            redirector.redirect(placement, url, getContext());
        }
    }
}
