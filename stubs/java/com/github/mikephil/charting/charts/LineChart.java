// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): a plain View keeping its data,
// axes, switches and value listener; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Extends a plain View and never draws, unlike the library's LineChart, which is a ViewGroup that
 * renders its data.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private boolean scaleEnabled = true;
    private OnChartValueSelectedListener listener;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }

    /**
     * Only stores the data here; the library's setData also recomputes the chart's ranges.
     */
    public void setData(LineData data) { this.data = data; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean on) { scaleEnabled = on; }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return listener; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
}
