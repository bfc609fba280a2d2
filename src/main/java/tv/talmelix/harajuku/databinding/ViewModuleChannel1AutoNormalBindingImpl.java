/*
 * Binds a ModuleItem into a channel tile whose text and image come from the channel object rather
 * than from the module. The channel's title goes to videoTitle, its imageUrl to thumbnail, and the
 * channel itself to channelBadge, while mboundView2 is made visible only for ad channels. Clicks
 * on background call onClickChannel with the module's channel, read at click time. Setters OR a
 * bit into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock before updating only the views they select.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleChannel1AutoNormalBindingImpl extends ViewModuleChannel1AutoNormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the views with these ids in slots 6 and 7, which become videoBorder
        // and videoFrame.
        sViewsWithIds.put(2131362741, 6);
        sViewsWithIds.put(2131362743, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewModuleChannel1AutoNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has eight slots, 0 to 7, and each one is cast in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewModuleChannel1AutoNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[6]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.background.setTag(null);
        this.channelBadge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbnail.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees mCallback1 and every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x6 checks include it, so the next pass rebinds every
                // view and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false; a value of the wrong type fails at the cast.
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
            // executeBindings tests no mask that contains 0x1 alone, so this bit causes no view
            // update. onClickItem picks up the new handlers directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setModule(tv.talmelix.harajuku.data.api.model.ModuleItem Module) {
        this.mModule = Module;
        synchronized(this) {
            // Example: after only this call, the pending bits are 0x2, which passes the 0x6 test,
            // so the channel fields are reread on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear in one locked step, so a concurrent setter's bit survives for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers = mHandlers;
        java.lang.String moduleAdTitle = null;
        java.lang.String moduleAdImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE = 0;
        tv.talmelix.harajuku.data.api.model.ModuleItem Module = mModule;
        boolean moduleAdCAible = false;
        tv.talmelix.harajuku.data.api.model.Channel moduleAd = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Only the channel is read from the module. With no module or no channel, the
                // title and image URL stay null and isAd stays false.
                if (Module != null) {
                    // read module.channel
                    moduleAd = Module.getChannel();
                }


                if (moduleAd != null) {
                    // read module.channel.title
                    moduleAdTitle = moduleAd.title;
                    // read module.channel.imageUrl
                    moduleAdImageUrl = moduleAd.imageUrl;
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

            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setChannel(this.channelBadge, moduleAd);
            // Example: a channel with isAd true gives VISIBLE, while a non-ad channel or a missing
            // channel gives GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE);
            // Loads the channel's imageUrl, whereas the other two channel tiles load the module's
            // thumbnail URL.
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnail, moduleAdImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, moduleAdTitle);
        }
    }
    // callback impls
    @Override
    public final void onClickItem(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handlers
        tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // module
        tv.talmelix.harajuku.data.api.model.ModuleItem Module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (Handlers) != (null);
        moduleJavaLangObjectNull = (Module) != (null);
        // The click is dropped unless both handlers and module are set. The channel passed on may
        // still be null.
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
