/*
 * Holds one order record for the app, together with static lookups that turn its numeric codes
 * into labels, ARGB colors and resource ids. An order is filled in one of three ways: by Gson
 * through the @SerializedName keys, by a setData overload that copies fields from a sync-protocol
 * packet or from another ObjOrder, or by initData, which clears it for reuse. Each state predicate
 * from isWaitOrder to isBaechaOrder decodes state_cd through ORDER_STATE.fromOrdinal, so state_cd
 * must lie in 0 to 9 before any of them is called. The visibility checks compare the order's
 * company ids with share settings read from ObjCompanyList or Company.CompanyItem. Client-side
 * fields such as distances, timers and the m_is_ booleans sit beside the wire fields, and no
 * setData overload touches them.
 */
package norsaria.driver.mobileapp.object;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.kakao.sdk.navi.model.VehicleType;

import java.util.List;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.model.Company;
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp;

/**
 * The static helpers read only their parameters and the R tables, never instance fields, so they
 * can be called with raw codes before any ObjOrder exists.
 */
public class ObjOrder {

    /**
     * States are addressed purely by position: STATE_n has ordinal n, and the int-based lookups
     * below switch on the same 0-based number. Inserting or reordering constants would shift the
     * enum-based predicates away from those int mappings.
     */
    public enum ORDER_STATE {
        STATE_0, STATE_1, STATE_2, STATE_3, STATE_4, STATE_5,
        STATE_6, STATE_7, STATE_8, STATE_9;

        /**
         * values() returns a fresh clone of the array on every call, so the array is cached once
         * in a static field and fromOrdinal only indexes it.
         */
        private static ORDER_STATE[] g_all_values = ORDER_STATE.values();

        /**
         * There is no range check: an ordinal below 0 or above 9 throws
         * ArrayIndexOutOfBoundsException, and every state predicate of ObjOrder passes state_cd
         * straight in here.
         */
        public static ORDER_STATE fromOrdinal(int _ordinal) {
            return g_all_values[_ordinal];
        }
    }

    /**
     * Declaration order defines the numeric codes: CASH_POINT_PAYMENT is 0, CASH_PAYMENT is 1 and
     * MILEAGE_POINT_PAYMENT is 2. The int label overloads below treat a shop pay code as this
     * position.
     */
    public enum SHOP_PAY_TYPE {
        CASH_POINT_PAYMENT, // 적립금 충전 결제
        CASH_PAYMENT, // 매장지급
        MILEAGE_POINT_PAYMENT; // 마일리지 충전 결제

        private static SHOP_PAY_TYPE[] g_all_values = SHOP_PAY_TYPE.values();

        /**
         * Valid input is 0 to 2; a code of 3 or a negative code throws
         * ArrayIndexOutOfBoundsException, so the int label overloads fail on such a code instead
         * of returning an empty label.
         */
        public static SHOP_PAY_TYPE fromOrdinal(int _ordinal) {
            return g_all_values[_ordinal];
        }
    }

    /**
     * Each of the three int overloads converts the code with SHOP_PAY_TYPE.fromOrdinal and
     * delegates, so all three share the 0 to 2 range; for example, getShopPayTypeLongName(1)
     * resolves to CASH_PAYMENT and returns its long label.
     */
    public static String getShopPayTypeLongName(int _shop_pay_type) {
        return getShopPayTypeLongName(SHOP_PAY_TYPE.fromOrdinal(_shop_pay_type));
    }

    public static String getShopPayTypeName(int _shop_pay_type) {
        return getShopPayTypeName(SHOP_PAY_TYPE.fromOrdinal(_shop_pay_type));
    }

    public static String getShopPayTypeShortName(int _shop_pay_type) {
        return getShopPayTypeShortName(SHOP_PAY_TYPE.fromOrdinal(_shop_pay_type));
    }

    /**
     * The long, medium and short label builders use one pattern: start from an empty string and
     * overwrite it in the matching case. The default branch cannot be reached with the current
     * three constants, but it would return the empty string for a constant added later. A null
     * argument throws NullPointerException from the enum switch.
     */
    public static String getShopPayTypeLongName(SHOP_PAY_TYPE _pay_type) {
        String label = "";
        switch (_pay_type) {
            case CASH_PAYMENT:
                label = "현장 지급";
                break;
            case CASH_POINT_PAYMENT:
                label = "적립금 충전";
                break;
            case MILEAGE_POINT_PAYMENT:
                label = "마일리지 충전";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * This is the medium-length label. It keeps the same case order as the long form, so the three
     * builders stay aligned per constant.
     */
    public static String getShopPayTypeName(SHOP_PAY_TYPE _pay_type) {
        String label = "";
        switch (_pay_type) {
            case CASH_PAYMENT:
                label = "현장";
                break;
            case CASH_POINT_PAYMENT:
                label = "적립금";
                break;
            case MILEAGE_POINT_PAYMENT:
                label = "마일";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Each type maps to a single character here; getShopPayTypeShortName(2) and
     * getShopPayTypeName(2) return the short and medium labels for MILEAGE_POINT_PAYMENT.
     */
    public static String getShopPayTypeShortName(SHOP_PAY_TYPE _pay_type) {
        String label = "";
        switch (_pay_type) {
            case CASH_PAYMENT:
                label = "현";
                break;
            case CASH_POINT_PAYMENT:
                label = "충";
                break;
            case MILEAGE_POINT_PAYMENT:
                label = "P";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Returns a ready ARGB int, not a resource id, unlike the one-argument getStateColor. Skin 15
     * selects its own table, which has an explicit entry for state 0. Every other skin has no case
     * 0, so state 0 falls into the default together with codes 8 and above. Example: (0, 15) gives
     * 0xFF6F6F6F, while (0, 1) gives 0xFFFFF2AE, the same value as (9, 1).
     */
    @ColorInt
    public static int getStateColor(int _state_cd, int _skin) {
        // The initial 0 is never returned, because both switches end in a default that assigns a
        // value.
        int color = 0;
        if (15 == _skin) {
            switch (_state_cd) {
                case 0:
                    color = 0xFF6F6F6F;
                    break;
                case 1:
                    color = 0xFF000030;
                    break;
                case 2:
                    color = 0xFF003342;
                    break;
                case 3:
                    color = 0xFF665C00;
                    break;
                case 4:
                    color = 0xFF003E00;
                    break;
                case 5:
                    color = 0xFF000042;
                    break;
                case 6:
                    color = 0xFF301500;
                    break;
                case 7:
                    color = 0xFF670000;
                    break;
                default:
                    color = 0xFFFFF2AE;
                    break;
            }
        } else {
            switch (_state_cd) {
                case 1:
                    color = 0xFFD0D9FF;
                    break;
                case 2:
                    color = 0xFFB3E5FC;
                    break;
                case 3:
                    color = 0xFFFFE0B2;
                    break;
                case 4:
                    color = 0xFFA3E9A4;
                    break;
                case 5:
                    color = 0xFF81D4FA;
                    break;
                case 6:
                    color = 0xFFD5D5D5;
                    break;
                case 7:
                    color = 0xFFF9BDBB;
                    break;
                default:
                    color = 0xFFFFF2AE;
                    break;
            }
        }
        return color;
    }

    /**
     * Builds each color with Color.argb and a fixed alpha of 195 out of 255, so every state color
     * is partly transparent. The default returns the same components as state 0, so an unknown
     * code is drawn like state 0.
     */
    public static int getStateRGBColor(int _state_cd) {
        switch (_state_cd) {
            case 0:
                return Color.argb(195, 200, 74, 142);
            case 1:
                return Color.argb(195, 69, 94, 222);
            case 2:
                return Color.argb(195, 79, 195, 247);
            case 3:
                return Color.argb(195, 245, 124, 0);
            case 4:
                return Color.argb(195, 37, 155, 36);
            case 5:
                return Color.argb(195, 2, 136, 209);
            case 6:
                return Color.argb(195, 251, 192, 45);
            case 7:
                return Color.argb(195, 196, 20, 17);
            default:
                return Color.argb(195, 200, 74, 142);
        }
    }

    /**
     * Only pay steps 1 to 3 have a label. Step 0, negative steps and any other value return the
     * empty string, never null.
     */
    public static String getCustPayStepName(int _pay_step) {
        String label = "";
        switch (_pay_step) {
            case 1:
                label = "분할결제";
                break;
            case 2:
                label = "결제완료";
                break;
            case 3:
                label = "현금영수증 발행 완료";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Passes the enum's wire value, not its ordinal: ACCOUNT_TRANS has ordinal 5 but value 11, and
     * only 11 matches its case in the int overload.
     */
    public static String getCustPayTypeName(CUSTOMER_PAY_TYPE _pay_type) {
        return getCustPayTypeName(_pay_type.getValue());
    }

    /**
     * The initial value is the cash label, so code 0 and any unmapped code, for example 5 or 99,
     * both return cash. The explicit cases match the remaining CUSTOMER_PAY_TYPE values one for
     * one.
     */
    public static String getCustPayTypeName(int _customer_pay_type) {
        String type = "현금";
        switch (_customer_pay_type) {
            case 1:
                type = "카드";
                break;
            case 2:
                type = "선불";
                break;
            case 3:
                type = "후불";
                break;
            case 4:
                type = "착불";
                break;
            case 11:
                type = "계좌이체";
                break;
            case 12:
                type = "가상계좌";
                break;
            case 21:
                type = "네이버페이";
                break;
            case 22:
                type = "카카오페이";
                break;
            case 31:
                type = "바오킴페이";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Only codes 1 to 4 are mapped explicitly. Code 0 and every other code, including 11, 12, 21,
     * 22 and 31, return the same one-character label as cash.
     */
    public static String getCustPayTypeShortName(int _customer_pay_type) {
        String type = "현";
        switch (_customer_pay_type) {
            case 1:
                type = "카";
                break;
            case 2:
                type = "선";
                break;
            case 3:
                type = "후";
                break;
            case 4:
                type = "착";
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Each constant is a distinct single bit from 0x1 to 0x8, so several can be held in one int
     * and each tested with a bitwise AND against getValue().
     */
    public enum STATE_FLAG {
        WAIT_STATE_4_CONFIRM(0x0001),
        ORDER_STATE_FLAG_DRIVER_ARRIVE_PICKUP_PLACE(0x0002),
        ORDER_STATE_FLAG_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT(0x0004),
        ORDER_STATE_FLAG_DRIVER_SEND_FOOD_DELAY_EVENT(0x0008);

        int value;

        STATE_FLAG(int _value) {
            value = _value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The values are sparse wire codes (0 to 4, then 11, 12, 21, 22 and 31) rather than positions.
     * There is no lookup from a value back to its constant, so compare through getValue() and
     * never through ordinal().
     */
    public enum CUSTOMER_PAY_TYPE {
        CASH(0),
        CARD(1),
        PREPAYMENT(2),
        DEFERRED_PAYMENT(3),
        DELIVERY_PAYMENT(4),
        ACCOUNT_TRANS(11),
        VACCOUNT(12),
        NAVER_PAY(21),
        CACAO_PAY(22),
        BAOKIM_PAY(31);

        private int m_value;

        CUSTOMER_PAY_TYPE(int _value) {
            m_value = _value;
        }

        public int getValue() {
            return m_value;
        }
    }

    /**
     * Single-bit masks spread over several groups: 0x1 to 0x10, 0x100 to 0x20000, and 0x100000 to
     * 0x400000. Bits between the groups, such as 0x20 to 0x80 and 0x40000 to 0x80000, have no
     * constant here.
     */
    public enum EXTRA_FLAG {
        //m_extra_flag필드의 0x0001 비트를 배달시 호출을 패키지 우선으로 설정합니다.
        EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY(0x0001),
        EXTRA_INFO_FLAG_FOOD_AFTER_BAECHA(0x0002), // 선배차후조리
        EXTRA_INFO_FLAG_FAST_DELIVERY(0x0004), // 바로배달 강제 호출
        EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE(0x0008), // 자사 기사 사용

        EXTRA_INFO_FLAG_COMPANY_SUPPORT_AMOUNT_FIXED(0x0010), // 회사 지원금 고정

        EXTRA_INFO_FLAG_RESPONSIBILITY_CALL(0x0100), // 전산책임콜
        EXTRA_INFO_FLAG_SELF_CONTROL_CALL(0x0200), // 자체제어 호출
        EXTRA_INFO_FLAG_NOT_ALLOW_CANCEL_CALL(0x0400), // 자가 취소 불가

        EXTRA_INFO_FLAG_DRV_APP_SHOW_TOP_POS(0x0800),
        EXTRA_INFO_FLAG_RESPONSE(0x1000), // 호출기사에 의한 응답처리필요

        EXTRA_INFO_FLAG_SHOP_ORDER_FEE_TAX(0x2000), // 가맹점 오더피 부가세 적용

        EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY(0x4000), // 호출 발렛
        EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL(0x8000), // 출도착지 마스킹 적용

        EXTRA_INFO_FLAG_IS_NEED_COMPLETE_SIGN(0x10000), // 서명 필요 여부
        EXTRA_INFO_FLAG_CHECK_ATTENTION_SHOP(0x20000), // 주의 가맹점 확인 필요

        EXTRA_INFO_FLAG_PRIVATE_DATA_MASKED_CUS(0x100000), // 개인정보 마스킹 여부 (좌석콜, 고객)
        EXTRA_INFO_FLAG_PRIVATE_DATA_MASKED_OTH(0x200000), // 개인정보 마스킹 여부 (좌석콜, 고객 제외한 대상)
        EXTRA_INFO_FLAG_PRIVATE_DATA_MASKED_FINISH(0x400000); // 개인정보 마스킹 여부 (종료 시점)

        private int m_value;

        EXTRA_FLAG(int _value) {
            m_value = _value;
        }

        public int getValue() {
            return m_value;
        }
    }

    /**
     * Each mask is a single bit, but 0x10 and 0x800 are skipped, so bit values do not follow
     * declaration positions.
     */
    public enum DRIVER_ORDER_FLAG {
        IS_AUTO(0x00000001), // AutoCall

        IS_FORCED(0x00000002), // 호출기사, forced_call_driver_id이 할당을 받았을경우 0x0002비트를 등록

        IS_FORCED_LIST_UP(0x00000004), // 서버로 받은 강제 호출을 호출 목록에 올려야 하는지를 판단하기 위한 값
        IS_FORCED_DRIVER_CONFIRM(0x00000008), // 강제콜 확정

        IS_REORDER(0x00000020), // 자동 재호출

        IS_ORDER_IMAGE(0x00000040), // 사진 필요오더
        IS_ORDER_SIGN(0x00000080), // 서명 필요 오더

        NEED_DRIVER_SEND_APPROACH_ARRIVE_PLACE_EVENT(0x00000100), // 도착인접 이벤트 필요 (운송콜만)
        NEED_DRIVER_SEND_APPROACH_PICKUP_PLACE_EVENT(0x00000200), // 출발인접 이벤트 필요

        NEED_DRIVER_SEND_LOCATE_EVENT(					0x00000400), // 위치이동 수신 확인 이벤트 필요

        CASH_ORDER_RECV_DIRVER_CASH(0x00001000), // 기사가 상점에서 현금을 받아야 함
        IS_USE_CASH_RECEIPT(0x00002000), // 현금영수증 사용 여부

        /**
         * The lone semicolon ends the constant list; Java requires it before the static field and
         * methods that follow in the enum body.
         */
        ;

        private static DRIVER_ORDER_FLAG[] g_all_values = DRIVER_ORDER_FLAG.values();

        /**
         * Indexes by declaration position, not by bit value. fromOrdinal(4) returns IS_REORDER,
         * whose bit is 0x20, while fromOrdinal(0x20) throws ArrayIndexOutOfBoundsException because
         * only positions 0 to 11 exist.
         */
        public static DRIVER_ORDER_FLAG fromOrdinal(int _ordinal) {
            return g_all_values[_ordinal];
        }

        private int m_value;

        DRIVER_ORDER_FLAG(int _value) {
            m_value = _value;
        }

        public int getValue() {
            return m_value;
        }
    }

    /**
     * The two bits match the numbers noted on shopCostCompanyTakeFlag, 1 and 2. Because they are
     * separate bits, a value of 3 carries both.
     */
    public enum SHOP_COST_COMPANY_TAKE_FLAG {

        SHARE_ORDER(0x00000001), // 공유배차
        ORDER_ORIGIN_LOCATION(0x00000002); // 출발지 지정 설정

        private int m_value;

        SHOP_COST_COMPANY_TAKE_FLAG(int _value) {
            m_value = _value;
        }

        public int getValue() {
            return m_value;
        }
    }

    /**
     * This is the same bit, 0x2, as DRIVER_ORDER_FLAG.IS_FORCED. isFlagCompanyBaechaOrder tests it
     * against driver_order_flag, so that method returns true exactly when the IS_FORCED bit is
     * set.
     */
    public static final int FLAG_IMMEDIACY_BAECHA = 0x00000002;

    /**
     * Maps the app's car type code onto the navigation SDK's VehicleType: 0 becomes TWO_WHEEL, 4
     * becomes SECOND, and any other code, negatives included, keeps the FIRST default.
     */
    public static VehicleType convertKakaoNaviCarType(int _car_type) {
        VehicleType type = VehicleType.FIRST;
        switch (_car_type) {
            case 0:
                type = VehicleType.TWO_WHEEL;
                break;
            case 4:
                type = VehicleType.SECOND;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Returns a color resource id, not a color value, so it must be resolved with
     * ContextCompat.getColor before drawing; the two-argument overload returns ARGB values
     * instead. The mapping is identical to getStateColorID, with state 0 and every unknown code
     * sharing order_0.
     */
    public static int getStateColor(int _state_cd) {
        switch (_state_cd) {
            case 1:
                return R.color.order_1;
            case 2:
                return R.color.order_2;
            case 3:
                return R.color.order_3;
            case 4:
                return R.color.order_4;
            case 5:
                return R.color.order_5;
            case 6:
                return R.color.order_6;
            case 7:
                return R.color.order_7;
            default:
                return R.color.order_0;
        }
    }

    /**
     * Resolves the color through the Context at once, so the result is an ARGB int. Only states 4,
     * 5 and 6 get their own color; every other code, 0 and 7 included, returns the order_3 color.
     */
    @ColorInt
    public static int getLineStateColor(Context context, int stateCode) {
        switch (stateCode) {
            case 6:
                return ContextCompat.getColor(context, R.color.order_6);
            case 5:
                return ContextCompat.getColor(context, R.color.order_5);
            case 4:
                return ContextCompat.getColor(context, R.color.order_4);
            default:
                return ContextCompat.getColor(context, R.color.order_3);
        }
    }

    /**
     * Returns an ARGB literal chosen by customer pay code. Codes 1 and 2 get their own colors, and
     * every other code, cash 0 included, keeps the initial 0xFFF57F17.
     */
    @ColorInt
    public static int getCustomerCostColor(int _customer_pay_type) {
        int color = 0xFFF57F17;
        switch (_customer_pay_type) {
            case 1:
                color = 0xFF455EDE;
                break;
            case 2:
                color = 0xFF259B24;
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Three drawables cover all codes. Codes 0 and 1 have their own shape, and 2 and above as well
     * as negatives share the type_2 shape; for example, DEFERRED_PAYMENT (3) is drawn like
     * PREPAYMENT (2).
     */
    public static int getCustomerPayTypeDrawableID(int _customer_pay_type) {
        switch (_customer_pay_type) {
            case 0:
                return R.drawable.shape_order_list_customer_pay_type_0;
            case 1:
                return R.drawable.shape_order_list_customer_pay_type_1;
            default:
                return R.drawable.shape_order_list_customer_pay_type_2;
        }
    }

    /**
     * The selector depends only on the pay code: 0 and 1 have their own, and every other code
     * shares the type_2 selector.
     */
    public static int getCustomerPayTypeBottomDrawableID(int _skin, int _customer_pay_type) {
        switch (_customer_pay_type) {
            case 0:
                return R.drawable.selector_main_order_pay_type_0;
            case 1:
                return R.drawable.selector_main_order_pay_type_1;
            default:
                return R.drawable.selector_main_order_pay_type_2;
        }
    }

    /**
     * Uses the same three-way split as the pay type selectors, but draws from the cost_type
     * selectors; codes 2 and up and negatives share cost_type_2.
     */
    public static int getShopCostTypeBottomDrawableID(int _customer_pay_type) {
        switch (_customer_pay_type) {
            case 0:
                return R.drawable.selector_main_order_cost_type_0;
            case 1:
                return R.drawable.selector_main_order_cost_type_1;
            default:
                return R.drawable.selector_main_order_cost_type_2;
        }
    }

    /**
     * Gives the same mapping as getStateColor(int); both return R.color ids, and 0 or an unknown
     * code falls back to order_0.
     */
    public static int getStateColorID(int _state_cd) {
        switch (_state_cd) {
            case 1:
                return R.color.order_1;
            case 2:
                return R.color.order_2;
            case 3:
                return R.color.order_3;
            case 4:
                return R.color.order_4;
            case 5:
                return R.color.order_5;
            case 6:
                return R.color.order_6;
            case 7:
                return R.color.order_7;
            default:
                return R.color.order_0;
        }
    }

    /**
     * Returns the list shape for a state; 0 and any code outside 1 to 7 share
     * shape_order_list_state_0.
     */
    public static int getStateDrawableID(int _state_cd) {
        switch (_state_cd) {
            case 1:
                return R.drawable.shape_order_list_state_1;
            case 2:
                return R.drawable.shape_order_list_state_2;
            case 3:
                return R.drawable.shape_order_list_state_3;
            case 4:
                return R.drawable.shape_order_list_state_4;
            case 5:
                return R.drawable.shape_order_list_state_5;
            case 6:
                return R.drawable.shape_order_list_state_6;
            case 7:
                return R.drawable.shape_order_list_state_7;
            default:
                return R.drawable.shape_order_list_state_0;
        }
    }

    /**
     * Returns a resource id from the order_background set, not a resolved color; 0 and codes
     * outside 1 to 7 fall back to order_background_0.
     */
    public static int getStateBackgroundColor(int _state_cd, int _skin) {
        switch (_state_cd) {
            case 1:
                return R.color.order_background_1;
            case 2:
                return R.color.order_background_2;
            case 3:
                return R.color.order_background_3;
            case 4:
                return R.color.order_background_4;
            case 5:
                return R.color.order_background_5;
            case 6:
                return R.color.order_background_6;
            case 7:
                return R.color.order_background_7;
            default:
                return R.color.order_background_0;
        }
    }

    /**
     * Unlike the color and drawable lookups, state 0 has its own entry here, and unknown codes
     * such as 8, 9 or negatives go to state_error instead of sharing the state 0 entry.
     */
    public static int getStateStringId(int _state_cd) {
        switch (_state_cd) {
            case 0:
                return R.string.state_0;
            case 1:
                return R.string.state_1;
            case 2:
                return R.string.state_2;
            case 3:
                return R.string.state_3;
            case 4:
                return R.string.state_4;
            case 5:
                return R.string.state_5;
            case 6:
                return R.string.state_6;
            case 7:
                return R.string.state_7;
            default:
                return R.string.state_error;
        }
    }

    @SerializedName("order_id")
    public long order_id;
    @SerializedName("order_flag")
    public int order_flag;
    @SerializedName("order_type_cd")
    public int order_type_cd;
    /**
     * order_num starts as null and is the only string that initData does not reset.
     */
    @SerializedName("order_num")
    public String order_num;
    @SerializedName("state_cd")
    public int state_cd;
    @SerializedName("state_flag")
    public int state_flag;
    @SerializedName("driver_id")
    public int driver_id;
    @SerializedName("company_company_level_1_id")
    public int company_company_level_1_id;
    @SerializedName("company_company_level_2_id")
    public int company_company_level_2_id;
    @SerializedName("company_id")
    public int company_id;
    @SerializedName("bind_order_id")
    public long bind_order_id;
    @SerializedName("obtain_company_id")
    public int obtain_company_id;
    /**
     * call_num, the name strings and the location name and address strings start as empty strings.
     * The memos and phone numbers start as null until a setData overload or initData assigns them;
     * initData sets all of them to empty strings.
     */
    @SerializedName("call_num")
    public String call_num = "";
    @SerializedName("shop_name")
    public String shop_name = "";
    @SerializedName("customer_name")
    public String customer_name = "";

    @SerializedName("shop_request_option")
    public int shop_request_option;
    @SerializedName("shop_request_time")
    public int shop_request_time;
    @SerializedName("shop_request_memo")
    public String shop_request_memo;
    @SerializedName("customer_request_option")
    public int customer_request_option;
    @SerializedName("customer_request_time")
    public int customer_request_time;
    @SerializedName("shop_cost")
    public int shop_cost;
    @SerializedName("shop_cost_tax_amount")
    public int shop_cost_tax_amount;
    @SerializedName("shop_cost_pay_type_cd")
    public int shop_cost_pay_type_cd;
    @SerializedName("shop_order_fee")
    public int shop_order_fee;
    @SerializedName("shop_cost_company_support_amount")
    public int shop_cost_company_support_amount;
    @SerializedName("customer_cost")
    public int customer_cost;
    @SerializedName("customer_additional_cost")
    public int customer_additional_cost = 0;
    @SerializedName("customer_additional_cost_flag")
    public int customer_additional_cost_flag = 0;
    @SerializedName("customer_additional_cost_memo")
    public String customer_additional_cost_memo = "";
    @SerializedName("customer_cost_tax_amount")
    public int customer_cost_tax_amount;
    @SerializedName("customer_pay_type_cd")
    public int customer_pay_type_cd;
    @SerializedName("customer_pay_step_memo")
    public String customer_pay_step_memo;
    @SerializedName("driver_order_fee")
    public int driver_order_fee;
    @SerializedName("driver_shop_cost_discount_amount")
    public int driver_shop_cost_discount_amount;
    @SerializedName("dpt_locate_name")
    public String dpt_locate_name = "";
    @SerializedName("dpt_locate_address")
    public String dpt_locate_address = "";
    @SerializedName("dpt_locate_alternative_address")
    public String dpt_locate_alternative_address = "";
    /**
     * The crypt_x and crypt_y coordinates are stored as doubles and copied unchanged by every
     * setData overload that carries them.
     */
    @SerializedName("dpt_locate_crypt_x")
    public double dpt_locate_crypt_x;
    @SerializedName("dpt_locate_crypt_y")
    public double dpt_locate_crypt_y;
    @SerializedName("dpt_locate_memo")
    public String dpt_locate_memo;
    @SerializedName("dpt_person_tel_num")
    public String dpt_person_tel_num;
    @SerializedName("arv_locate_name")
    public String arv_locate_name = "";
    @SerializedName("arv_locate_address")
    public String arv_locate_address = "";
    @SerializedName("arv_locate_alternative_address")
    public String arv_locate_alternative_address = "";
    @SerializedName("arv_locate_crypt_x")
    public double arv_locate_crypt_x;
    @SerializedName("arv_locate_crypt_y")
    public double arv_locate_crypt_y;
    @SerializedName("arv_locate_memo")
    public String arv_locate_memo;
    @SerializedName("arv_person_memo")
    public String arv_person_memo;
    @SerializedName("arv_person_tel_num")
    public String arv_person_tel_num;
    @SerializedName("date_2_ticks_sec")
    public int date_2_ticks_sec;
    @SerializedName("date_4_ticks_sec")
    public int date_4_ticks_sec;
    @SerializedName("date_5_ticks_sec")
    public int date_5_ticks_sec;
    @SerializedName("date_6_ticks_sec")
    public int date_6_ticks_sec;
    @SerializedName("locate_route_count")
    public int locate_route_count;
    /**
     * Every packet overload fills this field from the packet's m_locate_distance, so the packet
     * name and the JSON key differ for the same value.
     */
    @SerializedName("order_distance")
    public int order_distance;
    @SerializedName("extra_flag")
    public int extra_flag;
    /**
     * isFlagCompanyBaechaOrder tests bit 0x2 of this field.
     */
    @SerializedName("driver_order_flag")
    public int driver_order_flag;
    public int delay_count;
    public int bind_order_count = 0;
    /**
     * The newer packets fill the five company-take and fast-delivery fields by name. The _OLD
     * packets supply only three of them, through reserved int fields, so shopCostCompanyTakeFlag
     * and shopCostCompanyTakeAdditionalAmount keep their previous values after an _OLD packet.
     */
    @SerializedName("shop_cost_company_take_flag")
    public int shopCostCompanyTakeFlag; // 공유배차(1) 출발지 지정(2)
    @SerializedName("shop_cost_company_take_amount")
    public int shopCostCompanyTakeAmount; // shopCostCompanyTakeFlag 로 보여지는 기사 정산 금액
    @SerializedName("shop_cost_company_take_additional_amount")
    public int shopCostCompanyTakeAdditionalAmount; // shopCostCompanyTakeFlag 로 타 대행사 오더 수수료
    @SerializedName("shop_cost_fast_amount")
    public int shopCostFastAmount; // 가맹점 빠른배달비용
    @SerializedName("shop_cost_fast_time")
    public int shopCostFastTime; // 가맹점 빠른배달 소요시간
    /**
     * No setData overload assigns order_biz_date, and setData(ObjOrder) does not copy it; initData
     * resets it to 0.
     */
    @SerializedName("order_biz_date")
    public int order_biz_date = 0;
    @SerializedName("assign_step")
    public int assign_step = 0;
    @SerializedName("assign_step_data")
    public int assign_step_data = 0;
    /**
     * order_click_lock_sec, receive_date_time_sec, passMin, date2to6 and the four distance fields
     * are neither copied by setData nor reset by initData, so a reused ObjOrder keeps the old
     * values until other code overwrites them.
     */
    public int order_click_lock_sec = 0; // 오더 리스트 호출 선택 시 락
    public int receive_date_time_sec = 0; // 오더 받은 시간

    public int passMin = 0; // 호출 후 경과 시간 분
    public int date2to6 = 0; // 2상태에서 6상태까지 시간 분
    public float dptDistance = 0.0F; // 기사 위치 기반 출발지까지 거리 km
    public float arvDistance = 0.0F; // 기사 위치 기반 도착지까지 거리 km
    /**
     * my_distance and arv_distance start at -1.0, while dptDistance and arvDistance start at 0; no
     * method in this class writes any of the four after construction.
     */
    public float my_distance = -1.0F;
    public float arv_distance = -1.0F;

    /**
     * Copies the _OLD add packet into this object field by field; a null packet returns early and
     * leaves every field unchanged. call_num is cleared to an empty string instead of copied. The
     * packet's three reserved int fields are read as the company-take amount and the fast-delivery
     * amount and time.
     */
    public void setData(ProtocolSyncDriverApp.PK_ORDER_ADD_OLD _packet) {
        if (null == _packet) {
            return;
        }

        order_id = _packet.m_order_id;
        order_flag = _packet.m_order_flag;
        order_type_cd = _packet.m_order_type_cd;
        order_num = _packet.m_order_num;
        state_cd = _packet.m_state_cd;
        state_flag = _packet.m_state_flag;
        driver_id = _packet.m_driver_id;
        company_company_level_1_id = _packet.m_company_company_level_1_id;
        company_company_level_2_id = _packet.m_company_company_level_2_id;
        company_id = _packet.m_company_id;
        bind_order_id = _packet.m_bind_order_id;
        obtain_company_id = _packet.m_obtain_company_id;
        // Cleared on every packet load, so a call_num set earlier does not survive a reload from a
        // packet.
        call_num = "";
        shop_name = _packet.m_shop_name;
        customer_name = _packet.m_customer_name;

        shop_request_option = _packet.m_shop_request_option;
        shop_request_time = _packet.m_shop_request_time;
        shop_request_memo = _packet.m_shop_request_memo;
        customer_request_option = _packet.m_customer_request_option;
        customer_request_time = _packet.m_customer_request_time;
        shop_cost = _packet.m_shop_cost;
        shop_cost_tax_amount = _packet.m_shop_cost_tax_amount;
        shop_cost_pay_type_cd = _packet.m_shop_cost_pay_type_cd;
        shop_order_fee = _packet.m_shop_order_fee;
        shop_cost_company_support_amount = _packet.m_shop_cost_company_support_amount;
        customer_cost = _packet.m_customer_cost;
        customer_additional_cost = _packet.m_customer_additional_cost;
        customer_additional_cost_flag = _packet.m_customer_additional_cost_flag;
        customer_additional_cost_memo = _packet.m_customer_additional_cost_memo;
        customer_cost_tax_amount = _packet.m_customer_cost_tax_amount;
        customer_pay_type_cd = _packet.m_customer_pay_type_cd;
        customer_pay_step_memo = _packet.m_customer_pay_step_memo;
        driver_order_fee = _packet.m_driver_order_fee;
        driver_shop_cost_discount_amount = _packet.m_driver_shop_cost_discount_amount;

        dpt_locate_name = _packet.m_dpt_locate_name;
        dpt_locate_address = _packet.m_dpt_locate_address;
        dpt_locate_alternative_address = _packet.m_dpt_locate_alternative_address;
        dpt_locate_crypt_x = _packet.m_dpt_locate_crypt_x;
        dpt_locate_crypt_y = _packet.m_dpt_locate_crypt_y;
        dpt_locate_memo = _packet.m_dpt_locate_memo;
        dpt_person_tel_num = _packet.m_dpt_person_tel_num;

        arv_locate_name = _packet.m_arv_locate_name;
        arv_locate_address = _packet.m_arv_locate_address;
        arv_locate_alternative_address = _packet.m_arv_locate_alternative_address;
        arv_locate_crypt_x = _packet.m_arv_locate_crypt_x;
        arv_locate_crypt_y = _packet.m_arv_locate_crypt_y;
        arv_locate_memo = _packet.m_arv_locate_memo;
        arv_person_memo = _packet.m_arv_person_memo;
        arv_person_tel_num = _packet.m_arv_person_tel_num;

        date_2_ticks_sec = _packet.m_date_2_ticks_sec;
        date_4_ticks_sec = _packet.m_date_4_ticks_sec;
        date_5_ticks_sec = _packet.m_date_5_ticks_sec;
        date_6_ticks_sec = _packet.m_date_6_ticks_sec;

        locate_route_count = _packet.m_locate_route_count;
        order_distance = _packet.m_locate_distance;
        extra_flag = _packet.m_extra_flag;
        driver_order_flag = _packet.m_driver_order_flag;

        // The reserved fields are read by position: int_0 goes to the company-take amount, int_1
        // to the fast amount and int_2 to the fast time. Swapping them would mix up amounts and
        // times without any error.
        shopCostCompanyTakeAmount = _packet.m_reserved_field_int_0;
        shopCostFastAmount = _packet.m_reserved_field_int_1;
        shopCostFastTime = _packet.m_reserved_field_int_2;

        assign_step = _packet.m_assign_step;
        assign_step_data = _packet.m_assign_step_data;
    }

    /**
     * Uses the same mapping as the _OLD overload, except that all five company-take and
     * fast-delivery values come from named packet fields, so the flag and the additional amount
     * are updated too. call_num is still cleared, and a null packet changes nothing.
     */
    public void setData(ProtocolSyncDriverApp.PK_ORDER_ADD _packet) {
        if (null == _packet) {
            return;
        }

        order_id = _packet.m_order_id;
        order_flag = _packet.m_order_flag;
        order_type_cd = _packet.m_order_type_cd;
        order_num = _packet.m_order_num;
        state_cd = _packet.m_state_cd;
        state_flag = _packet.m_state_flag;
        driver_id = _packet.m_driver_id;
        company_company_level_1_id = _packet.m_company_company_level_1_id;
        company_company_level_2_id = _packet.m_company_company_level_2_id;
        company_id = _packet.m_company_id;
        bind_order_id = _packet.m_bind_order_id;
        obtain_company_id = _packet.m_obtain_company_id;
        call_num = "";
        shop_name = _packet.m_shop_name;
        customer_name = _packet.m_customer_name;

        shop_request_option = _packet.m_shop_request_option;
        shop_request_time = _packet.m_shop_request_time;
        shop_request_memo = _packet.m_shop_request_memo;
        customer_request_option = _packet.m_customer_request_option;
        customer_request_time = _packet.m_customer_request_time;
        shop_cost = _packet.m_shop_cost;
        shop_cost_tax_amount = _packet.m_shop_cost_tax_amount;
        shop_cost_pay_type_cd = _packet.m_shop_cost_pay_type_cd;
        shop_order_fee = _packet.m_shop_order_fee;
        shop_cost_company_support_amount = _packet.m_shop_cost_company_support_amount;
        customer_cost = _packet.m_customer_cost;
        customer_additional_cost = _packet.m_customer_additional_cost;
        customer_additional_cost_flag = _packet.m_customer_additional_cost_flag;
        customer_additional_cost_memo = _packet.m_customer_additional_cost_memo;
        customer_cost_tax_amount = _packet.m_customer_cost_tax_amount;
        customer_pay_type_cd = _packet.m_customer_pay_type_cd;
        customer_pay_step_memo = _packet.m_customer_pay_step_memo;
        driver_order_fee = _packet.m_driver_order_fee;
        driver_shop_cost_discount_amount = _packet.m_driver_shop_cost_discount_amount;

        dpt_locate_name = _packet.m_dpt_locate_name;
        dpt_locate_address = _packet.m_dpt_locate_address;
        dpt_locate_alternative_address = _packet.m_dpt_locate_alternative_address;
        dpt_locate_crypt_x = _packet.m_dpt_locate_crypt_x;
        dpt_locate_crypt_y = _packet.m_dpt_locate_crypt_y;
        dpt_locate_memo = _packet.m_dpt_locate_memo;
        dpt_person_tel_num = _packet.m_dpt_person_tel_num;

        arv_locate_name = _packet.m_arv_locate_name;
        arv_locate_address = _packet.m_arv_locate_address;
        arv_locate_alternative_address = _packet.m_arv_locate_alternative_address;
        arv_locate_crypt_x = _packet.m_arv_locate_crypt_x;
        arv_locate_crypt_y = _packet.m_arv_locate_crypt_y;
        arv_locate_memo = _packet.m_arv_locate_memo;
        arv_person_memo = _packet.m_arv_person_memo;
        arv_person_tel_num = _packet.m_arv_person_tel_num;

        date_2_ticks_sec = _packet.m_date_2_ticks_sec;
        date_4_ticks_sec = _packet.m_date_4_ticks_sec;
        date_5_ticks_sec = _packet.m_date_5_ticks_sec;
        date_6_ticks_sec = _packet.m_date_6_ticks_sec;

        locate_route_count = _packet.m_locate_route_count;
        order_distance = _packet.m_locate_distance;
        extra_flag = _packet.m_extra_flag;
        driver_order_flag = _packet.m_driver_order_flag;
        shopCostCompanyTakeFlag = _packet.shopCostCompanyTakeFlag;
        shopCostCompanyTakeAmount = _packet.shopCostCompanyTakeAmount;
        shopCostCompanyTakeAdditionalAmount = _packet.shopCostCompanyTakeAdditionalAmount;
        shopCostFastAmount = _packet.shopCostFastAmount;
        shopCostFastTime = _packet.shopCostFastTime;

        assign_step = _packet.m_assign_step;
        assign_step_data = _packet.m_assign_step_data;
    }

    /**
     * Copies the order fields of another ObjOrder, including call_num, which the packet overloads
     * clear instead. Each String field ends up referencing the same String object as the source.
     * order_biz_date, delay_count, bind_order_count, isAutoAssign, the m_is_ flags, the timers and
     * the distances are not copied and keep this object's own values. Passing null changes
     * nothing.
     */
    public void setData(ObjOrder _src) {
        if (null == _src) {
            return;
        }
        order_id = _src.order_id;
        order_type_cd = _src.order_type_cd;

        order_flag = _src.order_flag;
        order_num = _src.order_num;
        state_cd = _src.state_cd;
        state_flag = _src.state_flag;
        driver_id = _src.driver_id;
        company_company_level_1_id = _src.company_company_level_1_id;
        company_company_level_2_id = _src.company_company_level_2_id;
        company_id = _src.company_id;
        bind_order_id = _src.bind_order_id;
        obtain_company_id = _src.obtain_company_id;
        call_num = _src.call_num;
        shop_name = _src.shop_name;
        customer_name = _src.customer_name;

        shop_request_option = _src.shop_request_option;
        shop_request_time = _src.shop_request_time;
        customer_request_option = _src.customer_request_option;
        customer_request_time = _src.customer_request_time;
        shop_cost = _src.shop_cost;
        shop_cost_pay_type_cd = _src.shop_cost_pay_type_cd;
        shop_cost_tax_amount = _src.shop_cost_tax_amount;
        shop_order_fee = _src.shop_order_fee;
        shop_cost_company_support_amount = _src.shop_cost_company_support_amount;
        customer_cost = _src.customer_cost;
        customer_additional_cost = _src.customer_additional_cost;
        customer_additional_cost_flag = _src.customer_additional_cost_flag;
        customer_additional_cost_memo = _src.customer_additional_cost_memo;
        customer_cost_tax_amount = _src.customer_cost_tax_amount;
        customer_pay_type_cd = _src.customer_pay_type_cd;
        customer_pay_step_memo = _src.customer_pay_step_memo;
        driver_order_fee = _src.driver_order_fee;
        driver_shop_cost_discount_amount = _src.driver_shop_cost_discount_amount;
        dpt_locate_name = _src.dpt_locate_name;
        dpt_locate_address = _src.dpt_locate_address;
        dpt_locate_alternative_address = _src.dpt_locate_alternative_address;
        dpt_locate_crypt_x = _src.dpt_locate_crypt_x;
        dpt_locate_crypt_y = _src.dpt_locate_crypt_y;
        dpt_locate_memo = _src.dpt_locate_memo;
        shop_request_memo = _src.shop_request_memo;
        dpt_person_tel_num = _src.dpt_person_tel_num;
        arv_locate_name = _src.arv_locate_name;
        arv_locate_address = _src.arv_locate_address;
        arv_locate_alternative_address = _src.arv_locate_alternative_address;
        arv_locate_crypt_x = _src.arv_locate_crypt_x;
        arv_locate_crypt_y = _src.arv_locate_crypt_y;
        arv_locate_memo = _src.arv_locate_memo;
        arv_person_memo = _src.arv_person_memo;
        arv_person_tel_num = _src.arv_person_tel_num;
        date_2_ticks_sec = _src.date_2_ticks_sec;
        date_4_ticks_sec = _src.date_4_ticks_sec;
        date_5_ticks_sec = _src.date_5_ticks_sec;
        date_6_ticks_sec = _src.date_6_ticks_sec;
        locate_route_count = _src.locate_route_count;
        order_distance = _src.order_distance;
        extra_flag = _src.extra_flag;
        driver_order_flag = _src.driver_order_flag;
        shopCostCompanyTakeFlag = _src.shopCostCompanyTakeFlag;
        shopCostCompanyTakeAmount = _src.shopCostCompanyTakeAmount;
        shopCostCompanyTakeAdditionalAmount = _src.shopCostCompanyTakeAdditionalAmount;
        shopCostFastAmount = _src.shopCostFastAmount;
        shopCostFastTime = _src.shopCostFastTime;

        assign_step = _src.assign_step;
        assign_step_data = _src.assign_step_data;
    }

    /**
     * Reads only order_id from the packet; every other field, state_cd included, keeps its
     * previous value.
     */
    public void setData(ProtocolSyncDriverApp.PK_ORDER_RUN_RES _packet) {
        if (null == _packet) {
            return;
        }

        order_id = _packet.m_order_id;
    }

    /**
     * Mirrors setData(PK_ORDER_ADD_OLD) field for field, including the cleared call_num and the
     * reserved fields read by position. shopCostCompanyTakeFlag and
     * shopCostCompanyTakeAdditionalAmount are therefore left untouched here as well.
     */
    public void setData(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD _packet) {
        if (null == _packet) {
            return;
        }

        order_id = _packet.m_order_id;
        order_flag = _packet.m_order_flag;
        order_type_cd = _packet.m_order_type_cd;
        order_num = _packet.m_order_num;
        state_cd = _packet.m_state_cd;
        state_flag = _packet.m_state_flag;
        driver_id = _packet.m_driver_id;
        company_company_level_1_id = _packet.m_company_company_level_1_id;
        company_company_level_2_id = _packet.m_company_company_level_2_id;
        company_id = _packet.m_company_id;
        bind_order_id = _packet.m_bind_order_id;
        obtain_company_id = _packet.m_obtain_company_id;
        call_num = "";
        shop_name = _packet.m_shop_name;
        customer_name = _packet.m_customer_name;

        shop_request_option = _packet.m_shop_request_option;
        shop_request_time = _packet.m_shop_request_time;
        customer_request_option = _packet.m_customer_request_option;
        customer_request_time = _packet.m_customer_request_time;
        shop_cost = _packet.m_shop_cost;
        shop_cost_tax_amount = _packet.m_shop_cost_tax_amount;
        shop_cost_pay_type_cd = _packet.m_shop_cost_pay_type_cd;
        shop_order_fee = _packet.m_shop_order_fee;
        shop_cost_company_support_amount = _packet.m_shop_cost_company_support_amount;
        customer_cost = _packet.m_customer_cost;
        customer_additional_cost = _packet.m_customer_additional_cost;
        customer_additional_cost_flag = _packet.m_customer_additional_cost_flag;
        customer_additional_cost_memo = _packet.m_customer_additional_cost_memo;
        customer_cost_tax_amount = _packet.m_customer_cost_tax_amount;
        customer_pay_type_cd = _packet.m_customer_pay_type_cd;
        customer_pay_step_memo = _packet.m_customer_pay_step_memo;
        driver_order_fee = _packet.m_driver_order_fee;
        driver_shop_cost_discount_amount = _packet.m_driver_shop_cost_discount_amount;

        dpt_locate_name = _packet.m_dpt_locate_name;
        dpt_locate_address = _packet.m_dpt_locate_address;
        dpt_locate_alternative_address = _packet.m_dpt_locate_alternative_address;
        dpt_locate_crypt_x = _packet.m_dpt_locate_crypt_x;
        dpt_locate_crypt_y = _packet.m_dpt_locate_crypt_y;
        dpt_locate_memo = _packet.m_dpt_locate_memo;
        shop_request_memo = _packet.m_shop_request_memo;
        dpt_person_tel_num = _packet.m_dpt_person_tel_num;

        arv_locate_name = _packet.m_arv_locate_name;
        arv_locate_address = _packet.m_arv_locate_address;
        arv_locate_alternative_address = _packet.m_arv_locate_alternative_address;
        arv_locate_crypt_x = _packet.m_arv_locate_crypt_x;
        arv_locate_crypt_y = _packet.m_arv_locate_crypt_y;
        arv_locate_memo = _packet.m_arv_locate_memo;
        arv_person_memo = _packet.m_arv_person_memo;
        arv_person_tel_num = _packet.m_arv_person_tel_num;

        date_2_ticks_sec = _packet.m_date_2_ticks_sec;
        date_4_ticks_sec = _packet.m_date_4_ticks_sec;
        date_5_ticks_sec = _packet.m_date_5_ticks_sec;
        date_6_ticks_sec = _packet.m_date_6_ticks_sec;

        locate_route_count = _packet.m_locate_route_count;
        order_distance = _packet.m_locate_distance;
        extra_flag = _packet.m_extra_flag;
        driver_order_flag = _packet.m_driver_order_flag;

        // Same reading by position of int_0 to int_2 as in setData(PK_ORDER_ADD_OLD).
        shopCostCompanyTakeAmount = _packet.m_reserved_field_int_0;
        shopCostFastAmount = _packet.m_reserved_field_int_1;
        shopCostFastTime = _packet.m_reserved_field_int_2;

        assign_step = _packet.m_assign_step;
        assign_step_data = _packet.m_assign_step_data;
    }

    /**
     * Mirrors setData(PK_ORDER_ADD): the company-take and fast-delivery values come from named
     * fields, call_num is cleared, and a null packet is ignored.
     */
    public void setData(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN _packet) {
        if (null == _packet) {
            return;
        }

        order_id = _packet.m_order_id;
        order_flag = _packet.m_order_flag;
        order_type_cd = _packet.m_order_type_cd;
        order_num = _packet.m_order_num;
        state_cd = _packet.m_state_cd;
        state_flag = _packet.m_state_flag;
        driver_id = _packet.m_driver_id;
        company_company_level_1_id = _packet.m_company_company_level_1_id;
        company_company_level_2_id = _packet.m_company_company_level_2_id;
        company_id = _packet.m_company_id;
        bind_order_id = _packet.m_bind_order_id;
        obtain_company_id = _packet.m_obtain_company_id;
        call_num = "";
        shop_name = _packet.m_shop_name;
        customer_name = _packet.m_customer_name;

        shop_request_option = _packet.m_shop_request_option;
        shop_request_time = _packet.m_shop_request_time;
        customer_request_option = _packet.m_customer_request_option;
        customer_request_time = _packet.m_customer_request_time;
        shop_cost = _packet.m_shop_cost;
        shop_cost_tax_amount = _packet.m_shop_cost_tax_amount;
        shop_cost_pay_type_cd = _packet.m_shop_cost_pay_type_cd;
        shop_order_fee = _packet.m_shop_order_fee;
        shop_cost_company_support_amount = _packet.m_shop_cost_company_support_amount;
        customer_cost = _packet.m_customer_cost;
        customer_additional_cost = _packet.m_customer_additional_cost;
        customer_additional_cost_flag = _packet.m_customer_additional_cost_flag;
        customer_additional_cost_memo = _packet.m_customer_additional_cost_memo;
        customer_cost_tax_amount = _packet.m_customer_cost_tax_amount;
        customer_pay_type_cd = _packet.m_customer_pay_type_cd;
        customer_pay_step_memo = _packet.m_customer_pay_step_memo;
        driver_order_fee = _packet.m_driver_order_fee;
        driver_shop_cost_discount_amount = _packet.m_driver_shop_cost_discount_amount;

        dpt_locate_name = _packet.m_dpt_locate_name;
        dpt_locate_address = _packet.m_dpt_locate_address;
        dpt_locate_alternative_address = _packet.m_dpt_locate_alternative_address;
        dpt_locate_crypt_x = _packet.m_dpt_locate_crypt_x;
        dpt_locate_crypt_y = _packet.m_dpt_locate_crypt_y;
        dpt_locate_memo = _packet.m_dpt_locate_memo;
        shop_request_memo = _packet.m_shop_request_memo;
        dpt_person_tel_num = _packet.m_dpt_person_tel_num;

        arv_locate_name = _packet.m_arv_locate_name;
        arv_locate_address = _packet.m_arv_locate_address;
        arv_locate_alternative_address = _packet.m_arv_locate_alternative_address;
        arv_locate_crypt_x = _packet.m_arv_locate_crypt_x;
        arv_locate_crypt_y = _packet.m_arv_locate_crypt_y;
        arv_locate_memo = _packet.m_arv_locate_memo;
        arv_person_memo = _packet.m_arv_person_memo;
        arv_person_tel_num = _packet.m_arv_person_tel_num;

        date_2_ticks_sec = _packet.m_date_2_ticks_sec;
        date_4_ticks_sec = _packet.m_date_4_ticks_sec;
        date_5_ticks_sec = _packet.m_date_5_ticks_sec;
        date_6_ticks_sec = _packet.m_date_6_ticks_sec;

        locate_route_count = _packet.m_locate_route_count;
        order_distance = _packet.m_locate_distance;
        extra_flag = _packet.m_extra_flag;
        driver_order_flag = _packet.m_driver_order_flag;
        shopCostCompanyTakeFlag = _packet.shopCostCompanyTakeFlag;
        shopCostCompanyTakeAmount = _packet.shopCostCompanyTakeAmount;
        shopCostCompanyTakeAdditionalAmount = _packet.shopCostCompanyTakeAdditionalAmount;
        shopCostFastAmount = _packet.shopCostFastAmount;
        shopCostFastTime = _packet.shopCostFastTime;

        assign_step = _packet.m_assign_step;
        assign_step_data = _packet.m_assign_step_data;
    }

    /**
     * Returns the object to an empty order: numbers become 0 and strings become empty strings
     * rather than null. delay_count, bind_order_count, order_biz_date and isAutoAssign are reset
     * as well. order_num, the timers, the distances and the m_is_ flags keep their values from the
     * previous order.
     */
    public void initData() {
        order_id = 0;
        order_flag = 0;
        order_type_cd = 0;
        // A state_cd of 0 is in range for ORDER_STATE.fromOrdinal, so the state predicates can be
        // called on a freshly reset order; isWaitOrder and isRemoveOrder both report true for it.
        state_cd = 0;
        state_flag = 0;
        driver_id = 0;
        company_company_level_1_id = 0;
        company_company_level_2_id = 0;
        company_id = 0;
        bind_order_id = 0;
        obtain_company_id = 0;
        call_num = "";
        shop_name = "";
        customer_name = "";

        shop_request_option = 0;
        shop_request_time = 0;
        shop_request_memo = "";
        customer_request_option = 0;
        customer_request_time = 0;
        shop_cost = 0;
        shop_cost_tax_amount = 0;
        shop_cost_pay_type_cd = 0;
        shop_order_fee = 0;
        shop_cost_company_support_amount = 0;
        customer_cost = 0;
        customer_additional_cost = 0;
        customer_additional_cost_flag = 0;
        customer_additional_cost_memo = "";
        customer_cost_tax_amount = 0;
        customer_pay_type_cd = 0;
        customer_pay_step_memo = "";
        driver_order_fee = 0;
        driver_shop_cost_discount_amount = 0;

        dpt_locate_name = "";
        dpt_locate_address = "";
        dpt_locate_alternative_address = "";
        dpt_locate_crypt_x = 0;
        dpt_locate_crypt_y = 0;
        dpt_locate_memo = "";
        dpt_person_tel_num = "";

        arv_locate_name = "";
        arv_locate_address = "";
        arv_locate_alternative_address = "";
        arv_locate_crypt_x = 0;
        arv_locate_crypt_y = 0;
        arv_locate_memo = "";
        arv_person_memo = "";
        arv_person_tel_num = "";

        date_2_ticks_sec = 0;
        date_4_ticks_sec = 0;
        date_5_ticks_sec = 0;
        date_6_ticks_sec = 0;

        locate_route_count = 0;
        order_distance = 0;
        extra_flag = 0;
        driver_order_flag = 0;

        delay_count = 0;
        bind_order_count = 0;

        shopCostCompanyTakeFlag = 0;
        shopCostCompanyTakeAmount = 0;
        shopCostCompanyTakeAdditionalAmount = 0;
        shopCostFastAmount = 0;
        shopCostFastTime = 0;
        order_biz_date = 0;
        assign_step = 0;
        assign_step_data = 0;
        isAutoAssign = false;
    }

    /**
     * Returns true for states 0, 1 and 2. Because state_cd is decoded through fromOrdinal, a
     * state_cd outside 0 to 9 throws instead of returning false. The switch has no default, so
     * states 3 to 9 fall through to false.
     */
    public boolean isWaitOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        switch (state) {
            case STATE_0:
            case STATE_1:
            case STATE_2:
                return true;
        }
        return false;
    }

    /**
     * Returns true for the contiguous states 2 through 6; states 0, 1, 7, 8 and 9 return false.
     */
    public boolean isCountingOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        switch (state) {
            case STATE_2:
            case STATE_3:
            case STATE_4:
            case STATE_5:
            case STATE_6:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns true only for state 2, so such an order also satisfies isWaitOrder and
     * isCountingOrder.
     */
    public boolean isAcceptOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        return ORDER_STATE.STATE_2 == state;
    }

    /**
     * Returns true only for state 3; isRunningOrder and isBaechaOrder include this state too.
     */
    public boolean isAssignOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        return ORDER_STATE.STATE_3 == state;
    }

    /**
     * Returns true for states 4 and 5 only; both are also covered by isRunningOrder.
     */
    public boolean isConfimOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        switch (state) {
            case STATE_4:
            case STATE_5:
                return true;
        }
        return false;
    }

    // 기사 배차, 콜발행,
    public boolean isRunningOrder() {
        // Covers states 3, 4 and 5, which is exactly the union of isAssignOrder and isConfimOrder.
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        switch (state) {
            case STATE_3:
            case STATE_4:
            case STATE_5:
                return true;
        }
        return false;
    }

    /**
     * Returns true for any state that is not accepted (2), running (3 to 5) or done (6), which
     * leaves 0, 1, 7, 8 and 9. For example, state 7 returns true and state 6 returns false. Each
     * helper decodes state_cd again, and the first call already throws for an out-of-range code.
     */
    public boolean isRemoveOrder() {
        return !isAcceptOrder() && !isRunningOrder() && !isDoneOrder();
    }

    /**
     * Returns true only for state 6, which isCountingOrder also counts.
     */
    public boolean isDoneOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        return ORDER_STATE.STATE_6 == state;
    }

    /**
     * Returns true only for state 7, which isRemoveOrder also treats as removable.
     */
    public boolean isCancelOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        return ORDER_STATE.STATE_7 == state;
    }

    /**
     * Returns true for states 3 and 4, a subset of isRunningOrder that leaves out 5.
     */
    public boolean isBaechaOrder() {
        ORDER_STATE state = ORDER_STATE.fromOrdinal(state_cd);
        switch (state) {
            case STATE_3:
            case STATE_4:
                return true;
        }
        return false;
    }

    /**
     * The mask is a small positive bit, so the AND yields 0 or 2 and the comparison works as a
     * plain bit test. It reads driver_order_flag, not order_flag.
     */
    public boolean isFlagCompanyBaechaOrder() {
        return 0 < (driver_order_flag & FLAG_IMMEDIACY_BAECHA);
    }

    /**
     * Runs three checks in order: the order's own company, then its obtaining company, then the
     * share list. A list item whose company_id equals the order's company_id must also carry
     * ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW. A matching item without that bit does not end
     * the loop, so a later entry for the same company that has the bit still returns true. A null
     * list only skips the third check.
     */
    public boolean isMyOrder(int _driver_company_id, ObjCompanyList _share_company_list) {
        if (company_id == _driver_company_id) {
            return true;
        }

        if (obtain_company_id == _driver_company_id) {
            return true;
        }

        if (null != _share_company_list) {
            for (ObjCompanyList.Item item : _share_company_list.getList()) {
                if (company_id == item.company_id) {
                    if (0 < (item.share_config_flag & ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Applies the same three checks as isMyOrder, but reads the share list as Company.CompanyItem
     * objects through their getters instead of ObjCompanyList items.
     */
    public boolean isMyOrder2(int _driver_company_id, List<Company.CompanyItem> _share_company_list) {
        if (company_id == _driver_company_id) {
            return true;
        }

        if (obtain_company_id == _driver_company_id) {
            return true;
        }

        if (null != _share_company_list) {
            for (Company.CompanyItem item : _share_company_list) {
                if (company_id == item.getCompanyId()) {
                    if (0 < (item.getShareConfigFlag() & ObjCompanyList.ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Client-side flags that no setData overload assigns. Only m_is_sound_play starts as true, and
     * isAutoAssign is the only one of them that initData resets.
     */
    public boolean m_is_reorder = false;
    public boolean m_is_sound_play = true;
    public boolean m_is_blink = false;
    public boolean m_is_sel_pack_order = false;
    public boolean isAutoAssign = false;
    public boolean m_is_del = false;

    /**
     * A sub-order has a positive bind_order_id that points at a different order. Example: order
     * 101 with bind_order_id 100 returns true. Order 100 with bind_order_id 100 returns false, and
     * so does any order whose bind_order_id is 0.
     */
    public boolean isPackSubOrder() {
        return (0 < bind_order_id) && (order_id != bind_order_id);
    }

    /**
     * Reads the local m_is_reorder flag, not the IS_REORDER bit of driver_order_flag; no code in
     * this class derives one from the other.
     */
    public boolean isReOrder() {
        return m_is_reorder;
    }

    /**
     * Filters only when the order is in state 2 and belongs to the given company; everything else,
     * a null item included, is shown. In that case, pay codes 0, 1 and 2 are hidden when the
     * company's share config has the matching IS_HIDE bit, and any other pay code is shown.
     * state_cd is compared with an ordinal directly, so this method never throws on an
     * out-of-range state.
     */
    public boolean isCheckPayTypeOrder(Company.CompanyItem companyItem) {
        // 공유 회사 설정에 따라 결제유형별로 오더를 보여줄지 확인한다.
        if (null == companyItem) {
            return true;
        }

        // Comparing with STATE_2.ordinal() avoids fromOrdinal, so a state_cd of 12 simply returns
        // true here.
        if (state_cd != ObjOrder.ORDER_STATE.STATE_2.ordinal()) {
            return true;
        }

        if (company_id != companyItem.getCompanyId()) {
            return true;
        }

        // Example: a state-2 order with card code 1 from this company is hidden only if
        // CUSTOMER_PAY_TYPE_1_IS_HIDE is set; the hide bits for codes 0 and 2 do not affect it.
        switch (customer_pay_type_cd) {
            case 0:
                // The conditional returns false exactly when the hide bit is present, and true
                // otherwise.
                return (companyItem.getShareConfigFlag() & ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE) > 0 ? false : true;
            case 1:
                return (companyItem.getShareConfigFlag() & ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE) > 0 ? false : true;
            case 2:
                return (companyItem.getShareConfigFlag() & ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE) > 0 ? false : true;
            default:
                return true;
        }
    }

    /**
     * List variant of the same filter. Only the first list item whose company_id equals the
     * order's decides. A null list, a state other than 2, no matching item or a pay code outside 0
     * to 2 all return true.
     */
    public boolean isCheckPayTypeOrder(ObjCompanyList _share_company_list) {
        // 첫 번째로 일치하는 공유 회사 설정에 따라 결제유형별로 오더를 보여줄지 확인한다.
        if (null != _share_company_list) {
            // As in the single-item overload, the state is compared with an ordinal, so an
            // out-of-range state_cd cannot throw here.
            if (state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal()) {
                for (ObjCompanyList.Item item : _share_company_list.getList()) {
                    if (company_id == item.company_id) {
                        switch (customer_pay_type_cd) {
                            case 0:
                                if (0 < (item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE)) {
                                    // 공유콜 결제유형 오더 차단
                                    return false;
                                }
                                break;
                            case 1:
                                if (0 < (item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE)) {
                                    // 공유콜 결제유형 오더 차단
                                    return false;
                                }
                                break;
                            case 2:
                                if (0 < (item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE)) {
                                    // 공유콜 결제유형 오더 차단
                                    return false;
                                }
                                break;
                        }
                        // This break exits the for loop, not just the switch; the breaks inside
                        // the cases only leave the switch. Because of it, later items with the
                        // same company_id are never consulted, whether or not the first match hid
                        // the pay type.
                        break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true by default from the field initializer; initData does not reset it, so a value
     * set earlier survives a reset.
     */
    public boolean isSoundPlay() {
        return m_is_sound_play;
    }
}
