/*
 * Shows a list of DriverDailyReport rows in a RecyclerView, one row per report with a date, a done
 * count and several money amounts. Callers hand over whole lists through ListAdapter's submitList,
 * and the companion's DiffUtil callback compares the old and new rows. onCreateViewHolder inflates
 * a row binding, and onBindViewHolder passes the item at each position to the holder's bind, which
 * fills every text view. Two of the amounts use -1 to hide their view.
 */
package norsaria.driver.mobileapp.ui.myDailyReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemDriverDailyReportBinding
import norsaria.driver.mobileapp.model.DriverDailyReport

class DriverDailyAdapter :
    ListAdapter<DriverDailyReport, DriverDailyAdapter.DriverDailyViewHolder>(MyDailyDiffUtil) {

    companion object {
        /**
         * Both callbacks compare the same ten fields, so a row with any changed field is not
         * matched as the same item and is reported as removed and inserted. areContentsTheSame
         * only runs for pairs that already matched, so it returns true there.
         */
        private val MyDailyDiffUtil = object : DiffUtil.ItemCallback<DriverDailyReport>() {
            override fun areContentsTheSame(
                oldItem: DriverDailyReport,
                newItem: DriverDailyReport
            ): Boolean = oldItem.date == newItem.date &&
                    oldItem.totalDoneCnt == newItem.totalDoneCnt &&
                    oldItem.totalShopCost == newItem.totalShopCost &&
                    oldItem.totalDriverOrderFee == newItem.totalDriverOrderFee &&
                    oldItem.totalBenefit == newItem.totalBenefit &&
                    oldItem.totalEmploymentInsuranceAmount == newItem.totalEmploymentInsuranceAmount &&
                    oldItem.totalAccidentInsuranceAmount == newItem.totalAccidentInsuranceAmount &&
                    oldItem.totalDriverShopCostTaxAmount == newItem.totalDriverShopCostTaxAmount &&
                    oldItem.companyShopCostCompanySupportAmount == newItem.companyShopCostCompanySupportAmount &&
                    oldItem.driverDailyDeductAmount == newItem.driverDailyDeductAmount

            override fun areItemsTheSame(
                oldItem: DriverDailyReport,
                newItem: DriverDailyReport
            ): Boolean = oldItem.date == newItem.date &&
                    oldItem.totalDoneCnt == newItem.totalDoneCnt &&
                    oldItem.totalShopCost == newItem.totalShopCost &&
                    oldItem.totalDriverOrderFee == newItem.totalDriverOrderFee &&
                    oldItem.totalBenefit == newItem.totalBenefit &&
                    oldItem.totalEmploymentInsuranceAmount == newItem.totalEmploymentInsuranceAmount &&
                    oldItem.totalAccidentInsuranceAmount == newItem.totalAccidentInsuranceAmount &&
                    oldItem.totalDriverShopCostTaxAmount == newItem.totalDriverShopCostTaxAmount &&
                    oldItem.companyShopCostCompanySupportAmount == newItem.companyShopCostCompanySupportAmount &&
                    oldItem.driverDailyDeductAmount == newItem.driverDailyDeductAmount
        }
    }

    inner class DriverDailyViewHolder(
        private val binding: RvItemDriverDailyReportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from the root view on each access, so strings resolve against the context the row
         * was inflated with.
         */
        private val context: Context get() = binding.root.context
        /**
         * Sets every view on each call, because holders are reused for other positions and any
         * view left unset would keep the previous row's value.
         */
        fun bind(item: DriverDailyReport) = with(binding) {
            tvwHead.text = item.date  //날짜
            tvwBody0.text =
                item.totalDoneCnt.toString() + context.getString(R.string.text_count)   //완료건수
            // "%,d" groups digits by the default locale and needs an integral value, or formatting
            // throws. For example, 12345 becomes "12,345" followed by the money_tail string.
            tvwRight0.text =
                String.format("%,d%s", item.totalShopCost, context.getString(R.string.money_tail))

            tvwBody1.text =
                String.format(
                    "%,d%s", item.totalEmploymentInsuranceAmount,
                    context.getString(R.string.money_tail)
                )
            tvwAccidentInsuranceAmount.text =
                String.format(
                    "%,d%s", item.totalAccidentInsuranceAmount,
                    context.getString(R.string.money_tail)
                )
            tvwRight1.text =
                String.format(
                    "%,d%s", item.totalDriverShopCostTaxAmount,
                    context.getString(R.string.money_tail)
                )
            // -1 marks an amount that is not shown
            tvwBody2.visibility = if (-1 == item.driverDailyDeductAmount) View.GONE else View.VISIBLE
            // Visibility is set both ways on every bind, so a view hidden for a -1 row shows again
            // when its holder is reused for a row with a real amount.
            tvwRight2.visibility = if (-1 == item.companyShopCostCompanySupportAmount) View.GONE else View.VISIBLE
            // The text is still formatted when the view is hidden, so a -1 amount becomes "-1"
            // plus the tail but stays out of sight.
            tvwBody2.text =
                String.format(
                    "%,d%s", item.driverDailyDeductAmount,
                    context.getString(R.string.money_tail)
                )
            tvwRight2.text =
                String.format(
                    "%,d%s", item.companyShopCostCompanySupportAmount,
                    context.getString(R.string.money_tail)
                )
            tvwBody3.text =
                String.format(
                    "%,d%s", item.totalDriverOrderFee,
                    context.getString(R.string.money_tail)
                )
            tvwRight3.text =
                String.format("%,d%s", item.totalBenefit, context.getString(R.string.money_tail))
        }
    }

    override fun onBindViewHolder(holder: DriverDailyViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverDailyViewHolder {
        // attachToParent is false because RecyclerView adds the view itself. Passing the parent
        // still gives the row its layout params.
        val binding = RvItemDriverDailyReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DriverDailyViewHolder(binding)
    }
}
