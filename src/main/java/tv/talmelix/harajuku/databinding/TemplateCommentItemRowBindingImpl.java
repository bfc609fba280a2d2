/*
 * Binds a comment string, a "mine" flag and a click listener onto a row that holds two buttons
 * inside a FrameLayout. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * inputs changed. The mine flag decides which button is visible: the text-bearing MaterialButton
 * when true, the icon button otherwise. Both buttons share one listener.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.ui.common.view.FontIconMaterialButton;

public class TemplateCommentItemRowBindingImpl extends TemplateCommentItemRowBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final MaterialButton materialButton;
    @NonNull
    private final FontIconMaterialButton fontIconButton;

    // holds the calculated flags for detecting changes
    private long dirtyFlags = -1L;

    public TemplateCommentItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the row with no included layouts. The array slots it
        // fills are the ones the private constructor reads: 0 is the root, 1 the icon button, 2
        // the text button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }
    private TemplateCommentItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, and the root is then tagged with this binding
        // through setRootTag.
        this.rootLayout.setTag(null);
        this.fontIconButton = (FontIconMaterialButton) bindings[1];
        this.fontIconButton.setTag(null);
        this.materialButton = (MaterialButton) bindings[2];
        this.materialButton.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-refresh bit. It appears in every mask executeBindings tests
            // (0xa, 0xc, 0x9), so after this call all three view groups are rewritten on the next
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setCommentClickListener(@Nullable android.view.View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentClickListener);
        super.requestRebind();
    }
    public void setComment(@Nullable java.lang.String comment) {
        this.comment = comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setMine(boolean mine) {
        this.mine = mine;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((String) variable);
        }
        else if (BR.mine == variableId) {
            // Casting Object to boolean unboxes the value, so passing null for BR.mine throws a
            // NullPointerException instead of returning false.
            setMine((boolean) variable);
        }
        else if (BR.commentClickListener == variableId) {
            setCommentClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the same lock the setters use. A setter that
            // runs during this pass therefore marks a fresh rebind instead of having its bit lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String comment = null;
        boolean mine = false;
        boolean mineInverse = false;
        android.view.View.OnClickListener commentClickListener = null;

        comment = this.comment;
        mine = this.mine;
        commentClickListener = this.commentClickListener;
        // 0xa is the mine bit (0x2) plus the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: with mine = true, mineInverse is false, so the icon button is hidden
                // and the text button is shown.
                mineInverse = !(mine);
        }
        // 0xc is the listener bit (0x4) plus the full-refresh bit. Both buttons get the same
        // listener, so a click on whichever one is visible reaches the caller.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fontIconButton.setOnClickListener(commentClickListener);
            this.materialButton.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setVisible(this.fontIconButton, mineInverse);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setVisible(this.materialButton, mine);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the text button carries the comment. It is refreshed when the comment bit (0x1)
            // or the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialButton, comment);
        }
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): mine
        flag 2 (0x4L): commentClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
