/*
 * Runs a map search for the text typed into the field, then fills the result list with an adapter
 * whose item click stores the chosen item in the shared reference and shows its name and address
 * in a label.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.ui.adapter.DlgMapSearchAdapterNew
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

internal class AddressSearchCoroutine(
    private val activity: AssignActivity,
    private val text: AppCompatEditText,
    private val list: RecyclerView,
    private val type: Int,
    private val selected: Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>,
    private val view: AppCompatTextView
) {
    suspend fun search(scope: CoroutineScope) {
        val model = activity.assignViewModel
        // The query is the field's current text taken at call time, so an empty field is searched
        // as an empty string.
        val items = model.requestMapSearch("${text.text}")
        // Views are only touched inside this launched block, on the context that mainContext
        // returns.
        scope.launch(
            context = activity.assignViewModel.mainContext()
        ) {
            list.setAdapter(
                DlgMapSearchAdapterNew(
                    items,
                    type
                ) { target ->
                    selected.element = target
                    // The selection is written to the shared Ref before the label changes, so
                    // later readers of selected.element see the last clicked item.
                    val addressType = activity.assignViewModel
                        .getAddressType("", target.address, target.roadAddress, "", 0)
                    view.setText("${target.name}\n${addressType}")
                    view.setVisibility(View.VISIBLE)
                }
            )
            // An empty result still replaces the adapter but leaves list visibility and the
            // keyboard unchanged.
            if (items.isNotEmpty()) {
                list.setVisibility(View.VISIBLE)
                OrderCheck.hideKeyboard(activity)
            }
        }
    }
}
