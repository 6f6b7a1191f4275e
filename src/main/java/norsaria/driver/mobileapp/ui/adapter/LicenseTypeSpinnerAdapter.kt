package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import norsaria.driver.mobileapp.tsutility.Utility

/**
 * The licence types of the safety form, shown by their Korean names. getItem(position) is the
 * [Utility.LicenseType] and getPosition(type) its row.
 */
class LicenseTypeSpinnerAdapter(context: Context) :
    ArrayAdapter<Utility.LicenseType>(context, android.R.layout.simple_spinner_item, Utility.LicenseType.values()) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.typeName }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.typeName }
}
