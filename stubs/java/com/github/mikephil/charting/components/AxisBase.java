// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): label formatter, step and grid switch.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean drawGridLines = true;

    /**
     * Null until set in this stub; the library's getter supplies a default formatter instead.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean on) { drawGridLines = on; }
}
