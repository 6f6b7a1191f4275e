/*
 * Shows one selected order and lets the driver start, hold, complete or cancel it by sending sync
 * packets through the app core's socket server. Server replies and pushed order changes come back
 * through onSyncPacket, which checks them against viewModel.selOrderItem and closes the screen
 * with finishAssignAndClose once the order has moved on. Request methods turn on the loading
 * indicator and disable btnOrderAssign first. The matching response branches turn them off again,
 * so every request needs its reply packet to unlock the screen. Several actions send bindOrderId
 * instead of orderId when the order belongs to a non-empty pack.
 */
package norsaria.driver.mobileapp.ui.assign

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.`object`.ObjOrder.ORDER_STATE
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE

@AndroidEntryPoint
class AssignActivity : BaseMvvmActivity<ActivityAssignBinding>() {

   /***************************** 배차 및 오더 상태변경 전문 *************************************************/
   private fun onSyncPacket(pks_packet: Any?) {
      // A null packet is ignored; any other value must be a PK_BASE_SYNC, or the cast below
      // throws.
      if (pks_packet==null){
         return
      }

      // Header commands not listed below fall through the when with no effect.
      when ((pks_packet as PK_BASE_SYNC).getHeadCmd().toInt()) {
         // Applies only to the selected order. A changed state code closes the screen. An
         // unchanged state reloads the detail only outside the assign and auto flows, and only
         // when the state code is strictly greater than STATE_3's ordinal. A code equal to that
         // ordinal does nothing.
         1101 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_ADD_OLD
            if (apk_data.m_order_id == viewModel.selOrderItem.value.orderId){
               if (viewModel.selOrderItem.value.stateCd != apk_data.m_state_cd){
                  finishAssignAndClose()
               } else{
                  if (!viewModel.isAssignOrderFlow.value && !viewModel.isAutoOrderFlow.value) {
                     if (ORDER_STATE.STATE_3.ordinal < apk_data.m_state_cd){
                        viewModel.getOrderDetail(apk_data.m_order_id)
                     }
                  }
               }
            }
         }

         // Same rules as the 1101 branch, but read from PK_ORDER_ADD.
         1103 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_ADD
            if (apk_data.m_order_id == viewModel.selOrderItem.value.orderId ){
               if (viewModel.selOrderItem.value.stateCd != apk_data.m_state_cd){
                  finishAssignAndClose()
               } else{
                  if (!viewModel.isAssignOrderFlow.value && !viewModel.isAutoOrderFlow.value) {
                     if (ORDER_STATE.STATE_3.ordinal < apk_data.m_state_cd){
                        viewModel.getOrderDetail(apk_data.m_order_id)
                     }
                  }

               }
            }
         }

         // The baecha order is cleared and the id is dropped from the auto-request pool before
         // closing, so neither still points at the deleted order afterwards.
         1102 -> {
            val apk_data = pks_packet as ProtocolSyncDriverApp.PK_ORDER_DEL
            if (apk_data.m_order_id == viewModel.selOrderItem.value.orderId){
               getAppCore()?.appDoc?.setBaechaOrder(null, 0)

               getAppCore()?.appDoc?.mAutoRequestAssignOrderPool?.remove(apk_data.m_order_id)

               finishAssignAndClose()
            }
         }

         // Loading is cleared and the button re-enabled for every run reply. Only a positive order
         // id with result value exactly 1 closes the screen, so any other result leaves it open
         // for another try.
         1222 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_RUN_RES
            if (0 < apk_packet.m_order_id) {
               if(1 == apk_packet.m_result_value){
                  getAppCore()?.appDoc?.pushNextMainScreenMode(SCREEN_MODE.ORDER_LIST) //리스트로 변경 설정, 다음에 자동으로 리스트 화면을 보여줌.
                  finishAssignAndClose()
               }
            }
         }

         // Unlike run and hold, any positive result value counts as success. A non-positive order
         // id shows the server's message body, or the built-in failure text when the body is
         // blank, for example "   ". A positive id with result 0 or below shows nothing.
         1242 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_DONE_RES
            if (0 < apk_packet.m_order_id) {
               if (apk_packet.m_result_value > 0) {
                  getAppCore()?.appDoc?.pushNextMainScreenMode(SCREEN_MODE.ORDER_LIST)
                  finishAssignAndClose()
               }
            } else {
               val reqDoneFailedString = apk_packet.m_msg_body.takeIf { it.isNotBlank() }
                       ?: getString(R.string.failed_order_done_req)
               this.showMessageBox(reqDoneFailedString)
            }
         }

         // Success needs result value exactly 1 and closes without pushing a next main screen
         // mode.
         1232 -> {
            displayLoading(false)
            binding.btnOrderAssign.isEnabled = true
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_ORDER_HOLD_RES
            if (0 < apk_packet.m_order_id) {
               if(1 == apk_packet.m_result_value){
                  finishAssignAndClose()
               }
            }
         }

         // Loading is cleared but btnOrderAssign is left as it is. The screen closes only for the
         // selected order with a state code above STATE_3's ordinal.
         1201 -> {
            displayLoading(false)
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD
            if ( apk_packet.m_order_id == viewModel.selOrderItem.value.orderId) {
               if (ORDER_STATE.STATE_3.ordinal < apk_packet.m_state_cd){
                  finishAssignAndClose()
               }
            }
         }

         1204 -> {
            displayLoading(false)
            val apk_packet = pks_packet as ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN
            if ( apk_packet.m_order_id == viewModel.selOrderItem.value.orderId ) {
               if (ORDER_STATE.STATE_3.ordinal < apk_packet.m_state_cd){
                  finishAssignAndClose()
               }
            }
         }
      }
   }

   /**
    * Both fab toggles collapse the quick menu the same way: float state off, the icon reset to
    * ic_quick_menu and the menu container hidden.
    */
   private fun onClickFabMarkerTitleChangeListener(){
      viewModel.setIsMarkerTitleHide()
      viewModel.setFloatChange(false)
      binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)

      binding.containerFabMenuView.visibility = View.GONE
   }

   private fun onClickFabMapChangeListener(){
      viewModel.setIsMapHide()
      viewModel.setFloatChange(false)
      binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)

      binding.containerFabMenuView.visibility = View.GONE
   }

   private fun onClickAssignCancelListener(){
      cancelAssignRequest()
   }

   /**
    * Passing a null parent to inflate means the layout's root layout params are not applied. The
    * dialog gets only an OK button with no listener.
    */
   private fun onClickFabWithAlcoholListener(){
      val mAlertLayout = LayoutInflater.from(this).inflate(R.layout.layout_with_alcohol, null)
      val title = getString(R.string.shippingWithAlcoholTitle)
      this.showMessageBox(title,"", getString(R.string.ok), null, mAlertLayout)
   }

   /**
    * The OK button only calls requestEndNavi and closes the screen; no order packet is sent from
    * here. Cancel and center do nothing.
    */
   private fun onClickFabReportOrderListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_running_cancel), viewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              object : CustomDialogListener {
                 override fun onOkClickListener() {
                    requestEndNavi()

                    finishAssignAndClose()
                 }

                 override fun onCancelClickListener() {
                 }

                 override fun onCenterClickListener() {
                 }
              })
   }

   /**
    * OK sends a pick-up cancel through onClickPickUpCancel, which also closes the screen.
    */
   private fun onClickFabWithAccidentListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_pick_up_cancel), viewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              object : CustomDialogListener {
                 override fun onOkClickListener() {
                    onClickPickUpCancel()
                 }

                 override fun onCancelClickListener() {
                 }

                 override fun onCenterClickListener() {
                 }
              })
   }

   /**
    * OK sends a done-to-pick-up request through onClickDoneToPickupCancel, which also closes the
    * screen.
    */
   private fun onClickFabReportAccidentListener(){
      this.showMessageBox(getString(R.string.text_order_run_cancel),
              String.format(getString(R.string.text_order_done_to_pickup), viewModel.selOrderItem.value.shopName),
              getString(R.string.cancel), getString(R.string.ok),
              object : CustomDialogListener {
                 override fun onOkClickListener() {
                    onClickDoneToPickupCancel()
                 }

                 override fun onCancelClickListener() {
                 }

                 override fun onCenterClickListener() {
                 }
              })
   }



   /**
    * The 5 and 10 handlers differ only in the pick-up plan time passed to requestOrderRun.
    */
   private fun onClickFabOrderPickUp5Listener(){
      requestOrderRun(5 )
   }

   private fun onClickFabOrderPickUp10Listener(){
      requestOrderRun(10)
   }

   /**
    * The cancel packet is sent only in the assign flow or when the view model asks for a cancel
    * send. The screen closes in every case.
    */
   private fun cancelAssignRequest() {
      if (viewModel.isAssignOrderFlow.value || viewModel.isAssignOrderCancelSend()) {
         // Example: with two orders in the pack list, bindOrderId 77 and orderId 12, the packet
         // carries 77. With an empty pack list it carries 12.
         val orderId =  if (viewModel.orderPackListFlow.value.isNotEmpty() && 0 < viewModel.selOrderItem.value.bindOrderId) {
                           viewModel.selOrderItem.value.bindOrderId
                        } else {
                           viewModel.selOrderItem.value.orderId
                        }

         val assignCancelReq = ProtocolSyncDriverApp.PK_DRIVER_BAECHA_CANCEL (orderId)
         // The send result is not checked; the screen closes whether or not the packet went out.
         getAppCore()?.syncServer?.sendPacketToSocketServer(assignCancelReq)
      }

      finishAssignAndClose()
   }

   /**
    * Example: appOption 3 gives 3 and 1 = 1, so a confirmation dialog comes first. appOption 2
    * gives 0, so requestOrderDone runs at once.
    */
   private fun confirmCashThenDone() {
      // app option bit 1: ask for confirmation before completing the order
      if ((viewModel.appOption and 1) > 0) {
         this.showMessageBox(getString(R.string.alert),
                 getString(R.string.textOrderCashAlert),
                 getString(R.string.cancel), getString(R.string.ok),
                 object : CustomDialogListener {
                    override fun onOkClickListener() {
                       requestOrderDone()
                    }

                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }
                 })
      } else {
         requestOrderDone()
      }
   }

   private fun requestOrderRun(PickUpPlanTime: Int) {
      // The indicator is shown before the app core is checked.
      displayLoading(true, false)
      val appCore = getAppCore()

      if (appCore != null) {
         // Stays disabled until a 1222 reply re-enables it.
         binding.btnOrderAssign.isEnabled = false
         // The run request is recorded under the selected orderId even when the packet below
         // carries bindOrderId.
         appCore.appDoc.addOrderRunReuqest(viewModel.selOrderItem.value.orderId, 0)

         val orderRunReq =  if (viewModel.orderPackListFlow.value.isNotEmpty() && 0 < viewModel.selOrderItem.value.bindOrderId) {
                              val item = viewModel.selOrderItem.value
                              ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(item.bindOrderId, PickUpPlanTime, viewModel.loginInfo.driver_key, 0)
                           } else {
                              val item = viewModel.selOrderItem.value
                              ProtocolSyncDriverApp.PK_ORDER_RUN_REQ(item.orderId, PickUpPlanTime, viewModel.loginInfo.driver_key, 0)
                           }

         // The assign-flow job is cancelled before the packet is sent.
         if (viewModel.isAssignOrderFlow.value) {
            viewModel.cancelJob()
         }
         appCore.syncServer.run {
            // On a failed send only the indicator is cleared here. On success it stays on until
            // the 1222 reply arrives.
            if (!sendPacketToSocketServer(orderRunReq)) {
               displayLoading(false)
            }
         }
      }
   }

   /**
    * Sends a hold request for the selected orderId, never bindOrderId, with the current GPS
    * position. The 1232 reply clears loading and re-enables the button.
    */
   internal fun requestOrderHold() {
      displayLoading(true, false)
      binding.btnOrderAssign.isEnabled = false
      val appCore = getAppCore()
      var gpsItem = appCore?.gpsItem
      // Latitude and longitude stay 0.0 when the app core or its GPS item is null.
      var pos_lat = 0.0
      var pos_lon = 0.0
      if (null != appCore && null != gpsItem) {
         // The !! throws if the GPS item returns a null coordinate.
         pos_lat = gpsItem!!.getLatitude()!!
         pos_lon = gpsItem!!.getLongitude()!!
      }
      val orderHoldReq = ProtocolSyncDriverApp.PK_ORDER_HOLD_REQ(viewModel.selOrderItem.value.orderId,
                                                                 pos_lat, pos_lon)

      getAppCore()?.run {
         syncServer.run {
            // When the socket send fails, the state change to STATE_5's ordinal goes through the
            // view model instead. It takes longitude then latitude, in that order.
            if (!sendPacketToSocketServer(orderHoldReq)) {
               displayLoading(false)
               viewModel.requestOrderStateChange(ORDER_STATE.STATE_5.ordinal,
                       pos_lon, pos_lat)
            }
         }
      }
   }

   internal fun requestOrderDone() {
      // An order already in STATE_6 just closes the screen, and no done packet is sent.
      if (viewModel.selOrderItem.value.stateCd == ORDER_STATE.STATE_6.ordinal){
         finishAssignAndClose()
         return
      }

      displayLoading(true, false)
      binding.btnOrderAssign.isEnabled = false
      val appCore = getAppCore()
      var gpsItem = appCore?.gpsItem
      var pos_lat = 0.0
      var pos_lon = 0.0
      if (null != appCore && null != gpsItem) {
         pos_lat = gpsItem!!.getLatitude()!!
         pos_lon = gpsItem!!.getLongitude()!!
      }
      val orderDonelReq = ProtocolSyncDriverApp.PK_ORDER_DONE_REQ(viewModel.selOrderItem.value.orderId,
                                                                  pos_lat, pos_lon)

      getAppCore()?.run {
         syncServer.run {
            // When the socket send fails, the view model takes over with STATE_6's ordinal,
            // passing longitude then latitude.
            if (!sendPacketToSocketServer(orderDonelReq)) {
               displayLoading(false)
               viewModel.requestOrderStateChange(ORDER_STATE.STATE_6.ordinal,
                       pos_lon, pos_lat)
            }
         }
      }
   }

   /**
    * Reads the text size and color from the app document on each call. Nothing is changed when
    * AppCore has no instance.
    */
   private fun applyDetailTextStyle() {
      if (AppCore.getInstance() != null) {
         val mDetailTextSize = AppCore.getInstance().appDoc.mDetailTextSize
         // A size of 0 or below keeps the layout sizes; positive values are applied in dip units.
         if (mDetailTextSize > 0) {
            binding.tvwReportInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwAccidentInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwCardPayResult.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwOrderExtraInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwDptLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopRequestTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwDriverOrderFee.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopCost.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwArvLocate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwExternDataString.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwShopRequestMemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
            binding.tvwCustomerPayTypeCd.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mDetailTextSize.toFloat())
         }
         val mOrderDetailTextColor = AppCore.getInstance().appDoc.mOrderDetailTextColor
         // A color of 0 keeps the layout colors, which also means fully transparent (ARGB 0)
         // cannot be chosen here. The color list covers the time-state views and the planned
         // pick-up time but not request time, fee, cost or pay type.
         if (mOrderDetailTextColor != 0) {
            binding.tvwReportInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwAccidentInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwCardPayResult.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderState.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderNum.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderExtraInfo.setTextColor(mOrderDetailTextColor)
            binding.tvwDptLocate.setTextColor(mOrderDetailTextColor)
            binding.tvwShopName.setTextColor(mOrderDetailTextColor)
            binding.tvwArvLocate.setTextColor(mOrderDetailTextColor)
            binding.tvwExternDataString.setTextColor(mOrderDetailTextColor)
            binding.tvwShopRequestMemo.setTextColor(mOrderDetailTextColor)
            binding.tvwShopPlanPickUpTime.setTextColor(mOrderDetailTextColor)

            binding.tvwOrderTimeState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeProgressState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderTimeState6.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState2.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState4.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState5.setTextColor(mOrderDetailTextColor)
            binding.tvwOrderDateTimeState6.setTextColor(mOrderDetailTextColor)
         }
      }
   }

   /**
    * Uses the same bindOrderId-or-orderId choice as cancelAssignRequest. With a null app core no
    * packet goes out, but the screen still closes.
    */
   fun onClickPickUpCancel(){
      val appCore = getAppCore()
      val orderId =  if (viewModel.orderPackListFlow.value.isNotEmpty() && 0 < viewModel.selOrderItem.value.bindOrderId) {
                        viewModel.selOrderItem.value.bindOrderId
                     } else {
                        viewModel.selOrderItem.value.orderId
                     }
      val driverPickUpCancel = ProtocolSyncDriverApp.PK_DRIVER_PICK_UP_CANCEL(orderId)
      appCore?.syncServer?.sendPacketToSocketServer(driverPickUpCancel)
      finishAssignAndClose()
   }

   /**
    * Same id choice and closing rule as onClickPickUpCancel, but sends
    * PK_ORDER_DONE_TO_PICK_UP_REQ.
    */
   protected fun onClickDoneToPickupCancel() {
      val appCore = getAppCore()
      val orderId =  if (viewModel.orderPackListFlow.value.isNotEmpty() && 0 < viewModel.selOrderItem.value.bindOrderId) {
                        viewModel.selOrderItem.value.bindOrderId
                     } else {
                        viewModel.selOrderItem.value.orderId
                     }
      val orderDonelCancel = ProtocolSyncDriverApp.PK_ORDER_DONE_TO_PICK_UP_REQ(orderId)
      appCore?.syncServer?.sendPacketToSocketServer(orderDonelCancel)
      finishAssignAndClose()
   }
}
