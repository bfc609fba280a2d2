/*
 * Binds a category row: the label shows the category's kana or a default string, its color
 * switches between black and a fallback color, and a click on the container goes to the handlers.
 * Each setter sets its own dirty bit, category 0x1 or handlers 0x2, and requests a rebind.
 * executeBindings masks the flag snapshot with 0x5 or 0x6, so only the views that depend on a
 * changed variable are updated. One OnClickListenerImpl is cached and retargeted, so it is not
 * rebuilt on every pass.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.R;

public class ViewPostCategoryItemBindingImpl extends ViewPostCategoryItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 2, the icon. The label in slot 1 and the root container in slot 0
     * are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361890, 2);
    }
    // variables
    private OnClickListenerImpl mOnClickListener;

    public ViewPostCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container root, the label and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPostCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.label.setTag(null);
        // The container is the root view itself, so its tag is cleared here along with the
        // label's.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside both the 0x5 and 0x6 masks, so the
                // first pass updates the label and the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Two variables are accepted, and any other id returns false without side effects.
            if (BR.category == variableId) {
                setCategory((tv.talmelix.harajuku.data.api.model.Category) variable);
            }
            else if (BR.handlers == variableId) {
                setHandlers((tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCategory(tv.talmelix.harajuku.data.api.model.Category Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed, which reaches only the label through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // Bit 0x2 marks the handlers as changed, which reaches only the container's click
            // listener through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass marks new work for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean categoryKanaJavaLangObjectNull = false;
        int labelAndroidColorBlackLabelAndroidColorGrey600 = 0;
        android.view.View.OnClickListener handlersOnEditDescriptionAndroidViewViewOnClickListener = null;
        java.lang.String categoryKana = null;
        tv.talmelix.harajuku.data.api.model.Category category = this.category;
        tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers = this.handlers;
        boolean categoryKanaJavaLangObjectNull1 = false;
        java.lang.String labelText = null;

        // 0x5 is the category bit plus the invalidate-all bit. A handlers-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no category the kana stays null, which leads to the default string and the
                // fallback color.
                if (category != null) {
                    // read category.kana
                    categoryKana = category.kana;
                }

                // read category.kana != null
                categoryKanaJavaLangObjectNull = (categoryKana) != (null);
                // read category.kana == null
                categoryKanaJavaLangObjectNull1 = (categoryKana) == (null);
            // These bits in the local copy record which side of each ternary applies, following
            // the flag mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryKanaJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryKanaJavaLangObjectNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // black once a category is chosen, the fallback color otherwise
                labelAndroidColorBlackLabelAndroidColorGrey600 = getColorFromResource(this.label, ((categoryKanaJavaLangObjectNull) ? (R.color.black) : (2131099796)));
        }
        // 0x6 is the handlers bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handlers != null) {
                // read handlers::onEditDescription
                handlersOnEditDescriptionAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handlers));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a category with kana null, or no category at all, shows the default string
            // resource. Otherwise the label shows the kana itself.
            if (categoryKanaJavaLangObjectNull1) {
                    labelText = this.label.getResources().getString(2131886730);
            }
            else {
                    labelText = categoryKana;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            // The color was resolved earlier from the same kana check, so the text and its color
            // always come from the same snapshot.
            this.label.setTextColor(labelAndroidColorBlackLabelAndroidColorGrey600);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When handlers is null the local stays null, so the container is left with no click
            // listener.
            this.container.setOnClickListener(handlersOnEditDescriptionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers that receive the click. They are replaced on each pass that binds non-null
         * handlers.
         */
        private tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers value;
        /**
         * Retargets the cached listener instead of building a new one.
         */
        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers value) {
            this.value = value;
            // Returns null for null handlers, so a listener without a target is never handed to a
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onEditDescription on the current handlers.
            this.value.onEditDescription(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): category.kana != null ? black : fallback color
        flag 4 (0x10L): category.kana != null ? black : fallback color
        flag 5 (0x20L): category.kana == null ? default string : category.kana
        flag 6 (0x40L): category.kana == null ? default string : category.kana
    flag mapping end*/
}
