// Stand-in for the Five custom-layout ad view: a load always reports no fill.
package com.elvovia.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private FiveAdListener listener;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        if (listener != null) listener.onFiveAdError(this, FiveAdListener.ErrorCode.NO_FILL);
    }
}
