/*
 * Spinner and dropdown rows are filled the same way: both getView and getDropDownView go through
 * bindRow, which reuses a recycled row or inflates a fresh binding, then writes the string into
 * the first TextView found by a depth-first search of the row.
 */
package norsaria.driver.mobileapp.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Spinner rows of plain strings over a data-binding row layout (item_spinner). The text goes to
 * the row's first TextView.
 */
class SpinnerAdapter(context: Context, @LayoutRes private val layoutRes: Int, items: List<String>) :
    ArrayAdapter<String>(context, layoutRes, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bindRow(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = bindRow(position, convertView, parent)

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only when there is none is a row inflated,
        // unattached, because the spinner adds it to the parent itself.
        val view = convertView ?: DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutRes, parent, false
        ).root
        // A row with no TextView shows nothing, and no error is raised.
        firstTextView(view)?.text = getItem(position)
        return view
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // The search is depth-first in child order, so in a row holding
                // FrameLayout(TextView A) and then TextView B, A is found first.
                firstTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
