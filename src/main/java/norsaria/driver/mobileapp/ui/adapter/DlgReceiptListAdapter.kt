/*
 * RecyclerView adapter that lists order receipts as one-line summaries of amount, card name and
 * transaction type, and passes the tapped receipt to onClick.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.OrderReceipt

/**
 * Changing list does not redraw the rows until the caller notifies the adapter.
 */
class DlgReceiptListAdapter(
    var list: List<OrderReceipt.OrderReceiptItem>,
    private val onClick: (OrderReceipt.OrderReceiptItem) -> Unit
    ) : RecyclerView.Adapter<DlgReceiptListAdapter.ViewHolder>() {

    private fun getItem(position: Int): OrderReceipt.OrderReceiptItem {
        return list[position]
    }

    fun getContext(view: View): Context {
        return view.context
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }


    inner class ViewHolder(private val binding: ListItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener{
                // The position is read when the tap happens, so a recycled row reports its current
                // receipt. A tap during a removal (NO_POSITION) is ignored.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    onClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: OrderReceipt.OrderReceiptItem, position: Int) {
            // For an amount of "5000", card name "C" and type "T", the row reads "5000 ( C ) - T".
            binding.tvwValue.text = item.res_total_amount + " ( " + item.card_name + " ) - " + item.res_tran_type
        }

    }
}
