/*
 * Fills a dialog's RecyclerView with key-string entries; clicking one passes its integer key to
 * onSelected and then closes the dialog.
 */
package norsaria.driver.mobileapp.ui.setting

import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter

class KeyStringListBinder(
    private val list: List<KeyStringValue>,
    private val onSelected: (Int) -> Unit
) : (RecyclerView, CustomDialog?) -> Unit {

    override fun invoke(recyclerView: RecyclerView, dialog: CustomDialog?) {
        val adapter = KeyStringPairAdapter(KeyStringSelectListener(onSelected, dialog))
        recyclerView.adapter = adapter
        // Unlike the pair binder, this submits the caller's list directly, without copying it.
        adapter.submitList(list)
    }
}
