/*
 * Binds a channel row: a text view shows the channel title or a default string, its color turns
 * black for a positive channel id, and a container click goes to the handlers. setHandlers sets
 * bit 0x1 and setChannel sets bit 0x2, and each requests a rebind. executeBindings uses mask 0x5
 * for the click listener and 0x6 for the text and color, so each change touches only its own
 * views. A single cached OnClickListenerImpl is retargeted on each pass.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.R;

public class ViewPostChannelItemBindingImpl extends ViewPostChannelItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 2, the icon. The text in slot 1 and the root container in slot
        // 0 are not listed here.
        sViewsWithIds.put(2131361890, 2);
    }
    // views
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public ViewPostChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the container root, the title text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPostChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The title text has no public field, so it is kept privately for executeBindings to
        // update.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so invalidateAll rebinds the
                // listener, the text and the color.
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
            // Only the handlers and channel ids are accepted. Any other id returns false.
            if (BR.handlers == variableId) {
                setHandlers((tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers) variable);
            }
            else if (BR.channel == variableId) {
                setChannel((tv.talmelix.harajuku.data.api.model.ChannelForUpload) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers Handlers) {
        this.handlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handlers as changed, which reaches the container through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setChannel(tv.talmelix.harajuku.data.api.model.ChannelForUpload Channel) {
        this.channel = Channel;
        synchronized(this) {
            // Bit 0x2 marks the channel as changed, which reaches the title text through the 0x6
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.channel);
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
            // Taking and clearing the flags under the lock means a setter called during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers = this.handlers;
        java.lang.String channelTitle = null;
        tv.talmelix.harajuku.data.api.model.ChannelForUpload channel = this.channel;
        boolean channelIdLong0 = false;
        int androidColorBlackAndroidColorItemColor = 0;
        android.view.View.OnClickListener handlersOnEditTagsAndroidViewViewOnClickListener = null;
        int channelId = 0;
        boolean channelTitleJavaLangObjectNull1 = false;

        // 0x5 is the handlers bit plus the invalidate-all bit. A channel-only change skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handlers != null) {
                // read handlers::onEditTags
                handlersOnEditTagsAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handlers));
            }
        }


        // 0x6 is the channel bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no channel, channelId stays 0 and channelTitle stays null.
                if (channel != null) {
                    // read channel.id
                    channelId = channel.id;
                    // read channel.title
                    channelTitle = channel.title;
                }

                // read channelId > 0
                channelIdLong0 = (channelId) > (0);
                // read channel.title == null
                channelTitleJavaLangObjectNull1 = (channelTitle) == (null);
            // These bits in the local copy record which side of each ternary applies, following
            // the flag mapping below.
            if((dirtyFlags & 0x6L) != 0) {
                if(channelIdLong0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(channelTitleJavaLangObjectNull1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // black once a channel is chosen, the fallback color otherwise
                androidColorBlackAndroidColorItemColor = getColorFromResource(this.mboundView1, ((channelIdLong0) ? (R.color.black) : (2131099796)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a null channel gives a null title, so the default string resource is shown.
            // Its id of 0 also fails the > 0 test, so the color is the fallback color.
            if (channelTitleJavaLangObjectNull1) {
                    channelTitle = this.mboundView1.getResources().getString(2131886730);
            }
            // Text and color come from the same snapshot of the channel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, channelTitle);
            this.mboundView1.setTextColor(androidColorBlackAndroidColorItemColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With null handlers the local stays null, so no click listener remains on the
            // container.
            this.container.setOnClickListener(handlersOnEditTagsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers that the cached listener forwards clicks to.
         */
        private tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers value;
        public OnClickListenerImpl setValue(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers value) {
            this.value = value;
            // Returns null for null handlers, so the container is never given a listener without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onEditTags on the current handlers.
            this.value.onEditTags(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): channel
        flag 2 (0x4L): null
        flag 3 (0x8L): channel.id > 0 ? black : fallback color
        flag 4 (0x10L): channel.id > 0 ? black : fallback color
        flag 5 (0x20L): channel.title == null ? default string : channel.title
        flag 6 (0x40L): channel.title == null ? default string : channel.title
    flag mapping end*/
}
