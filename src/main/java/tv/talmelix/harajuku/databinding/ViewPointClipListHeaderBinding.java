/*
 * Binds a PointContent to a header layout: its thumbnail is loaded into the image view and its
 * title set as text, each time the content is set or the binding is invalidated. The see-more view
 * is only located by id and exposed as a public field, with no value bound to it. getPointContent
 * returns whatever was last set, including null.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.PointContent;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.SeeMoreTextView;

/**
 * ヘッダViewのLayout
 * <ul>
 *     <li>サムネ画像</li>
 *     <li>タイトル</li>
 *     <li>すべて見るリンク</li>
 * </ul>
 */
public class ViewPointClipListHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by id; slots 0 to 2 are found through their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.see_more_view, 3);
    }

    // views
    public final SeeMoreTextView seeMoreView;
    private final LinearLayout mboundView0;
    private final ImageView thumbnailView;
    private final TextView titleView;
    // variables
    private PointContent mPointContent;
    /**
     * Bit 0x1 marks a new point content and 0x2 a full rebind; starts as all ones until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewPointClipListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.seeMoreView = (SeeMoreTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewPointClipListHeaderBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so the casts in the constructor match
        // the view tree.
        if (!"layout/view_point_clip_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPointClipListHeaderBinding(bindingComponent, view);
    }

    public void setPointContent(PointContent pointContent) {
        this.mPointContent = pointContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String pointContentTitle = null;
        String pointContentThumbnail = null;
        PointContent pointContent = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        pointContent = mPointContent;

        // Either bit (mask 0x3) re-reads the content; a null content leaves title and thumbnail
        // null, which clears the title and passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pointContent != null) {
                pointContentTitle = pointContent.getTitle();
                pointContentThumbnail = pointContent.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.loadImage(this.thumbnailView, pointContentThumbnail);
            TextViewBindingAdapter.setText(this.titleView, pointContentTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the pointContent id; any other id returns false and nothing is stored.
        if (BR.pointContent == variableId) {
            setPointContent((PointContent) variable);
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
            // Replaces the pending bits with 0x2 so the next executeBindings reapplies title and
            // thumbnail even if setPointContent was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public PointContent getPointContent() {
        return mPointContent;
    }
}
