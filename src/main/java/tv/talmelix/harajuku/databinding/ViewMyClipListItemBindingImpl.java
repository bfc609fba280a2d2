/*
 * Binds a clip list row in which only the uploader avatar depends on data: the observed clip's
 * uploader is passed to the avatar view. The clip is registered as an observable at local field 0,
 * so a whole-object change it reports sets the same dirty bit as setClip and leads to a rebind.
 * executeBindings takes and clears the bits under the lock and, when the clip bit or full
 * invalidation is set, reads clip.uploader and hands it to the binding adapter. The other twenty
 * views are located by id and exposed through the base class without any data.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.R;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public class ViewMyClipListItemBindingImpl extends ViewMyClipListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty ids map to slots 2 to 21, while slot 0 is the root and slot 1 is the tagged
        // avatar view, the only one bound from data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362741, 2);
        sViewsWithIds.put(2131362734, 3);
        sViewsWithIds.put(2131362733, 4);
        sViewsWithIds.put(2131362374, 5);
        sViewsWithIds.put(2131362499, 6);
        sViewsWithIds.put(2131362491, 7);
        sViewsWithIds.put(2131362131, 8);
        sViewsWithIds.put(2131362433, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(2131362104, 11);
        sViewsWithIds.put(2131362077, 12);
        sViewsWithIds.put(2131362343, 13);
        sViewsWithIds.put(2131362050, 14);
        sViewsWithIds.put(2131362121, 15);
        sViewsWithIds.put(2131362829, 16);
        sViewsWithIds.put(2131362817, 17);
        sViewsWithIds.put(2131362029, 18);
        sViewsWithIds.put(2131362820, 19);
        sViewsWithIds.put(2131362813, 20);
        sViewsWithIds.put(2131361928, 21);
    }
    // views
    private final RelativeLayout mboundView0;

    public ViewMyClipListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewMyClipListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the clip passed to setClip.
        super(bindingComponent, root, 1
            , (ShapeFrameLayout) bindings[21]
            , (IcochanView) bindings[1]
            , (FrameLayout) bindings[18]
            , (IconWithTextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[15]
            , (ShapeTextView) bindings[8]
            , (IconWithTextView) bindings[13]
            , (ShapeFrameLayout) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[4]
            , (RoundClipFrameLayout) bindings[3]
            , (PercentRelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (RoundedImageView) bindings[17]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[16]
            );
        // Clears the tag that mapBindings used to find the avatar view.
        this.icochanView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.clip == variableId) {
            setClip((Clip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClip(Clip Clip) {
        // Moves the change listener at local field 0 to the new clip, so later change notices come
        // from this clip and not the previous one. The listener is moved before the field is
        // written.
        updateRegistration(0, Clip);
        this.clip = Clip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onClipChanged((Clip) object, fieldId);
        }
        return false;
    }
    // any change of the observed clip marks it dirty
    private boolean onClipChanged(Clip Clip, int fieldId) {
        // A field id of 0 marks a change of the whole object and sets the clip bit. A notice for
        // any single property returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change reported during the pass sets a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety.
        // clip.uploader
        User clipUploader = null;
        Clip clip = this.clip;

        // Mask 0x3 is the clip bit plus full invalidation 0x2. A null clip leaves the uploader
        // null, and that null is still passed to setUser.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clip != null) {
                clipUploader = clip.uploader;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setUser(this.icochanView, clipUploader);
        }
    }
    // dirty flag: 0x1 clip, 0x2 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
