/*
 * Fills a dialog's RecyclerView with the given pairs, and wires each click so the selection
 * reaches onSelected and then closes the dialog.
 */
package norsaria.driver.mobileapp.ui.setting

import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyObjectPair
import norsaria.driver.mobileapp.ui.adapter.KeyObjectPairAdapter

class KeyObjectPairListBinder(
    private val list: List<KeyObjectPair>,
    private val onSelected: (KeyObjectPair) -> Unit
) : (RecyclerView, CustomDialog?) -> Unit {

    override fun invoke(recyclerView: RecyclerView, dialog: CustomDialog?) {
        val adapter = KeyObjectPairAdapter(KeyObjectPairDismissListener(onSelected, dialog))
        recyclerView.adapter = adapter
        // The adapter receives a new list holding the same items, so it never holds the caller's
        // list object itself.
        val newList = ArrayList<KeyObjectPair>()
        for (item in list) {
            newList.add(item)
        }
        adapter.submitList(newList)
    }
}
