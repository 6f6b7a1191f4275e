// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {}
