/*
 * Binds a winning-number layout: it keeps one String variable and writes it into a TextView
 * through TextViewBindingAdapter. setWinningNumber stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, if bit 0x1 or
 * 0x2 is set, pushes the current string, including null, to the text view. bind() constructs the
 * binding only after it confirms the root view carries the expected layout tag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewWinningNumberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberText, 2);
    }

    /**
     * Bit 0x1 marks a new winning number and bit 0x2 marks invalidateAll. The initial -1 makes
     * pending bindings report true until the first pass clears the flags.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView numberText;
    public final LinearLayout numberContainer;

    public ViewWinningNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 3 covers the indices 0 to 2 read below. A view of the wrong type at
        // any index makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        this.numberContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a setWinningNumber call
        // during the pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String winningNumber = this.winningNumber;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set on the
        // first pass even if no number was ever supplied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.numberText, winningNumber);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, but 0x2 still satisfies the 0x3 mask, so
            // the current value is rewritten anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id. A non-String value makes the cast throw
        // ClassCastException.
        if (BR.winningNumber == variableId) {
            setWinningNumber((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The field is written outside the lock, while the dirty bit is set inside it.
     * notifyPropertyChanged informs observers, and requestRebind schedules executeBindings.
     */
    public void setWinningNumber(String winningNumber) {
        this.winningNumber = winningNumber;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winningNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    private String winningNumber;

    public static ViewWinningNumberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, makes bind throw a RuntimeException
        // instead of building a binding over the wrong layout.
        if (!"layout/view_winning_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewWinningNumberBinding(bindingComponent, view);
    }

}
