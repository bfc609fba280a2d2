/*
 * Declares what a push reminder dialog's binding exposes: seven views the dialog code uses
 * directly and three click listener variables. Callers get an instance from inflate, which hands
 * the work to the data binding library with its default component. They then assign listeners
 * through the abstract setters, which a concrete subclass implements to store into the protected
 * fields and push to the views on the next rebind. The getters read those same fields, so they
 * return whatever was last stored, including null.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPushReminderBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame;

    public final android.widget.TextView titleText;

    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;

    public final android.widget.TextView messageText;

    public final android.widget.TextView cancelButtonText;

    public final android.widget.TextView okButtonText;

    protected android.view.View.OnClickListener mSecondaryClickListener;

    protected android.view.View.OnClickListener mPrimaryClickListener;

    protected android.view.View.OnClickListener mRootClickListener;

    /**
     * Uses the default component from DataBindingUtil, so any binding adapters come from whatever
     * default the app registered; the inflated view is attached to root only when attachToRoot is
     * true.
     */
    public static DialogPushReminderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPushReminderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the library maps this fixed layout id to a
        // DialogPushReminderBinding subclass; any other type fails here with ClassCastException.
        return (DialogPushReminderBinding) ViewDataBinding.inflateInternal(inflater, 2131558462, root, attachToRoot, bindingComponent);
    }

    /**
     * Takes view references the subclass has already resolved and keeps them final;
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected DialogPushReminderBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame, android.widget.TextView titleText, com.makeramen.roundedimageview.RoundedImageView thumbnailImage, android.widget.TextView messageText, android.widget.TextView cancelButtonText, android.widget.TextView okButtonText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.clipFrame = clipFrame;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.messageText = messageText;
        this.cancelButtonText = cancelButtonText;
        this.okButtonText = okButtonText;
    }
    /**
     * The shown implementation stores the listener and schedules a rebind rather than touching the
     * views at once.
     */
    public abstract void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener);

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener);

    public abstract void setRootClickListener(android.view.View.OnClickListener RootClickListener);

    /**
     * Reads the stored field without consulting any view, so it reflects the last setter call even
     * before bindings have run.
     */
    public android.view.View.OnClickListener getSecondaryClickListener() {
        return mSecondaryClickListener;
    }

    public android.view.View.OnClickListener getPrimaryClickListener() {
        return mPrimaryClickListener;
    }

    public android.view.View.OnClickListener getRootClickListener() {
        return mRootClickListener;
    }
}
