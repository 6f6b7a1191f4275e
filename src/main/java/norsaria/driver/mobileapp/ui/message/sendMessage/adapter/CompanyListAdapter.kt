/*
 * Shows CompanyItem rows in a RecyclerView and passes a tapped row's item to the onClick callback
 * given at construction. Lists arrive through ListAdapter, whose DiffUtil callback matches rows by
 * companyId and rebinds a row when its name, number or shareConfigFlag changes. The view holders
 * are inner classes so that their click listener can read the adapter's current list.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.Company.CompanyItem

class CompanyListAdapter(private val onClick: (item : CompanyItem) -> Unit
) : ListAdapter<CompanyItem, CompanyListAdapter.CompanyListViewHolder>(CompanyListDiffUtil) {

    companion object {
        /**
         * Equal companyId means the same row, so an edited company is rebound in place rather than
         * removed and inserted again.
         */
        private val CompanyListDiffUtil = object : DiffUtil.ItemCallback<CompanyItem>() {
            override fun areItemsTheSame(oldItem: CompanyItem, newItem: CompanyItem): Boolean {
                return oldItem.companyId == newItem.companyId
            }
            // Checked only after areItemsTheSame holds; shareConfigFlag counts here even though
            // bind does not show it, so a change to that flag alone still rebinds the row.
            override fun areContentsTheSame(oldItem: CompanyItem, newItem: CompanyItem): Boolean {
                return (
                    oldItem.companyName == newItem.companyName
                    && oldItem.companyNum == newItem.companyNum
                    && oldItem.shareConfigFlag == newItem.shareConfigFlag
                    )
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompanyListViewHolder {
        return CompanyListViewHolder(
            ListItemKeyValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CompanyListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CompanyListViewHolder(private val binding: ListItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than in bind, so recycling does not stack listeners; the
            // position is read at click time because the holder may have been rebound since.
            binding.root.setOnClickListener{ view ->
                val position = bindingAdapterPosition
                // NO_POSITION occurs while a row is being removed or the list is mid-update, and
                // the click is then ignored instead of reading a stale index.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onClick(item)
                }
            }
        }

        fun bind(item: CompanyItem) {
            // For example, name Alpha and number 1234 show as Alpha(1234).
            binding.tvwValue.text = "${item.companyName}(${item.companyNum})"
        }
    }
}
