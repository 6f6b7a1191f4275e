/*
 * Builds a new order list adapter on every call and never reuses one.
 */
package norsaria.driver.mobileapp.ui.map_control

import norsaria.driver.mobileapp.ui.adapter.RecyclerViewOrderListAdapter

object OrderListAdapterFactory : () -> RecyclerViewOrderListAdapter {
    override fun invoke(): RecyclerViewOrderListAdapter = RecyclerViewOrderListAdapter()
}
