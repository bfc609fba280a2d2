/*
 * Fills a channel list row from two variables: the channel supplies the thumbnail, title and info
 * text, and the badge text supplies the badge label and decides whether the badge is shown.
 * Setters store the value, set a dirty bit (0x1 for the badge, 0x2 for the channel) and schedule a
 * rebind, and executeBindings consumes the bits and updates only the views that depend on them,
 * with 0x4 forcing a full pass. No observable fields are registered, so changes inside a Channel
 * object appear only after setChannel is called again.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewChannelItemRowBindingImpl extends ViewChannelItemRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views reached only by id, mapped to slots 5 and 6 of the 7-slot array.
        sViewsWithIds.put(2131362741, 5);
        sViewsWithIds.put(2131361998, 6);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView thumbnailImage;
    private final tv.talmelix.harajuku.ui.view.ShapeTextView badgeView;

    public ViewChannelItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 7 slots that the private constructor casts to views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChannelItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.channelInfoView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.badgeView = (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[2];
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone reruns both output blocks, since masks 0x5 and 0x6 both include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than badgeText and channel, telling the caller that the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.badgeText == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (BR.channel == variableId) {
            setChannel((tv.talmelix.harajuku.data.api.model.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeText(java.lang.String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }
    @Override
    public void setChannel(tv.talmelix.harajuku.data.api.model.Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    /**
     * There are no observed fields here (the local field count is 0), so notifications never mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeText = mBadgeText;
        tv.talmelix.harajuku.data.api.model.Channel channel = mChannel;
        int badgeTextViewGONEViewVISIBLE = 0;
        java.lang.String channelImageUrl = null;
        boolean badgeTextNull;
        java.lang.String channelTitle = null;

        // A null badge text hides the badge with GONE, and any other value shows it. For example,
        // setBadgeText(null) sets 0x1, this block yields GONE, and since 0x1 & 0x6 is 0 the
        // channel views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // read badgeText == null
                badgeTextNull = badgeText == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(badgeTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read badgeText == null ? View.GONE : View.VISIBLE
                badgeTextViewGONEViewVISIBLE = ((badgeTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null channel leaves the image URL and title null, and loadImage and setText receive
        // them that way; setChannelInfo gets the channel itself, null included.
        if ((dirtyFlags & 0x6L) != 0) {
                if (channel != null) {
                    // read channel.imageUrl
                    channelImageUrl = channel.imageUrl;
                    // read channel.title
                    channelTitle = channel.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setChannelInfo(this.channelInfoView, channel);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.loadImage(this.thumbnailImage, channelImageUrl, android.widget.ImageView.ScaleType.CENTER_CROP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, channelTitle);
        }
        // The text is applied even when the badge is being hidden, so the view always holds the
        // latest value.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, badgeText);
            this.badgeView.setVisibility(badgeTextViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeText
        flag 1 (0x2L): channel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): badgeText == null ? View.GONE : View.VISIBLE (non-null branch)
        flag 4 (0x10L): badgeText == null ? View.GONE : View.VISIBLE (null branch)
    flag mapping end*/
}
