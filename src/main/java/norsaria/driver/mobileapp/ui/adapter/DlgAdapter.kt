/*
 * RecyclerView adapter that shows each DialogItem's text in a key-value row and passes the tapped
 * item to the onClick callback.
 */
package norsaria.driver.mobileapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.DialogItem

/**
 * Reassigning list does not refresh the view. The caller must notify the adapter after changing
 * it.
 */
class DlgAdapter(
    var list: List<DialogItem>,
    private val onClick: (DialogItem) -> Unit
) :
    RecyclerView.Adapter<DlgAdapter.ViewHolder>() {

    private fun getItem(position: Int): DialogItem {
        return list[position]
    }

    fun getContext(view: View): Context {
        return view.context
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemKeyValueBinding.inflate(LayoutInflater.from(parent?.context),parent,false))
    }


    inner class ViewHolder(private val binding:ListItemKeyValueBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener{
                // The listener is set once per holder and reads the position at tap time, so
                // recycled rows report their current item. A NO_POSITION tap, for example during a
                // removal, is ignored.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    onClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: DialogItem, position: Int) {
            binding.tvwValue.text = item.text
        }

    }
}
