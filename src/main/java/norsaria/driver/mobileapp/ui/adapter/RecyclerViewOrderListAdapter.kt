package norsaria.driver.mobileapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemDriverOrderListBinding
import norsaria.driver.mobileapp.model.OrderModel

/**
 * The control map's order list of the picked driver: one rv_item_driver_order_list row per order.
 * That row's binding holds no views or variables, so a row shows nothing of its order.
 */
class RecyclerViewOrderListAdapter :
    ListAdapter<OrderModel.Order, RecyclerViewOrderListAdapter.ViewHolder>(OrderDiffUtil) {

    inner class ViewHolder(val binding: RvItemDriverOrderListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RvItemDriverOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.executePendingBindings()
    }

    companion object {
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {
            override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean =
                oldItem.orderId == newItem.orderId

            override fun areContentsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean =
                oldItem == newItem
        }
    }
}
