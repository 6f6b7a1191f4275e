/*
 * Shows floating menu entries as a diffed list and forwards the tapped entry to onClick. Entries
 * arrive through ListAdapter's submitList, which compares old and new entries with
 * FloatingDiffUtil on a background thread and rebinds only the rows that changed. getItem reads
 * from the current list both when a row is bound and when a click arrives.
 */
package norsaria.driver.mobileapp.ui.assign.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ItemFloatingBinding
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck

class FloatingMenuAdapter(private val onClick: (item : OrderCheck.OrderFabMenu) -> Unit) : ListAdapter<OrderCheck.OrderFabMenu, FloatingMenuAdapter.ViewHolder>(FloatingDiffUtil) {
    companion object {
        /**
         * Rows count as the same entry when typeString matches and as unchanged when typeValue
         * matches. For example, replacing an entry with typeValue 1 by one with the same
         * typeString and typeValue 2 keeps the row but rebinds it.
         */
        private val FloatingDiffUtil = object : DiffUtil.ItemCallback<OrderCheck.OrderFabMenu>() {
            override fun areItemsTheSame(
                oldItem: OrderCheck.OrderFabMenu,
                newItem: OrderCheck.OrderFabMenu
            ): Boolean = oldItem.typeString == newItem.typeString

            override fun areContentsTheSame(
                oldItem: OrderCheck.OrderFabMenu,
                newItem: OrderCheck.OrderFabMenu
            ): Boolean = oldItem.typeValue == newItem.typeValue

        }
    }

    inner class ViewHolder(private val binding : ItemFloatingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                dispatchItemClick(this@ViewHolder,this@FloatingMenuAdapter,it)
            }
        }

        // Ignores clicks while the holder has no adapter position (NO_POSITION == -1)
        private fun dispatchItemClick(viewHolder: ViewHolder, adapter: FloatingMenuAdapter, it: View) {

            // Position is read at tap time rather than captured in bind, so a click on a row that
            // moved after a diff reaches the entry now shown in it.
            viewHolder.bindingAdapterPosition.let { position ->
                if (position == -1)
                    null
                else
                    position
            }?.let { pos ->
                adapter.getItem(pos).let {
                    adapter.onClick(it)
                }
            }

        }

        fun bind(item : OrderCheck.OrderFabMenu){
            binding.run {
                tvwMenTitle.text = item.typeString
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemFloatingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
}
