/*
 * Binds the report chart row, which has no variables. The constructor looks up the root
 * LinearLayout, the container and the chart by id, hands them to the parent, tags the root and
 * queues a first bind. Each binding pass only copies and clears the dirty flag, so the chart's
 * content is not touched here.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class ViewReportChartBindingImpl extends ViewReportChartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots. Slot 0 is the root, so the container takes slot
        // 1 and the chart slot 2.
        sViewsWithIds.put(2131361896, 1);
        sViewsWithIds.put(2131362000, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public ViewReportChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes containerLayout and slot 2 chartView. Zero observable fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (HorizontalBarChart) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops its layout marker, and setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the lock that invalidateAll takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
