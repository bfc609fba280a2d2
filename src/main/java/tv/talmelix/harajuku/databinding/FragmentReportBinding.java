/*
 * Declares the report screen's views and its two data variables, a report response and a
 * click-handler object, for an implementation subclass to fill. Thirteen views arrive through the
 * constructor from the implementation's mapped bindings array. Nine more are looked up by id on
 * the root right after, so those can be null when the inflated layout lacks the id. The subclass's
 * setReport and setHandlers store into mReport and mHandlers, which the getters return; both are
 * null until set.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.response.ReportResponse;
import tv.talmelix.harajuku.ui.fragment.ReportHandlers;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class FragmentReportBinding extends ViewDataBinding {
    public final FrameLayout chartContainer;
    public final TextView dailyChartLabel;
    public final TextView dailyChartTitle;
    public final TextView monthlyChartLabel;
    public final LinearLayout oneMonthChartRoot;
    public final LinearLayout oneWeekChartRoot;
    public final TextView pointChartLabel;
    public final FrameLayout shareContainer;
    public final TextView titleText;
    public final ShapeFrameLayout totalPointCard;
    public final ShapeFrameLayout weekPointCard;
    public final Toolbar toolbar;
    public final TextView totalPoint;
    // Views the report screen drives directly; found by id in the layout.
    public final View progressContainer;
    public final View toggleButtonPreviousDay;
    public final View toggleButtonLastSevenDays;
    public final TextView pointLabel;
    public final TextView dailyTitle;
    public final TextView playCount;
    public final TextView point;
    public final View popularClipsWrapper;
    public final LinearLayout dailyChartRow;
    /**
     * Holds the last report passed to setReport. The implementation reads it on each rebind and
     * handles null.
     */
    protected ReportResponse mReport;
    /**
     * Holds the last handlers passed to setHandlers. After a rebind, null leaves the two point
     * cards without click listeners.
     */
    protected ReportHandlers mHandlers;

    protected FragmentReportBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout chartContainer
        , TextView dailyChartLabel
        , TextView dailyChartTitle
        , TextView monthlyChartLabel
        , LinearLayout oneMonthChartRoot
        , LinearLayout oneWeekChartRoot
        , TextView pointChartLabel
        , FrameLayout shareContainer
        , TextView titleText
        , ShapeFrameLayout totalPointCard
        , ShapeFrameLayout weekPointCard
        , Toolbar toolbar
        , TextView totalPoint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chartContainer = chartContainer;
        this.dailyChartLabel = dailyChartLabel;
        this.dailyChartTitle = dailyChartTitle;
        this.monthlyChartLabel = monthlyChartLabel;
        this.oneMonthChartRoot = oneMonthChartRoot;
        this.oneWeekChartRoot = oneWeekChartRoot;
        this.pointChartLabel = pointChartLabel;
        this.shareContainer = shareContainer;
        this.titleText = titleText;
        this.totalPointCard = totalPointCard;
        this.weekPointCard = weekPointCard;
        this.toolbar = toolbar;
        this.totalPoint = totalPoint;
        // These lookups need the root passed in here to be the inflated layout itself. A root
        // without these ids leaves the fields null, so callers must check them before use.
        this.progressContainer = root.findViewById(R.id.progress_container);
        this.toggleButtonPreviousDay = root.findViewById(R.id.toggle_button_previous_day);
        this.toggleButtonLastSevenDays = root.findViewById(R.id.toggle_button_last_seven_days);
        this.pointLabel = root.findViewById(R.id.point_label);
        this.dailyTitle = root.findViewById(R.id.daily_title);
        this.playCount = root.findViewById(R.id.play_count);
        this.point = root.findViewById(R.id.point);
        this.popularClipsWrapper = root.findViewById(R.id.popular_clips_wrapper);
        this.dailyChartRow = root.findViewById(R.id.daily_chart_row);
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the views change only
     * when that rebind runs.
     */
    public abstract void setReport(ReportResponse Report);
    public ReportResponse getReport() {
        return mReport;
    }
    /**
     * Follows the same contract as setReport, for the click handlers.
     */
    public abstract void setHandlers(ReportHandlers Handlers);

    public ReportHandlers getHandlers() {
        return mHandlers;
    }
}
