/*
 * Lists address search results in a RecyclerView and passes the tapped result to the single
 * onClick callback. Results are supplied through ListAdapter. Its diff callback treats two results
 * as the same entry when name, address and roadAddress all match. The shared addressViewType,
 * changed through setAddressViewType, decides for every row whether the lot address, the road
 * address or both are shown, and a change rebinds all rows.
 */
package norsaria.driver.mobileapp.ui.locate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemLocateSearchListBinding
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.tsutility.TsUtil

class LocateSearchAdapter(
    private val onClick: (LocateSearch.AddressSearchResultItem) -> Unit
) : ListAdapter<LocateSearch.AddressSearchResultItem, LocateSearchAdapter.ViewHolder>(MessageBoxDiffUtil){

    companion object{
        private val MessageBoxDiffUtil = object : DiffUtil.ItemCallback<LocateSearch.AddressSearchResultItem>() {
            override fun areItemsTheSame(oldItem: LocateSearch.AddressSearchResultItem, newItem: LocateSearch.AddressSearchResultItem): Boolean {
                // There is no id field here, so identity is the three displayed strings. A result
                // that differs in any of them is treated as a new entry and is removed and
                // inserted rather than updated in place.
                return oldItem.name == newItem.name && oldItem.address == newItem.address && oldItem.roadAddress == newItem.roadAddress
            }

            override fun areContentsTheSame(
                oldItem: LocateSearch.AddressSearchResultItem,
                newItem: LocateSearch.AddressSearchResultItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    // 2: address followed by the road address, 1: road address only (when present)
    private var addressViewType:Int = 0
    fun setAddressViewType(type:Int) {
        if(addressViewType!=type)
        {
            addressViewType = type
            // The mode lives outside the list items, so DiffUtil cannot see it, and every row must
            // be rebound to rebuild its text. Repeating the current value does nothing.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemStr = getItem(position)
        holder.bind(itemStr, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemLocateSearchListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RvItemLocateSearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The adapter position is resolved at tap time, because a recycled or moving
                // holder may no longer show the item it was bound with. NO_POSITION drops the tap.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemOrder = getItem(position)
                    onClick(itemOrder)
                }
            }
        }

        fun bind(item: LocateSearch.AddressSearchResultItem, position: Int) {

            // Example with address "A" and road address "R": mode 2 gives "A / R", mode 1 gives
            // "R", and any other mode gives "A". An empty road address leaves "A" in mode 1.
            var main:String = item.address
            if(2==addressViewType) {
                if(false==TsUtil.isEmptyString(item.roadAddress))
                    main += " / " + item.roadAddress
            } else if(1==addressViewType) {
                if(item.roadAddress != "")
                    main = item.roadAddress
            }
            // A blank name shifts the address into the name view and collapses the second line.
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            if(item.name.isBlank()) {
                binding.tvwLocateAddress.visibility = View.GONE
                binding.tvwLocateName.text = main
            } else {
                binding.tvwLocateName.text = item.name
                binding.tvwLocateAddress.visibility = View.VISIBLE
                binding.tvwLocateAddress.text = main
            }

        }
    }
}
