/*
 * Binds one web-feature tile. The item's thumbnail URL and title go to the thumbnail and title
 * views, and the text goes to a separate label whose size depends on the text length. A click on
 * an overlay view hands the item's web feature to the handler object. Setters set one bit in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits and updates only
 * the views those bits touch. Clicks go through a callback built once in the constructor and
 * attached on the first full pass.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.WebFeatureActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.v3.ui.common.ViewBindingKt;

public class ViewModuleWebfeature11x1NormalBindingImpl extends ViewModuleWebfeature11x1NormalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; two views are found by id and stored in slots 5 and 6,
        // which become clipFrame and spacer.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362566, 5);
        sViewsWithIds.put(2131362656, 6);
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView3;
    private final View mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewModuleWebfeature11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewModuleWebfeature11x1NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the tagged thumbnail and title views, and slots 0, 3 and 4 are the
        // root, the text label and the click overlay.
        super(bindingComponent, root, 0
            , (RoundClipFrameLayout) bindings[5]
            , (Space) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so the next pass sets the text,
            // the image, the title and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.actionHandlers == variableId) {
            setActionHandlers((WebFeatureActionHandlers) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandlers(WebFeatureActionHandlers ActionHandlers) {
        this.actionHandlers = ActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setItem(ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs mid-pass leaves its bit for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety.
        WebFeatureActionHandlers actionHandlers = this.actionHandlers;
        float textSize = 0.0f;
        String text = this.text;
        // text.length()
        int textLength = 0;
        ModuleItem item = this.item;
        // item.thumbnailUrl
        String itemThumbnailUrl = null;
        // item.title
        String itemTitle = null;
        // text.length() > 2
        boolean textLengthGt2 = false;

        // Mask 0xa is the text bit 0x2 plus full invalidation 0x8, and a null text counts as
        // length 0. For example, "abc" has length 3, so textLengthGt2 is true, while "ab" or null
        // gives false.
        if ((dirtyFlags & 0xaL) != 0) {
                textLength = text != null ? text.length() : 0;
                textLengthGt2 = (textLength) > (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(textLengthGt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Mask 0xc is the item bit 0x4 plus 0x8. A null item leaves the URL and title null, and
        // those nulls are still passed to the views below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // texts longer than two characters use the other text size
                textSize = textLengthGt2 ? mboundView3.getResources().getDimension(2131165358) : mboundView3.getResources().getDimension(2131165359);

            // The text and its size are set together, so a text change always reapplies the
            // matching size.
            TextViewBindingAdapter.setText(this.mboundView3, text);
            TextViewBindingAdapter.setTextSize(this.mboundView3, textSize);
        }
        // The listener object never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingKt.setImageUrl(this.thumbnail, itemThumbnailUrl);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    @Override
    public final void onClickItem(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // actionHandlers != null
        boolean actionHandlersJavaLangObjectNull = false;
        ModuleItem item = this.item;
        WebFeatureActionHandlers actionHandlers = this.actionHandlers;
        // item != null
        boolean itemJavaLangObjectNull = false;

        actionHandlersJavaLangObjectNull = (actionHandlers) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((actionHandlersJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            actionHandlers.onClickWebFeature(item.getWebFeature());
        }
    }
    // dirty flag: 0x1 actionHandlers, 0x2 text, 0x4 item, 0x8 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
