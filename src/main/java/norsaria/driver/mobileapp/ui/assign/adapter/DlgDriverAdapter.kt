/*
 * Lists drivers as one-line rows and passes the tapped DriverItem to the onClick callback. The
 * adapter owns its ArrayList: setListItem copies new items into it and redraws every row. Click
 * handling looks up the item by the holder's current position at the moment of the tap.
 */
package norsaria.driver.mobileapp.ui.assign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.DriverFind

class DlgDriverAdapter(private val onClick: (item: DriverFind.DriverItem) -> Unit) : RecyclerView.Adapter<DlgDriverAdapter.ViewHolder>() {
	/**
	 * Public and mutable, so code that changes it directly instead of through setListItem must
	 * notify the adapter itself.
	 */
	var list : ArrayList<DriverFind.DriverItem>  = arrayListOf()

	private fun getItemAt(position: Int): DriverFind.DriverItem {
		return list[position]
	}

	fun getContext(view: View): Context {
		return view.context
	}

	override fun getItemCount(): Int {
		return list.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val pos = position
		val item = getItemAt(pos)

		holder.bind(item, pos)
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ListItemKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	/**
	 * Clears before copying, so changeList must not be this same list object, or the rows end up
	 * empty.
	 */
	fun setListItem(changeList: List<DriverFind.DriverItem>) {
		list.clear()
		list.addAll(changeList)
		notifyDataSetChanged()
	}


	inner class ViewHolder(private val binding: ListItemKeyValueBinding) :
		RecyclerView.ViewHolder(binding.root) {

		init {
			val holder = this
			binding.root.setOnClickListener {
				holder.dispatchItemClick(holder,this@DlgDriverAdapter,it)
			}
		}

		fun bind(item: DriverFind.DriverItem, position : Int) = binding.run {

			item.run {

				// Row text is the driver name followed by the driver number in parentheses.
				tvwValue.text = "$driverName ( $driverNum )"
			}
		}

		// Ignores clicks while the holder has no adapter position (NO_POSITION == -1)
		private fun dispatchItemClick(holder: ViewHolder,adapter: DlgDriverAdapter, view: View) {
			with(holder.bindingAdapterPosition) {
				if (this == -1)
					null
				else
					this
			}?.let {
				adapter.onClick(adapter.getItemAt(it))
			}
		}

	}
}
