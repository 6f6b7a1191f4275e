/*
 * Gathers order-screen helpers in one singleton with no mutable state, so no call order matters.
 * The enums map stored codes back to constants, and each falls back to a default instead of
 * throwing. The payment checks compare pay-type codes against ObjOrder.CUSTOMER_PAY_TYPE. The
 * keyboard helpers go through the InputMethodManager system service. The provider lists build
 * fixed key-label pairs.
 */
package norsaria.driver.mobileapp.ui.assign.model

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjOrder

object OrderCheck {

    enum class MapViewEvent {
        ZOOM_IN, ZOOM_OUT, MY_LOCATION, GPS_UPDATE, MOVE_DPT, MOVE_ARV, NONE
    }

    enum class OrderType(val typeName: String) {
        AUTO_ASSIGN("autoAssign"),
        AUTO_ORDER("autoOrder"),
        ASSIGN_ORDER("assignOrder"),
        ORDER_DETAIL("orderDetail"),
        ERROR("error");

        companion object {
            /**
             * Uses an exact, case-sensitive match on typeName. Anything unmatched, such as
             * "AutoOrder", yields ERROR.
             */
            fun typeNameOf(typeName: String): OrderType = values().find { it.typeName == typeName } ?: ERROR

        }
    }

    /**
     * 할부 개월수 선택 데이터
     *
     * */

    enum class Installment(val typeValue: Int, val typeString: String) {
        /**
         * typeValue is the month count, except for the lump-sum entry, which uses 0. No entry uses
         * 1.
         */
        INSTALLMENT_1(0, "일시불"),
        INSTALLMENT_2(2, "2개월"),
        INSTALLMENT_3(3, "3개월"),
        INSTALLMENT_4(4, "4개월"),
        INSTALLMENT_5(5, "5개월"),
        INSTALLMENT_6(6, "6개월");

        companion object {
            /**
             * Unknown values fall back to the lump-sum entry: typeValueOf(4) gives INSTALLMENT_4,
             * while typeValueOf(1) or typeValueOf(12) gives INSTALLMENT_1.
             */
            fun typeValueOf(typeValue: Int): Installment = values().find { it.typeValue == typeValue } ?: INSTALLMENT_1

        }
    }

    /**
     * FAB menu type
     *
     * */

    enum class OrderFabMenu(val typeValue: Int, val typeString: String) {
        /**
         * The typeValue codes don't follow declaration order and skip 8. For example,
         * FAB_DRIVER_COMPANY_USER_CONTACT_NUM uses 13 although it is listed third.
         */
        FAB_ORDER_PICKUP_PLAN_TIME(0, "픽업예정시간 변경"),                     /* 픽업예정시간 변경 버튼 */
        FAB_ORDER_COMPANY_USER_CONTACT_NUM(1, "발주 관리자 전화"),       /* 전화버튼 */
        FAB_DRIVER_COMPANY_USER_CONTACT_NUM(13, "소속 관리자 전화"),    /* 소속전화 버튼 */
        FAB_ORDER_DRIVER_MEMO(2, "도착 메모"),                            /* 도착메모 버튼 */
        FAB_ORDER_DRIVER_BAECHA(3, "오더 전달"),                              /* 배차 버튼 */
        FAB_ORDER_ACCIDENT(4, "사고 접수"),                               /* 사고 버튼 */
        FAB_ORDER_ARV_LOCATE_CHANGE(5, "도착지 변경"),                     /* 도착지 수정 버튼 */
        FAB_ORDER_SHOP_COST_DISCOUNT(6, "배달요금 인하"),                 /* 배달요금 인하 버튼 */
        FAB_ORDER_COPY(7, "오더 복사"),                                     /* 오더복사 버튼 */
        FAB_IS_DPT_LOCATE_COPY(9, "출발정보 복사 "),
        FAB_IS_ARV_LOCATE_COPY(10, "도착정보 복사 "),
        FAB_ORDER_RECEIPT_LIST(11, "영수증 전송"),
        FAB_ORDER_RE_SIGNATURE(12, "신분증 확인"),
        NONE(-1, "");

        companion object {
            /**
             * Does a linear search over all constants, so an unlisted code such as 8 yields NONE
             * (-1).
             */
            fun typeValueOf(typeValue: Int): OrderFabMenu = values().find { it.typeValue == typeValue } ?: NONE

        }

    }

    /**
     * True only for card payment with money still owed. Card with 3000 remaining gives true, while
     * card with 0 remaining or cash with 3000 remaining gives false.
     */
    fun isNeedCardPayAmount(customerPayTypeCd: Int, customerPayRemainAmount: Int): Boolean {
        if (customerPayTypeCd == ObjOrder.CUSTOMER_PAY_TYPE.CARD.value) {
            return customerPayRemainAmount > 0
        }
        return false
    }

    /**
     * True whenever the remaining amount differs from the full cost. Cost 10000 with 10000
     * remaining gives false; with 4000 remaining it gives true.
     */
    fun isPossibleCardPay(customerCost: Int, customerPayRemainAmount: Int): Boolean {
        return !(customerCost == customerPayRemainAmount)
    }

    fun canCashReceipt(customerPayTypeCd: Int): Boolean {
        return customerPayTypeCd == ObjOrder.CUSTOMER_PAY_TYPE.CASH.value
    }


    /**
     * Uses the decor view's application window token, so no reference to the focused view is
     * needed. Flag 0 asks for no special hide behaviour.
     */
    fun hideKeyboard(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            activity.window.decorView.applicationWindowToken, 0
        )
    }

    fun showKeyboard(activity: Activity, editText: EditText) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }


    /**
     * 결제처 정보 데이터
     *
     */

    val vanCompanyList: List<ObjKeyStringPair>
        get() {
            // Builds a new list on every access, so callers can modify it without affecting later
            // reads. Insertion order is display order, not key order, and keys 1 through 20 each
            // appear exactly once.
            val companyList = ArrayList<ObjKeyStringPair>()
            companyList.add(ObjKeyStringPair(1, "Koces VAN"))
            companyList.add(ObjKeyStringPair(2, "Koces PG"))
            companyList.add(ObjKeyStringPair(3, "Kicc VAN"))
            companyList.add(ObjKeyStringPair(13, "Kicc PG"))
            companyList.add(ObjKeyStringPair(4, "CheckBill"))
            companyList.add(ObjKeyStringPair(5, "FinPay"))
            companyList.add(ObjKeyStringPair(7, "KisPay"))
            companyList.add(ObjKeyStringPair(12, "KisMobile"))
            companyList.add(ObjKeyStringPair(8, "KoVan"))
            companyList.add(ObjKeyStringPair(9, "DraneRio"))
            companyList.add(ObjKeyStringPair(10, "KsNet PG"))
            companyList.add(ObjKeyStringPair(11, "KsNet VAN"))
            companyList.add(ObjKeyStringPair(14, "PayDo"))
            companyList.add(ObjKeyStringPair(15, "Koces V2"))
            companyList.add(ObjKeyStringPair(16, "Kicc (second)"))
            companyList.add(ObjKeyStringPair(17, "스마트로 PG"))
            companyList.add(ObjKeyStringPair(19, "KWONPS"))
            companyList.add(ObjKeyStringPair(6, "나이스(AppPOS)"))
            companyList.add(ObjKeyStringPair(20, "나이스페이(PG)"))
            companyList.add(ObjKeyStringPair(18, "나이스페이(VAN)"))


            return companyList
        }

    val kiccList: List<ObjKeyStringPair>
        get() {
            // Holds the vanCompanyList entries with keys 3, 13 and 16 under the same labels,
            // rebuilt on each access.
            val companyList = ArrayList<ObjKeyStringPair>()
            companyList.add(ObjKeyStringPair(3, "Kicc VAN"))
            companyList.add(ObjKeyStringPair(13, "Kicc PG"))
            companyList.add(ObjKeyStringPair(16, "Kicc (second)"))
            return companyList
        }
}
