/*
 * Holds references to the views of an ad layout built around the Audience Network MediaView: two
 * containers, an action button, a title, an icon and two text lines. It declares no variables and
 * no binding expressions, so callers read and fill these views directly.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

public abstract class ViewAudienceNetworkBinding extends ViewDataBinding {
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;
    public final MaterialButton actionButton;
    public final MediaView mediaView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Only stores the views the implementation looked up. localFieldCount goes straight to the
     * base class, and the implementation passes 0 because nothing is observed.
     */
    protected ViewAudienceNetworkBinding(Object bindingComponent, View root, int localFieldCount
                                         , LinearLayout linearContainer
                                         , RelativeLayout relativeContainer
                                         , MaterialButton actionButton
                                         , MediaView mediaView
                                         , TextView titleText
                                         , ImageView iconImage
                                         , TextView primaryText
                                         , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.actionButton = actionButton;
        this.mediaView = mediaView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
