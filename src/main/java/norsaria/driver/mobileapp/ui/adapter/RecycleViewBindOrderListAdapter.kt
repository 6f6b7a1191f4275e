/*
 * Shows orders as tappable rows with the order number and a background that marks whether the
 * order is selected for a pack, and passes the tapped order to onClick. The adapter keeps its own
 * ArrayList instead of a diffing list. setList swaps the contents without notifying RecyclerView,
 * so refreshing the view is left to the caller.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemBindOrderBinding
import norsaria.driver.mobileapp.`object`.ObjOrder

class RecycleViewBindOrderListAdapter(private val onClick: (ObjOrder) -> Unit) :
    RecyclerView.Adapter<RecycleViewBindOrderListAdapter.ViewHolder>() {
    /**
     * getItemCount, binding and click lookup all read this list directly, so the view shows
     * whatever the list holds at layout time.
     */
    val list = ArrayList<ObjOrder>()

    inner class ViewHolder(private val binding: RvItemBindOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time so that a reused holder reports the order it
                // shows now. Taps that return NO_POSITION are dropped.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(getItemAt(currentPosition))
                }
            }
        }

        fun bind(item: ObjOrder, position: Int) {
            binding.tvwOrderNum.text = item.order_num

            // The m_is_sel_pack_order flag chooses between the selected and the plain drawable.
            // Both branches set a background, so a reused row never keeps the previous order's
            // background.
            if (item.m_is_sel_pack_order) {
                binding.layPackItem.setBackgroundResource(R.drawable.selector_basic_button_06_sel)
            } else binding.layPackItem.setBackgroundResource(R.drawable.selector_basic_button_06)
        }
    }

    private fun getItemAt(position: Int): ObjOrder {
        return list[position]
    }

    override fun getItemCount(): Int = list.size

    fun setList(arrayList: List<ObjOrder>) {
        // Clearing first means an empty argument leaves zero rows. Items are copied into the
        // adapter's own list, so later changes to arrayList are not seen.
        list.clear()
        list.addAll(arrayList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(getItemAt(getBindingAdapterPosition()), getBindingAdapterPosition())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemBindOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun getContext(view: View): Context {
        return view.context
    }
}
