/*
 * Binds a ModuleItem into a channel tile. The module's title goes to videoTitle, its thumbnail URL
 * to thumbnail, and its channel to channelBadge through setChannel. mboundView2 is made visible
 * only for ad channels. Clicks on background go to onClickChannel of whatever handlers are set at
 * that moment. Setters record a dirty bit and request a rebind, and executeBindings takes and
 * clears mDirtyFlags under the lock before redoing the selected updates. Several setter calls made
 * before one pass are therefore applied together.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleChannel13x1NormalBindingImpl extends ViewModuleChannel13x1NormalBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the views with these ids in slots 6, 7 and 8, which the constructor
        // passes on as contentFrame, videoBorder and videoFrame.
        sViewsWithIds.put(2131362566, 6);
        sViewsWithIds.put(2131362741, 7);
        sViewsWithIds.put(2131362743, 8);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewModuleChannel13x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, 0 to 8, and each one is used by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewModuleChannel13x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.background.setTag(null);
        this.channelBadge.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbnail.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Called last, so the first pass finds every view field and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4 alone. The 0x6 checks include that
                // bit, so one pass redoes every view update and also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than handlers or module. A value of the wrong type fails
        // at the cast.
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
            // Nothing in executeBindings reacts to 0x1 alone. A new handler takes effect through
            // onClickItem, which reads mHandlers when the click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setModule(tv.talmelix.harajuku.data.api.model.ModuleItem Module) {
        this.mModule = Module;
        synchronized(this) {
            // Example: setModule leaves 0x2 set. The next pass rereads the title, thumbnail,
            // channel and isAd but does not reattach the click listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so bits set by a setter during this
        // pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers Handlers = mHandlers;
        java.lang.String moduleTitle = null;
        tv.talmelix.harajuku.data.api.model.ModuleItem Module = mModule;
        java.lang.String moduleThumbnailUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE = 0;
        boolean moduleAdCAible = false;
        tv.talmelix.harajuku.data.api.model.Channel moduleAd = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null module, the title, URL and channel stay null and isAd stays false.
                if (Module != null) {
                    // read module.title
                    moduleTitle = Module.getTitle();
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
        // A module change and a full invalidation both reach this block, so all four views are
        // updated together.
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the channel object itself, which is null when the module or its channel is
            // missing. What the badge shows in that case is decided inside setChannel.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setChannel(this.channelBadge, moduleAd);
            // VISIBLE only when the channel exists and its isAd is true, otherwise GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModuleAdVISIBLEViewGONE);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.thumbnail, moduleThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, moduleTitle);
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
        // Both must be set for the click to reach onClickChannel. The channel argument is read
        // from the module at click time and can be null.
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
