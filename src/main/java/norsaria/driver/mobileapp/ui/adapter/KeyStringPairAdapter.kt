/*
 * Builds the same kind of row adapter for KeyStringValue items: the row shows the item's value, a
 * tap reports the bound item, and rows are diffed by key and value.
 */
package norsaria.driver.mobileapp.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import norsaria.driver.mobileapp.custom.CustomListAdapter
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.KeyStringValue

class KeyStringPairAdapter(onClick: (KeyStringValue) -> Unit) : CustomListAdapter<KeyStringValue, ListItemKeyValueBinding>(
    ListItemKeyValueBinding::inflate,
    { binding, item ->
        binding.tvwValue.text = item.value
    },
    { binding, item ->
        binding.root.setOnClickListener {
            // The item is captured when the listener is set, not looked up when the row is tapped.
            onClick(item)
        }
    },
    object : DiffUtil.ItemCallback<KeyStringValue>() {
        override fun areItemsTheSame(oldItem: KeyStringValue, newItem: KeyStringValue): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: KeyStringValue, newItem: KeyStringValue): Boolean {
            // A row counts as unchanged only when both its key and its value are equal.
            return oldItem.key == newItem.key && oldItem.value == newItem.value
        }

    }
)
