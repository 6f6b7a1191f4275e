/*
 * Shows saved location bookmarks in a RecyclerView list. Row taps and delete-button taps go to the
 * two callbacks given at construction. Rows are supplied through ListAdapter, whose diff callback
 * matches rows by nid and rebinds a row only when the whole LocateBookmark differs. The shared
 * addressViewType, changed through setAddressViewType, decides how every row builds its address
 * text, and changing it rebinds all rows. Each ViewHolder sets its listeners once when it is
 * created and looks up the current item by position at tap time.
 */
package norsaria.driver.mobileapp.ui.locate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.databinding.RvItemLocateBookmarkListBinding
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark

class LocateBookmarkAdapter(
    private val onClick: (LocateBookmark) -> Unit,
    private val onDeleteClick: (LocateBookmark) -> Unit,
) : ListAdapter<LocateBookmark, LocateBookmarkAdapter.ViewHolder>(MessageBoxDiffUtil){

    companion object{
        private val MessageBoxDiffUtil = object : DiffUtil.ItemCallback<LocateBookmark>() {
            override fun areItemsTheSame(oldItem: LocateBookmark, newItem: LocateBookmark): Boolean {
                // Identity is the nid alone, so a bookmark that keeps its nid but changes other
                // fields is shown as an in-place update rather than a removal plus an insertion.
                return oldItem.nid == newItem.nid
            }

            override fun areContentsTheSame(
                oldItem: LocateBookmark,
                newItem: LocateBookmark
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getContext(view: View): Context {
        return view.context
    }

    // 2: address followed by the alternative address, 1: alternative address only (when present)
    private var addressViewType = 0
    fun setAddressViewType(type:Int) {
        if(addressViewType!=type)
        {
            addressViewType = type
            // The mode is not stored in the items, so DiffUtil cannot see a change to it, and only
            // a full refresh makes the visible rows rebuild their text. Setting the same value
            // again is skipped, so no redraw happens.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemStr = getItem(position)
        holder.bind(itemStr, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemLocateBookmarkListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RvItemLocateBookmarkListBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens rather than captured in bind, because
                // recycling or a pending list update can move the item. NO_POSITION means the
                // holder is leaving the list, so the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemOrder = getItem(position)
                    onClick(itemOrder)
                }
            }

            // This uses the same position check as the row tap. The adapter only reports the item
            // and does not remove it from the list itself.
            binding.ivbDelete.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemOrder = getItem(position)
                    onDeleteClick(itemOrder)
                }
            }
        }

        fun bind(item: LocateBookmark, position: Int) {

            // Example with address "A" and alternative "B": mode 2 gives "A / B", mode 1 gives
            // "B", and any other mode gives "A". In mode 1 an empty alternative leaves "A" in
            // place.
            var main = item.locateAddress
            if (2 == addressViewType) {
                if (false == TsUtil.isEmptyString(item.locateAlternativeAddress))
                    main += " / " + item.locateAlternativeAddress
            } else if (1 == addressViewType) {
                if (item.locateAlternativeAddress != "")
                    main = item.locateAlternativeAddress
            }

            // With no name, the composed address moves into the name view and the second line is
            // hidden. GONE lets the row collapse. Both branches set visibility because a recycled
            // holder keeps the previous row's state.
            if(item.locateName.isBlank()) {
                binding.tvwLocateAddress.visibility = View.GONE
                binding.tvwLocateName.text = main
            } else {
                binding.tvwLocateName.text = item.locateName
                binding.tvwLocateAddress.visibility = View.VISIBLE
                binding.tvwLocateAddress.text = main
            }

        }
    }
}
