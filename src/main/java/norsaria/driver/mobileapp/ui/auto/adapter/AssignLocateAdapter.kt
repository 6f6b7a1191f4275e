/*
 * Shows a list of AssignLocate items in a RecyclerView, diffing updates by nid and passing each
 * row's checkbox and delete button events to caller callbacks with that row's nid. When a
 * submitted list is longer than the current one, scrollTop(true) runs after the diff has been
 * committed.
 */
package norsaria.driver.mobileapp.ui.auto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.ItemAutoLocateBinding
import norsaria.driver.mobileapp.model.AssignLocate

class AssignLocateAdapter(
    private val onChecked: (nid: Int, isChecked: Boolean) -> Unit,
    private val onDeleteClick: (nid: Int) -> Unit,
    private val scrollTop:(isShow:Boolean) -> Unit
) : ListAdapter<AssignLocate, AssignLocateAdapter.ViewHolder>(MessageDiffUtil) {

    fun getContext(view: View): Context = view.context

    override fun submitList(list: List<AssignLocate>?) {
        // Both sizes are read before super.submitList because currentList only changes once the
        // diff commits; for example, going from 3 to 4 items calls scrollTop(true), while 4 to 4
        // items or a null list (size 0) does nothing.
        val previousSize = currentList.size
        val newSize = list?.size ?: 0

        super.submitList(list) {
            // 리스트 커밋이 끝난 후 실행 (스크롤)
            if (newSize > previousSize) {
                scrollTop.invoke(true)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemAutoLocateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(
        private val binding: ItemAutoLocateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are set once per holder in init rather than in bind, so they look up the
            // row's current bindingAdapterPosition when the event fires and skip the event when
            // the holder has no adapter position.
            binding.chkLocateName.setOnCheckedChangeListener { _, isChecked ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    onChecked(getItem(pos).nid, isChecked)
                }
            }
            binding.btnLocateDelete.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    onDeleteClick(getItem(pos).nid)
                }
            }
        }


        fun bind(item: AssignLocate, idx: Int) {
            binding.item = item
        }
    }

    companion object {
        private val MessageDiffUtil = object : DiffUtil.ItemCallback<AssignLocate>() {
            // Rows count as the same item when nid matches, and their contents are compared with
            // equals, so a changed field under the same nid rebinds that row instead of replacing
            // it.
            override fun areItemsTheSame(oldItem: AssignLocate, newItem: AssignLocate): Boolean {
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(oldItem: AssignLocate, newItem: AssignLocate): Boolean {
                return oldItem == newItem
            }
        }
    }
}
