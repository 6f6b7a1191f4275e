/*
 * Shows delivery orders as rows in a RecyclerView list. Each row is filled from one
 * OrderModel.Order plus display settings held on the adapter: text size, colours, an appOption bit
 * mask, the address view type, recommendation thresholds, login info and the shared-company list.
 * Every setter stores its value and calls notifyDataSetChanged, so all visible rows are rebound
 * with the new setting. Item changes go through ListAdapter and OrderDiffUtil instead: a row is
 * rebound only when its orderId matches and one of the compared fields differs. Row taps and map
 * taps pass the tapped order to the two callbacks given to the constructor.
 */
package norsaria.driver.mobileapp.ui.main.adapter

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
import norsaria.driver.mobileapp.databinding.RvItemMainOrderListBinding
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.tsutility.TsUtil

/**
 * onClick receives the order when the whole row is tapped. mapClick receives it when either the
 * left or the right map layout is tapped. Neither callback runs while the holder has no adapter
 * position.
 */
class OrderListAdapter(private val onClick:(OrderModel.Order)->Unit, private val mapClick:(OrderModel.Order)->Unit)
    : ListAdapter<OrderModel.Order, OrderListAdapter.ViewHolder>(OrderDiffUtil) {
    /**
     * Declared inner so bind can read the adapter's private settings directly and call getItem
     * from the click listeners.
     */
    inner class ViewHolder(private val binding: RvItemMainOrderListBinding)
        :RecyclerView.ViewHolder(binding.root){
        /**
         * These are the views that setOrderTextSize resizes. The list must match the views handled
         * in the textSize branch of bind, because the else branch restores sizes by index.
         */
        private val sizeViews = with(binding) {
            listOf(tvwResidualTime, tvwPayType, tvwCustomerCost, tvwHead, tvwBody0, tvwAcceptMap,
                tvwAcceptMapLeft, tvwShareT, tvwShareB, tvwShareF, tvwLocateDistance, tvwShopReqTime,
                tvwShopCost, tvwCostType, tvwAcceptOrderDistance, tvwAcceptOrderDistanceLeft,
                tvwOrderShare, tvwOrderPack, tvwShopRqeuestMemo)
        }
        /**
         * Captured once, when the holder is built and before any bind changes them. textSize
         * returns pixels, so the values are restored with COMPLEX_UNIT_PX. A recycled holder
         * therefore goes back to the layout's own sizes when textSize is reset to 0.
         */
        private val defaultSizes = sizeViews.map { it.textSize }
        /**
         * These are the views recoloured by mainTabTextColor. Their original ColorStateLists are
         * saved just below so that the colours can be restored by index.
         */
        private val colorViews = with(binding) {
            listOf(tvwBody0, tvwHead, tvwLocateDistance, tvwAcceptOrderDistance,
                tvwAcceptOrderDistanceLeft, tvwShopReqTime, tvwShopCost, tvwShopRqeuestMemo)
        }
        /**
         * The full ColorStateList is kept, not a single colour, so that any state-dependent
         * colours from the layout come back intact.
         */
        private val defaultColors = colorViews.map { it.textColors }
        init {
            // A holder can be bound to no position during removal animations. Positions equal to
            // NO_POSITION are skipped, so getItem is never called with an invalid index.
            binding.root.setOnClickListener{
                bindingAdapterPosition.takeIf{it != RecyclerView.NO_POSITION }?.let { position ->
                    onClick(getItem(position))
                }
            }
            // Both the right and the left map layouts call mapClick. Only one of them is visible
            // at a time, depending on appOption bit 0x8000000.
            binding.layAcceptMap.setOnClickListener{
                bindingAdapterPosition.takeIf{it != RecyclerView.NO_POSITION }?.let { position ->
                    mapClick(getItem(position))
                }
            }
            binding.layAcceptMapLeft.setOnClickListener{
                bindingAdapterPosition.takeIf{it != RecyclerView.NO_POSITION }?.let { position ->
                    mapClick(getItem(position))
                }
            }
        }
        /**
         * Sets every view on every call because holders are recycled. Each branch below writes
         * both the shown and the hidden state, so nothing from a previously bound order remains.
         * Most values come from the item, loginInfo flag bits, or the adapter settings.
         */
        fun bind(item: OrderModel.Order) {
            with(binding)
            {
                // 0 means use the layout's own sizes. Other values are applied in dp, not sp, so
                // the system font scale does not affect them.
                if(textSize > 0) {
                    tvwResidualTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                    tvwPayType.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwCustomerCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwHead.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwBody0.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwAcceptMap.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwAcceptMapLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShareT.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShareB.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShareF.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwLocateDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShopReqTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwCostType.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwAcceptOrderDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwAcceptOrderDistanceLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwOrderShare.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwOrderPack.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                    tvwShopRqeuestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
                } else {
                    // This runs when textSize is 0. It puts back the pixel sizes saved at
                    // construction, which undoes any dp size applied earlier to this recycled
                    // holder.
                    sizeViews.forEachIndexed { i, v -> v.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSizes[i]) }
                }

                // A mainTabTextColor of 0 is taken as "no custom colour". The saved layout colours
                // are restored in that case.
                if(mainTabTextColor != 0){
                    tvwBody0.setTextColor(mainTabTextColor)
                    tvwHead.setTextColor(mainTabTextColor)
                    tvwLocateDistance.setTextColor(mainTabTextColor)
                    tvwAcceptOrderDistance.setTextColor(mainTabTextColor)
                    tvwAcceptOrderDistanceLeft.setTextColor(mainTabTextColor)
                    tvwShopReqTime.setTextColor(mainTabTextColor)
                    tvwShopCost.setTextColor(mainTabTextColor)
                    tvwShopRqeuestMemo.setTextColor(mainTabTextColor)
                } else {
                    colorViews.forEachIndexed { i, v -> v.setTextColor(defaultColors[i]) }
                }

                // map button on the left side
                if(0 < (appOption and 0x8000000)) {
                    // When this appOption bit is set, the map button and its divider move to the
                    // left side: the right pair is hidden and the left pair is shown.
                    layAcceptMap.visibility = View.GONE
                    viewRight.visibility = View.GONE
                    layAcceptMapLeft.visibility = View.VISIBLE
                    viewLeft.visibility = View.VISIBLE
                }
                else {
                    layAcceptMapLeft.visibility = View.GONE
                    viewLeft.visibility = View.GONE
                    layAcceptMap.visibility = View.VISIBLE
                    viewRight.visibility = View.VISIBLE
                }

                // The company config bit hides both the pay-type text and its layout. The same bit
                // is checked again below for the customer-cost background and the cash label.
                if(0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                    tvwPayType.visibility = View.GONE
                    layPayType.visibility = View.GONE
                } else {
                    tvwPayType.visibility = View.VISIBLE
                    layPayType.visibility = View.VISIBLE
                }

                /////대기 유보시간
                val strWaitTime: String?
                val waitTime:Int
                // waitTime is used later to pick the card background, and strWaitTime is shown in
                // one of the two time views. For orders in STATE_6, the text is the box character
                // and waitTime is 0, so the card never gets the overdue colour.
                if(ObjOrder.ORDER_STATE.STATE_6.ordinal == item.stateCd) {
                    strWaitTime = "□"
                    waitTime = 0
                } else {
                    val orderPassMin = item.passMin
                    waitTime = item.shopRequestTime - orderPassMin
                    // waitTime is the requested time minus the minutes already passed. For
                    // example, 30 − 25 = 5 gives "05", and 30 − 12 = 18 gives "18". A value of 0
                    // or −5 is shown as "0" or "-5". Anything at −100 or below is shown as "-99",
                    // which keeps the text at three characters.
                    strWaitTime = if(10 <= waitTime){
                        waitTime.toString()
                    } else if(waitTime > 0) { // 1자리 숫자
                        "0$waitTime"
                    } else if(-100 >= waitTime){
                        "-99"
                    } else { // -2 자리 숫자
                        waitTime.toString()
                    }
                }
                //////////////////////////

                //////////////////////////
                //배차 지연 예방 사용하는가?
                if(0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_RESPONSIBILITY_CALL.value)) {
                    // This icon follows the responsibility-call bit of the order's extraFlag.
                    binding.ivwOrderResponsibilityCall.visibility = View.VISIBLE
                }
                else {
                    binding.ivwOrderResponsibilityCall.visibility = View.GONE
                }

                //업체 사용 설정이 적용되었는가?
                if(0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FAST_DELIVERY.value)) {
                    val orderPassMin = item.passMin
                    // The remaining fast-delivery time is computed the same way as waitTime. The
                    // badge is shown only while the result is still positive, for example 20 − 12
                    // = 8.
                    val fastdlvTime = item.shopCostFastTime - orderPassMin

                    if(fastdlvTime > 0) {// 사용 시간 경과되었는가?
                        binding.layShopFastOrder.visibility = View.VISIBLE
                        // Amounts are written in thousands with one truncated decimal. For
                        // example, 2500 becomes "2.5" and 12345 becomes "12.3". The hundreds digit
                        // is kept and the tens and units are dropped.
                        val strWon = String.format("%d.%d",
                            item.shopCostFastAmount / 1000,
                            (item.shopCostFastAmount % 1000 / 100))
                        binding.tvwQuickOrder.text = String.format("급%d/+%s", fastdlvTime, strWon)
                    }
                    else{
                        binding.layShopFastOrder.visibility = View.GONE
                    }
                }
                else{
                    binding.layShopFastOrder.visibility = View.GONE
                }
                // The signature layout follows the complete-sign bit of extraFlag.
                if(0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)){
                    binding.laySignatureOrder.visibility = View.VISIBLE
                }
                else{
                    binding.laySignatureOrder.visibility = View.GONE
                }


                // The recommended colour is skipped when any of these is true: the company flag
                // disables it, the colour is 0, the distance threshold is 0 or less, or
                // arvDistance is not strictly between 0 and the threshold. For example, with a
                // threshold of 3, an arvDistance of 2.5 gets recArvOrderColor, while 0 or 3.0
                // falls through to the other colours.
                if((loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.RECOMMEND_ORDER_ARV_LOCATE_NOT_USE.value) > 0
                    || 0 == recArvOrderColor || 0 >= recArvOrderDistance || !(0.0f < item.arvDistance && item.arvDistance < recArvOrderDistance)) {
                    // 배차 설정이 있는가?
                    if(0 != shareOrderColor && !item.isJasaOrder){ //3. 배차함
                        // The share colour applies only when it is set and the order is not an
                        // isJasaOrder order. It takes priority over the overdue/normal colouring.
                        binding.layOrderItem01.setBackgroundColor(shareOrderColor)
                        binding.layOrderItem02.setBackgroundColor(shareOrderColor)
                        binding.layShopRequestMemo.setBackgroundColor(shareOrderColor)
                    } else {
                        // A negative waitTime means the requested time has already passed. All
                        // three layouts get the accent colour in that case, and the normal card
                        // colour otherwise.
                        if (waitTime < 0){ // 요구 시간 경과
                            binding.layOrderItem01.setBackgroundResource(R.color.order_card_view_color_accent)
                            binding.layOrderItem02.setBackgroundResource(R.color.order_card_view_color_accent)
                            binding.layShopRequestMemo.setBackgroundResource(R.color.order_card_view_color_accent)
                        } else { // 요구 시간 남음
                            binding.layOrderItem01.setBackgroundResource(R.color.order_list_card_view_color)
                            binding.layOrderItem02.setBackgroundResource(R.color.order_list_card_view_color)
                            binding.layShopRequestMemo.setBackgroundResource(R.color.order_list_card_view_color)
                        }
                    }
                }
                else{//6. 추천 사용
                    // All three layouts take the same colour, so the card reads as one block.
                    binding.layOrderItem01.setBackgroundColor(recArvOrderColor)
                    binding.layOrderItem02.setBackgroundColor(recArvOrderColor)
                    binding.layShopRequestMemo.setBackgroundColor(recArvOrderColor)
                }

                val strShopReqTime: String
                //////////////////////////// 대기 시간
                if (item.shopRequestTime < 0) {
                    binding.tvwResidualTime.visibility = View.GONE
                    binding.tvwShopReqTime.visibility = View.GONE
                    strShopReqTime = ""
                } else {
                    // A shopRequestTime of 0 shows the "now" string. A positive value shows the
                    // minutes followed by the minute suffix. A negative value hides both time
                    // views and leaves the text empty.
                    if (item.shopRequestTime == 0) {
                        strShopReqTime = String.format("%s", binding.root.context.getString(R.string.text_now))
                        binding.tvwResidualTime.visibility = View.VISIBLE
                        binding.tvwShopReqTime.visibility = View.VISIBLE
                    } else {
                        strShopReqTime = String.format("%d%s", item.shopRequestTime, binding.root.context.getString(R.string.text_minute))
                        binding.tvwResidualTime.visibility = View.VISIBLE
                        binding.tvwShopReqTime.visibility = View.VISIBLE
                    }
                }

                // swap the residual time and the request time
                if(0 < (appOption and 0x1000000)){
                    // Which view gets the countdown and which gets the requested time depends on
                    // this appOption bit. When shopRequestTime is negative, strShopReqTime is "" but
                    // both views were already hidden above.
                    binding.tvwResidualTime.text = strShopReqTime
                    // The wait text and the request-time text are shown in parentheses in the
                    // second view, whichever order the bit selects.
                    binding.tvwShopReqTime.text = String.format("(%s)", strWaitTime)
                }
                else{
                    binding.tvwResidualTime.text = strWaitTime
                    binding.tvwShopReqTime.text = String.format("(%s)", strShopReqTime)
                }

                //다른회사의 배차공유 콜인가
                if (item.companyId == loginInfo.company_id) {// own company call
                    // The checks run in order: the order's own company comes first, then the
                    // company that obtained it. An order that matches neither gets the third
                    // label.
                    binding.tvwOrderShare.text = "자"
                } else if (item.obtainCompanyId == loginInfo.company_id) {//my company received call from other company
                    binding.tvwOrderShare.text = "배"
                } else {//other company call
                    binding.tvwOrderShare.text = "타"
                }

                val dstDistance = item.dptDistance
                // The departure distance text is shown in both the right and the left distance
                // views, whichever map side is in use.
                val formatDistance = TsUtil.formatDistanceShort(dstDistance)

                // The shop cost is shown when the company config bit is set or when the order is a
                // re-order. Otherwise, the cost, the cost type and the support-amount layout are
                // all cleared and hidden.
                if( (0 < (loginInfo.company_driver_config_flag and ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_COST_DISPLAY.value))
                    || item.isReOrder
                )
                {
                    //////////////////////////////////////////////////////////////////////////////////////
                    // shop cost plus the company support amount
                    val shopCost = item.calculateShopCost(loginInfo.company_id,shareCompanyList) + item.shopCostCompanySupportAmount
                    // The shown cost is the company-specific value from calculateShopCost, using
                    // loginInfo.company_id and shareCompanyList, plus the support amount. For
                    // example, 4000 + 500 = 4500 is shown as "4.5".
                    val strShopCost = String.format("%d.%d", shopCost / 1000, (shopCost % 1000 / 100))
                    binding.tvwShopCost.text = String.format("%s", strShopCost)
                    //////////////////////////////////////////////////////////////////////////////////////

                    if((item.shopCostCompanySupportAmount > 0)
                        && (0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOP_COST_COMPANY_SUPPORT_AMOUNT_VIEW.value))){
                        // The support amount gets its own label only when it is positive and the
                        // company flag allows it to be shown. It uses the same thousands format,
                        // preceded by a label and a line break.
                        val strOrderCostCompanySupportAmount =
                            String.format("추가\n%d.%d", item.shopCostCompanySupportAmount / 1000,(item.shopCostCompanySupportAmount % 1000 / 100))
                        binding.tvwShopCostCompanySupportAmount.text = strOrderCostCompanySupportAmount
                        binding.layShopCostCompanySupportAmount.visibility = View.VISIBLE
                    }
                    else {
                        binding.layShopCostCompanySupportAmount.visibility = View.GONE
                    }

                    // The short pay-type name is looked up from the shop cost pay type code.
                    val strPayKind = ObjOrder.getShopPayTypeShortName(item.shopCostPayTypeCd)
                    binding.tvwCostType.text = String.format("%s", strPayKind)

                    binding.tvwShopCost.visibility = View.VISIBLE
                    binding.tvwCostType.visibility = View.VISIBLE
                }
                else {
                    binding.tvwShopCost.text = ""
                    binding.tvwCostType.text = ""
                    binding.tvwShopCost.visibility = View.GONE
                    binding.tvwCostType.visibility = View.GONE
                    binding.layShopCostCompanySupportAmount.visibility = View.GONE
                }

                binding.tvwAcceptOrderDistance.text = formatDistance
                binding.tvwAcceptOrderDistanceLeft.text = formatDistance

                // The departure location name is always the header line.
                binding.tvwHead.text = item.dptLocateName
                //////////////////////////// 발/착지 Map
                if(0 >= (appOption and 4)
                    && (!(0.0 >= item.dptLocateX) || !(0.0 >= item.arvLocateX))) {
                    // Reached when bit 4 of appOption is clear and at least one of dptLocateX or
                    // arvLocateX is above 0. Both map labels are set together, because only one of
                    // them sits in a visible layout.
                    binding.tvwAcceptMap.visibility = View.VISIBLE
                    binding.tvwAcceptMapLeft.visibility = View.VISIBLE
                } else {
                    binding.tvwAcceptMap.visibility = View.GONE
                    binding.tvwAcceptMapLeft.visibility = View.GONE
                }

                // customer cost in the list
                if(0 < (appOption and 0x100000)) {
                    // Bit 0x100000 of appOption controls the customer cost. It uses the thousands
                    // format, so 15800 becomes "15.8".
                    val strCustomerCost =
                        String.format("%d.%d", item.customerCost / 1000, (item.customerCost % 1000 / 100))
                    binding.tvwCustomerCost.text = String.format("%s", strCustomerCost)
                    //결제금액에 대한 배경그림 삽입

                    if(0 >= (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value)) {
                        binding.layCustomerCost.setBackgroundResource(
                            ObjOrder.getCustomerPayTypeBottomDrawableID(
                                0,
                                item.customerPayTypeCd
                            )
                        )
                    }

                    // When the pay type is hidden, the background is not changed here, so it keeps
                    // whatever was set before.
                    binding.layCustomerCost.visibility = View.VISIBLE
                } else {
                    binding.tvwCustomerCost.text = ""
                    binding.layCustomerCost.visibility = View.GONE
                }

                // Bit 0x200000 of appOption controls whether the total locate distance is shown.
                val formatLocateDistance = TsUtil.formatDistanceShort(item.locateDistance)
                // departure to arrival distance
                if(0 < (appOption and 0x200000)){
                    binding.tvwLocateDistance.text = formatLocateDistance
                    binding.tvwLocateDistance.visibility = View.VISIBLE
                }
                else {
                    binding.tvwLocateDistance.visibility = View.GONE
                }

                // addressViewType 2 adds the alternative address after a slash when it is not
                // empty. Type 1 replaces the address with the alternative when the alternative is
                // not "". Any other value keeps arvLocateAddress as it is.
                var strArvAddress = item.arvLocateAddress
                if( 2 == addressViewType ){
                    if(!TsUtil.isEmptyString(item.arvLocateAlternativeAddress)) {
                        strArvAddress += " / "+item.arvLocateAlternativeAddress
                    }
                }
                else if( 1 == addressViewType) {
                    if (item.arvLocateAlternativeAddress != "") {
                        strArvAddress = item.arvLocateAlternativeAddress
                    }
                }

                //////////// 도착 정보
                var isArvMemoMask = false
                // The memo is masked in either of two cases. The first is when the company hides
                // arrival memos and the driver has not turned the memo on. The second is when the
                // order itself carries the mask flag. Because && binds tighter than ||, the order
                // flag alone is enough.
                var strArvAddressMemo = item.arvLocateMemo

                //도착지 주소 마스킹설정 사용 , 마스킹설정된 업체 콜, 도착지 메모 표시 설정 미사용
                if( (0 < (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_HIDE.value))
                    && (0 >= (loginInfo.driver_config_flag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_VISIBLE.value)) ||
                    (0 < (item.extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL.value))
                ){
                    isArvMemoMask = true
                }

                if(isArvMemoMask) {
                    // The location name is removed from the address to find out whether any detail
                    // text is left. The name is stripped from the displayed address only if detail
                    // remains, so an address that is only the name is not emptied.
                    val strDetail: String = item.arvLocateAddress.replace(item.arvLocateName, "")
                    if (strDetail.trim { it <= ' ' }.length > 0) { //상세 주소가 있을때
                        strArvAddress = strArvAddress.replace(item.arvLocateName, "")
                    }
                    // The memo text is always replaced by asterisks when masking applies, even
                    // when the memo was empty.
                    strArvAddressMemo = "*****"
                }

                // The body is the address, a space and the memo. If that is blank, for example
                // when both are empty, the arrival location name is shown instead.
                var strBody: String = strArvAddress +" "+ strArvAddressMemo
                if (strBody.trim { it <= ' ' } == "") {
                    strBody = item.arvLocateName
                }
                binding.tvwBody0.text = strBody
                //////////// 도착 정보

                ////////////// 배차 금지용 메모 표시
                if( (0 < (appOption and 0x8000))
                    && (0 >= (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SHOP_REQUEST_MEMO.value))
                )
                {
                    // The shop request memo is shown only when appOption bit 0x8000 is set, the
                    // company does not hide it, and it is not blank.
                    binding.tvwShopRqeuestMemo.text = item.shopRequestMemo
                    if (item.shopRequestMemo.isBlank()) {
                        binding.tvwShopRqeuestMemo.visibility = View.GONE
                        binding.tvwShopRqeuestMemo.visibility = View.GONE
                    } else {
                        binding.tvwShopRqeuestMemo.visibility = View.VISIBLE
                        binding.tvwShopRqeuestMemo.visibility = View.VISIBLE
                    }
                }else {
                    binding.tvwShopRqeuestMemo.visibility = View.GONE
                    binding.tvwShopRqeuestMemo.visibility = View.GONE
                }
                // Deleted orders keep their row but the item layout is disabled.
                binding.layOrderItem.isEnabled = !item.isDel

                //합콜여부 확인하여 뱃지 표시
                if(0L < item.bindOrderId) {
                    // A positive bindOrderId marks a bundled order. The badge shows the pack
                    // string followed by bindOrderCount.
                    binding.tvwOrderPack.setBackgroundResource(R.drawable.shape_order_detail_new_address)
                    binding.tvwOrderPack.text =
                        binding.root.context.getString(R.string.text_pack) + item.bindOrderCount.toString()
                    binding.tvwOrderPack.visibility = View.VISIBLE
                }
                else
                {
                    binding.tvwOrderPack.visibility = View.GONE
                }
                // The pay-type layout background is set from the customer pay type code on every
                // bind, whether or not the layout is visible.
                binding.layPayType.setBackgroundResource(
                    ObjOrder.getCustomerPayTypeBottomDrawableID(
                        0,
                        item.customerPayTypeCd
                    )
                )

                binding.tvwPayType.text =
                    ObjOrder.getCustPayTypeShortName(item.customerPayTypeCd)

                // The special cash label applies only to cash orders with a positive customerCost
                // whose pay type is not hidden by the company. Every other case falls back to the
                // plain short name and hides tvwRecvDriverCash.
                if( (0 < item.customerCost) && (ObjOrder.CUSTOMER_PAY_TYPE.CASH.value == item.customerPayTypeCd)
                    && (0 >= (loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_ORDER_CUSTOMER_PAY_TYPE_CD.value))) {
                    // When the driver-order flag bit is set, the short name is swapped for the
                    // cash-received string and the extra marker is shown.
                    if( 0 < (item.driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.CASH_ORDER_RECV_DIRVER_CASH.value)){
                        binding.tvwPayType.text = binding.root.context.getString(R.string.cashOrderRecvDriverCashShort)
                        binding.tvwRecvDriverCash.visibility = View.VISIBLE
                    }
                    else{
                        binding.tvwPayType.text = ObjOrder.getCustPayTypeShortName(item.customerPayTypeCd)
                        binding.tvwRecvDriverCash.visibility = View.GONE
                    }
                }
                else{
                    binding.tvwPayType.text = ObjOrder.getCustPayTypeShortName(item.customerPayTypeCd)
                    binding.tvwRecvDriverCash.visibility = View.GONE
                }

                // getExtraFlagImage returns 0 when there is no image for these flags. In that case
                // the image view is hidden rather than given resource 0.
                if(0 != TsUtil.getExtraFlagImage(item.extraFlag)){
                    binding.ivwFoodType.visibility = View.VISIBLE
                    binding.ivwFoodType.setImageResource(TsUtil.getExtraFlagImage(item.extraFlag))
                }
                else{
                    binding.ivwFoodType.visibility = View.GONE
                }

                // Type codes 20 to 29 inclusive show the quick label. All other codes hide the
                // order-type layout.
                val orderTypeCd = item.orderTypeCd
                when(orderTypeCd) {
                    in 20..29 -> {
                        binding.layOrderType.visibility = View.VISIBLE
                        binding.tvwOrderType.text = binding.root.context.getString(R.string.text_quick)
                    }
                    else -> {
                        binding.layOrderType.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 1 and 2 select the alternative-address modes in bind. Any other value shows only
     * arvLocateAddress.
     */
    private var addressViewType = 0

    /**
     * This is the upper bound compared against each order's arvDistance. A value of 0 or less
     * turns the recommended colour off.
     */
    private var recArvOrderDistance = 0

    /**
     * This is a size in dp applied to every view in sizeViews. 0 means the layout's own sizes are
     * kept.
     */
    private var textSize = 0
    /**
     * This bit mask is tested in bind with the bits 4, 0x8000, 0x100000, 0x200000, 0x1000000 and
     * 0x8000000.
     */
    private var appOption = 0

    /**
     * A value of 0 means no recommendation colour. bind then falls back to the share or time-based
     * colours.
     */
    @ColorInt
    private var recArvOrderColor = 0

    /**
     * A value of 0 means orders get no share colour.
     */
    @ColorInt
    private var shareOrderColor = 0

    /**
     * A value of 0 restores each view's saved layout colours.
     */
    @ColorInt
    private var mainTabTextColor = 0

    /**
     * This starts as a default LoginInfo until setLoginInfoData is called. bind reads its company
     * id and flags for every row.
     */
    private var loginInfo : LoginInfo = LoginInfo()
    private var shareCompanyList : List<Company.CompanyItem> = emptyList()
    /**
     * This is a read-only view of the login info last given to setLoginInfoData.
     */
    val info :LoginInfo get() = loginInfo
    /**
     * This exposes ListAdapter's protected getItem so callers can read the order at a position.
     */
    fun getItemOrder(position: Int): OrderModel.Order {
        return getItem(position)
    }
    /**
     * A value equal to the current one is ignored, which avoids a needless rebind of every row.
     */
    fun setAddressViewType(viewType: Int) {
        if( addressViewType != viewType) {
            addressViewType = viewType
            // A full rebind is needed because this setting is not part of any item, so DiffUtil
            // cannot notice the change.
            notifyDataSetChanged()
        }
    }

    fun setAppOption(option: Int) {
        if( appOption != option) {
            appOption = option
            notifyDataSetChanged()
        }
    }
    fun setCallCompanyList(companyList:List<Company.CompanyItem>)
    {
        // The lists are compared by List equality. A new list with equal elements does not trigger
        // a rebind.
        if( shareCompanyList != companyList) {
            shareCompanyList = companyList
            notifyDataSetChanged()
        }
    }
    /**
     * Unlike the other setters, this one always rebinds, even when the same info is passed again.
     */
    fun setLoginInfoData(info:LoginInfo){
        loginInfo = info
        notifyDataSetChanged()
    }

    fun setOrderArvColor(arvColor : Int){
        if(recArvOrderColor != arvColor) {
            recArvOrderColor = arvColor
            notifyDataSetChanged()
        }
    }

    fun setOrderArvDistance(arvDistance : Int){
        if(recArvOrderDistance != arvDistance) {
            recArvOrderDistance = arvDistance
            notifyDataSetChanged()
        }
    }

    fun setOrderShareColor(shareColor : Int){
        if(shareOrderColor != shareColor) {
            shareOrderColor = shareColor
            notifyDataSetChanged()
        }
    }

    fun setOrderTextColor(textColor : Int){
        if(mainTabTextColor != textColor) {
            mainTabTextColor = textColor
            notifyDataSetChanged()
        }
    }

    fun setOrderTextSize(size : Int){
        if(textSize != size) {
            textSize = size
            notifyDataSetChanged()
        }
    }


    /**
     * The order is taken from the list ListAdapter currently holds, and all the work is done in
     * ViewHolder.bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        holder.bind(order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<RvItemMainOrderListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_main_order_list,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    companion object {
        /**
         * This tells ListAdapter which rows are the same order and whether an order needs to be
         * rebound.
         */
        private val OrderDiffUtil = object : DiffUtil.ItemCallback<OrderModel.Order>() {
            // Rows are matched by orderId only, so an order whose other fields change is updated
            // in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: OrderModel.Order, newItem: OrderModel.Order): Boolean =
                oldItem.orderId == newItem.orderId

            // A row is rebound only when at least one of these fields differs. A change limited to
            // a field not listed here leaves the row as it was bound until a notifyDataSetChanged
            // from a setter. passMin is included, so new objects with more passed minutes refresh
            // the wait text.
            override fun areContentsTheSame(
                oldItem: OrderModel.Order,
                newItem: OrderModel.Order
            ): Boolean =
                (
                (oldItem.stateCd == newItem.stateCd) &&
                (oldItem.dptLocateX == newItem.dptLocateX) &&
                (oldItem.dptLocateY == newItem.dptLocateY) &&
                (oldItem.arvLocateX == newItem.arvLocateX) &&
                (oldItem.arvLocateY == newItem.arvLocateY) &&
                (oldItem.dptDistance == newItem.dptDistance) &&
                (oldItem.dptLocateName == newItem.dptLocateName) &&
                (oldItem.arvLocateName == newItem.arvLocateName) &&
                (oldItem.shopCost == newItem.shopCost) &&
                (oldItem.shopCostCompanySupportAmount == newItem.shopCostCompanySupportAmount) &&
                (oldItem.customerCost == newItem.customerCost) &&
                (oldItem.customerPayTypeCd == newItem.customerPayTypeCd) &&
                (oldItem.locateDistance == newItem.locateDistance) &&
                (oldItem.arvLocateMemo == newItem.arvLocateMemo) &&
                (oldItem.shopRequestTime == newItem.shopRequestTime) &&
                (oldItem.shopCostFastAmount == newItem.shopCostFastAmount) &&
                (oldItem.dateTicks2 == newItem.dateTicks2) &&
                (oldItem.dateTicks4 == newItem.dateTicks4) &&
                (oldItem.dateTicks5 == newItem.dateTicks5) &&
                (oldItem.dateTicks6 == newItem.dateTicks6) &&
                (oldItem.extraFlag == newItem.extraFlag) &&
                (oldItem.companyId == newItem.companyId) &&
                (oldItem.driverOrderFee == newItem.driverOrderFee) &&
                (oldItem.driverOrderFlag == newItem.driverOrderFlag) &&
                (oldItem.isDel == newItem.isDel) &&
                (oldItem.bindOrderCount == newItem.bindOrderCount) &&
                (oldItem.passMin == newItem.passMin) &&
                (oldItem.date2to6 == newItem.date2to6) &&
                (oldItem.arvLocateAddress == newItem.arvLocateAddress) &&
                (oldItem.arvLocateAlternativeAddress == newItem.arvLocateAlternativeAddress) &&
                (oldItem.shopRequestMemo == newItem.shopRequestMemo) &&
                (oldItem.bindOrderId == newItem.bindOrderId) &&
                (oldItem.shopCostFastTime == newItem.shopCostFastTime) &&
                (oldItem.shopCostPayTypeCd == newItem.shopCostPayTypeCd) &&
                (oldItem.shopCostCompanyTakeFlag == newItem.shopCostCompanyTakeFlag) &&
                (oldItem.shopCostCompanyTakeAmount == newItem.shopCostCompanyTakeAmount) &&
                (oldItem.obtainCompanyId == newItem.obtainCompanyId) &&
                (oldItem.orderTypeCd == newItem.orderTypeCd) &&
                (oldItem.arvDistance == newItem.arvDistance) &&
                (oldItem.isJasaOrder == newItem.isJasaOrder) &&
                (oldItem.isReOrder == newItem.isReOrder)
                )
        }
    }
}
