/*
 * Lists payment approvals as one-line rows in a RecyclerView and hands the tapped row's item to
 * the onClick callback. onCreateViewHolder inflates a key-value row, onBindViewHolder looks up the
 * item by position, and ViewHolder.bind writes its text. Each holder sets its click listener once,
 * in init, and finds the item only when tapped, from bindingAdapterPosition. The list is a public
 * var read directly, so reassigning it redraws nothing until the adapter is notified.
 */
package norsaria.driver.mobileapp.ui.assign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ListItemKeyValueBinding
import norsaria.driver.mobileapp.model.PayApprovalItem
import norsaria.driver.mobileapp.tsutility.FormatterUtil

class DlgApprovalCancelAdapter(var list: List<PayApprovalItem>, private val onClick: (item: PayApprovalItem) -> Unit) : RecyclerView.Adapter<DlgApprovalCancelAdapter.ViewHolder>() {

	private fun getItemAt(position: Int): PayApprovalItem {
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

	inner class ViewHolder(private val binding: ListItemKeyValueBinding) :
		RecyclerView.ViewHolder(binding.root) {

		init {
			val holder = this
			binding.root.setOnClickListener {
				holder.dispatchItemClick(holder,this@DlgApprovalCancelAdapter,it)
			}
		}

		fun bind(item: PayApprovalItem, position : Int) = binding.run {
			// Shows the formatted amount followed by the pay type in parentheses. A payTypeCode of
			// 0 uses the pay_type_0 string; any other code shows cardName.
			tvwValue.text = "${FormatterUtil.convertCommaNumberPlusWon(item.payRequestAmount)} ( ${if (item.payTypeCode == 0) root.context.getString(R.string.pay_type_0) else item.cardName} )"
		}

		// Ignores clicks while the holder has no adapter position (NO_POSITION == -1)
		private fun dispatchItemClick(holder: ViewHolder,adapter: DlgApprovalCancelAdapter, view: View) {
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
