/*
 * Lists TypeStandardText entries as text rows in a RecyclerView and hands a tapped entry to the
 * onClick callback. Updates go through ListAdapter, whose DiffUtil callback treats rows with equal
 * standardText as the same item. Such rows are redrawn when their standardTypeCd or nid differs.
 * As in the company list, the holder is inner and looks its item up by the current adapter
 * position when clicked.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemStandardTextAdapterBinding
import norsaria.driver.mobileapp.model.TypeStandardText

class StandardTextListAdapter(private val onClick: (item : TypeStandardText) -> Unit
) : ListAdapter<TypeStandardText, StandardTextListAdapter.StandardTextListViewHolder>(standardTextListDiffUtil) {

    companion object {
        private val standardTextListDiffUtil = object : DiffUtil.ItemCallback<TypeStandardText>() {
            override fun areItemsTheSame(
                oldItem: TypeStandardText,
                newItem: TypeStandardText
            ): Boolean {
                // The text itself is the identity, so two entries with the same standardText count
                // as one item for the diff.
                return oldItem.standardText == newItem.standardText
            }

            override fun areContentsTheSame(
                oldItem: TypeStandardText,
                newItem: TypeStandardText
            ): Boolean {
                // Runs only for rows whose text already matched; a differing standardTypeCd or nid
                // makes DiffUtil rebind the row, even though bind shows only the text.
                return oldItem.standardTypeCd == newItem.standardTypeCd && oldItem.nid == newItem.nid
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardTextListViewHolder {
        return StandardTextListViewHolder(
            ListItemStandardTextAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StandardTextListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class StandardTextListViewHolder(private val binding : ListItemStandardTextAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once when the holder is created so that rebinding does not add more
            // listeners; the item is fetched at click time from the live list.
            binding.root.setOnClickListener { view ->
                val position = bindingAdapterPosition
                // Clicks that arrive while the row has no adapter position, such as during
                // removal, are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    onClick(item)
                }
            }
        }

        fun bind(item: TypeStandardText) {
            // Only standardText is shown; the type code and nid are carried with the item to
            // onClick.
            binding.tvwContent.text = item.standardText
        }
    }
}
