/*
 * Shows driver entries as one-line rows reading "name (number)" and reports a tapped driver to the
 * callback given at construction. Row identity is the driver id, so a new list that changes only a
 * driver's details rebinds that row in place rather than replacing it.
 */
package norsaria.driver.mobileapp.ui.sendCash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.DriverFind

class DriverSelectListAdapter(
    private val onClick: (DriverFind.DriverItem) -> Unit
) : ListAdapter<DriverFind.DriverItem, DriverSelectListAdapter.DriverSelectViewHolder>(DriverSelectListDiffUtil) {
    companion object {
        private val DriverSelectListDiffUtil = object : DiffUtil.ItemCallback<DriverFind.DriverItem>() {
            // Rows match by driverId alone. The contents check also compares driverContactNum,
            // which bind never shows, so a change to the contact number alone still rebinds the
            // row.
            override fun areItemsTheSame(oldItem: DriverFind.DriverItem, newItem: DriverFind.DriverItem) = oldItem.driverId == newItem.driverId
            override fun areContentsTheSame(oldItem: DriverFind.DriverItem, newItem: DriverFind.DriverItem) = (
                    (oldItem.driverName == newItem.driverName) &&
                            (oldItem.driverNum == newItem.driverNum) &&
                            (oldItem.driverContactNum == newItem.driverContactNum)
                    )
        }
    }

    override fun onBindViewHolder(holder: DriverSelectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverSelectViewHolder {
        val binding = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverSelectViewHolder(binding)
    }

    inner class DriverSelectViewHolder(private val binding: ListItemKeyValueBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time because rows shift after the holder is
                // created. While a row is being removed or laid out, the position is NO_POSITION,
                // and the click is then dropped rather than passing -1 to getItem.
                this.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onClick(getItem(it))
                }
            }
        }

        fun bind(item: DriverFind.DriverItem) {
            // Only the value view is filled. For example, name "Kim" with number 12 shows "Kim
            // (12)".
            binding.tvwValue.text = "${item.driverName} (${item.driverNum})"
        }
    }
}
