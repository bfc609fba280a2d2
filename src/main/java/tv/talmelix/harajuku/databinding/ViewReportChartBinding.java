/*
 * Base type for a report chart row: it holds a LinearLayout container and a horizontal bar chart
 * view and has no variables, so any chart data is set from outside through chartView.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class ViewReportChartBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final HorizontalBarChart chartView;

    /**
     * Parameter order is container then chart; a subclass passes its looked-up views in this
     * order.
     */
    protected ViewReportChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , HorizontalBarChart chartView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.chartView = chartView;
    }
}
