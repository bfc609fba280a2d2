/*
 * Pushes a report response and a handler object into the report screen. Each setter stores its
 * value, sets its own dirty bit and schedules a rebind. executeBindings then copies and clears the
 * bits under the lock and updates only the views tied to the set bits. The report drives the
 * four-month chart, the week chart and the total-point text. The handlers drive the click
 * listeners on the two point cards through two cached listener objects that forward to handler
 * methods.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import java.util.List;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.response.ReportResponse;
import tv.talmelix.harajuku.ui.fragment.ReportHandlers;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.ReportFourMonthsChartView;
import tv.talmelix.harajuku.ui.view.ReportWeekChartView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 15 come from id lookups; the lower slots come from binding tags, and slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(2131362500, 8);
        sViewsWithIds.put(2131362606, 9);
        sViewsWithIds.put(2131362492, 10);
        sViewsWithIds.put(2131362494, 11);
        sViewsWithIds.put(2131362497, 12);
        sViewsWithIds.put(2131362496, 13);
        sViewsWithIds.put(2131362171, 14);
        sViewsWithIds.put(2131362175, 15);
    }
    private final FrameLayout mboundView0;
    private final ReportFourMonthsChartView mboundView2;
    private final ReportWeekChartView mboundView3;
    private OnClickListenerImpl mHandlersOnLastSevenDaysClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnPreviousDayClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 is the report, 0x2 the handlers and 0x4 a full rebind. The field starts as all
     * ones, then the constructor's invalidateAll sets it to exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example, slot 5
        // becomes totalPointCard and slot 4 becomes weekPointCard.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[9]
            , (ShapeFrameLayout) bindings[5]
            , (ShapeFrameLayout) bindings[4]
            , (Toolbar) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ReportFourMonthsChartView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ReportWeekChartView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareContainer.setTag(null);
        this.totalPointCard.setTag(null);
        this.weekPointCard.setTag(null);
        this.totalPoint.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings takes both branches, since 0x4 falls inside both
        // masks 0x5 and 0x6.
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

    // Variable ids: 129 is the report, 61 the handlers.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((ReportResponse) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ReportHandlers) variable);
        }
        else {
            // Any other id is ignored and reported with false, so the caller can tell it did not
            // apply.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(ReportResponse Report) {
        this.mReport = Report;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change; calling
            // twice before that pass runs still yields one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }
    @Override
    public void setHandlers(ReportHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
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
            // Reading and clearing under the lock means a setter racing with this pass either
            // lands in this copy or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ReportResponse report = mReport;
        ReportHandlers handlers = mHandlers;
        OnClickListenerImpl lastSevenDaysClickListener = null;
        OnClickListenerImpl1 previousDayClickListener = null;
        List<ReportResponse.ChartData> reportDailyChart = null;
        List<ReportResponse.ChartData> reportMonthlyChart = null;
        String reportPointTotal = null;
        String totalPointText = null;

        // This branch runs when the report bit or the full-rebind bit is set. For example, after
        // only setReport the flags are 0x1; 0x1 & 0x5 is 1 while 0x1 & 0x6 is 0, so the card
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (report != null) {
                reportDailyChart = report.getDailyChart();
                reportPointTotal = report.getPointTotal();
                reportMonthlyChart = report.getMonthlyChart();
            }
            // The text is formatted even when report is null, in which case the format argument is
            // null too.
            totalPointText = this.totalPoint.getResources().getString(2131886629, reportPointTotal);
        }
        // With null handlers both listener locals stay null, so the cards below get a null
        // listener and stop reacting to clicks.
        if ((dirtyFlags & 0x6L) != 0 && handlers != null) {
            if (mHandlersOnLastSevenDaysClickAndroidViewViewOnClickListener == null) {
                mHandlersOnLastSevenDaysClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The cached listener is reused across passes. setValue only swaps its handler
            // reference and returns the listener itself, because handlers is non-null here.
            lastSevenDaysClickListener = mHandlersOnLastSevenDaysClickAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnPreviousDayClickAndroidViewViewOnClickListener == null) {
                mHandlersOnPreviousDayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            previousDayClickListener = mHandlersOnPreviousDayClickAndroidViewViewOnClickListener.setValue(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null report passes null lists and null text, so the charts and the text receive
            // null instead of keeping their old data.
            ViewBindingAdapterKt.setFourMonthsChartData(this.mboundView2, reportMonthlyChart);
            ViewBindingAdapterKt.setWeekChartData(this.mboundView3, reportDailyChart);
            TextViewBindingAdapter.setText(this.totalPoint, totalPointText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // totalPointCard forwards to onLastSevenDaysClick and weekPointCard forwards to
            // onPreviousDayClick.
            this.totalPointCard.setOnClickListener(lastSevenDaysClickListener);
            this.weekPointCard.setOnClickListener(previousDayClickListener);
        }
    }

    /**
     * Forwards clicks to the handler given to setValue. It is attached only after setValue with a
     * non-null handler, so value is set whenever onClick runs.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReportHandlers value;
        public OnClickListenerImpl setValue(ReportHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLastSevenDaysClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onPreviousDayClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ReportHandlers value;
        public OnClickListenerImpl1 setValue(ReportHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPreviousDayClick(arg0);
        }
    }
}
