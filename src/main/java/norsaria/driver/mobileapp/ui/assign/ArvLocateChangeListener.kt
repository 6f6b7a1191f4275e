/*
 * Dialog listener that, on OK, requests an arrival-location change for the order with the selected
 * search result and a memo; cancel and center clicks do nothing.
 */
package norsaria.driver.mobileapp.ui.assign

import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.OrderModel

class ArvLocateChangeListener(
    private val text: AppCompatEditText,
    private val detail: OrderModel.OrderDetail,
    private val activity: AssignActivity,
    private val selected: Ref.ObjectRef<LocateSearch.AddressSearchResultItem?>
) : CustomDialogListener {
    override fun onOkClickListener() {
        // A blank field keeps the order's existing arvLocateMemo; otherwise the typed text is sent
        // unchanged, surrounding spaces included.
        val arvLocateMemo = if ("${text.text}".isBlank()) {
            detail.arvLocateMemo
        } else {
            "${text.text}"
        }
        // selected.element is null if no search result was picked, and it is passed on as is.
        activity.assignViewModel.requestChangeArvLocate(
            detail.orderId,
            selected.element,
            arvLocateMemo
        )
    }

    override fun onCancelClickListener() {
        // no-op
    }

    override fun onCenterClickListener() {
        // no-op
    }
}
