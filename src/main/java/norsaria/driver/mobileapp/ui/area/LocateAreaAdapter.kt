/*
 * Lists Area.AreaItem entries by name, highlights the selected ones and reports row taps to the
 * owner through onClick. It follows the same ListAdapter pattern: rows are matched by nid,
 * contents are compared by equality, and the tapped position is resolved when the click happens.
 */
package norsaria.driver.mobileapp.ui.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ItemAreaLocateBinding
import norsaria.driver.mobileapp.ui.area.model.Area

class LocateAreaAdapter(private val onClick: (Area.AreaItem) -> Unit): ListAdapter<Area.AreaItem, LocateAreaAdapter.ViewHolder>(LocateUserDiffUtil) {

    inner class ViewHolder(private val binding: ItemAreaLocateBinding): RecyclerView.ViewHolder(binding.root){

        init{
            binding.root.setOnClickListener {
                // NO_POSITION marks a row that is leaving or not yet laid out, and skipping it
                // keeps getItem away from an invalid index.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let{position->
                    onClick(getItem(position))
                }
            }



        }

        fun bind(item: Area.AreaItem, position: Int) {
            with(binding) {

                // Both branches set a background because view holders are recycled, and a reused
                // row would otherwise keep the highlight of the item it showed before.
                if(item.isSelected){
                    binding.layItem.setBackgroundResource(R.drawable.selector_basic_button_02_selected)
                }else{
                    binding.layItem.setBackgroundResource(R.drawable.selector_basic_button_02)
                }

                tvwHead.text = item.areaName

            }
        }

    }

    companion object {
        private val LocateUserDiffUtil = object : DiffUtil.ItemCallback<Area.AreaItem>() {
            override fun areItemsTheSame(
                oldItem: Area.AreaItem,
                newItem: Area.AreaItem
            ): Boolean {
                // A change to isSelected on an item with the same nid only rebinds the row if
                // Area.AreaItem's equals takes isSelected into account.
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(
                oldItem: Area.AreaItem,
                newItem: Area.AreaItem
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAreaLocateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun getContext(view: View): Context {
        return view.context
    }
}
