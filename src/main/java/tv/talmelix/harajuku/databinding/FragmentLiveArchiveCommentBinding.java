/*
 * Declares the typed handle for the live-archive comment layout: a frame container and a comment
 * list, both set once by the constructor. It declares no bound variables. The static bind methods
 * attach an already inflated view of that layout through the data binding library and cast the
 * result to this type.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.UnableTouchRecyclerView;

public abstract class FragmentLiveArchiveCommentBinding extends ViewDataBinding {

    public final FrameLayout commentContainer;
    public final UnableTouchRecyclerView commentList;

    protected FragmentLiveArchiveCommentBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount,
                                        FrameLayout commentContainer, UnableTouchRecyclerView commentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContainer = commentContainer;
        this.commentList = commentList;
    }

    /**
     * Uses the default component set on DataBindingUtil; v is expected to be the root of that
     * layout.
     */
    public static FragmentLiveArchiveCommentBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveArchiveCommentBinding bind(View v, Object bindingComponent) {
        return (FragmentLiveArchiveCommentBinding)bind(bindingComponent, v, tv.talmelix.harajuku.R.layout.fragment_live_archive_comment);
    }
}
