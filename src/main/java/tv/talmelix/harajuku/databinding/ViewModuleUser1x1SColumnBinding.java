/*
 * Declares the views and variables of a user tile binding: the constructor records five view
 * references after the ViewDataBinding parent is set up with the component, root and local field
 * count. Subclasses implement setItem and setHandlers, which store into mItem and mHandlers and
 * decide when the views are refreshed.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;

public abstract class ViewModuleUser1x1SColumnBinding extends ViewDataBinding {

    // variables
    protected ModuleItem mItem;
    /**
     * Protected so the implementing subclass can read it when binding or handling a tap.
     */
    protected UserActionHandlers mHandlers;
    // views
    public final FrameLayout mContainer;
    public final TextView mTags;
    public final SimpleDraweeView mThumbnailView;
    public final CharacterWrapTextView mNameView;
    public final View mClickArea;

    /**
     * The view references are final and set once here; callers read them directly as public
     * fields.
     */
    protected ViewModuleUser1x1SColumnBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mContainer,
            TextView mTags, SimpleDraweeView mThumbnailView, CharacterWrapTextView mNameView, View mClickArea) {
        super(bindingComponent, root, localFieldCount);
        this.mContainer = mContainer;
        this.mTags = mTags;
        this.mThumbnailView = mThumbnailView;
        this.mNameView = mNameView;
        this.mClickArea = mClickArea;
    }

    public abstract void setItem(ModuleItem Item);

    public abstract void setHandlers(UserActionHandlers Handlers);
}
