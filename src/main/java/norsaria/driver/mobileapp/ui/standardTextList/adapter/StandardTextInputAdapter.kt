/*
 * Shows a list of standard texts, each row with its text and a title for its type code, and
 * reports a row's item to the constructor callback when that row's delete button is tapped. The
 * ListAdapter owns the current list; submitted lists are compared through the DiffUtil callback in
 * the companion. Each view holder keeps its row binding and looks up its item from the adapter
 * only at click time, so the callback always gets whatever item sits at the holder's position at
 * that moment.
 */
package norsaria.driver.mobileapp.ui.standardTextList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.RvItemStandardTextBinding
import norsaria.driver.mobileapp.model.StandardType
import norsaria.driver.mobileapp.model.TypeStandardText

class StandardTextInputAdapter(private val onClick: (TypeStandardText) -> Unit) :
    ListAdapter<TypeStandardText, StandardTextInputAdapter.StandardTextListViewHolder>(standardTextListDiffUtil) {
    companion object {
        private val standardTextListDiffUtil = object : DiffUtil.ItemCallback<TypeStandardText>() {
            override fun areContentsTheSame(
                oldItem: TypeStandardText,
                newItem: TypeStandardText
            ): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areItemsTheSame(
                oldItem: TypeStandardText,
                newItem: TypeStandardText
            ): Boolean {
                return oldItem.standardText == newItem.standardText && oldItem.standardTypeCd == newItem.standardTypeCd
            }
        }
    }

    override fun onBindViewHolder(holder: StandardTextListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardTextListViewHolder {
        val binding: RvItemStandardTextBinding = RvItemStandardTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StandardTextListViewHolder(binding)
    }

    inner class StandardTextListViewHolder(private val binding: RvItemStandardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder in init rather than in bind, so recycled holders
            // never stack listeners; the item is looked up on click instead of being captured at
            // bind time, so it still matches after rows shift.
            binding.ivbDelItem.setOnClickListener { view: View ->
                onDeleteItemClick(this, this@StandardTextInputAdapter, view)
            }
        }

        // Passes the clicked item to the callback, ignoring holders no longer bound to a position
        private fun onDeleteItemClick(
            holder: StandardTextListViewHolder, adapter: StandardTextInputAdapter,
            view: View
        ) {
            // bindingAdapterPosition is NO_POSITION while the holder is removed or its position is
            // pending, and passing that to getItem would index outside the list.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val text = adapter.getItem(position)
                adapter.onClick(text)
            }
        }

        fun bind(item: TypeStandardText) {
            binding.tvwStandardText.text = item.standardText
            // The type title is derived from the item's type code through StandardType, not stored
            // on the item.
            binding.tvBoilerplateTypeTitle.text =
                StandardType.getStandardTypeText(item.standardTypeCd)
        }
    }
}
