/*
 * RecyclerView adapter for address search results. Each row's text is built from the item's name,
 * address and road address according to addressType. A tapped row's item is sent to onClick. bind
 * also writes a cleared road address back to the item, so the callback receives the cleaned value.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.LocateSearch

/**
 * addressType chooses the row text: 2 shows both addresses, 1 prefers the road address, and any
 * other value shows only the address.
 */
class DlgMapSearchAdapterNew(
    var list: List<LocateSearch.AddressSearchResultItem>,
    private val addressType: Int,
    private val onClick: (LocateSearch.AddressSearchResultItem) -> Unit
) : RecyclerView.Adapter<DlgMapSearchAdapterNew.ViewHolder>() {

    private fun getItem(position: Int): LocateSearch.AddressSearchResultItem {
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
        return ViewHolder(
            ListItemKeyValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class ViewHolder(private val binding: ListItemKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is looked up at tap time, and taps during a removal (NO_POSITION) are
            // dropped.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: LocateSearch.AddressSearchResultItem, position: Int) {
            var text = ""
            val address = item.address
            var roadAddress = item.roadAddress
            val name = item.name
            // A road address holding the literal text "null" is treated as empty, both in the row
            // and on the item itself. For example, with type 2, address "A" and road "null", the
            // row reads "A / ".
            if(roadAddress.isNotBlank() && roadAddress == "null") {
                item.roadAddress = ""
                roadAddress = ""
            }

            // 2: both addresses, 1: road address when present, otherwise the address
            text = if(2 == addressType) {
                "$address / ${roadAddress}"
            } else if(1 == addressType && roadAddress.isNotBlank()) {
                // Only reached for type 1 with a non-blank road address. For type 1 with a blank
                // road address, the row falls back to the address.
                roadAddress
            } else {
                address
            }

            if(name.isNotBlank()){
                // trimIndent strips the shared indentation, so name "N" with text "R" becomes two
                // lines: "N" and "(R)".
                text ="""
                ${name}
                ($text)
                """.trimIndent()
            }
            binding.tvwValue.text = text
        }

    }
}
