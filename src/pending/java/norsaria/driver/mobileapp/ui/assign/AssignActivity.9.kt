/*
 * Shows an assigned order and handles three things for it: socket sync packets, a pending card
 * payment result, and opening receipts. On resume, any stored NiceResult is consumed once. It is
 * acted on only when its positive orderId matches the selected order, and is then replaced with a
 * fresh NiceResult so it is not applied again. Receipts open directly when there is one, or
 * through a chooser dialog when there are several.
 */
package norsaria.driver.mobileapp.ui.assign

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.event.IAppNotify
import norsaria.driver.mobileapp.ui.adapter.DlgReceiptListAdapter
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>() {
    /**
     * Socket packets go to onSyncPacket after the base handler runs.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        super.onRecvControllerEvent(what, obj)

        when (what) {
            IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET -> { onSyncPacket(obj) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Apply a pending card payment result for the selected order, then reset it
        appCore?.appDoc?.mNiceResult?.let { result ->
            if(0 < result.orderId && result.orderId == viewModel.selOrderItem.value.orderId)
            {
                // isDone and isFinish are checked separately, so one result can both complete the
                // order and close the screen.
                if(result.isDone)
                    requestOrderDone()

                // When the screen stays open, the order detail is reloaded instead.
                if(result.isFinish)
                    finishAssignAndClose()
                else
                    viewModel.getOrderDetail(result.orderId)

                viewModel.clearCardItem()
            }

            appCore?.appDoc?.mNiceResult = NiceResult()
        }
    }

    fun showReceiptList() {
        val orderReceiptList = viewModel.orderReceiptListFlow.value
        // An empty list shows a toast and nothing else.
        if (orderReceiptList.isEmpty()) {
            CustomToastView.show(this@AssignActivity, getString(R.string.failed_list_size_0))
            return
        }

        // A single receipt skips the chooser dialog.
        if(1 == orderReceiptList.size) {
            openReceiptActivity(orderReceiptList.first())
            return
        }

        val inflater:LayoutInflater = LayoutInflater.from(this@AssignActivity)
        val recyclerLayout: View = inflater.inflate(R.layout.layout_recycler_view, null)
        val recyclerView = recyclerLayout.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView.setHasFixedSize(false)

        val dlg = createMessageBox(
            getString(R.string.choose),
            "",
            null,
            recyclerLayout
        )

        // The adapter is built after the dialog because its item handler takes the dialog.
        val itemAdapter = DlgReceiptListAdapter(
            orderReceiptList,
            OrderReceiptItemHandler(dlg, this@AssignActivity)
        )

        recyclerView.adapter = itemAdapter

        // A null dialog means nothing is shown.
        dlg?.show()
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityAssignBinding {
        return ActivityAssignBinding.inflate(inflater)
    }
}
