/*
 * Runs the order-assignment screen. It attaches one map fragment, chosen from the app's map type
 * and the company flags, and links the order list and the floating menu to click handlers that
 * read and write shared state in AssignViewModel. It also registers result launchers for the
 * camera, signature and card-pay screens. Picking an order stores it in selOrderItem, updates the
 * map and requests that order's detail. The state button then branches on the order's state code
 * and the detail's pay type and flags. Most handlers cast selOrderItem and selOrderDetail to
 * concrete types, so both must be filled before those buttons are used.
 */
package norsaria.driver.mobileapp.ui.assign

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.databinding.ActivityAssignBinding
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.adapter.KeyStringPairAdapter
import norsaria.driver.mobileapp.ui.adapter.RecycleViewBindOrderListAdapter
import norsaria.driver.mobileapp.ui.assign.adapter.FloatingMenuAdapter
import norsaria.driver.mobileapp.ui.assign.fragment.AssignINaviMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignKakaoFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignNaverMapFragment
import norsaria.driver.mobileapp.ui.assign.fragment.AssignTMapFragment
import norsaria.driver.mobileapp.ui.assign.model.OrderCheck
import norsaria.driver.mobileapp.ui.base.BaseBindingFragment
import norsaria.driver.mobileapp.ui.cashReceipt.CashReceiptActivity

@AndroidEntryPoint
class AssignActivity : Hilt_AssignActivity<ActivityAssignBinding>(){
    /**
     * Holds the state that every handler below works on: the order list, the selected order and
     * detail, the login flags and the floating-menu state.
     */
    private val assignViewModel: AssignViewModel by viewModels()
    private val orderFragmentTag = "orderAssignTag"

    /**
     * Built on first access. List item clicks go to OrderSelectHandler.onClick with the clicked
     * position.
     */
    private val rvBindOrderAdapter: RecycleViewBindOrderListAdapter by lazy {
        RecycleViewBindOrderListAdapter(
            OrderSelectHandler(this@AssignActivity)
        )
    }

    /**
     * Built on first access. Menu item clicks go to FloatingMenuItemHandler, which runs the item's
     * callback and then closes the menu.
     */
    private val floatingMenuAdapter: FloatingMenuAdapter by lazy {
        FloatingMenuAdapter(FloatingMenuItemHandler(this@AssignActivity))
    }


    /**
     * Adds a map only when R.id.mapFragment is still empty, so a repeated call does not stack a
     * second map. If appCore is null, no fragment is added, but the height listener below is still
     * registered.
     */
    fun addMapFragment() {
        if (supportFragmentManager.findFragmentById(R.id.mapFragment) == null) {
            appCore?.let { core ->
                val mapFragmentType = core.appDoc.mMapType

                val fragmentView: BaseBindingFragment<*> =
                    when (mapFragmentType) {
                        // Map type 5 picks AssignNaverMapFragment only when
                        // IS_USE_MOBILE_NAVER_MAP is set in both the level-1 extend flags and the
                        // company extend flags. If either AND result is zero, for example the
                        // level-1 flags have the bit but the company flags do not, it falls back
                        // to AssignINaviMapFragment. Any type not listed also gets
                        // AssignINaviMapFragment.
                        5 -> {
                            // 네이버와 인네비 코드 비교

                            if(0 < (assignViewModel.loginInfo.company_level_1_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP) &&
                                0 <  (assignViewModel.loginInfo.company_config_extend_flag and ObjLoginInfoHttp.IS_USE_MOBILE_NAVER_MAP)) {
                                AssignNaverMapFragment.newInstance()
                            }
                            else {
                                AssignINaviMapFragment.newInstance()
                            }
                        }
                        3 -> AssignKakaoFragment.newInstance()
                        2 -> AssignTMapFragment.newInstance()
                        else -> AssignINaviMapFragment.newInstance()
                    }


                // commit schedules the transaction rather than running it at once, so the new
                // fragment cannot be found by id until the transaction has executed.
                val t = supportFragmentManager.beginTransaction()

                t.add(R.id.mapFragment, fragmentView)
                t.commit()
            }

            // Fragment의 크기가 결정되면
            binding.mapFragment.viewTreeObserver.addOnGlobalLayoutListener {
                val height = binding.mapFragment.height

                if(0 < height) {
                    assignViewModel.setFragmentViewHeight(height)
                }
            }
        }
    }

    /**
     * Returns true when no package is required (empty name) or when the package has a launch
     * intent. Otherwise it shows an install prompt built with appName and returns false, so the
     * caller stops there.
     */
    fun checkCardAppInstalled(fullPackageName: String, appName:String) : Boolean {
        if (TsUtil.isEmptyString(fullPackageName)) return true

        // 결제 애플리케이션 실행 가능한지 여부
        if (packageManager.getLaunchIntentForPackage(fullPackageName) == null) {
            showMessageBox(
                getString(R.string.alert),
                String.format(getString(R.string.failed_card_open_app), appName),
                getString(R.string.cancel),
                getString(R.string.install),
                InstallCardAppListener(fullPackageName, this)
            )

            return false
        }
        else return true
    }

    /**
     * Only shows the prompt. The url list is passed to InstallTNaviListener, which acts when the
     * install button is chosen.
     */
    fun showTmapInstallDialog(url: ArrayList<String>){
        showMessageBox(
            getString(R.string.alert),
            getString(R.string.failed_tmap_app_install),
            getString(R.string.cancel),
            getString(R.string.install),
            InstallTNaviListener(url, this)
        )
    }

    /*********************************************
     * 메뉴 클릭 이벤트 처리 및 기타 함수
     *********************************************/
    class OrderSelectHandler(private val activity: AssignActivity) {
        /**
         * Returns early on a null or empty list. position is used directly as the list index. The
         * selection is stored first, then the map fragment, when it is an AssignMapFragment,
         * redraws the marker and moves to the selection. The detail request for the order's number
         * is sent last.
         */
        fun onClick(view: View, position: Int) {
            if (activity.assignViewModel.orderList.value.isNullOrEmpty()) return

            activity.assignViewModel.orderList.value?.let {
                val order = it[position]

                activity.assignViewModel.selOrderItem.value = order
                (activity.assignViewModel.getMapFragment() as? AssignMapFragment)?.reDrawSelectedOrderMarker()
                (activity.assignViewModel.getMapFragment() as? AssignMapFragment)?.changeToSelectedOrderPos()

                activity.assignViewModel.requestOrderDetailGet(order.orderNo)
            }
        }
    }

    class FloatingMenuItemHandler(private val activity: AssignActivity) {
        /**
         * Runs the tapped item's optional callback with the activity and the view. It then always
         * closes the menu with the same three steps as the close branch of onFabMenuToggleClick,
         * so the view-model flag, the container visibility and the icon stay in step.
         */
        fun onClick(view: View, position:Int) {
            activity.assignViewModel.floatingMenu.value?.let {
                val menu = it[position]
                menu.onClick?.let { handler ->
                    handler(activity, view)
                }
            }

            activity.assignViewModel.setFloatChange(false)
            activity.binding.containerFabMenuView.visibility = View.GONE

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
        }
    }

    /**
     * The launchers are field initializers so they are registered before the activity starts, as
     * the Activity Result API requires. Each one forwards its result, together with this activity,
     * to its own handler.
     */
    private var startCameraActivityResult : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onOrderProcessResult(this, result)
    }

    internal var startSignatureView : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onSignatureResult(this, result)
    }

    internal var startCardPayActivityResult : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {

            result -> onAssignResult(this, result)
    }

    /**
     * These three copy helpers differ only in the label string and the value copied. Each
     * dismisses the dialog when one is given, then copies the value.
     */
    private fun copyLocateName (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateName: String,
        v: View) {

            dialog?.dismiss()
            activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_00), locateName)
    }

    private fun copyLocateAddress (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateAddress: String,
        v: View) {

            dialog?.dismiss()
            activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_01), locateAddress)
    }

    private fun copyLocateRoadAddress (
        dialog: CustomDialog?,
        activity: AssignActivity,
        locateRoadAddress: String,
        v: View) {

        dialog?.dismiss()
        activity.copyToClipboard(activity.getString(R.string.order_detail_sub_title_02), locateRoadAddress)
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled strTitle. The toast joins
     * the title, the Korean particle and the success text.
     */
    private fun copyToClipboard(strTitle: String, strData: String) {
        val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(strTitle, strData)

        clipBoard.setPrimaryClip(clip)

        showToast("${strTitle}이 ${getString(R.string.text_copy_success)}")
    }

    /**
     * The four pickup handlers each pass their fixed value (15, 20, 25, 30) to requestOrderRun.
     * The state button passes 0 instead.
     */
    private fun onPickupTime15Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(15)
    }

    private fun onPickupTime20Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(20)
    }

    private fun onPickupTime25Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(25)
    }

    private fun onPickupTime30Click(activity: AssignActivity, view: View) {
        activity.requestOrderRun(30)
    }

    /**
     * Dispatches on the selected order's stateCd. Codes other than 2 to 6 do nothing. The casts
     * throw if selOrderItem or selOrderDetail is null or of another type.
     */
    private fun onOrderStateButtonClick(activity: AssignActivity, view: View) {
        val orderStateCode = (activity.assignViewModel.selOrderItem.value as OrderModel.Order).stateCd

        when (orderStateCode) {
            2, 3 -> {
                activity.requestOrderRun(0)
            }
            4 -> {
                activity.requestOrderHold()
            }
            // isOneTouchDriverDone is true only when the pay type is PREPAYMENT and the
            // DISABLE_ORDER_DONE_ONE_TOUCH bit is set. The branches are checked in order: the
            // signature/ID check first, then card payment, then done. Example: a prepaid order
            // with that bit set and no signature needed reaches
            // requestCardPayInfoGet(isOneTouchDriverDone = true).
            5 -> {
                // '완료' 상태
                // 드라이버 버튼 설정에 따라 신분증 or 서명 등록창을 띄운다...
                val isOneTouchDriverDone =
                    (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd ==
                        ObjOrder.CUSTOMER_PAY_TYPE.PREPAYMENT.value &&
                    (activity.assignViewModel.loginInfo.company_driver_app_config_flag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.DISABLE_ORDER_DONE_ONE_TOUCH.value) > 0

                // The ID-card dialog appears only when the order lacks the IS_ORDER_SIGN bit and
                // the detail has EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN. Once the order carries the
                // sign bit, this check is passed over.
                if (((activity.assignViewModel.selOrderItem.value as OrderModel.Order).driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_ORDER_SIGN.value) <= 0 &&
                    0 < ((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN.value)) {
                    val message00 = activity.getString(R.string.idCardCheckBody00)
                    val message01 = String.format(
                        activity.getString(R.string.idCardCheckBody01),
                        Utility.getYearOfBirthFor19YearsOldByJanFirst()
                    )
                    // Two paragraphs joined by a blank line. The second one fills in the year from
                    // getYearOfBirthFor19YearsOldByJanFirst.
                    val message = message00 + "\n\n" + message01

                    activity.showMessageBox(
                        activity.getString(R.string.idCardCheckTitle),
                        message,
                        activity.getString(R.string.idCardCheckImpossible),
                        activity.getString(R.string.idCardCheckConfirm),
                        IdCardCheckListener(activity), null
                    )
                }
                else if(
                    OrderCheck.isNeedCardPayAmount(
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd,
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount
                    ) ||
                    isOneTouchDriverDone) {

                    activity.assignViewModel.requestCardPayInfoGet(isOneTouchDriverDone = isOneTouchDriverDone)
                }
                else {
                    // When no card amount is due, CASH orders go through confirmCashThenDone. All
                    // other pay types complete at once through requestOrderDone.
                    if((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd
                        == ObjOrder.CUSTOMER_PAY_TYPE.CASH.value) {

                        activity.confirmCashThenDone()
                    }
                    else {
                        activity.requestOrderDone()
                    }
                }
            }
            // A card amount that is still due takes priority over the cash receipt. A receipt is
            // offered only when the pay type allows it, the KICC van id is positive and the
            // detail's IS_USE_CASH_RECEIPT bit is set. Otherwise the button does nothing.
            6 -> {
                // 현금영수증 처리
                val kiccVanId = activity.assignViewModel.vanKiccCheck(
                    (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).vanSetupFlag
                )

                if (OrderCheck.isNeedCardPayAmount(
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd,
                        (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount
                    )) {

                    activity.assignViewModel.requestCardPayInfoGet()
                }
                else if (OrderCheck.canCashReceipt((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayTypeCd) &&
                    0 < kiccVanId &&
                    0 < ((activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).driverOrderFlag and ObjOrder.DRIVER_ORDER_FLAG.IS_USE_CASH_RECEIPT.value)) {

                    val vanAppPackage = ObjOrderCardPayRequestInfo.getVanAppPackage(kiccVanId)
                    val vanAppName = ObjOrderCardPayRequestInfo.getVanAppName(kiccVanId)

                    // When the van app is missing, checkCardAppInstalled has already shown the
                    // install prompt, so nothing more happens here.
                    if (activity.checkCardAppInstalled(vanAppPackage, vanAppName)) {
                        val intent = Intent(activity, CashReceiptActivity::class.java)
                        // 남은 결제 금액이 없으면 취소 처리
                        val isCancel = (activity.assignViewModel.selOrderDetail.value as OrderModel.OrderDetail).customerPayRemainAmount <= 0

                        // With an amount still remaining, the user picks a receipt type in a list
                        // dialog: key 0 for personal, key 1 for company.
                        // CashReceiptTypeSelectHandler gets the intent, the van id, isCancel and
                        // the dialog so it can fill the intent and launch from the choice.
                        if (!isCancel) {
                            val layoutView = LayoutInflater.from(activity).inflate(R.layout.layout_recycler_view, null)
                            val recyclerView = layoutView.findViewById<RecyclerView>(R.id.recycler_view)
                            val dialog = activity.createMessageBox(
                                activity.getString(R.string.cash_receipt_type_select),
                                "",
                                null,
                                layoutView
                            )

                            val adapter = KeyStringPairAdapter(
                                CashReceiptTypeSelectHandler(intent, activity, kiccVanId, isCancel, dialog)
                            )
                            recyclerView.adapter = adapter

                            adapter.submitList(
                                arrayListOf(
                                    KeyStringValue(0, activity.getString(R.string.cash_receipt_personal)),
                                    KeyStringValue(1, activity.getString(R.string.cash_receipt_company))
                                )
                            )
                        }
                        else {
                            // With nothing remaining, no type is asked for. Type 3 is set
                            // directly, together with the detail, the van id and isCancel = true.
                            // This screen then finishes after starting CashReceiptActivity.
                            intent.putExtra(activity.getString(R.string.key_cash_receipt_type), 3)
                            intent.putExtra(
                                activity.getString(R.string.key_order_detail),
                                activity.assignViewModel.selOrderDetail.value as Parcelable?
                            )
                            intent.putExtra(activity.getString(R.string.key_order_van_id), kiccVanId)
                            intent.putExtra(activity.getString(R.string.key_cash_receipt_is_cancel), isCancel)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same request as the state button's card path, but with isRefresh = true.
     */
    private fun onCardPayRefreshClick(activity: AssignActivity, view: View) {
        activity.assignViewModel.requestCardPayInfoGet(isRefresh = true)
    }

    /**
     * Without appCore or a GPS fix, both coordinates fall back to 0.0, and the request is still
     * sent with (0.0, 0.0).
     */
    private fun onArrivePickupClick(activity: AssignActivity, view: View) {
        val latitude: Double
        val longitude: Double

        activity?.appCore?.gpsItem.let {
            latitude = it?.latitude ?: 0.0
            longitude = it?.longitude ?: 0.0
        }

        activity.assignViewModel.requestOrderStateFlagDriverArrivePickupPlace(latitude, longitude)
    }

    /**
     * Disables the button for 3000 ms to block repeated taps, then re-enables it inside
     * workContext. The coroutine does not block, so the request below is sent at once, not after
     * the delay.
     */
    private fun onFoodDelayClick(activity: AssignActivity, view: View) {
        activity.binding.btnDriverFoodDelay.isEnabled = false

        activity.lifecycleScope.launch(activity.assignViewModel.ioContext()) {
            delay(3000)

            withContext(activity.assignViewModel.workContext()) {
                activity.binding.btnDriverFoodDelay.isEnabled = true
            }
        }

        val latitude: Double
        val longitude: Double

        activity?.appCore?.gpsItem.let {
            latitude = it?.latitude ?: 0.0
            longitude = it?.longitude ?: 0.0
        }

        activity.assignViewModel.requestOrderStateFlagDriverFoodDelay(latitude, longitude)
    }

    /**
     * Delegates entirely to cancelAssignRequest.
     */
    private fun onOrderActionClick(activity:AssignActivity, view: View) {
        activity.cancelAssignRequest()
    }

    /**
     * isFabMenuShow decides the direction. Opening fades the container in from alpha 0 to 1 over
     * 500 ms and switches the icon to the close icon. Closing hides the container and restores the
     * quick-menu icon.
     */
    private fun onFabMenuToggleClick(activity: AssignActivity, view: View) {
        if (activity.assignViewModel.isFabMenuShow()) {
            activity.assignViewModel.setFloatChange(false)
            activity.binding.containerFabMenuView.visibility = View.GONE

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_quick_menu)
        } else {
            activity.assignViewModel.setFloatChange(true)

            val alpha = 500L   //알파 애니메이션 기간 밀리초 단위
            val anim: Animation = AlphaAnimation(0f, 1f)
            anim.duration = alpha.toLong()

            activity.binding.containerFabMenuView.visibility = View.VISIBLE
            activity.binding.containerFabMenuView.animation = anim

            activity.binding.fabOrderQuickMenu.setImageResource(R.drawable.ic_menu_close)
        }
    }

    /**
     * Clears the flag and hides the container, but leaves the quick-menu button's icon as it is.
     */
    private fun onFabMenuHideClick(activity: AssignActivity, view: View) {
        activity.assignViewModel.setFloatChange(false)
        activity.binding.containerFabMenuView.visibility = View.GONE
    }
}
