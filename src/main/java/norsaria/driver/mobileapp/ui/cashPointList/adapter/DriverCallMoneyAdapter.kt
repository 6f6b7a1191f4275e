/*
 * Renders a list of records in a RecyclerView, each showing a type name, registration date,
 * departure, arrival, signed amount, remaining balance and memo. The ListAdapter diffs every
 * submitted list with the companion callback. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder passes the item at that position to the holder's bind. bind picks a
 * plus or minus badge from the sign of the amount and fills the text views.
 */
package norsaria.driver.mobileapp.ui.cashPointList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemDriverCallMoneyBinding
import norsaria.driver.mobileapp.model.DriverCallMoneyItem

class DriverCallMoneyAdapter :
    ListAdapter<DriverCallMoneyItem, DriverCallMoneyAdapter.DriverCallMoneyViewHolder>(DriverCallMoneyDiffUtil) {
    override fun onBindViewHolder(holder: DriverCallMoneyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DriverCallMoneyViewHolder {
        val binding = RvItemDriverCallMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverCallMoneyViewHolder(binding)
    }

    companion object {
        /**
         * Both checks compare the same seven fields, so a record whose fields all match is matched
         * and left unchanged. A record with any field changed is treated as a different item, so
         * DiffUtil removes and inserts it instead of rebinding it in place.
         */
        private val DriverCallMoneyDiffUtil = object : DiffUtil.ItemCallback<DriverCallMoneyItem>() {
            override fun areItemsTheSame(oldItem: DriverCallMoneyItem, newItem: DriverCallMoneyItem): Boolean {
                return oldItem.typeName == newItem.typeName &&
                        oldItem.amount == newItem.amount &&
                        oldItem.remain == newItem.remain &&
                        oldItem.memo == newItem.memo &&
                        oldItem.regDate == newItem.regDate &&
                        oldItem.departure == newItem.departure &&
                        oldItem.arrive == newItem.arrive
            }

            override fun areContentsTheSame(oldItem: DriverCallMoneyItem, newItem: DriverCallMoneyItem): Boolean {
                return oldItem.typeName == newItem.typeName &&
                        oldItem.amount == newItem.amount &&
                        oldItem.remain == newItem.remain &&
                        oldItem.memo == newItem.memo &&
                        oldItem.regDate == newItem.regDate &&
                        oldItem.departure == newItem.departure &&
                        oldItem.arrive == newItem.arrive
            }

        }
    }

    inner class DriverCallMoneyViewHolder(
        private val binding: RvItemDriverCallMoneyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DriverCallMoneyItem) {
            // Zero counts as a plus entry, so 0 gets the plus badge and text. An amount such as
            // -3000 gets the minus pair.
            val (backgroundId, textId) = if (item.amount >= 0) {
                Pair(
                    R.drawable.shape_deposit_plus,
                    R.string.text_deposit_plus
                )
            } else {
                Pair(
                    R.drawable.shape_deposit_minus,
                    R.string.text_deposit_minus
                )
            }

            // The badge resource and text are set on every bind, so a recycled row never keeps the
            // colour of the item it showed before.
            binding.tvwLeft0.setBackgroundResource(backgroundId)
            binding.tvwLeft0.setText(textId)
            binding.tvwHead.text = item.typeName
            binding.tvwBody0.text = item.regDate
            binding.tvwDeparture.text = item.departure
            binding.tvwArrive.text = item.arrive
            // The %,d pattern needs an integral value and groups digits by the default locale. For
            // example, 1234567 becomes "1,234,567원", and a negative amount keeps its minus sign,
            // as in "-3,000원".
            binding.tvwBody1.text = "%,d%s".format(item.amount, "원")
            binding.tvwRemainMoney.text = "%,d%s".format(item.remain, "원")
            binding.tvwMemo.text = item.memo
        }
    }
}
