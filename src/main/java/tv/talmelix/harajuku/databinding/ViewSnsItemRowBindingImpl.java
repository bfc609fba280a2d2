/*
 * Shows an Sns entry's id in a private TextView, falling back to its URL when
 * StringUtil.isNotBlank rejects the id. setSns and invalidateAll raise bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears them, picks the text and writes it. Bits
 * 0x4 and 0x8 are set only on the local copy to record which branch the id test chose, so the URL
 * is read only when needed. The icon and label are exposed but never written here.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import butterknife.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Sns;

public class ViewSnsItemRowBindingImpl extends ViewSnsItemRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon and label are found by id into slots 2 and 3; slots 0 and 1, the root FrameLayout
        // and the url view, are found by tag.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(2131362420, 3);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView urlView;

    public ViewSnsItemRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed because the root and the url view are bound in addition to the two
        // views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSnsItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlView = (android.widget.TextView) bindings[1];
        this.urlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x4 and 0x8 are never stored in this field.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.sns is accepted; other ids return false.
        if (BR.sns == variableId) {
            setSns((Sns) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSns(Sns Sns) {
        this.sns = Sns;
        synchronized(this) {
            // Bit 0x1 marks a new Sns; together with 0x2 it forms the 0x3 mask that triggers
            // recomputation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sns);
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
            // Snapshot and zero under the lock, so a setSns call during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.Sns sns = this.sns;
        java.lang.String urlViewSnsId = null;
        java.lang.String snsId = null;
        boolean snsIdIsNotBlankSnsId = false;
        java.lang.String snsUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sns leaves snsId null, and that null is still passed to
                // StringUtil.isNotBlank.
                if (sns != null) {
                    // read sns.id
                    snsId = sns.getId();
                }


                // read StringUtil.isNotBlank(sns.id)
                snsIdIsNotBlankSnsId = tv.talmelix.harajuku.util.StringUtil.isNotBlank(snsId);


                // Records the branch in the local flags: 0x8 when the id passes the test, 0x4 when
                // it fails. For example, a fresh setSns gives 0x1, which becomes 0x1 | 0x4 = 0x5
                // if the id fails.
                if((dirtyFlags & 0x3L) != 0) {
                    if(snsIdIsNotBlankSnsId) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

                // The URL is read only on the 0x4 branch, and only when sns is non-null.
                if ((dirtyFlags & 0x4L) != 0 && sns != null) {
                    // read sns.url
                    snsUrl = sns.getUrl();
                }

                // Chooses the id when it passed the test, otherwise the URL, which stays null if
                // sns is null.
                if ((dirtyFlags & 0x3L) != 0) {

                        // read StringUtil.isNotBlank(sns.id) ? sns.id : sns.url
                        urlViewSnsId = snsIdIsNotBlankSnsId ? snsId : snsUrl;
                }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only urlView is updated; icon and label keep whatever the layout or other code set.
            TextViewBindingAdapter.setText(this.urlView, urlViewSnsId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sns
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtil.isNotBlank(sns.id) is false
        flag 3 (0x8L): StringUtil.isNotBlank(sns.id) is true
    flag mapping end*/
}
