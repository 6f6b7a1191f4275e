/*
 * Shows CashMisuItem rows in a RecyclerView through a ListAdapter. Each row is inflated from
 * RvItemCashMisuBinding and filled by its view holder. The DiffUtil callback lets submitted lists
 * be diffed, so only changed rows rebind.
 */
package norsaria.driver.mobileapp.ui.cashMisuList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.RvItemCashMisuBinding
import norsaria.driver.mobileapp.model.CashMisuItem
import norsaria.driver.mobileapp.tsutility.TsUtil

class CashMisuAdapter : ListAdapter<CashMisuItem, CashMisuAdapter.CashMisuViewHolder>(
    CashMisuDiffUtil
) {
    inner class CashMisuViewHolder(private val binding: RvItemCashMisuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashMisuItem) {
            // The amount goes through TsUtil.formatMoney, while the date, memo and depositor name
            // are shown as received.
            binding.tvwCashMisuPoint.text = TsUtil.formatMoney(item.chargeAmount)
            binding.tvwCashMisuDate.text = item.chargeDatetime
            binding.tvwCashMisuMemo.text = item.chargeMemo
            binding.tvwCashMisuDepositName.text = item.depositUserName
        }
    }

    override fun onBindViewHolder(holder: CashMisuViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashMisuViewHolder {
        val binding =
            RvItemCashMisuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashMisuViewHolder(binding)
    }

    companion object {
        private val CashMisuDiffUtil = object : DiffUtil.ItemCallback<CashMisuItem>() {
            // Rows count as the same item when their nid matches, so a row whose fields change
            // keeps its position and is updated in place.
            override fun areItemsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem): Boolean =
                oldItem.nid == newItem.nid

            override fun areContentsTheSame(oldItem: CashMisuItem, newItem: CashMisuItem): Boolean =
                oldItem.chargeAmount == newItem.chargeAmount &&
                        oldItem.chargeTaxAmount == newItem.chargeTaxAmount &&
                        oldItem.chargeTongjnagTypeCd == newItem.chargeTongjnagTypeCd &&
                        oldItem.chargeMemo == newItem.chargeMemo &&
                        oldItem.chargeDatetime == newItem.chargeDatetime &&
                        oldItem.depositUserName == newItem.depositUserName
        }
    }
}
