/*
 * Lists the receipt entries of an order as single-line key/value rows and passes the tapped
 * OrderReceiptItem to onClick. Lists are diffed through ListAdapter, each holder attaches its
 * click listener once and resolves the item by bindingAdapterPosition, and bind builds one text
 * string per row.
 */
package norsaria.driver.mobileapp.ui.orderPastList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.OrderReceipt.OrderReceiptItem

class ReceiptSelectAdapter(
    private val onClick: (OrderReceiptItem) -> Unit
) : ListAdapter<OrderReceiptItem, ReceiptSelectAdapter.ReceiptViewHolder>(OrderReceiptDiffUtil) {

    companion object {
        private val OrderReceiptDiffUtil = object : DiffUtil.ItemCallback<OrderReceiptItem>() {
            override fun areItemsTheSame(oldItem: OrderReceiptItem, newItem: OrderReceiptItem): Boolean {
                // Identity is order_id, so entries sharing an order_id are treated by DiffUtil as
                // the same item.
                return oldItem.order_id == newItem.order_id
            }

            // Only the three fields that bind displays are compared, so a change elsewhere does
            // not redraw the row.
            override fun areContentsTheSame(oldItem: OrderReceiptItem, newItem: OrderReceiptItem): Boolean {
                return oldItem.res_total_amount == newItem.res_total_amount &&
                        oldItem.card_name == newItem.card_name &&
                        oldItem.res_tran_type == newItem.res_tran_type
            }
        }
    }

    inner class ReceiptViewHolder(
        private val binding: ListItemKeyValueBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { view -> onItemClick(this, this@ReceiptSelectAdapter, view) }
        }

        private fun onItemClick(holder: ReceiptViewHolder, adapter: ReceiptSelectAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            // Taps that arrive while the holder has no adapter position are ignored.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onClick(getItem(position))
            }
        }
        fun bind(item: OrderReceiptItem) {
            // Joins amount, card name in parentheses and transaction type with no separator, for
            // example "15000", "CardX" and "1" give "15000(CardX)1".
            binding.tvwValue.text = item.res_total_amount + "(" + item.card_name + ")" + item.res_tran_type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val viewBinding = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ReceiptViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
