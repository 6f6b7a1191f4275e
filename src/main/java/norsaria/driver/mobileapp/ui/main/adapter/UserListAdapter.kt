/*
 * Supplies a RecyclerView list of drivers: each row is inflated with data binding and shows only
 * the driver's name. When a new list is submitted, DiffUtil matches rows by driverId and rebinds a
 * matched row only if its login state, name or contact number changed. Each row's click listener
 * is set once when the holder is created, looks up the row's current item at tap time and passes
 * it to onClick.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemChatUserListBinding
import norsaria.driver.mobileapp.model.DriverControl

class UserListAdapter(
    private val onClick: ((DriverControl) -> Unit)
) : ListAdapter<DriverControl, UserListAdapter.ViewHolder>(
    OrderDiffUtil
) {
    companion object {
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<DriverControl>() {
            override fun areItemsTheSame(
                oldItem: DriverControl,
                newItem: DriverControl
            ): Boolean {
                // Identity is driverId alone, so a driver whose other fields change keeps its row
                // and is updated in place rather than removed and re-added.
                return oldItem.driverId == newItem.driverId
            }

            override fun areContentsTheSame(
                oldItem: DriverControl,
                newItem: DriverControl
            ): Boolean {
                // Only these three fields count, so a change to any other DriverControl field does
                // not rebind the row, while a login or contact change does rebind it even though
                // bind shows only the name.
                return oldItem.driverIsLogin == newItem.driverIsLogin
                        && oldItem.driverName == newItem.driverName
                        && oldItem.driverContactNum == newItem.driverContactNum
            }
        }
    }

    /**
     * Exposes getItem, which ListAdapter keeps protected, to code outside the adapter.
     */
    fun getItemOrder(position: Int): DriverControl = getItem(position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<RvItemChatUserListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_chat_user_list,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: RvItemChatUserListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder rather than in bind, so the item is looked up at tap time
            // instead of being captured when the holder was created.
            binding.root.setOnClickListener { handleItemClick(this@ViewHolder,this@UserListAdapter,it) }
        }

        private fun handleItemClick(viewHolder: ViewHolder, adapter: UserListAdapter, it: View) {
            // bindingAdapterPosition is NO_POSITION when the holder is no longer bound to an item,
            // for example just after the item was removed; such taps are ignored.
            viewHolder.bindingAdapterPosition.let { pos ->
                if (pos != RecyclerView.NO_POSITION)
                    adapter.onClick(adapter.getItem(pos))
            }
        }

        fun bind(item:DriverControl) {
            binding.tvwUserName.text = item.driverName
        }
    }
}
