/*
 * Declares the archived live comment row binding, exposing the background view bg and the text
 * view found by id in view_live_archive_comment_row. With no variables declared, these two fields
 * are how code outside the layout fills the row. Instances come from inflate or bind, each using
 * the default component unless one is passed.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Archived live comment row: a background that marks own comments and the comment text. The adapter fills both.
 */
public abstract class ViewLiveArchiveCommentRowBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as background or visibility apply without a
     * cast.
     */
    public final View bg;
    public final TextView text;

    protected ViewLiveArchiveCommentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bg
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.text = text;
    }

    public static ViewLiveArchiveCommentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveArchiveCommentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns its concrete binding, typed as this class.
        return ViewDataBinding.<ViewLiveArchiveCommentRowBinding>inflateInternal(inflater, R.layout.view_live_archive_comment_row, root, attachToRoot, component);
    }

    public static ViewLiveArchiveCommentRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveArchiveCommentRowBinding bind(View view, Object component) {
        return (ViewLiveArchiveCommentRowBinding) bind(component, view, R.layout.view_live_archive_comment_row);
    }
}
