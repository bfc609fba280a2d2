/*
 * Binds a text module item to its layout: it shows the item's text title in a wrapping text view
 * and turns a click on the inner linear layout into an action callback. Each setter stores its
 * variable, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * affect. The click listener is attached once, on the initial pass, and reads the current handlers
 * and item at click time, so swapping handlers needs no view update.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import butterknife.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.Text;
import tv.talmelix.harajuku.generated.callback.OnClickListener;
import tv.talmelix.harajuku.ui.fragment.TextActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public class ViewModuleText1FreeNormalBindingImpl extends ViewModuleText1FreeNormalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag; here
     * those are slots 3 and 4, which the super constructor casts to the clip frame and the icon
     * view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362566, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback2;
    // bit 0: actionHandlers, bit 1: moduleItem, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public ViewModuleText1FreeNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root frame at 0, the linear layout at 1, the text view at 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewModuleText1FreeNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcochanView) bindings[4]
            , (RoundClipFrameLayout) bindings[3]
            , (CharacterWrapTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each captured view's tag is cleared once it is held in a field, so the tag is left null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClickItem, which ignores it because this layout has a
        // single click source.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id this layout does not declare, so a generic caller can
        // tell the value was not applied.
        boolean variableSet = true;
        if (BR.actionHandlers == variableId) {
            setActionHandlers((TextActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandlers(TextActionHandlers ActionHandlers) {
        this.mActionHandlers = ActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }
    @Override
    public void setModuleItem(ModuleItem ModuleItem) {
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local observable fields are tracked (count 0 is passed to super), so no
        // field change can force a rebind.
        return false;
    }

    @Override
    public final void onClickItem(int sourceId , View view) {
        TextActionHandlers actionHandlers = mActionHandlers;
        ModuleItem moduleItem = mModuleItem;
        // The action fires only when the handlers, the item and the item's text are all non-null;
        // otherwise the click is dropped without effect.
        if (actionHandlers != null && moduleItem != null) {
            Text moduleItemText = moduleItem.getText();
            if (moduleItemText != null) {
                actionHandlers.onActionClick(moduleItemText.getAction());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running during this
            // pass re-marks its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextActionHandlers actionHandlers = mActionHandlers;
        ModuleItem moduleItem = mModuleItem;
        // moduleItem.getText()
        Text moduleItemText = null;
        // moduleItem.getText().title
        String moduleItemTextTitle = null;

        // 0x6 covers an item change and the initial pass. Example: after setModuleItem on a bound
        // view the flags are 0x2; 0x2 & 0x6 selects this branch while 0x2 & 0x4 skips the
        // listener. After only setActionHandlers the flags are 0x1, and nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {


                // read moduleItem.getText()
                moduleItemText = (moduleItem != null) ? moduleItem.getText() : null;


                if (moduleItemText != null) {
                    // read moduleItem.getText().title
                    moduleItemTextTitle = moduleItemText.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, moduleItemTextTitle);
        }
    }
}
