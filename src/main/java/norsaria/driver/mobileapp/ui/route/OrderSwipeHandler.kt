/*
 * Decides what an order tap or swipe does. It either shows a swipe-only toast or hands the order
 * to the activity's selection logic.
 */
package norsaria.driver.mobileapp.ui.route

import android.widget.Toast
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

class OrderSwipeHandler(
    private val activity: MapRouteActivity,
) : (OrderModel.Order, Boolean) -> Unit {
    override fun invoke(item: OrderModel.Order, fromSwipe: Boolean) {
        // The bitwise and is nonzero only when the direct-run bit is set, for example flag 5 and
        // bit 4 gives 4. The toast shows only when that bit is set and the order is not locked and
        // neither run view is open.
        if ((activity.mapRouteViewModel.driverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.USE_ONLY_DIRECT_RUN.value) > 0 && !activity.mapRouteViewModel.isLockOrder.value &&
            !activity.mapRouteViewModel.isStartRunOrderView.value &&
            !activity.mapRouteViewModel.isStartMultiBaechView.value
        ) Toast.makeText(activity, activity.getString(R.string.onlySwipeOption), Toast.LENGTH_SHORT).show()
        else activity.onOrderItemSelected(item, fromSwipe, 0)
    }
}
