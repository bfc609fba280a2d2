/*
 * Base binding for a supporter row. It exposes two side frames, a follow button and two text
 * views, and it holds three bound variables: an Action2 callback, a position and a User. The
 * subclass setters store these values and schedule the view updates.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSupporterItemRowBinding extends ViewDataBinding {

    public final android.widget.FrameLayout leftFrame;
    public final tv.talmelix.harajuku.v3.ui.common.view.FollowButton followButton;
    public final android.widget.TextView nameText;
    public final android.widget.FrameLayout rightFrame;
    public final android.widget.TextView countText;
    /**
     * The subclass calls this with the row's user and the clicked view when the follow button is
     * pressed, if it is non-null.
     */
    protected rx.functions.Action2 mAction;
    /**
     * The subclass shows this as text through String.valueOf.
     */
    protected int mPosition;
    protected tv.talmelix.harajuku.data.api.model.User mUser;

    protected ViewSupporterItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout leftFrame
        , tv.talmelix.harajuku.v3.ui.common.view.FollowButton followButton
        , android.widget.TextView nameText
        , android.widget.FrameLayout rightFrame
        , android.widget.TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.followButton = followButton;
        this.nameText = nameText;
        this.rightFrame = rightFrame;
        this.countText = countText;
    }

    public abstract void setAction(rx.functions.Action2 Action);

    public abstract void setPosition(int Position);

    public abstract void setUser(tv.talmelix.harajuku.data.api.model.User User);
}
