/*
 * Turns report chart entries into bars for BarChartView. Each entry's monthly play count becomes
 * one bar value and its date becomes that bar's label, kept in list order.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import tv.talmelix.harajuku.data.api.response.ReportResponse;

/**
 * Monthly play counts of the last four months, as bars.
 */
public class ReportFourMonthsChartView extends BarChartView {

    public ReportFourMonthsChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartData(List<ReportResponse.ChartData> data) {
        List<Integer> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // A null list still reaches setBars, as two empty lists.
        if (data != null) {
            for (ReportResponse.ChartData d : data) {
                values.add(d.getMonthlyPlayCount());
                labels.add(d.getDate());
            }
        }
        setBars(values, labels);
    }
}
