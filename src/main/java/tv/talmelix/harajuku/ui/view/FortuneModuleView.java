package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.talmelix.harajuku.data.api.model.Fortune;

/**
 * Module cell of today's fortune; carries the fortune it shows.
 */
public class FortuneModuleView extends FrameLayout {
    private Fortune fortune;
    /** Run when the cell asks to be taken out of the list. */
    private Runnable killCallback;

    public FortuneModuleView(Context context) {
        super(context);
    }

    public FortuneModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Fortune getFortune() {
        return fortune;
    }

    public void setFortune(Fortune fortune) {
        this.fortune = fortune;
    }

    public void setKillCallback(Runnable killCallback) {
        this.killCallback = killCallback;
    }
}
