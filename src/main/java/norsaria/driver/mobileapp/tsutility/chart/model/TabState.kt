package norsaria.driver.mobileapp.tsutility.chart.model

import android.graphics.Typeface
import androidx.annotation.DrawableRes
import norsaria.driver.mobileapp.R

/**
 * Look of a statistics tab (TextView.setSelectedTabStyle): bold on the selected background, or
 * plain on the normal one.
 */
enum class TabState(val typeface: Typeface, @DrawableRes val background: Int) {
    SELECTED(Typeface.DEFAULT_BOLD, R.drawable.selector_basic_button_02_selected),
    UNSELECTED(Typeface.DEFAULT, R.drawable.selector_basic_button_02)
}
