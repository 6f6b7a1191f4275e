/*
 * Filters a fixed driver list as the user types and pushes the matches into the adapter; only
 * onTextChanged does any work.
 */
package norsaria.driver.mobileapp.ui.assign

import android.text.Editable
import android.text.TextWatcher

import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.ui.assign.adapter.DlgDriverAdapter

class DriverSearchWatcher(
    private val adapter: DlgDriverAdapter,
    private val list: List<DriverFind.DriverItem>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s?.toString().orEmpty()
        val newList = list.filter {
            // A blank query keeps every driver; otherwise a driver matches if its name, number or
            // contact number contains the text, with case-sensitive comparison.
            query.isBlank() || it.driverName.contains(query) || it.driverNum.contains(query) || it.driverContactNum.contains(query)
        }
        adapter.setListItem(newList)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
