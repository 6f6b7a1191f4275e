/*
 * Handles a tap on an order row: unless the driver config flag forbids tapping, it hands the order
 * to the fragment's tryProcessOrder.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.widget.Toast
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

internal class DirectRunOrderClickListener(private val fragment: MainOrderListTabFragment) : (OrderModel.Order) -> Unit {
    override fun invoke(item: OrderModel.Order) {
        // The bitwise AND is nonzero only when the USE_ONLY_DIRECT_RUN bit is set in
        // driverAppConfigFlag; in that case the tap only shows the onlySwipeOption toast and
        // returns.
        val direct = (fragment.mainViewModel.driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.getValue()) > 0
        if (direct) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.onlySwipeOption),
                Toast.LENGTH_SHORT).show()
            return
        }

        // 오더 처리 로직 진행
        val nextOrderType = 0
        fragment.tryProcessOrder(item, nextOrderType)
    }
}
