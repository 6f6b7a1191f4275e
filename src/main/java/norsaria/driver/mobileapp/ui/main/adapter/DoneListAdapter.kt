/*
 * Binds a list of completed orders into RecyclerView rows, diffing submitted lists by order id and
 * a long run of field comparisons. Display settings (text size, text color, address mode, app
 * option bits, login info, shared company list) live in adapter fields. Each setter rebinds every
 * row, because the diff does not see those settings. ViewHolder.bind reads those fields on every
 * call. When size or color is zero, it falls back to the sizes and colors captured from the layout
 * when the holder was created. Row taps go to the onClick lambda with the order looked up at tap
 * time.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemMainOrderDoneBinding
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * onClick receives the order found by the holder's adapter position when the tap happens, not an
 * order kept from bind time.
 */
class DoneListAdapter(
    private val onClick: (OrderModel.Order) -> Unit
) : ListAdapter<OrderModel.Order, DoneListAdapter.ViewHolder>(OrderDiffUtil) {
    /**
     * Text size in dip. 0 uses the layout's own sizes.
     */
    private var textSize = 0

    /**
     * When 0, the layout's own colors are kept and the head and shop-cost texts use inline HTML
     * font colors instead.
     */
    @ColorInt
    private var mainTabTextColor = 0
    /**
     * Supplies company_id for the shop-cost calculation and the config flag that hides the driver
     * fee line.
     */
    private var loginInfo = LoginInfo()
    /**
     * Bit set tested in bind; only the 0x100000 bit is read in this adapter.
     */
    private var appOption = 0
    /**
     * 2 appends the alternative address, 1 replaces the address with it, and any other value shows
     * the plain address.
     */
    private var addressViewType = 0
    /**
     * Passed with the login company id to calculateShopCost for every row.
     */
    private var shareCompanyList = emptyList<Company.CompanyItem>()

    /**
     * Exposes ListAdapter's protected getItem so callers can read the order at a position.
     */
    fun getItemOrder(position: Int): OrderModel.Order = getItem(position)

    /**
     * Read-only access to the login info last passed to setLoginInfoData.
     */
    val info: LoginInfo
        get() = loginInfo

    /**
     * Each setter skips the rebind when the value is unchanged. notifyDataSetChanged is needed
     * because these settings affect every row but are invisible to the DiffUtil callback.
     */
    fun setAddressViewType(value: Int) {
        if (addressViewType != value) {
            addressViewType = value
            notifyDataSetChanged()
        }
    }

    fun setAppOption(value: Int) {
        if (appOption != value) {
            appOption = value
            notifyDataSetChanged()
        }
    }

    /**
     * Compared with list equality, so an equal list in a new instance does not trigger a rebind.
     */
    fun setCallCompanyList(companyList: List<Company.CompanyItem>) {
        if (shareCompanyList != companyList) {
            shareCompanyList = companyList
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike the other setters, this always rebinds, with no equality check.
     */
    fun setLoginInfoData(info: LoginInfo) {
        loginInfo = info
        notifyDataSetChanged()
    }

    fun setOrderTextColor(textColor: Int) {
        if (mainTabTextColor != textColor) {
            mainTabTextColor = textColor
            notifyDataSetChanged()
        }
    }

    fun setOrderTextSize(size: Int) {
        if (textSize != size) {
            textSize = size
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the cast gives the
     * generated binding type for this layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_main_order_done,
                parent,
                false
            ) as RvItemMainOrderDoneBinding
        )

    /**
     * Inner so the click listener can call the adapter's getItem and bind can read the adapter's
     * display fields.
     */
    inner class ViewHolder(private val binding: RvItemMainOrderDoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Views resized by textSize; the order must match defaultSizes index by index.
        private val sizeViews = with(binding) {
            listOf(tvwLeft0, tvwHead, tvwBody0, tvwBody1, tvwBody2, tvwStateName, tvwPayType,
                tvwCustomerCost, tvwShopCost, tvwOrderDate4, tvwOrderDate6)
        }
        // Captured once per holder, in pixels, before any bind, so a recycled holder can undo a
        // custom size; bind restores them with COMPLEX_UNIT_PX.
        private val defaultSizes = sizeViews.map { it.textSize }
        private val colorViews = with(binding) {
            listOf(tvwHead, tvwBody0, tvwBody1, tvwBody2, tvwCustomerCost, tvwLeft0,
                tvwShopCost, tvwOrderDate4, tvwOrderDate6)
        }
        // ColorStateLists are captured rather than single colors, so restoring also brings back
        // state-dependent colors from the layout.
        private val defaultColors = colorViews.map { it.textColors }

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the item is being removed or layout
                // is pending; such taps are dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position ->
                        onClick.invoke(getItem(position))
                    }
            }
        }

        fun bind(item: OrderModel.Order) {
            with(binding) {
                // All eleven views get the same dip size; for example, textSize 16 sets each of
                // them to 16dip.
                if (textSize > 0) {
                    tvwLeft0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwHead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwBody0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwBody1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwBody2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwStateName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwPayType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwCustomerCost.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        textSize.toFloat()
                    )
                    tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwOrderDate4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwOrderDate6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                } else {
                    sizeViews.forEachIndexed { i, v -> v.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSizes[i]) }
                }

                // tvwStateName and tvwPayType are not in this override, so they keep their layout
                // colors.
                if (mainTabTextColor != 0) {
                    tvwHead.setTextColor(mainTabTextColor)
                    tvwBody0.setTextColor(mainTabTextColor)
                    tvwBody1.setTextColor(mainTabTextColor)
                    tvwBody2.setTextColor(mainTabTextColor)
                    tvwCustomerCost.setTextColor(mainTabTextColor)
                    tvwLeft0.setTextColor(mainTabTextColor)
                    tvwShopCost.setTextColor(mainTabTextColor)
                    tvwOrderDate4.setTextColor(mainTabTextColor)
                    tvwOrderDate6.setTextColor(mainTabTextColor)
                } else {
                    colorViews.forEachIndexed { i, v -> v.setTextColor(defaultColors[i]) }
                }

                //orderCustPayType
                tvwPayType.text = ObjOrder.getCustPayTypeName(item.customerPayTypeCd)
                tvwPayType.setBackgroundResource(
                    ObjOrder.getCustomerPayTypeBottomDrawableID(
                        0,
                        item.customerPayTypeCd
                    )
                )

                // The state code picks both the background resource and the label string resource.
                layStateBackground.setBackgroundResource(ObjOrder.getStateColorID(item.stateCd))
                tvwStateName.text = root.context.getString(ObjOrder.getStateStringId(item.stateCd))

                if (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value > 0) {
                    ivwOrderResponsibilityCall.visibility = View.VISIBLE
                } else {
                    ivwOrderResponsibilityCall.visibility = View.GONE
                }

                // Both stay empty or zero unless the fast-delivery bit is set.
                // remainFastDeliveryMinute also gates the fast-amount segment of the shop cost
                // text.
                var fastDeliveryTime = ""
                var remainFastDeliveryMinute = 0
                if (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value > 0) {
                    // Example: shopCostFastTime 30 and date2to6 12 give 18. A zero or negative
                    // result is still printed in the head note.
                    remainFastDeliveryMinute =
                        item.shopCostFastTime - item.date2to6

                    // With a custom color the note is plain text; otherwise it is wrapped in an
                    // HTML font color.
                    if (mainTabTextColor != 0) {
                        fastDeliveryTime =
                            String.format(" (긴급 잔여 %d분)", remainFastDeliveryMinute)
                    } else {
                        fastDeliveryTime =
                            String.format(
                                "<font color='#FF5A5A'> (긴급 잔여 %d분)</font>",
                                remainFastDeliveryMinute
                            )
                    }
                }

                // Html.fromHtml with a mode flag exists from API 24; older devices use the
                // single-argument form. The note is prepended to the departure name.
                val mama = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(fastDeliveryTime + item.dptLocateName, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(fastDeliveryTime + item.dptLocateName)
                }

                tvwHead.text = mama


                // Example: address "A" and alternative "B" give "A / B" for type 2, "B" for type 1
                // and "A" otherwise.
                var address = item.arvLocateAddress
                if (2 == addressViewType) {
                    if (!TsUtil.isEmptyString(item.arvLocateAlternativeAddress)) {
                        address += (" / " + item.arvLocateAlternativeAddress)
                    }
                } else if (1 == addressViewType) {
                    if (item.arvLocateAlternativeAddress != "") {
                        address = item.arvLocateAlternativeAddress
                    }
                }

                // Falls back to the arrival name only when address and memo are blank
                tvwBody0.text = (address + " " + item.arvLocateMemo).let { str ->
                    if (str.trim { it <= ' ' } == "") item.arvLocateName else str
                }

                // The result is shown in thousands with one decimal digit: 12500 gives "12.5", and
                // 12550 also gives "12.5" because only the hundreds digit is kept.
                val shopCostText = (item.calculateShopCost(loginInfo.company_id, shareCompanyList)).run {
                    if (mainTabTextColor != 0) {
                        // The support and fast amounts use the same split, so 1000 becomes "+1.0".
                        // Each segment is empty when its condition fails, and the fast segment
                        // needs more than zero minutes remaining.
                        String.format(
                            "%d.%d%s%s (%s)",
                            this / 1000, this % 1000/100,
                            if (item.shopCostCompanySupportAmount > 0) {
                                String.format("+%d.%d", item.shopCostCompanySupportAmount / 1000, item.shopCostCompanySupportAmount % 1000 / 100)
                            } else { "" },
                            if (remainFastDeliveryMinute > 0) {
                                String.format("+%d.%d", item.shopCostFastAmount / 1000, item.shopCostFastAmount % 1000 / 100)
                            } else { "" },
                            ObjOrder.getShopPayTypeName(item.shopCostPayTypeCd)
                        )
                    } else {
                        // Same layout, with HTML font tags around the support amount, the fast
                        // amount and the pay type name.
                        String.format(
                            "%d.%d%s%s<font color='#FF5A5A'> (%s)</font>",
                            this / 1000, this % 1000/100,
                            if (item.shopCostCompanySupportAmount > 0) {
                                String.format("<font color='#2478FF'>+%d.%d</font>", item.shopCostCompanySupportAmount / 1000, item.shopCostCompanySupportAmount % 1000 / 100)
                            } else { "" },
                            if (remainFastDeliveryMinute > 0) {
                                String.format("<font color='#2F9D27'>+%d.%d</font>", item.shopCostFastAmount / 1000, item.shopCostFastAmount % 1000 / 100)
                            } else { "" },
                            ObjOrder.getShopPayTypeName(item.shopCostPayTypeCd)
                        )
                    }
                }

                tvwShopCost.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(shopCostText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(shopCostText)
                }

                tvwOrderDate4.text = TsUtil.getTimeStampToDateTime(item.dateTicks4)
                tvwOrderDate6.text = TsUtil.getTimeStampToDateTime(item.dateTicks6)

                // When the hide-fee bit is set in the company config, the fee line is hidden and
                // its text is cleared.
                if (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_DRIVER_ORDER_FEE.value > 0) {
                    tvwBody1.visibility = View.GONE
                    tvwBody1.text = ""
                } else {
                    tvwBody1.visibility = View.VISIBLE
                    tvwBody1.text = "수수료: " + TsUtil.formatMoney(item.driverOrderFee)
                }

                tvwLeft0.text = item.orderNum
                tvwBody2.text = item.customerPayStepMemo

                // App option bit that shows the customer cost
                if (appOption and 0x100000 > 0) {
                    // Same thousands split as the shop cost. The color set here runs after the
                    // color block above, so it overrides mainTabTextColor for this view.
                    tvwCustomerCost.text =
                        String.format("%d.%d", item.customerCost / 1000, item.customerCost % 1000/100)
                    tvwCustomerCost.setTextColor(ObjOrder.getCustomerCostColor(item.customerPayTypeCd))
                    tvwCustomerCost.visibility = View.VISIBLE
                } else {
                    tvwCustomerCost.visibility = View.GONE
                }

                // The received-cash marker needs all three: a positive customer cost, the cash pay
                // type, and the driver-cash bit in driverOrderFlag.
                if (item.customerCost > 0 && ObjOrder.CUSTOMER_PAY_TYPE.CASH.value == item.customerPayTypeCd) {
                    if (item.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value > 0) {
                        tvwRecvDriverCash.visibility = View.VISIBLE
                    } else {
                        tvwRecvDriverCash.visibility = View.GONE
                    }
                } else {
                    tvwRecvDriverCash.visibility = View.GONE
                }

                if (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value > 0) {
                    laySignatureOrder.visibility = View.VISIBLE
                } else {
                    laySignatureOrder.visibility = View.GONE
                }
            }
        }

    }

    companion object {

        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {
            // Rows are rebound only when one of these listed fields differs; a change in any other
            // field of the order leaves the row as it was.
            override fun areContentsTheSame(
                oldItem: OrderModel.Order,
                newItem: OrderModel.Order
            ): Boolean {
                return oldItem.stateCd == newItem.stateCd
                        && oldItem.dptLocateX == newItem.dptLocateX
                        && oldItem.dptLocateY == newItem.dptLocateY
                        && oldItem.arvLocateX == newItem.arvLocateX
                        && oldItem.arvLocateY == newItem.arvLocateY
                        && oldItem.dptDistance == newItem.dptDistance
                        && oldItem.dptLocateName == newItem.dptLocateName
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
                        && oldItem.arvLocateAddress == newItem.arvLocateAddress
                        && oldItem.customerPayStepMemo == newItem.customerPayStepMemo
                        && oldItem.orderNum == newItem.orderNum
                        && oldItem.shopCostPayTypeCd == newItem.shopCostPayTypeCd
                        && oldItem.arvLocateAlternativeAddress == newItem.arvLocateAlternativeAddress
                        && oldItem.arvLocateName == newItem.arvLocateName
                        && oldItem.shopCostFastTime == newItem.shopCostFastTime
                        && oldItem.shopCostCompanyTakeFlag == newItem.shopCostCompanyTakeFlag
                        && oldItem.shopCostCompanyTakeAmount == newItem.shopCostCompanyTakeAmount
                        && oldItem.obtainCompanyId == newItem.obtainCompanyId

            }

            // Identity is the order id alone, so an order whose fields change keeps its row and
            // gets a content update instead of a remove and insert.
            override fun areItemsTheSame(
                oldItem: OrderModel.Order,
                newItem: OrderModel.Order
            ): Boolean {
                return oldItem.orderId == newItem.orderId
            }

        }

    }
}
