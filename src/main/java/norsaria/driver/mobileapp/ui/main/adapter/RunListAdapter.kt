/*
 * Shows a list of orders in a RecyclerView and diffs them by orderId and a fixed set of fields.
 * Display options (text size, text colour, address mode, appOption bits, shared companies, login
 * info) are held in adapter fields, and each ViewHolder reads them when it binds. Every setter
 * that changes an option calls notifyDataSetChanged, so visible rows redraw with the new value.
 * ViewHolder.bind turns one order into text, colours, a border colour per bindOrderId group, blink
 * animations and view visibility. Border colour indexes stay in the adapter across binds and list
 * submissions, so a group keeps its colour for the adapter's lifetime.
 */
package norsaria.driver.mobileapp.ui.main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.RvItemMainOrderRunBinding
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * The row click and the map click (either map layout) are passed in as callbacks, and each
 * receives the order at the clicked position.
 */
class RunListAdapter(private val onClick: (OrderModel.Order) -> Unit, private val mapClick : (OrderModel.Order) -> Unit) : ListAdapter<OrderModel.Order, RunListAdapter.ViewHolder>(
    OrderDiffUtil) {
    companion object {
        /**
         * Rows match by orderId. Only the fields compared in areContentsTheSame cause a rebind; a
         * change to any other field alone leaves the row as drawn.
         */
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {
            // Equal orderId means the same row, so DiffUtil can move or update it instead of
            // removing and inserting it.
            override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean {
                return oldItem.orderId == newItem.orderId
            }

            override fun areContentsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean {
                return  oldItem.stateCd == newItem.stateCd
                        && oldItem.dptLocateX == newItem.dptLocateX
                        && oldItem.dptLocateY == newItem. dptLocateY
                        && oldItem.arvLocateX == newItem. arvLocateX
                        && oldItem.arvLocateY == newItem. arvLocateY
                        && oldItem.dptDistance == newItem. dptDistance
                        && oldItem.dptLocateName == newItem. dptLocateName
                        && oldItem.shopCost == newItem. shopCost
                        && oldItem.shopCostCompanySupportAmount == newItem. shopCostCompanySupportAmount
                        && oldItem.customerCost == newItem. customerCost
                        && oldItem.customerPayTypeCd == newItem. customerPayTypeCd
                        && oldItem.locateDistance == newItem. locateDistance
                        && oldItem.arvLocateMemo == newItem. arvLocateMemo
                        && oldItem.shopRequestTime == newItem. shopRequestTime
                        && oldItem.shopCostFastAmount == newItem. shopCostFastAmount
                        && oldItem.dateTicks2 == newItem. dateTicks2
                        && oldItem.dateTicks4 == newItem. dateTicks4
                        && oldItem.dateTicks5 == newItem. dateTicks5
                        && oldItem.dateTicks6 == newItem. dateTicks6
                        && oldItem.extraFlag == newItem. extraFlag
                        && oldItem.companyId == newItem. companyId
                        && oldItem.driverOrderFee == newItem. driverOrderFee
                        && oldItem.driverOrderFlag == newItem.driverOrderFlag
                        && oldItem.isDel == newItem.isDel
                        && oldItem.bindOrderCount == newItem.bindOrderCount
                        && oldItem.passMin == newItem.passMin
                        && oldItem.date2to6 == newItem.date2to6
                        && oldItem.stateFlag == newItem.stateFlag
                        && oldItem.bindOrderId == newItem.bindOrderId
                        && oldItem.shopRequestMemo == newItem.shopRequestMemo
                        && oldItem.arvLocateAddress == newItem.arvLocateAddress
                        && oldItem.arvLocateAlternativeAddress == newItem.arvLocateAlternativeAddress
                        && oldItem.arvLocateName == newItem.arvLocateName
                        && oldItem.shopCostFastTime == newItem.shopCostFastTime
                        && oldItem.shopCostPayTypeCd == newItem.shopCostPayTypeCd
                        && oldItem.shopCostCompanyTakeFlag == newItem.shopCostCompanyTakeFlag
                        && oldItem.shopCostCompanyTakeAmount == newItem.shopCostCompanyTakeAmount
                        && oldItem.obtainCompanyId == newItem.obtainCompanyId
            }
        }
    }

    /**
     * A group's colour comes from the order in which its bindOrderId was first bound, modulo the
     * four entries, so the fifth distinct group wraps back to blue.
     */
    private val borderColors = listOf(Color.BLUE, Color.RED, Color.MAGENTA, Color.rgb(255, 165, 0)) // 색상 목록
    /**
     * Holds a colour index for each bindOrderId bound so far; bind only adds entries, so a group's
     * colour stays fixed after its first bind.
     */
    private val bindOrderIdToIndexMap = mutableMapOf<Long, Int>()
    /**
     * Keeps bindOrderIds in first-seen order, including 0, which also takes a slot: if 0 is bound
     * first, the next group gets index 1 (red), not blue.
     */
    private var bindOrderIdList:MutableList<Long> = mutableListOf()

    /**
     * A bit set read in bind: 0x8000000 moves the map button to the left, 0x10000 hides the shop
     * cost and 0x100000 shows the customer cost.
     */
    private var appOption:Int = 0
    /**
     * Size in dip; 0 restores each view's size from the layout.
     */
    private var textSize:Int = 0
    @ColorInt
    private var mainTabTextColor:Int = 0
    /**
     * 2 appends the alternative arrival address, 1 replaces the main one with it, and any other
     * value shows only the main address.
     */
    private var addressViewType:Int = 0
    /**
     * Passed to calculateShopCost together with the login company id to get the shop cost shown in
     * each row.
     */
    private var shareCompanyList = listOf<Company.CompanyItem>()
    private var loginInfo = LoginInfo()

    /**
     * Gives callers read-only access to the login info last set.
     */
    val info get() = loginInfo

    /**
     * Exposes ListAdapter's protected getItem to code outside the adapter.
     */
    fun getItemOrder(position: Int): OrderModel.Order {
        return getItem(position)
    }

    /**
     * Each setter below rebinds only when its value actually changes.
     */
    fun setAddressViewType(value:Int){
        if(this.addressViewType != value){
            this.addressViewType = value
            notifyDataSetChanged()
        }
    }
    fun setAppOption(value: Int){
        if(appOption != value){
            appOption = value
            notifyDataSetChanged()
        }
    }
    /**
     * != compares the lists by content, so a new list with equal items doesn't cause a rebind.
     */
    fun setCallCompanyList(companyList: List<Company.CompanyItem>){
        if(shareCompanyList != companyList){
            shareCompanyList = companyList
            notifyDataSetChanged()
        }
    }
    /**
     * Unlike the other setters, this one always rebinds, even when the data is unchanged.
     */
    fun setLoginInfoData(data:LoginInfo){
        this.loginInfo = data
        notifyDataSetChanged()
    }
    fun setOrderTextColor(value:Int){
        if(this.mainTabTextColor != value){
            this.mainTabTextColor = value
            notifyDataSetChanged()
        }
    }
    fun setOrderTextSize(size:Int){
        if(this.textSize != size){
            this.textSize = size
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<RvItemMainOrderRunBinding>(LayoutInflater.from(parent.context), R.layout.rv_item_main_order_run, parent, false)
        return ViewHolder(binding)
    }

    /**
     * An inner class, so bind can read the adapter's option fields and border maps, and the click
     * listeners can call getItem.
     */
    inner class ViewHolder(private val binding: RvItemMainOrderRunBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The stateCd of the order this holder last bound; it is public, so code outside can read
         * it.
         */
        var orderStateCode : Int  = 0
        private val sizeViews = with(binding) {
            listOf(tvwResidualTime, tvwHead, tvwBody0, tvwMap, tvwMapLeft, tvwStateName, tvwPayType,
                tvwShopRequestMemo, tvwShopCost, tvwCustomerCost)
        }
        /**
         * Sizes are captured in pixels when the holder is created, before any override. A recycled
         * holder that got a custom size can then return to the layout size when textSize is 0
         * again.
         */
        private val defaultSizes = sizeViews.map { it.textSize }
        private val colorViews = with(binding) {
            listOf(tvwHead, tvwBody0, tvwResidualTime, tvwShopCost, tvwStateName, tvwShopRequestMemo)
        }
        /**
         * Saved as ColorStateLists for the same reason, so the layout's colours can be put back
         * once mainTabTextColor returns to 0.
         */
        private val defaultColors = colorViews.map { it.textColors }
        init {
            // The position is NO_POSITION while an item is being removed or the list is being laid
            // out again; the check keeps getItem from being called with -1.
            binding.root.setOnClickListener{ view ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                    onClick(getItem(it))
                }
            }
            binding.layMap.setOnClickListener{ view ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                    mapClick(getItem(it))
                }
            }
            binding.layMapLeft.setOnClickListener{ view ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                    mapClick(getItem(it))
                }
            }
        }
        fun bind(item : OrderModel.Order){
            // 0 means no size was set, so the layout's own sizes are used.
            if(textSize > 0){
                binding.tvwResidualTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwHead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwBody0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())

                binding.tvwMap.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwMapLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwStateName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwPayType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())

                binding.tvwShopRequestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                binding.tvwCustomerCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
            } else {
                // The getter returns pixels, so the saved sizes are set back with COMPLEX_UNIT_PX,
                // not dip.
                sizeViews.forEachIndexed { i, v -> v.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSizes[i]) }
            }
            if(mainTabTextColor != 0){
                binding.tvwHead.setTextColor(mainTabTextColor)
                binding.tvwBody0.setTextColor(mainTabTextColor)

                binding.tvwResidualTime.setTextColor(mainTabTextColor)
                binding.tvwShopCost.setTextColor(mainTabTextColor)
                binding.tvwStateName.setTextColor(mainTabTextColor)
                binding.tvwShopRequestMemo.setTextColor(mainTabTextColor)
            } else {
                colorViews.forEachIndexed { i, v -> v.setTextColor(defaultColors[i]) }
            }

            val limitTxt : String
            var gabTime = 0
            // State 6 shows a box in place of a time, and gabTime stays 0, so the overdue checks
            // below can't fire for it.
            if(ObjOrder.ORDER_STATE.STATE_6.ordinal == item.stateCd){
                limitTxt = "□"
            }else{
                val passMin = item.passMin
                gabTime = item.shopRequestTime - passMin
                // Minutes left, padded to two digits: 30-25=5 gives "05", 12 stays "12", -3 stays
                // "-3", 0 stays "0", and anything at or below -100 becomes "-99".
                val gabTimeStr = if(10 <= gabTime) "$gabTime" else if(0 < gabTime) "0$gabTime" else if(-100 >= gabTime) "-99" else "$gabTime"
                limitTxt = "${gabTimeStr}\n(${passMin})"
            }

            // A negative shopRequestTime hides the time box, whatever limitTxt holds.
            if(item.shopRequestTime < 0) {
                binding.tvwResidualTime.text = ""
                binding.tvwResidualTime.visibility = View.GONE
            } else {
                binding.tvwResidualTime.text = limitTxt
                binding.tvwResidualTime.visibility = View.VISIBLE
            }

            // The map buttons are hidden only when both X coordinates are zero or negative;
            // otherwise the 0x8000000 bit picks the left or the right button and its divider.
            if( 0.0 >= item.dptLocateX && 0.0 >= item.arvLocateX){
                binding.layMap.visibility = View.GONE
                binding.layMapLeft.visibility = View.GONE
                binding.viewLeft.visibility = View.GONE
                binding.viewRight.visibility = View.GONE
            }else if((appOption and 0x8000000) > 0){
                binding.layMap.visibility = View.GONE
                binding.viewRight.visibility = View.GONE
                binding.layMapLeft.visibility = View.VISIBLE
                binding.viewLeft.visibility = View.VISIBLE
            }else{
                binding.layMapLeft.visibility = View.GONE
                binding.viewLeft.visibility = View.GONE
                binding.layMap.visibility = View.VISIBLE
                binding.viewRight.visibility = View.VISIBLE
            }

            // 그룹화된 배치콜에 테두리 색상 적용
            if(!bindOrderIdToIndexMap.containsKey(item.bindOrderId))
            {
                // Runs once per new bindOrderId. Its index is its position in the list modulo 4,
                // so the third distinct id gets index 2 (magenta).
                bindOrderIdList.add(item.bindOrderId)
                bindOrderIdToIndexMap[item.bindOrderId] = bindOrderIdList.indexOf(item.bindOrderId) % borderColors.size
            }
            // A bindOrderId of 0 marks an unbatched order: transparent stroke of width 0. The ?: 0
            // fallback is never used, because the entry was just ensured above.
            val color = if (item.bindOrderId == 0L) Color.TRANSPARENT else borderColors[bindOrderIdToIndexMap[item.bindOrderId] ?: 0]
            // setStroke takes pixels, so the border is 8 px whatever the screen density.
            val strokeWidth = if (item.bindOrderId == 0L) 0 else 8
            val backgroundDrawable  = GradientDrawable()
            // Only a default; the state checks below always replace this fill colour.
            backgroundDrawable.setColor(Color.TRANSPARENT)
            backgroundDrawable.setStroke(strokeWidth, color);
            // The WAIT_STATE_4_CONFIRM bit overrides both the normal state name and the state
            // background.
            if( 0 < (item.stateFlag and ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.value)) {
                binding.tvwStateName.text = binding.root.context.getString(R.string.state_matching)
                backgroundDrawable.setColor(ContextCompat.getColor(binding.root.context, R.color.order_background_9))
            } else {
                binding.tvwStateName.text = binding.root.context.getString(ObjOrder.getStateStringId(item.stateCd))
                // An order in state 4 whose time has run out (gabTime below 0) gets the delay
                // background in place of the normal colour for its state.
                if( 4 == item.stateCd && 0 > gabTime) {
                    backgroundDrawable.setColor(ContextCompat.getColor(binding.root.context, R.color.order_background_4_delay))
                } else {
                    backgroundDrawable.setColor(ContextCompat.getColor(binding.root.context, ObjOrder.getStateBackgroundColor(item.stateCd, 0)))
                }
            }
            // A new drawable is built on each bind, so rows never share stroke or fill state.
            binding.layOrderItem.background = backgroundDrawable
            binding.tvwPayType.text = ObjOrder.getCustPayTypeName(item.customerPayTypeCd)

            // Both the pay type and the customer cost get the same background, chosen by the
            // customer pay type.
            binding.tvwPayType.setBackgroundResource(ObjOrder.getCustomerPayTypeBottomDrawableID(0, item.customerPayTypeCd))
            binding.tvwCustomerCost.setBackgroundResource(ObjOrder.getCustomerPayTypeBottomDrawableID(0, item.customerPayTypeCd))
            if( 0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)) {
                binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
            }
            else {
                binding.ivwOrderResponsibilityCall.visibility = View.GONE
            }

            var fastDeliverys = ""
            if( 0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value)) {
                // Fast-delivery minutes left. With shopCostFastTime 20, passMin 5 and amount 2500,
                // this gives 15 and the cost "2.5", which go into the prefix. When no time is
                // left, no prefix is shown.
                val currFastTime = (item.shopCostFastTime - item.passMin)
                if(0 < currFastTime){
                    // Shows the amount in thousands with one truncated decimal: 2550 becomes
                    // "2.5".
                    val cost = String.format("%d.%d", item.shopCostFastAmount/1000, item.shopCostFastAmount%1000/100)
                    fastDeliverys = String.format("급%d/+%s", currFastTime, cost)
                }
            }
            binding.tvwHead.text = fastDeliverys + item.dptLocateName

            // Starts from the main arrival address; addressViewType decides whether the
            // alternative address is added to it or replaces it.
            var arrivalAlternativeAddress:String = item.arvLocateAddress
            if(2 == addressViewType){
                if(false == TsUtil.isEmptyString(item.arvLocateAlternativeAddress)){
                    arrivalAlternativeAddress += " / ${item.arvLocateAlternativeAddress}"
                }
            }else if(1 == addressViewType){
                // Only an exactly empty alternative address keeps the main one; a whitespace-only
                // value still replaces it.
                if (item.arvLocateAlternativeAddress != "") {
                    arrivalAlternativeAddress = item.arvLocateAlternativeAddress
                }
            }

            val locateView = "$arrivalAlternativeAddress ${item.arvLocateMemo}"
            // trim with <= ' ' strips spaces and control characters. If both address and memo are
            // blank, the arrival name is shown instead.
            binding.tvwBody0.text = if(locateView.trim { it <= ' ' } == "") item.arvLocateName else locateView

            // A recycled holder keeps any animation it had, so every branch either starts one or
            // clears a running one: an overdue state 4 order blinks slowly, bit 2 without bit 8
            // blinks at normal speed, and every other case stops a running blink.
            if(4 == item.stateCd && 0 > gabTime) {
                val myFadeInAnimation : Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.blink_infinite_slow)
                binding.cardView.startAnimation(myFadeInAnimation)
            }
            else {
                if(0 < (item.driverOrderFlag and 2)) {
                    if(0 < (item.driverOrderFlag and 8)){
                        // Clears only an animation that has started and not yet ended.
                        if(binding.cardView.animation != null && binding.cardView.animation.hasStarted() && !binding.cardView.animation.hasEnded())
                        {
                            binding.cardView.clearAnimation()
                        }
                    }
                    else{
                        val myFadeInAnimation : Animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.blink_infinite)
                        binding.cardView.startAnimation(myFadeInAnimation)
                    }
                }
                else {
                    if(binding.cardView.animation != null && binding.cardView.animation.hasStarted() && !binding.cardView.animation.hasEnded())
                    {
                        binding.cardView.clearAnimation()
                    }
                }
            }
            binding.tvwShopRequestMemo.text = item.shopRequestMemo
            // The null check runs first, so isBlank is never called on null; a blank memo hides
            // both the memo and its divider.
            if(null != item.shopRequestMemo && !item.shopRequestMemo.isBlank()){
                binding.tvwShopRequestMemo.visibility = View.VISIBLE
                binding.viewShopRequestMemo.visibility = View.VISIBLE
            }else{
                binding.tvwShopRequestMemo.visibility = View.GONE
                binding.viewShopRequestMemo.visibility = View.GONE
            }

            // 0 means the extra flags map to no image, so the icon is hidden.
            val imageID = TsUtil.getExtraFlagImage(item.extraFlag)
            if(0 != imageID){
                binding.ivwFoodType.visibility = View.VISIBLE
                binding.ivwFoodType.setImageResource(imageID)
            }else{
                binding.ivwFoodType.visibility = View.GONE
            }

            // 금액 표시 : 계산된 금액 + 본사 부담금 + 결제 구분
            val calculatedShopCost = item.calculateShopCost(loginInfo.company_id, shareCompanyList)
            // Same thousands format as above: 12300 gives "12.3".
            val shopCost = String.format("%d.%d", calculatedShopCost/1000, calculatedShopCost%1000/100)
            val costTypeTxt = " (${ObjOrder.getShopPayTypeName(item.shopCostPayTypeCd)})"
            // The company support amount, when positive, is added in blue after the cost, and the
            // pay type name follows in red.
            val fixedCost = if(0 < item.shopCostCompanySupportAmount ) String.format("<font color=\'#2478FF\'>+%d.%d</font>", item.shopCostCompanySupportAmount/1000,item.shopCostCompanySupportAmount%1000/100) else ""
            val costStr = "${shopCost}${fixedCost}<font color=\'#FF5A5A\'>${costTypeTxt}</font>"
            // fromHtml(String, int) exists only from API 24 (N); older devices use the
            // one-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

                binding.tvwShopCost.setText(Html.fromHtml(costStr,Html.FROM_HTML_MODE_LEGACY))
            }else{
                binding.tvwShopCost.setText(Html.fromHtml(costStr))
            }
            // The masked value is either 0 or 0x10000, so the cost and its line are shown exactly
            // when that bit is clear.
            if( 0 >= (appOption and 0x10000)){
                binding.tvwShopCost.visibility = View.VISIBLE
                binding.vwShopCostLine.visibility = View.VISIBLE
            }else{
                binding.tvwShopCost.visibility = View.GONE
                binding.vwShopCostLine.visibility = View.GONE
            }


            // The customer cost uses the same thousands format and is shown only when bit 0x100000
            // is set.
            if( 0 < (appOption and 0x100000)){
                val customerCost = String.format("%d.%d", item.customerCost/1000, item.customerCost%1000/100)
                binding.tvwCustomerCost.setText(customerCost)
                binding.tvwCustomerCost.visibility = View.VISIBLE
            }else{
                binding.tvwCustomerCost.visibility = View.GONE
            }
            // The cash-received label appears only when the customer cost is positive, the
            // customer pays in cash and the driver's cash-received flag is set; every other case
            // hides it.
            if(0 < item.customerCost) {
                if( ObjOrder.CUSTOMER_PAY_TYPE.CASH.value  == item.customerPayTypeCd) {
                    if( 0 < (item.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)) {
                        binding.tvwRecvDriverCash.visibility = View.VISIBLE
                    }
                    else {
                        binding.tvwRecvDriverCash.visibility = View.GONE
                    }
                }
                else {
                    binding.tvwRecvDriverCash.visibility = View.GONE
                }
            }
            else {
                binding.tvwRecvDriverCash.visibility = View.GONE
            }
            orderStateCode = item.stateCd
            // The signature layout is shown only when the order's extra flags say a completion
            // signature is needed.
            if (0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                binding.laySignatureOrder.visibility = View.VISIBLE
            } else {
                binding.laySignatureOrder.visibility = View.GONE
            }
        }
    }
}
