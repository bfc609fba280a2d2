/*
 * Binds a ModuleItem and a PointActionHandlers to a point-content card that shows a thumbnail,
 * tags, a title and a description. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Both clickable areas lead to onClickItem, which reads the
 * current handlers and item at click time and passes the item's point to handlePointAction. The
 * root view must carry the layout tag checked in bind, and the constructor forces a full first
 * binding through invalidateAll.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.PointContent;
import tv.talmelix.harajuku.ui.fragment.PointActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

/**
 * {@link ViewModulePointcontent13x1NormalBinding} ブロック
 * <ul>
 * <li>サムネ画像</li>
 * <li>タグ・タイトル</li>
 * <li>説明文</li>
 * </ul>
 */
public class ViewModulePointcontent13x1NormalBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 7 to 9 of the bindings array; slots 0
     * to 6 are the views whose layout tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_clip_frame, 7);
        sViewsWithIds.put(R.id.view_module_pointcontent_1_3x1_normal_percent_layout, 8);
        sViewsWithIds.put(R.id.bottom_clip_frame, 9);
    }

    // views
    public final TextView descriptionView;
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final View actionView;
    public final RoundClipFrameLayout topClipFrame;
    public final TextView tagsView;
    public final ImageView thumbnailView;
    public final PercentRelativeLayout percentLayout;
    public final RoundClipFrameLayout bottomClipFrame;
    public final TextView titleView;
    // variables
    private PointActionHandlers mActionHandlers;
    private ModuleItem mModuleItem;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 means new action handlers, 0x2 a new module item and 0x4 a full rebind; 0x8
     * to 0x40 are only set on the local copy inside executeBindings. Starts as all ones until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewModulePointcontent13x1NormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.descriptionView = (TextView) bindings[5];
        // Each view located through its layout tag has that tag cleared once mapped; slots 7 to 9,
        // located by id, are left untouched.
        this.descriptionView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.actionView = (View) bindings[6];
        this.actionView.setTag(null);
        this.topClipFrame = (RoundClipFrameLayout) bindings[7];
        this.tagsView = (TextView) bindings[4];
        this.tagsView.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.percentLayout = (PercentRelativeLayout) bindings[8];
        this.bottomClipFrame = (RoundClipFrameLayout) bindings[9];
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings runs every branch, including the one
        // that attaches the click listeners.
        invalidateAll();
    }

    public static ViewModulePointcontent13x1NormalBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_module_pointcontent_1_3x1_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewModulePointcontent13x1NormalBinding(bindingComponent, view);
    }

    public static ViewModulePointcontent13x1NormalBinding bindWithDefaultComponent(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void onClickItem(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                final PointActionHandlers actionHandlers = mActionHandlers;
                final ModuleItem moduleItem = mModuleItem;

                // A click that arrives before both setters have run is ignored. Because the
                // handlers are read here rather than captured at bind time, a later
                // setActionHandlers takes effect without any rebind.
                if (actionHandlers != null && moduleItem != null) {
                    actionHandlers.handlePointAction(moduleItem.getPoint());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                final PointActionHandlers actionHandlers = mActionHandlers;
                final ModuleItem moduleItem = mModuleItem;

                if (actionHandlers != null && moduleItem != null) {
                    actionHandlers.handlePointAction(moduleItem.getPoint());
                }
                break;
            }
        }
    }

    public void setModuleItem(ModuleItem moduleItem) {
        this.mModuleItem = moduleItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1, but no branch in executeBindings tests that bit alone, so this updates no
     * view; the new handlers are simply read on the next click.
     */
    public void setActionHandlers(PointActionHandlers actionHandlers) {
        this.mActionHandlers = actionHandlers;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean tagsEmpty = false;
        String title = null;
        String thumbnailUrl = null;
        String tags = null;
        String description = null;
        boolean tagsNull;
        int tagsVisibility;
        PointActionHandlers actionHandlers = null;
        ModuleItem item = null;
        // Takes and clears the pending bits under the lock, so a setter called while this method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        actionHandlers = mActionHandlers;
        item = mModuleItem;

        // 0x6 means the module item changed or a full rebind was requested. A null item leaves
        // title, thumbnail URL, tags and description null, so the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            PointContent point = null;
            if (item != null) {
                point = item.getPoint();
                title = item.getTitle();
                thumbnailUrl = item.getThumbnailUrl();
                tags = item.getTags();
            }
            if (point != null) {
                description = point.getDescription();
            }
            tagsNull = tags == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (tagsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            tagsNull = false;
        }
        // Example: tags "" sets 0x20, has length 0 and counts as empty, so the tags view becomes
        // GONE; tags "a" has length 1 and stays VISIBLE; null tags skip this check and are forced
        // empty just below, also GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            tagsEmpty = (tags != null ? tags.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // missing tags count as empty
            if (tagsNull) {
                tagsEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (tagsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            tagsVisibility = tagsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Only reached when bits 0x2 and 0x4 are both clear, in which case the block that
            // applies visibility is skipped and this value is never used.
            tagsVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.tagsView, tags);
            this.tagsView.setVisibility(tagsVisibility);
            ViewBindingAdapterKt.loadImageWithScaleType(this.thumbnailView, thumbnailUrl, ImageView.ScaleType.CENTER_CROP);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Listeners are attached only on a full rebind (0x4); they never need rebinding because
        // they look up the handlers and item at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.actionView.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter and returns false for any other id; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else if (BR.actionHandlers == variableId) {
            setActionHandlers((PointActionHandlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
