/*
 * Shows cash point requests as RecyclerView rows through a ListAdapter, which compares each
 * submitted list against the previous one using the companion DiffUtil callback.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the item at
 * that position to bind, which fills the row's views. Rows whose id and shown fields are unchanged
 * are left as they are.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemCashPointRequestBinding
import norsaria.driver.mobileapp.model.CashPointRequestItem
import norsaria.driver.mobileapp.tsutility.TsUtil

class CashPointRequestAdapter :
    ListAdapter<CashPointRequestItem, CashPointRequestAdapter.CashPointRequestViewHolder>(CashPointRequestDiffUtil) {

    inner class CashPointRequestViewHolder(private val binding: RvItemCashPointRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashPointRequestItem) {
            // procState chooses both the badge background and its label text. Any value other than
            // 0, 1, 2 or 8 (for example 3) goes to the else branch, which shows the error text on
            // the same background as state 2.
            when (item.procState) {
                0 -> {
                    binding.tvwLeft0.setBackgroundResource(R.drawable.shape_order_proc_state_4)
                    binding.tvwLeft0.setText(R.string.text_cash_point_state_0)
                }
                1 -> {
                    binding.tvwLeft0.setBackgroundResource(R.drawable.shape_order_proc_state_5)
                    binding.tvwLeft0.setText(R.string.text_cash_point_state_1)
                }
                2 -> {
                    binding.tvwLeft0.setBackgroundResource(R.drawable.shape_order_proc_state_0)
                    binding.tvwLeft0.setText(R.string.text_cash_point_state_2)
                }
                8 -> {
                    binding.tvwLeft0.setBackgroundResource(R.drawable.shape_order_proc_state_7)
                    binding.tvwLeft0.setText(R.string.text_cash_point_state_8)
                }
                else -> {
                    binding.tvwLeft0.setBackgroundResource(R.drawable.shape_order_proc_state_0)
                    binding.tvwLeft0.setText(R.string.text_error)
                }
            }
            binding.tvwHead.text = item.accountInfo
            binding.tvwBody0.text = item.regDateTime
            binding.tvwBody1.text = TsUtil.formatMoney(item.reqCashPointAmount)
            binding.tvwMemo.text = item.procMemo
        }
    }

    companion object {
        private val CashPointRequestDiffUtil = object : DiffUtil.ItemCallback<CashPointRequestItem>() {
            // Rows are matched by reqId alone. A request whose reqId is kept across lists counts
            // as the same row, so it is updated in place instead of being removed and inserted
            // again.
            override fun areItemsTheSame(oldItem: CashPointRequestItem, newItem: CashPointRequestItem): Boolean {
                return oldItem.reqId == newItem.reqId
            }
            // Only the five fields that bind writes to the views are compared. When all five
            // match, the row is not rebound.
            override fun areContentsTheSame(oldItem: CashPointRequestItem, newItem: CashPointRequestItem): Boolean {
                return oldItem.accountInfo == newItem.accountInfo &&
                        oldItem.reqCashPointAmount == newItem.reqCashPointAmount &&
                        oldItem.regDateTime == newItem.regDateTime &&
                        oldItem.procState == newItem.procState &&
                        oldItem.procMemo == newItem.procMemo
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashPointRequestViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout params are resolved.
        val binding = RvItemCashPointRequestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CashPointRequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CashPointRequestViewHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList.
        holder.bind(getItem(position))
    }
}
