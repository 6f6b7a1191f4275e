// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): the entries and their style.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color;
    private List<Integer> valueTextColors;
    /**
     * Starts at 0 in this stub; the library's data sets start at 17.
     */
    private float valueTextSize;
    private ValueFormatter valueFormatter;
    private Typeface valueTypeface;
    private boolean drawIcons, drawCircles = true;

    /**
     * A null list stays null here, where the library replaces it with an empty list.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override public List<Entry> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public Entry getEntryForIndex(int index) { return entries.get(index); }

    public String getLabel() { return label; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public List<Integer> getValueTextColors() { return valueTextColors; }
    public void setValueTextColors(List<Integer> colors) { valueTextColors = colors; }

    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }

    /**
     * Null until set in this stub; the library's getter falls back to a default formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface t) { valueTypeface = t; }

    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean on) { drawIcons = on; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean on) { drawCircles = on; }
}
