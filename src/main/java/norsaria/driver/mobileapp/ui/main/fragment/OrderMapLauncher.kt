/*
 * Opens the map screen for a tapped order after two guards: the order touch lock and the driver's
 * attend type. It clears the app document's map pack order and sets mMapViewOrder to the pooled
 * entry for the order id. It then starts the map activity class chosen by mMapType, with order
 * type 0L, the order id and its state code as extras. collectBindOrderPack is called for the order
 * before the activity starts.
 */
package norsaria.driver.mobileapp.ui.main.fragment

import android.content.Intent
import android.widget.Toast
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.tsutility.TsUtil

internal class OrderMapLauncher(private val fragment: MainOrderListTabFragment) : (OrderModel.Order) -> Unit {
    override fun invoke(order: OrderModel.Order) {
        // 오더 처리 터치 불가 상태면 더이상 처리하지 않는다.
        if (fragment.mainViewModel.isOrderTouchLock.value) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_order_touch),
                Toast.LENGTH_SHORT).show()
            return
        }

        // 출근 상태가 아니면 오더 선택 불가하도록..
        if (1 != (fragment.mainViewModel.driverAttendType.value).toInt()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.isNotAttendWorkType),
                Toast.LENGTH_SHORT).show()
            return
        }

        // 맵 화면 선택된 오더셋팅 및 화면 전환 처리
        val appCore = fragment.appCore ?: return
        appCore.appDoc.clearMapPackOrder()
        val mapViewOrder = appCore.appDoc.mRecvOrderPool[order.orderId]
        appCore.appDoc.mMapViewOrder = mapViewOrder

        val intent = Intent(fragment.requireActivity(), TsUtil.getMapClass(appCore.appDoc.mMapType))
        intent.putExtra(fragment.getString(R.string.flag_order_type), 0L)
        intent.putExtra(fragment.getString(R.string.key_id), order.orderId)
        intent.putExtra(fragment.getString(R.string.keyOrderStateCode), order.stateCd)
        fragment.collectBindOrderPack(order)
        fragment.requireActivity().startActivity(intent)
    }
}
