/*
 * Binds one module item's image into an image view and shows a clickable overlay when the image's
 * link passes a blank check, sending clicks to the URL handlers. The two variables are plain
 * fields with no observation, so a change shows only after its setter runs again. Setters set
 * dirty bits; executeBindings refreshes the image and overlay when the item bit or the
 * full-refresh bit is set, and attaches the click listener only on a full refresh. The click reads
 * both fields at click time.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Image;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.util.StringUtil;

public class ViewModuleImage1FreeNormalBindingImpl extends ViewModuleImage1FreeNormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the clip frame, slot 3, is found by id; slots 0 to 2 come from the views
        // mapBindings matched by tag.
        sViewsWithIds.put(2131362566, 3);
    }

    private final android.widget.FrameLayout rootLayout;
    /**
     * One listener for the binding's whole life; each full refresh attaches it to clickView.
     */
    private final android.view.View.OnClickListener callback;
    /**
     * Kept here because the base type does not expose the overlay view.
     */
    private final View clickView;

    /**
     * Overwritten by invalidateAll in the constructor. Bits: 0x1 handlers set, 0x2 item set, 0x4
     * full refresh.
     */
    private long dirtyFlags = -1L;

    public ViewModuleImage1FreeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private ViewModuleImage1FreeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickView = (android.view.View) bindings[2];
        this.clickView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first bind attaches it to clickView. Source id
        // 1 is passed, and onClickItem ignores the id since this is the only callback.
        callback = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.urlActionHandlers == variableId) {
            setUrlActionHandlers((tv.talmelix.harajuku.ui.fragment.UrlActionHandlers) variable);
        } else if (BR.moduleItem == variableId) {
            setModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrlActionHandlers(tv.talmelix.harajuku.ui.fragment.UrlActionHandlers UrlActionHandlers) {
        this.urlActionHandlers = UrlActionHandlers;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so new handlers redraw nothing; clicks pick
            // them up by reading the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.urlActionHandlers);
        super.requestRebind();
    }

    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        this.moduleItem = ModuleItem;
        synchronized (this) {
            // Bit 0x2 matches mask 0x6, so a new item refreshes the image URL and the overlay
            // visibility but does not re-attach the listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.UrlActionHandlers urlActionHandlers = this.urlActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.moduleItem;
        java.lang.String moduleItemImageLink = null;
        java.lang.String moduleItemImageUrl = null;
        boolean moduleItemImageLinkIsNotBlank = false;
        tv.talmelix.harajuku.data.api.model.Image moduleItemImage = null;

        // A null item or image leaves both link and URL null; the result of StringUtil.isNotBlank
        // on the link is what decides the overlay visibility passed to setVisible.
        if ((dirtyFlags & 0x6L) != 0) {

            if (moduleItem != null) {
                // read moduleItem.image
                moduleItemImage = moduleItem.getImage();
            }
            if (moduleItemImage != null) {
                // read moduleItem.image.link
                moduleItemImageLink = moduleItemImage.getLink();
                // read moduleItem.image.url
                moduleItemImageUrl = moduleItemImage.getUrl();
            }

            // read StringUtil.isNotBlank(moduleItem.image.link)
            moduleItemImageLinkIsNotBlank = StringUtil.isNotBlank(moduleItemImageLink);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapterKt.setImageUrl(this.imageView, moduleItemImageUrl);
            ViewBindingAdapterKt.setVisible(this.clickView, moduleItemImageLinkIsNotBlank);
        }
        // Only the full-refresh bit attaches the listener; setting the item alone never
        // re-attaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickView.setOnClickListener(this.callback);
        }
    }

    /**
     * Reads both variables once, so a concurrent setter cannot change them between checks. A null
     * handler, item or image drops the click. The link goes to onUrlClick without a blank check.
     */
    @Override
    public final void onClickItem(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        UrlActionHandlers urlActionHandlers = this.urlActionHandlers;
        ModuleItem moduleItem = this.moduleItem;
        boolean moduleItemIsNotNull = false;
        boolean urlActionHandlersIsNotNull = false;
        boolean moduleItemImageIsNotNull = false;

        urlActionHandlersIsNotNull = (urlActionHandlers) != (null);
        if (urlActionHandlersIsNotNull) {

            moduleItemIsNotNull = (moduleItem) != (null);
            if (moduleItemIsNotNull) {

                Image moduleItemImage = moduleItem.getImage();
                moduleItemImageIsNotNull = (moduleItemImage) != (null);
                if (moduleItemImageIsNotNull) {

                    urlActionHandlers.onUrlClick(moduleItemImage.getLink());
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
