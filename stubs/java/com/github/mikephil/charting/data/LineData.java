// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data): the chart's data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... dataSets) { this.dataSets = Arrays.asList(dataSets); }

    public List<ILineDataSet> getDataSets() { return dataSets; }

    /**
     * Throws on a bad index here; the library returns null.
     */
    public ILineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
}
