/*
 * Lists orders on the route map screen, one row per order. Each row shows the departure and
 * arrival names with their distances, the shop's requested time, the minutes remaining and a
 * bundle count. The ListAdapter matches rows by orderId and redraws a row only when one of the
 * compared fields differs. The display settings are kept in adapter fields, and changing them
 * rebinds every row. Tapping the departure or arrival area passes that row's order to onClick,
 * with a flag that tells which of the two areas was tapped.
 */
package norsaria.driver.mobileapp.ui.route.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemMarkerListBinding
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

class MapRouteOrderListAdapter (
    private val onClick: (OrderModel.Order, Boolean) -> Unit)
    : ListAdapter<OrderModel.Order, MapRouteOrderListAdapter.ViewHolder>(OrderDiffUtil) {
    private var addressViewType = 0     // 주소 표시형태
    private var appOption = 0           // 앱 옵션
    private var textSize = 0            // 글자크기
    /**
     * It is replaced as a whole by setLoginInfoData and read back through info.
     */
    private var loginInfo: LoginInfo = LoginInfo()

    val info: LoginInfo
        get() = this.loginInfo

    companion object {
        /**
         * Rows keep their identity by orderId alone. A change to a field that is not listed in
         * areContentsTheSame does not cause a visible row to be rebound.
         */
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {

            override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean {
                return oldItem.orderId == newItem.orderId
            }

            override fun areContentsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean {
                return oldItem.stateCd == newItem.stateCd
                        && oldItem.dptLocateX == newItem.dptLocateX
                        && oldItem.dptLocateY == newItem.dptLocateY
                        && oldItem.arvLocateX == newItem.arvLocateX
                        && oldItem.arvLocateY == newItem.arvLocateY
                        && oldItem.dptDistance == newItem.dptDistance
                        && oldItem.dptLocateName == newItem.dptLocateName
                        && oldItem.arvLocateName == newItem.arvLocateName
                        && oldItem.shopCost == newItem.shopCost
                        && oldItem.shopCostCompanySupportAmount == newItem.shopCostCompanySupportAmount
                        && oldItem.customerCost == newItem.customerCost
                        && oldItem.customerPayTypeCd == newItem.customerPayTypeCd
                        && oldItem.locateDistance == newItem.locateDistance
                        && oldItem.arvLocateMemo == newItem.arvLocateMemo
                        && oldItem.shopRequestTime == newItem.shopRequestTime
                        && oldItem.shopCostFastAmount == newItem.shopCostFastAmount
                        && oldItem.dateTicks2 == newItem.dateTicks2
                        && oldItem.dateTicks4 == newItem.dateTicks4
                        && oldItem.dateTicks5 == newItem.dateTicks5
                        && oldItem.dateTicks6 == newItem.dateTicks6
                        && oldItem.extraFlag == newItem.extraFlag
                        && oldItem.companyId == newItem.companyId
                        && oldItem.driverOrderFee == newItem.driverOrderFee
                        && oldItem.driverOrderFlag == newItem.driverOrderFlag
                        && oldItem.isDel == newItem.isDel
                        && oldItem.bindOrderCount == newItem.bindOrderCount
                        && oldItem.passMin == newItem.passMin
                        && oldItem.date2to6 == newItem.date2to6
            }
        }
    }

    /**
     * This exposes ListAdapter's protected getItem so that callers can look up the order at a
     * position.
     */
    fun getItemOrder(position: Int): OrderModel.Order {
        return getItem(position)
    }

    /**
     * Rebinds only when the value actually changes. notifyDataSetChanged redraws every row,
     * because the setting applies to all rows.
     */
    fun setAddressViewType(type: Int) {
        if (this.addressViewType != type) {
            this.addressViewType = type
            this.notifyDataSetChanged()
        }
    }

    fun setAppOption(option: Int) {
        if (this.appOption != option) {
            this.appOption = option
            this.notifyDataSetChanged()
        }
    }

    /**
     * Unlike the other setters, this one has no equality check, so every call rebinds all rows.
     */
    fun setLoginInfoData(info: LoginInfo) {
        this.loginInfo = info
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RvItemMarkerListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_marker_list, parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RvItemMarkerListBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once for each holder. The position is read at click time because
         * the holder is reused for other rows. NO_POSITION means the row was removed or is waiting
         * for layout, so the click is ignored.
         */
        init {
            binding.run {
                // The flag true marks a tap on the departure area.
                layDptLocate.setOnClickListener {
                    val pos = bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        val order = getItem(pos)
                        onClick(order, true)
                    }
                }

                // The flag false marks a tap on the arrival area.
                layArvLocate.setOnClickListener {
                    val pos = bindingAdapterPosition
                    if(pos != RecyclerView.NO_POSITION) {
                        val order = this@MapRouteOrderListAdapter.getItem(pos)
                        onClick(order, false)
                    }
                }
            }
        }

        fun bind(item: OrderModel.Order) {
            binding.run {
                // When textSize is zero or less, the sizes from the layout are kept.
                if (textSize > 0) {
                    tvwOrderPack.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwItemMarkerDptLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwItemMarkerArvLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwShopReqTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwResidualTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                }

                // 출발지
                val sDistance = TsUtil.formatDistanceShort(item.dptDistance)  // 현재 내 위치와 출발지 거리.
                val sDptDistance = "$sDistance"

                // This produces "name (distance)", for example a departure name followed by its
                // short distance in parentheses.
                tvwItemMarkerDptLocate.text = item.dptLocateName  + " (" + sDptDistance + ")"

                // 도착지
                val sArvDistance = TsUtil.formatDistanceShort(item.locateDistance)  // 도착지 사이의 거리
                var sArvLocate = item.arvLocateName
                tvwItemMarkerArvLocate.text = sArvLocate + " (" + sArvDistance + ")"


                // 잔여시간을 계산한다.
                val sTimeDiff: String
                // When stateCd equals the ordinal of STATE_6, a fixed symbol is shown instead of
                // the remaining time.
                if (ObjOrder.ORDER_STATE.STATE_6.ordinal == item.stateCd) {
                    sTimeDiff = "\u25a1"
                } else {
                    val passMin = item.passMin
                    // Remaining minutes are the requested time minus the elapsed minutes. For
                    // example, 30-12 gives "18" and 30-25 gives "05". Zero gives "0", -5 gives
                    // "-5", and anything at or below -100 (such as -150) is shown as "-99".
                    val remainingTime = item.shopRequestTime - passMin
                    sTimeDiff = if (10 <= remainingTime) {
                        "" + remainingTime
                    } else if (remainingTime > 0) {
                        "0$remainingTime"
                    } else if (-100 >= remainingTime) {
                        "-99"
                    } else {
                        "" + remainingTime
                    }
                }

                // 묶음주문 개수 표시.
                if (0L < item.bindOrderId && 2 == item.stateCd) {
                    // The bundle label shows only when bindOrderId is positive and stateCd is 2.
                    // It is the short pack text followed by bindOrderCount.
                    tvwOrderPack.text = root.context.getString(R.string.text_pack_short) + item.bindOrderCount
                    tvwOrderPack.visibility = View.VISIBLE
                } else {
                    // It is hidden explicitly so that a reused holder does not keep an earlier
                    // row's label.
                    tvwOrderPack.visibility = View.GONE
                }


                // The text is always set here, and the branches below decide whether it is
                // visible.
                tvwResidualTime.text = "$sTimeDiff"
                // 업소요청시간이 음수이면 요청시간을 표시하지 않는다.
                if (item.shopRequestTime < 0) {
                    // A negative request time hides both the request time and the remaining time.
                    tvwShopReqTime.text = ""
                    tvwShopReqTime.visibility = View.GONE
                    tvwResidualTime.visibility = View.GONE
                } else if (item.shopRequestTime == 0) {
                    // 업소요청시간이 0인경우는 "즉시"배송.
                    tvwShopReqTime.text = root.context.getString(R.string.text_now).toString()
                    tvwShopReqTime.visibility = View.VISIBLE
                    tvwResidualTime.visibility = View.VISIBLE
                } else {
                    // A positive request time is shown as the number followed by the minute label,
                    // for example 30 becomes "30" plus that label.
                    tvwShopReqTime.text = "${item.shopRequestTime}${root.context.getString(R.string.text_minute)}"
                    tvwShopReqTime.visibility = View.VISIBLE
                    tvwResidualTime.visibility = View.VISIBLE
                }
            }
        }
    }
}
