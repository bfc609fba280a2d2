/*
 * Binds one ModuleItem into a simple channel tile: it loads the module's thumbnail URL into image,
 * makes the mboundView2 frame visible only when the module's channel is an ad, and sends clicks on
 * background to the handlers' onClickChannel. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and redoes only the view updates the bits select. The click path reads mHandlers
 * and mModule when the click happens, not during binding.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleChannel116x9SimpleBindingImpl extends ViewModuleChannel116x9SimpleBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the views found by these ids into slots 4 and 5 of the bindings array,
        // and the constructor passes those on as videoBorder and videoFrame.
        sViewsWithIds.put(2131362741, 4);
        sViewsWithIds.put(2131362743, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewModuleChannel116x9SimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots, 0 to 5, and the private constructor below reads each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewModuleChannel116x9SimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[4]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[5]
            );
        this.background.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x4 is left. Because the module checks in
                // executeBindings use mask 0x6, one pass still reattaches the listener and redoes
                // the visibility and the image.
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
        if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers) variable);
        }
        else if (BR.module == variableId) {
            setModule((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No block in executeBindings tests 0x1 on its own, so swapping handlers changes no
            // view. Clicks still use the new handlers because onClickItem reads mHandlers at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setModule(tv.talmelix.harajuku.data.api.model.ModuleItem Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during the
        // pass marks bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers = mHandlers;
        int androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE = 0;
        java.lang.String moduleThumbnailUrl = null;
        tv.talmelix.harajuku.data.api.model.ModuleItem Module = mModule;
        boolean moduleAdCAible = false;
        tv.talmelix.harajuku.data.api.model.Channel moduleAd = null;

        // Mask 0x6 covers a module change (0x2) and a full invalidation (0x4). Example: after
        // setModule alone, dirtyFlags is 0x2, so this block runs but the listener block below does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null module, the URL and channel stay null and isAd stays false, so the
                // frame below ends up GONE.
                if (Module != null) {
                    // read module.thumbnailUrl
                    moduleThumbnailUrl = Module.getThumbnailUrl();
                    // read module.channel
                    moduleAd = Module.getChannel();
                }


                if (moduleAd != null) {
                    // read module.channel.isAd
                    moduleAdCAible = moduleAd.isAd;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(moduleAdCAible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read module.channel.isAd ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE = ((moduleAdCAible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.background.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a channel with isAd true gives VISIBLE, while a null module or a null
            // channel gives GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.image, moduleThumbnailUrl);
        }
    }
    // callback impls
    @Override
    public final void onClickItem(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers = mHandlers;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module
        tv.talmelix.harajuku.data.api.model.ModuleItem Module = mModule;



        handlersJavaLangObjectNull = (Handlers) != (null);
        moduleJavaLangObjectNull = (Module) != (null);
        // Both must be non-null, otherwise the click does nothing. The channel passed on can still
        // be null if the module has none.
        if ((handlersJavaLangObjectNull) && (moduleJavaLangObjectNull)) {


            Handlers.onClickChannel(Module.getChannel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): module
        flag 2 (0x4L): null
        flag 3 (0x8L): module.channel.isAd ? View.VISIBLE : View.GONE
        flag 4 (0x10L): module.channel.isAd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
