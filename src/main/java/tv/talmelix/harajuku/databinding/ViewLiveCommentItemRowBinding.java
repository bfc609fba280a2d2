/*
 * Defines the public face of a comment-row binding: its ShapeFrameLayout and comment TextView,
 * plus two variables, a LiveComment and a selected flag. Subclasses implement the setters and push
 * the values into the views. inflate resolves the row layout through
 * ViewDataBinding.inflateInternal, and the getters return whatever the last setter stored.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.LiveComment;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewLiveCommentItemRowBinding extends ViewDataBinding {
    public final ShapeFrameLayout frameLayout;
    public final TextView commentText;
    /**
     * Holds the comment last passed to setComment; it stays null until then.
     */
    protected LiveComment mComment;
    /**
     * Stays false until setSelected is called.
     */
    protected boolean mSelected;

    protected ViewLiveCommentItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeFrameLayout frameLayout, TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.commentText = commentText;
    }
    public abstract void setComment(LiveComment comment);
    public abstract void setSelected(boolean selected);
    public static ViewLiveCommentItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveCommentItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so the row layout's binding class must extend this one.
        return (ViewLiveCommentItemRowBinding)ViewDataBinding.inflateInternal(inflater, tv.talmelix.harajuku.R.layout.view_live_comment_item_row, root, attachToRoot, bindingComponent);
    }

    public LiveComment getComment() {
        return mComment;
    }

    public boolean isSelected() {
        return mSelected;
    }
}
