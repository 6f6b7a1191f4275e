/*
 * Builds a key-value row adapter for KeyObjectPair by giving CustomListAdapter the row layout, a
 * binder that shows the item's value, a click setup that hands back the bound item, and a diff
 * callback.
 */
package norsaria.driver.mobileapp.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import norsaria.driver.mobileapp.custom.CustomListAdapter
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.KeyObjectPair

class KeyObjectPairAdapter(onClick: (KeyObjectPair) -> Unit) : CustomListAdapter<KeyObjectPair, ListItemKeyValueBinding>(
    ListItemKeyValueBinding::inflate,
    { binding, item ->
        binding.tvwValue.text = item.value
    },
    { binding, item ->
        binding.root.setOnClickListener {
            onClick(item)
        }
    },
    object : DiffUtil.ItemCallback<KeyObjectPair>() {
        // Rows are matched by key and count as unchanged when their value is equal, so only a
        // changed value redraws a row.
        override fun areItemsTheSame(oldItem: KeyObjectPair, newItem: KeyObjectPair): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: KeyObjectPair, newItem: KeyObjectPair): Boolean {
            return oldItem.value == newItem.value
        }

    }
)
