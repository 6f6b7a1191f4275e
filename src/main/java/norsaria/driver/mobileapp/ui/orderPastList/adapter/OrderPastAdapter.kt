/*
 * Shows past orders in a RecyclerView, binding each OrderPastItem into a row of formatted text
 * views and passing row taps to the onClick callback. Lists arrive through ListAdapter submissions
 * and are diffed by orderId. Every row also reads the shared loginInfo when bound, which decides
 * whether the quick delivery amount is visible. That is why setLoginInfoData forces a full rebind
 * instead of relying on the diff.
 */
package norsaria.driver.mobileapp.ui.orderPastList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import norsaria.driver.mobileapp.databinding.RvItemPastOrderListBinding
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderPastItem
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

class OrderPastAdapter(
    private val onClick: (OrderPastItem) -> Unit
) : ListAdapter<OrderPastItem, OrderPastAdapter.OrderPastListViewHolder>(OrderPastDiffUtil) {

    /**
     * Holds a default LoginInfo until setLoginInfoData replaces it, and bind reads it for every
     * row.
     */
    private var loginInfo = LoginInfo()

    companion object {
        // Rows with equal orderId count as the same item. areContentsTheSame then checks the
        // displayed fields, so a change only in a field not listed there does not rebind the row.
        private val OrderPastDiffUtil = object : DiffUtil.ItemCallback<OrderPastItem>() {
            override fun areItemsTheSame(oldItem: OrderPastItem, newItem: OrderPastItem): Boolean {
                return oldItem.orderId == newItem.orderId
            }
            override fun areContentsTheSame(oldItem: OrderPastItem, newItem: OrderPastItem): Boolean {
                return oldItem.num == newItem.num &&
                    oldItem.stateCd == newItem.stateCd &&
                    oldItem.orderNum == newItem.orderNum &&
                    oldItem.date == newItem.date &&
                    oldItem.shopName == newItem.shopName &&
                    oldItem.dptLocateName == newItem.dptLocateName &&
                    oldItem.arvLocateName == newItem.arvLocateName &&
                    oldItem.customerCost == newItem.customerCost &&
                    oldItem.driverOrderFee == newItem.driverOrderFee &&
                    oldItem.shopCost == newItem.shopCost &&
                    oldItem.driverShopCostDiscountAmount == newItem.driverShopCostDiscountAmount &&
                    oldItem.shopCostFastAmount == newItem.shopCostFastAmount &&
                    oldItem.customerPayTypeCd == newItem.customerPayTypeCd &&

                    oldItem.employmentInsuranceAmount == newItem.employmentInsuranceAmount &&
                    oldItem.driverShopCostTaxAmount == newItem.driverShopCostTaxAmount
            }
        }
    }

    inner class OrderPastListViewHolder(
        private val binding: RvItemPastOrderListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder rather than in bind, so the tapped item is
            // looked up by position at tap time instead of being captured.
            binding.root.setOnClickListener { view -> onItemClick(this, this@OrderPastAdapter, view) }
        }

        private fun onItemClick(holder: OrderPastListViewHolder, adapter: OrderPastAdapter, view: View) {
            val position = holder.bindingAdapterPosition
            // The position is NO_POSITION while the holder's item is being removed or the data
            // changed before layout. The tap is then dropped instead of calling getItem with an
            // invalid index.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onClick(getItem(position))
            }
        }
        /**
         * Visibility comes from the bitwise AND of the config extend flag with the quick delivery
         * constant: any shared set bit gives a positive result and shows the field, and zero hides
         * it.
         */
        fun bind(item: OrderPastItem) {
            // The quick delivery amount is shown only for quick delivery brands
            binding.tvwPastShopCostFastAmount.isVisible =
                (0 < (loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_QUICK_DELIVERY_BRAND.toLong()))
            binding.tvwPastOrderItem01.text = item.num
            // stateCd is mapped by ObjOrder to a string resource id, which is resolved through the
            // row's context.
            binding.tvwPastOrderItem02.text = binding.root.context.getString(ObjOrder.getStateStringId(item.stateCd))
            binding.tvwPastOrderItem03.text = item.orderNum
            binding.tvwPastOrderItem04.text = item.date
            binding.tvwPastOrderItem05.text = item.shopName
            binding.tvwPastOrderItem06.text = item.dptLocateName
            binding.tvwPastOrderItem07.text = item.arvLocateName
            binding.tvwPastOrderItem08.text = TsUtil.formatMoney(item.customerCost)  //고객비용
            binding.tvwPastOrderItem09.text = TsUtil.formatMoney(item.driverOrderFee)//기사오더비
            // Shows shopCost minus the driver discount, for example 10000 and 1500 give
            // formatMoney(8500).
            binding.tvwPastOrderItem10.text = TsUtil.formatMoney(item.shopCost - item.driverShopCostDiscountAmount)//오더정산금
            binding.tvwPastShopCostFastAmount.text = TsUtil.formatMoney(item.shopCostFastAmount)    //퀵추가금액
            binding.tvwPastOrderItem12.text = TsUtil.formatMoney(item.employmentInsuranceAmount)
            binding.tvwPastOrderItem13.text = TsUtil.formatMoney(item.driverShopCostTaxAmount)  //대리소득세
            // A negative pay type code shows "-" without calling getCustPayTypeName, while 0 and
            // above are looked up.
            binding.tvwPastOrderItem11.text = if (item.customerPayTypeCd >= 0) ObjOrder.getCustPayTypeName(item.customerPayTypeCd) else "-"

        }
    }

    fun setLoginInfoData(info: LoginInfo) {
        loginInfo = info
        // DiffUtil never compares loginInfo, so a full refresh is needed for existing rows to pick
        // up the new visibility.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPastListViewHolder {
        val viewBinding = RvItemPastOrderListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OrderPastListViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: OrderPastListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
