package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvatix.sdklib.AdEventListener;
import com.dorvatix.sdklib.ClickEventBroadcaster;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.ad.Redirector;
import com.dorvatix.sdklib.ad.dao.CaptionWithLink;
import com.dorvatix.sdklib.log.ClickEvent;

/**
 * Shows a caption, reads the url and on click opens the link
 */
public class TextViewLink extends AppCompatTextView implements View.OnClickListener {
    private String linkUrl;
    private String placementId;
    private Redirector redirector;
    private ClickEventBroadcaster clickBroadcaster;

    public TextViewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An empty placementId marks the view as not yet bound, so the redirect branch in onClick
        // does nothing until bind runs.
        placementId = "";
        setOnClickListener(this);
    }

    void bind(CaptionWithLink captionLink, String placementId, Redirector redirector, ClickEventBroadcaster clickBroadcaster) {
        this.setText(captionLink.getCaption());
        this.linkUrl = captionLink.getUrl();
        this.placementId = placementId;
        this.redirector = redirector;
        this.clickBroadcaster = clickBroadcaster;
    }

    @Override
    public void onClick(View view) {
        // With a host listener, the click is broadcast and handed to the listener instead of
        // redirecting. This branch uses redirector and clickBroadcaster, so it only runs once
        // bind has run.
        AdEventListener eventListener = O8Agent.getInstance().getAdEventListener();
        if (eventListener != null && redirector != null) {
            String redirectUrl = redirector.buildRedirectUrl(placementId, linkUrl);
            clickBroadcaster.broadcast(new ClickEvent(redirectUrl));
            eventListener.onLinkClicked(linkUrl);
        } else if (redirector != null && !"".equals(placementId)) {
            redirector.redirect(placementId, linkUrl, getContext());
        }
    }
}
