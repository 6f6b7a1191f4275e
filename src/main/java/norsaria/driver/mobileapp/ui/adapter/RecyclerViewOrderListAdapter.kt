/*
 * Binds a submitted list of orders to rows through ListAdapter, which diffs each new list against
 * the old one off the main thread and rebinds only the rows that changed. OrderDiffUtil matches
 * rows by orderId and treats a row as changed when the Order's equals says it differs.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemDriverOrderListBinding
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder

/**
 * The control map's order list of the picked driver: one rv_item_driver_order_list row per order,
 * showing its number, state, shop and arrival address.
 */
class RecyclerViewOrderListAdapter :
    ListAdapter<OrderModel.Order, RecyclerViewOrderListAdapter.ViewHolder>(OrderDiffUtil) {

    inner class ViewHolder(val binding: RvItemDriverOrderListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RvItemDriverOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvwOrderNum.text = item.orderNum
            // ObjOrder turns the state code into a string resource id, which is then resolved with
            // the row's context.
            tvwStateName.text = root.context.getString(ObjOrder.getStateStringId(item.stateCd))
            tvwShopName.text = item.shopName
            tvwArvLocateAddress.text = item.arvLocateAddress
        }
        /**
         * Forces any pending binding work to run now, before the row is laid out.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {
            // Same orderId means the same row even when its state changed, so a state update
            // rebinds that row instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean =
                oldItem.orderId == newItem.orderId

            // Relies on Order's equals, so whatever fields it compares decide when a row is
            // redrawn.
            override fun areContentsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean =
                oldItem == newItem
        }
    }
}
