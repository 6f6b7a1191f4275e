/*
 * Shows notice summaries in a RecyclerView and passes the tapped item to the caller's onClick.
 * Lists given to submitList are compared by the companion object's callback. That callback pairs
 * rows by nid and rebinds a row only when its head, body or registration date changed.
 */
package norsaria.driver.mobileapp.ui.notice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemNoticeListBinding
import norsaria.driver.mobileapp.model.SimpleNoticeItem

class NoticeListAdapter(
    private val onClick: (SimpleNoticeItem) -> Unit,
) : ListAdapter<SimpleNoticeItem, NoticeListAdapter.NoticeListViewHolder>(NoticeListDiffUtil) {

    override fun onBindViewHolder(holder: NoticeListViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeListViewHolder {
        val binding = RvItemNoticeListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NoticeListViewHolder(binding)
    }

    inner class NoticeListViewHolder(private val binding: RvItemNoticeListBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, not in bind. It reads the position at tap time,
            // so the item matches the row even after the list shifts. Taps are ignored while the
            // position is NO_POSITION.
            binding.root.setOnClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(currentPosition)
                    onClick(item)
                }
            }
        }

        fun bind(item: SimpleNoticeItem) {
            binding.apply {
                tvwHead.text = item.head
                // The registration date goes into tvwBody0 and the notice body into tvwBody1.
                tvwBody0.text = item.regDate
                tvwBody1.text = item.body
            }
        }
    }

    companion object {
        private val NoticeListDiffUtil = object : DiffUtil.ItemCallback<SimpleNoticeItem>() {
            override fun areItemsTheSame(
                oldItem: SimpleNoticeItem,
                newItem: SimpleNoticeItem
            ): Boolean = oldItem.nid == newItem.nid

            // Only the three displayed fields are compared. A change to any other field of an item
            // with the same nid leaves the row as it was drawn.
            override fun areContentsTheSame(
                oldItem: SimpleNoticeItem,
                newItem: SimpleNoticeItem
            ): Boolean
                = oldItem.head == newItem.head
                    && oldItem.body == newItem.body
                    && oldItem.regDate == newItem.regDate
        }
    }
}
