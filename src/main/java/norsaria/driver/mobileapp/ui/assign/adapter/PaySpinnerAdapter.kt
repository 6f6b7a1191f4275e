package norsaria.driver.mobileapp.ui.assign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner rows for the payment editor (installment and VAN company names). Each row is the given
 * layout; its text goes into the layout's first TextView, or into one added to it.
 */
class PaySpinnerAdapter(context: Context, private val layoutId: Int, private val items: List<String>) :
    ArrayAdapter<String>(context, layoutId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = itemView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = itemView(position, convertView, parent)

    private fun itemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        val textView = view as? TextView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
                ?: TextView(context).also { group.addView(it) }
        }
        textView?.text = items[position]
        return view
    }
}
