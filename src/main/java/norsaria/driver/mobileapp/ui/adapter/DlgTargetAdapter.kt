/*
 * Shows a list of TargetData entries as single-value rows that display each entry's
 * target_user_name, and passes the tapped entry to the onClick callback given at construction.
 * ListAdapter holds the current list, and new lists are diffed with the companion's callback. Each
 * holder sets its click listener once, and the listener looks up the item only when the row is
 * tapped.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.ui.message.message_box.TargetData

class DlgTargetAdapter(private val onClick: (TargetData) -> Unit) :
    ListAdapter<TargetData, DlgTargetAdapter.ViewHolder>(DlgTargerDiffUtil) {

    inner class ViewHolder(private val binding: ListItemKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time because holders are reused for other items. A
                // NO_POSITION result happens while the row is being removed or before a layout
                // pass, and that tap is ignored.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(currentPosition)
                    onClick(item)
                }
            }
        }

        fun bind(item: TargetData, position: Int) {
            binding.tvwValue.text = item.target_user_name
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(getItem(getBindingAdapterPosition()), getBindingAdapterPosition())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemKeyValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    companion object {
        private val DlgTargerDiffUtil = object : DiffUtil.ItemCallback<TargetData>() {
            // Rows are matched by target_user_id and redrawn when the two objects are not equal.
            // For example, a user whose name changes under the same id is updated in place rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: TargetData, newItem: TargetData): Boolean {
                return oldItem.target_user_id == newItem.target_user_id
            }

            override fun areContentsTheSame(oldItem: TargetData, newItem: TargetData): Boolean {
                return oldItem == newItem
            }

        }
    }

    fun getContext(view: View): Context {
        return view.context
    }
}
