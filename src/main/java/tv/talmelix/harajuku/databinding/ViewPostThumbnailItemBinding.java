/*
 * Base type for a post thumbnail row. It exposes seven views (icon, title, subtitle, duration, a
 * group, the thumbnail image and the root layout) and holds three variables: a clip, a thumbnail
 * URL and the edit handlers. A subclass implements the setters and decides which views each
 * variable drives.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;
import tv.talmelix.harajuku.ui.view.IconWithTextView;

public abstract class ViewPostThumbnailItemBinding extends ViewDataBinding {
    public final TextView durationView;
    public final Group group;
    public final ImageView thumbnailView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final IconWithTextView iconView;
    public final ConstraintLayout rootLayout;
    /**
     * Set through setClip; it stays null until then.
     */
    protected Clip clip;
    protected String thumbnailUrl;
    /**
     * Supplies the row's click action in the subclass; it stays null until setHandlers is called.
     */
    protected PostInfoEditHandlers handlers;

    /**
     * The parameter order here fixes which looked-up slot each field receives, so a subclass must
     * pass its views in exactly this order.
     */
    protected ViewPostThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconWithTextView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView durationView
        , Group group
        , ImageView thumbnailView
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.group = group;
        this.thumbnailView = thumbnailView;
        this.rootLayout = rootLayout;
    }
    public abstract void setClip(Clip clip);
    public abstract void setThumbnailUrl(String thumbnailUrl);
    public abstract void setHandlers(PostInfoEditHandlers handlers);
}
