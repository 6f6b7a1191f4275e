/*
 * Holds a driver's login result as public fields that Gson fills by their @SerializedName keys,
 * together with bit constants and flag enums for reading the integer configuration masks those
 * fields carry. A field whose key is missing from the JSON keeps its initializer value, because
 * the no-argument constructor runs first. setLoginInfo builds a separate instance copied field by
 * field from a LoginInfo model and leaves the receiver untouched. isLogin treats a non-empty
 * login_key as the sign of a logged-in session. getCompanyLev1ConfigExtendFlag tests bits of the
 * extended level-1 mask.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import norsaria.driver.mobileapp.model.LoginInfo;

public class ObjLoginInfoHttp {

    /**
     * Not final, unlike the constant below, so its value can be reassigned at runtime; both hold
     * the same bit, 0x10.
     */
    public static int ADMIN_USING_SUB_COMPANY_SHOP_CARD_SETUP = 0x10;

    public static final int COMPANY_CONFIG_FLAG_COMPANY_CHAT_HIDE = 0x10;

    /**
     * Each of the 31 constants is one distinct power of two, from 0x1 (bit 0) up to 0x40000000
     * (bit 30), so all of them fit in a non-negative int. A flag is tested by ANDing getValue()
     * with a mask: for example, 0x6 & DIRECT_RUN_ABLE (0x4) gives 4, which is nonzero, so the flag
     * is set in 0x6.
     */
    public enum DRIVER_COMPANY_CONFIG_FLAG
    {
        REORDER_PENALTY_POINT_USE(0x1),
        ORDER_SHOP_COST_DISCOUNT_USE(0x2),
        DIRECT_RUN_ABLE(0x4),
        DRIVER_PENALTY_FIX(0x8),
        NEW_ORDER_RANDOM_DISPLAY(0x10),
        NEW_ORDER_COST_DISPLAY(0x20),
        DISTANCE_CIRCLE_LOCK(0x40),
        DISTANCE_SORT_ABLE(0x80),
        CUSTOMER_COST_EDIT_BLOCK(0x100),
        ARV_LOCATE_EDIT_ABLE(0x200),
        CUSTOMER_PAY_TYPE_EDIT_BLOCK(0x400),
        USE_DRIVER_ORDER_ASSIGN_REQUEST(0x800),
        ALLOCATION_NOTIFY(0x1000),
        NOTIFY_REPLAY(0x2000),
        ALLOW_DRIVER_ORDER_CANCEL(0x4000),
        FORCED_ORDER_ASSIGN_HIDE_OTHER(0x8000),
        IS_INCLUDE_SHARE_ORDER_MINUS_CALL_PRIORITY(0x10000),
        ALLOW_DRIVER_DONE_TO_PICKUP(0x20000),
        MINUS_CALL_PRIORITY(0x40000),
        ALLOW_SELECT_ORDER_COMPANY(0x80000),
        REORDER_VIEW_FIX(0x100000),
        ALLOW_APP_CHANGE_WITHDRAW_CASH_ACCOUNT(0x200000),
        DISABLE_APP_SEND_CASH_TO_DRIVER(0x400000),
        ALLOW_APP_ORDER_4_SEND_TO_OTHER_DRIVER(0x800000),
        DISABLE_APP_PLAN_PICK_TIME(0x1000000),
        DUP_DRIVER_REG_DENY(0x2000000),
        PENALTY_POINT_TO_COMPANY_SUPPORT_AMOUNT(0x4000000),
        PENALTY_COUNT_RESET_AFTER_PENALTY(0x8000000),
        REORDER_STATE_4_PENALTY_AMOUNT_USE(0x10000000),
        PENALTY_STATE_4_POINT_TO_COMPANY_SUPPORT_AMOUNT(0x20000000),
        PENALTY_STATE_4_COUNT_RESET_AFTER_PENALTY(0x40000000);

        /**
         * Assigned only in the constructor, so each constant's bit stays fixed even though the
         * field is not declared final.
         */
        private int value;

        DRIVER_COMPANY_CONFIG_FLAG(int value)
        {
            this.value = value;
        }

        /**
         * Returns the raw bit so callers can combine constants with | or test them with & against
         * an int mask.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Bits 0x1 through 0x2000 are contiguous, then the enum jumps to 0x200000 and 0x400000, so
     * bits 0x4000 to 0x100000 have no constant here. Adding one in that gap needs the bit value
     * the mask actually uses, not simply the next power of two.
     */
    public enum DRIVER_CONFIG_FLAG
    {
        ORDER_COPY(0x1),
        DRIVER_CONTROL(0x2),
        FORCED_ORDER_ASSIGN_BLOCK(0x4),
        BOHUM_END_AUTO_LOCK(0x8),
        ORDER_SEARCH(0x10),
        COMPANY_CHAT_USERLIST_SHOW_FORCED(0x20),
        IS_DRIVER_FOREIGNER(0x40),
        IS_DRIVER_REAL_NAME_CHECK(0x80),
        IS_DRIVER_LICENSE_CHECK(0x100),
        ORDER_ASSIGN_RESTORE_PENALTY_USE(0x200),
        LOCATE_AREA_SETUP(0x400),
        LOCATE_AREA_SETUP_EDIT_BLOCK(0x800),
        ORDER_ARV_LOCATE_MEMO_VISIBLE(0x1000),
        USE_DRIVER_ORDER_ASSIGN_REQUEST(0x2000),

        TAX_MANAGEMENT_IS_USE_TAX_WITHHOLD_ALL_SHOP(0x200000),
        TAX_MANAGEMENT_IS_USE_TAX_WITHHOLD_ONLY_TAX_SHOP(0x400000);

        private int m_value;

        DRIVER_CONFIG_FLAG(int value)
        {
            m_value = value;
        }

        /**
         * Returns the single bit this constant stands for in a per-driver mask.
         */
        public int getValue() {
            return m_value;
        }
    }

    /**
     * Holds 29 constants, one per bit from 0x1 to 0x10000000 with no gaps. The first six hide
     * single sort orders and the next four hide the JASA-combined sort orders, so hiding several
     * sorts means ORing their values together, for example 0x4 | 0x100 = 0x104.
     */
    public enum DRIVER_APP_CONFIG_FLAG
    {
        HIDE_SORT_DATE_2_ASC(0x1),
        HIDE_SORT_DATE_2_DESC(0x2),
        HIDE_SORT_DISTANCE(0x4),
        HIDE_SORT_GANADA_ASC(0x8),
        HIDE_SORT_GANADA_DESC(0x10),
        HIDE_SORT_URGENCY(0x20),

        HIDE_SORT_JASA_AND_DATE_2_ASC(0x40),
        HIDE_SORT_JASA_AND_DATE_2_DESC(0x80),
        HIDE_SORT_JASA_AND_DISTANCE(0x100),
        HIDE_SORT_JASA_AND_URGENCY(0x200),

        SHOW_ONLY_JASA_ORDER(0x400),
        NOT_USE_BAECHA_WND_CLICK_DELAY(0x800),
        COMPANY_CHAT_USERLIST_HIDE(0x1000),
        DRIVER_LIST_IS_ENABLE_ATTEND_OPTION(0x2000),
        DRIVER_REST_DISABLE(0x4000),

        SHOW_ONLY_VIEW_ALL_ORDERS(0x8000),

        LOGIN_SHOW_CERTIFIED_INFO_WINDOW(0x10000),
        LOGIN_ALLOW_ONLY_HAVE_CERTIFIED_INFO(0x20000),
        HIDE_ORDER_CUSTOMER_PAY_TYPE_CD(0x40000),
        DISABLE_ORDER_DONE_ONE_TOUCH(0x80000),
        SHOP_COST_COMPANY_SUPPORT_AMOUNT_VIEW(0x100000),
        ORDER_ARV_LOCATE_MEMO_HIDE(0x200000),
        ORDER_ALWAYS_VISIBLE(0x400000),
        RECOMMEND_ORDER_ARV_LOCATE_NOT_USE(0x800000),
        RESET_TIMER_ON_TOUCH_WITHIN_LIMIT(0x1000000),
        GPS_PERMISSION_ALWAYS_ABLE(0x2000000),
        USE_ONLY_DIRECT_RUN(0x4000000),
        HIDE_SHOP_REQUEST_MEMO(0x8000000),
        HIDE_DRIVER_ORDER_FEE(0x10000000);

        private int value;

        DRIVER_APP_CONFIG_FLAG(int value)
        {
            this.value = value;
        }

        /**
         * Returns the bit to AND against an app-config mask.
         */
        public int getValue() {
            return value;
        }
    }


    /**
     * Only bits 0x20000 to 0x200000 are defined here. The three numbered auto-assign types take
     * adjacent bits rather than one shared code, so nothing in the enum stops a mask from having
     * more than one of them set.
     */
    public enum COMPANY_SHOP_CONFIG_FLAG
    {
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_1(0x20000),
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_2(0x40000),
        IS_USE_RIDER_AUTO_ASSIGN_TYPE_3(0x80000),

        IS_USE_RIDER_AUTO_CUSTOM_ASSIGN_BLOCK(0x100000),
        IS_USE_RIDER_AUTO_INCLUDE_SHARE_ORDER(0x200000);

        private int m_value;
        COMPANY_SHOP_CONFIG_FLAG(int value)
        {
            m_value = value;
        }

        public int getValue() {
            return m_value;
        }
    }

    /**
     * Two adjacent bits, 0x20 and 0x40; judging by the names, one marks that the option is
     * possible and the other that it is in use.
     */
    public enum CompanyOrderConfigFlag {
        POSSIBLE_USE_DRIVER_ORDER_ORIGIN_LOCATION(0x20),
        IS_USE_DRIVER_ORDER_ORIGIN_LOCATION(0x40);

        private int m_value;
        CompanyOrderConfigFlag(int value)
        {
            m_value = value;
        }

        public int getValue() {return m_value;}
    }

    /**
     * Its single bit, 0x40, equals CompanyOrderConfigFlag.IS_USE_DRIVER_ORDER_ORIGIN_LOCATION, so
     * the two are told apart only by which mask they are applied to.
     */
    public enum DriverOrderConfigFlag {
        IS_NOT_USE_DRIVER_ORDER_ORIGIN_LOCATION(0x40);

        private int m_value;
        DriverOrderConfigFlag(int value)
        {
            m_value = value;
        }

        public int getValue() {return m_value;}
    }

    /**
     * Declared long, matching the long type of the two *_extend_flag fields, even though these
     * values fit in an int.
     */
    public static long IS_USE_CASH_RECEIPT = 0x8000000;
    public static long IS_USE_MOBILE_NAVER_MAP = 0x800000;

    /**
     * A long bit value, 0x100; passing it to getCompanyLev1ConfigExtendFlag needs a narrowing
     * cast, because that method takes an int.
     */
    public static long DISABLE_COMPANY_LEVEL_1_DRIVER_SAFETY_AND_HEALTH = 0x100;

    /**
     * These int bits are 0x1, 0x2, 0x8 and 0x4 in declaration order, so each has its own bit and
     * none overlaps another.
     */
    public static int COMPANY_USER_ACCOUNT_SECURITY_ENHANCEMENT = 0x1;

    public static int COMPANY_USER_PASSWORD_CHANGE_DAY_FORCED = 0x2;

    public static int DISABLE_COMPANY_LEVEL_1_SHOP_CARD_SETUP = 0x8;

    public static int DRIVER_EMPLOYMENT_INSURANCE_TYPE_CD_CHANGE = 0x4;

    // 기사앱 접수 주소 퀵서비스 브랜드 사용
    public static int IS_USE_QUICK_DELIVERY_BRAND = 0b100000;

    /**
     * Widens _flag to long, ANDs it with company_level_1_config_extend_flag, and reports true when
     * any bit of _flag is set. For example, with the field at 0x108, flag 0x8 gives 0x8 and
     * returns true, while flag 0x4 gives 0 and returns false. For a multi-bit argument such as 0xC
     * the result is already true when only one of the two bits is present.
     */
    public boolean getCompanyLev1ConfigExtendFlag(int _flag)
    {
        return 0 < (company_level_1_config_extend_flag & _flag);
    }

    /**
     * Defaults to the empty string, so a freshly constructed or unfilled object reports isLogin()
     * false until the server supplies a key.
     */
    @SerializedName("login_key")
    public String login_key="";
    //userid, password, 서버에서 생성됨

    @SerializedName("encrypt_key")
    public int encrypt_key=0;
    /**
     * Zero is the default when the response has no driver_key.
     */
    @SerializedName("driver_key")
    public int driver_key=0;
    //driver_key, unique key for all, 서버에서 생성된 키
    @SerializedName("driver_name")
    public String driver_name="";
    @SerializedName("mobile_num")
    public String    mobile_num="";

    /**
     * Each server address comes as an ip and port pair with a separate debug pair; setLoginInfo
     * copies all eight values independently.
     */
    @SerializedName("sync_server_ip")
    public String sync_server_ip="";
    @SerializedName("sync_server_ip_debug")
    public String  sync_server_ip_debug="";
    @SerializedName("sync_server_port")
    public int sync_server_port=0;
    @SerializedName("sync_server_port_debug")
    public int sync_server_port_debug=0;

    @SerializedName("real_server_ip")
    public String  real_server_ip="";
    @SerializedName("real_server_ip_debug")
    public String   real_server_ip_debug="";
    @SerializedName("real_server_port")
    public int  real_server_port=0;
    @SerializedName("real_server_port_debug")
    public int  real_server_port_debug=0;

    @SerializedName("company_id")
    public int  company_id=0;

    /**
     * Has no initializer, so it is 0 by Java's default when the key is missing.
     */
    @SerializedName("company_lev1_id")
    public int 	company_lev1_id;

    /**
     * Has no initializer, so unlike the other String fields it stays null, not "", when the
     * response omits it; check for null before calling methods on it.
     */
    @SerializedName("company_name")
    public String  company_name;

    // 선착불금 사용 여부
    @SerializedName("use_payment_transfer")
    public int	use_payment_transfer=0;

    @SerializedName("limit_new_order")
    public int	limit_new_order=0;

    @SerializedName("reconnect_task_time")
    public int	reconnect_task_time=0;

    @SerializedName("order_click_lock_sec")
    public int	order_click_lock_sec=0;

    @SerializedName("order_delay_sec")
    public int	order_delay_sec=0;

    // 기사 설정 값들
    @SerializedName("company_driver_config_flag")
    public int	company_driver_config_flag=0;

    // 업장 설정 값들
    @SerializedName("company_shop_config_flag")
    public int	company_shop_config_flag=0;

    // 기사앱 페이지 설정값들.
    @SerializedName("company_driver_app_config_flag")
    public int	company_driver_app_config_flag=0;

    // 기사 계정별 설정 값들
    @SerializedName("driver_config_flag")
    public int	driver_config_flag=0;

    // 회사별 설정 값들
    @SerializedName("company_config_flag")
    public int	company_config_flag=0;

    // 메시지 길이 제한
    @SerializedName("message_text_size_limit")
    public int	message_text_size_limit=0;

    // 0 : 구글 맵, 1 : 네이버맵
    @SerializedName("map_src_type")
    public int	map_src_type=0;

    @SerializedName("result_msg")
    public String	result_msg="";

    @SerializedName("order_max_running_count")
    public int	 order_max_running_count=0;

    // 개인적립 포인트 계산 타입
    @SerializedName("calculate_deposit_point_type_cd")
    public int	calculate_deposit_point_type_cd=0;

    @SerializedName("driver_attend")
    public int	driver_attend=0;

    // 차량 종류
    @SerializedName("car_type_cd")
    public int	car_type_cd=0;

    // 계산서 연동 key
    @SerializedName("check_bill_id")
    public String   check_bill_id="";

    @SerializedName("check_bill_pw")
    public String   check_bill_pw="";

    /*
      에러로그 저장 여부 (1:0)
     */
    @SerializedName("retro_error_check_msg")
    public int	retro_error_check_msg=0;

    /*
      근태 사용 여부
      0 : 미사용, 1 : 관제에서 근태 받아서 처리, 2: 앱에서 근태 데이터 서버로 전송
     */
    @SerializedName("use_attendance")
    public int	use_attendance=0;

    /*
      알림 반복 얼람 주기
     */

    @SerializedName("notify_alarm_cycle")
    public int	notify_repeat_alarm=0;

    /**
     * Defaults to 0 when the key is missing, like the other numeric settings here.
     */
    @SerializedName("new_order_random_display_max_sec")
    public int	new_order_random_display_max_sec=0;

    /*
      * 기사앱 접수 동일 주문 연속 클릭 방지 기능
    */
    @SerializedName("driver_order_click_sec_limit")
    public int	driver_order_click_sec_limit=0;

    /**
     * The click-limit settings are three separate values (seconds, count, lock) copied one after
     * another in setLoginInfo.
     */
    @SerializedName("driver_order_click_count_limit")
    public int	driver_order_click_count_limit=0;

    @SerializedName("driver_order_click_lock_limit")
    public int	driver_order_click_lock_limit=0;

    @SerializedName("driver_notify_text")
    public String	driver_notify_text="";

    // 배차 접수 딜레이 (초 단위)
    @SerializedName("pickup_delay_time")
    public int   pickup_delay_time=0;

    // 회사에서 승인 받고 사용하는 차량 종류 flag
    @SerializedName("company_van_setup_flag")
    public int   company_van_setup_flag=0;

    // 로그인 에러 로그
    @SerializedName("error_login_key")
    public String	error_login_key="";

    // 웹에서 사용자 위치정보 받아오기 운영자 결정
    @SerializedName("is_web_req_map")
    public int is_web_req_map=0;

    // 기사앱에서 출발지 거리 체크 값
    @SerializedName("o_min_distance")
    public int	o_min_distance=0;

    // 기사앱에서 출발지 거리 체크 값
    @SerializedName("o_max_distance")
    public int	o_max_distance=0;

    // 기사앱 오더 접수시 출발지와 도착지에 거리값 (단위:미터)
    @SerializedName("o_diff_distance")
    public int	o_diff_distance=0;

    // 업장 설정 값들 - Extend
    @SerializedName("company_level_1_config_extend_flag")
    public long company_level_1_config_extend_flag=0;

    // 회사별 설정 값들 - Extend
    @SerializedName("company_config_extend_flag")
    public long company_config_extend_flag=0;

    @SerializedName("driver_certify_url")
    public String driver_certify_url="";

    // 업장 설정 값 - 기사앱 리스트 설정값
    @SerializedName("company_level_1_app_config_flag")
    public int	company_level_1_app_config_flag=0;

    // 업장 설정 값 - 기사앱 리스트 설정값
    @SerializedName("company_level_2_app_config_flag")
    public int	company_level_2_app_config_flag=0;

    // 업장 설정 값 - 기사앱 리스트 설정값
    @SerializedName("company_level_3_app_config_flag")
    public int	company_level_3_app_config_flag=0;

    // 업장 설정 값 - 기사앱 리스트 설정값
    @SerializedName("company_level_4_app_config_flag")
    public int	company_level_4_app_config_flag=0;


    @SerializedName("is_send_locate")
    public int    is_send_locate=0;

    /**
     * Maps the JSON key driver_multi_baecha_count onto a camel-case Java name; renaming the Java
     * field leaves the mapping intact, but changing the key string breaks it.
     */
    @SerializedName("driver_multi_baecha_count")
    public int	driverMultiBaechaCount=0;

    /**
     * A primitive double, so a missing key leaves 0.0 and the value is never null.
     */
    @SerializedName("locate_crypt_x")
    public double locate_crypt_x=0;

    @SerializedName("locate_crypt_y")
    public double locate_crypt_y=0;

    @SerializedName("driver_send_locate_event_delay_sec")
    public int    driverSendLocateEventDelaySec=0;

    /**
     * The JSON key ends in _sec while the Java name does not; the Gson mapping comes only from the
     * annotation string.
     */
    @SerializedName("auto_delay_run_sec")
    public int    autoDelayRun=0;

    @SerializedName("auto_delay_done_sec")
    public int    autoDelayDone=0;

    @SerializedName("auto_delay_distance")
    public int    autoDelayDistance=0;

    @SerializedName("auto_max_delay")
    public int    autoMaxDelay=0;

    /**
     * An int despite the is-prefix in its name, filled from the key old_assign_view.
     */
    @SerializedName("old_assign_view")
    public int    isOldAssignView=0;

    /*
      로케이션 걸릴시 거리 고려 값 (m 단위)
     */
    @SerializedName("check_diff_distance")
    public int    check_diff_distance=0;

    @SerializedName("company_tel")
    public String companyTel="";

    @SerializedName("is_recommendation_video")
    public int isRecommendationVideo=0;

    /**
     * The JSON key is spelled auto_baech_distance, which differs from the Java name; the key must
     * match the server's spelling exactly.
     */
    @SerializedName("auto_baech_distance")
    public int autoBaechaDistance=0;

    @SerializedName("auto_baech_unlock_sec")
    public int autoBaechaUnlockSec=0;

    @SerializedName("is_driver_order_listup_delay_sec")
    public int isDriverOrderListUpDelaySec=0;

    @SerializedName("bohum_type_cd")
    public int bohumTypeCd=0;

    @SerializedName("link_note_url")
    public String linkNoteUrl="";

    /**
     * A boxed Double, unlike locate_crypt_x, so an explicit JSON null or a null from LoginInfo
     * leaves it null, and unboxing it then throws a NullPointerException.
     */
    @SerializedName("locate_order_origin_x")
    public Double locateOrderOriginX=0.0;

    @SerializedName("locate_order_origin_y")
    public Double locateOrderOriginY=0.0;

    /*
    기사앱 접수 배차 조건 추가
    */
    @SerializedName("company_level_1_order_config_flag")
    public int companyLevel1OrderConfigFlag=0;

    @SerializedName("company_order_config_flag")
    public int companyOrderConfigFlag=0;

    @SerializedName("driver_order_config_flag")
    public int driverOrderConfigFlag=0;

    /**
     * Gson uses this no-argument constructor, so the field initializers above run before the JSON
     * values are written in.
     */
    public ObjLoginInfoHttp()
    {

    }

    /**
     * The null check is needed because Gson stores null for an explicit JSON null, and
     * setLoginInfo copies whatever the getter returns. For example, null gives false, "" gives
     * false and "abc" gives true.
     */
    public boolean isLogin() {
        return login_key != null && !login_key.isEmpty();
    }

    /**
     * Ignores the state of this and returns a new object, so callers must use the return value. A
     * null loginInfo throws on the first getter call. Any field added to this class must also be
     * copied here, or the copy keeps that field's initializer value.
     */
    public ObjLoginInfoHttp setLoginInfo(LoginInfo loginInfo) {
        ObjLoginInfoHttp loginInfoHttp = new ObjLoginInfoHttp();

        // String values are assigned as references with no null-to-empty conversion, so a null
        // from a getter overwrites the "" default.
        loginInfoHttp.login_key = loginInfo.getLogin_key();
        loginInfoHttp.encrypt_key = loginInfo.getEncrypt_key();
        loginInfoHttp.driver_key = loginInfo.getDriver_key();
        loginInfoHttp.driver_name = loginInfo.getDriver_name();
        loginInfoHttp.mobile_num = loginInfo.getMobile_num();

        loginInfoHttp.sync_server_ip = loginInfo.getSync_server_ip();
        loginInfoHttp.sync_server_ip_debug = loginInfo.getSync_server_ip_debug();
        loginInfoHttp.sync_server_port = loginInfo.getSync_server_port();
        loginInfoHttp.sync_server_port_debug = loginInfo.getSync_server_port_debug();

        loginInfoHttp.real_server_ip = loginInfo.getReal_server_ip();
        loginInfoHttp.real_server_ip_debug = loginInfo.getReal_server_ip_debug();
        loginInfoHttp.real_server_port = loginInfo.getReal_server_port();
        loginInfoHttp.real_server_port_debug = loginInfo.getReal_server_port_debug();

        loginInfoHttp.company_id = loginInfo.getCompany_id();
        loginInfoHttp.company_lev1_id = 	loginInfo.getCompany_lev1_id();
        loginInfoHttp.company_name = loginInfo.getCompany_name();

        // 선착불금 사용 여부
        loginInfoHttp.use_payment_transfer = loginInfo.getUse_payment_transfer();

        loginInfoHttp.limit_new_order = loginInfo.getLimit_new_order();

        loginInfoHttp.reconnect_task_time = loginInfo.getReconnect_task_time();

        loginInfoHttp.order_click_lock_sec = loginInfo.getOrder_click_lock_sec();

        loginInfoHttp.order_delay_sec = loginInfo.getOrder_delay_sec();

        // 기사 설정 값들
        loginInfoHttp.company_driver_config_flag= loginInfo.getCompany_driver_config_flag();

        // 업장 설정 값들
        loginInfoHttp.company_shop_config_flag = loginInfo.getCompany_shop_config_flag();	// 업장 설정 flag

        // 기사앱 페이지 설정값들.
        loginInfoHttp.company_driver_app_config_flag= loginInfo.getCompany_driver_app_config_flag();	// 기사앱 페이지 설정 flag

        // 기사 계정별 설정 값들
        loginInfoHttp.driver_config_flag = loginInfo.getDriver_config_flag();	// 기사계정별 설정값

        // 회사별 설정 값들
        loginInfoHttp.company_config_flag = loginInfo.getCompany_config_flag();	// 회사별 설정값

        // 메시지 길이 제한
        loginInfoHttp.message_text_size_limit = loginInfo.getMessage_text_size_limit();

        // 0 : 구글 맵, 1 : 네이버맵
        loginInfoHttp.map_src_type = loginInfo.getMap_src_type();

        loginInfoHttp.result_msg = loginInfo.getResult_msg();

        loginInfoHttp.order_max_running_count = loginInfo.getOrder_max_running_count();

        // 개인적립 포인트 계산 타입
        loginInfoHttp.calculate_deposit_point_type_cd = loginInfo.getCalculate_deposit_point_type_cd();

        loginInfoHttp.driver_attend = loginInfo.getDriver_attend();

        loginInfoHttp.car_type_cd = loginInfo.getCar_type_cd();

        loginInfoHttp.check_bill_id = loginInfo.getCheck_bill_id();

        loginInfoHttp.check_bill_pw = loginInfo.getCheck_bill_pw();

        loginInfoHttp.retro_error_check_msg = loginInfo.getRetro_error_check_msg();

        loginInfoHttp.use_attendance = loginInfo.getUse_attendance();

        // The target field is filled from the JSON key notify_alarm_cycle, not from a key matching
        // its own name.
        loginInfoHttp.notify_repeat_alarm = loginInfo.getNotify_repeat_alarm();

        loginInfoHttp.new_order_random_display_max_sec = loginInfo.getNew_order_random_display_max_sec();

        loginInfoHttp.driver_order_click_sec_limit = loginInfo.getDriver_order_click_sec_limit();

        loginInfoHttp.driver_order_click_count_limit = loginInfo.getDriver_order_click_count_limit();

        loginInfoHttp.driver_order_click_lock_limit = loginInfo.getDriver_order_click_lock_limit();

        loginInfoHttp.driver_notify_text = loginInfo.getDriver_notify_text();

        // 배차 접수 딜레이 (초 단위)
        loginInfoHttp.pickup_delay_time = loginInfo.getPickup_delay_time();

        loginInfoHttp.company_van_setup_flag = loginInfo.getCompany_van_setup_flag();

        loginInfoHttp.error_login_key = loginInfo.getError_login_key();

        // 웹에서 사용자 위치정보 받아오기 운영자 결정
        loginInfoHttp.is_web_req_map = loginInfo.is_web_req_map();

        // 기사앱에서 출발지 거리 체크 값
        loginInfoHttp.o_min_distance = loginInfo.getO_min_distance();

        // 기사앱에서 출발지 거리 체크 값
        loginInfoHttp.o_max_distance = loginInfo.getO_max_distance();

        // 기사앱 오더 접수시 출발지와 도착지에 거리값 (단위:미터)
        loginInfoHttp.o_diff_distance = loginInfo.getO_diff_distance();

        // Both extend flags are long on each side, so the upper 32 bits survive the copy.
        loginInfoHttp.company_level_1_config_extend_flag = loginInfo.getCompany_level_1_config_extend_flag();

        loginInfoHttp.company_config_extend_flag = loginInfo.getCompany_config_extend_flag();

        loginInfoHttp.driver_certify_url = loginInfo.getDriver_certify_url();

        loginInfoHttp.company_level_1_app_config_flag = loginInfo.getCompany_level_1_app_config_flag();
        loginInfoHttp.company_level_2_app_config_flag = loginInfo.getCompany_level_2_app_config_flag();
        loginInfoHttp.company_level_3_app_config_flag = loginInfo.getCompany_level_3_app_config_flag();
        loginInfoHttp.company_level_4_app_config_flag = loginInfo.getCompany_level_4_app_config_flag();

        loginInfoHttp.is_send_locate = loginInfo.is_send_locate();

        loginInfoHttp.driverMultiBaechaCount = loginInfo.getDriverMultiBaechaCount();

        loginInfoHttp.locate_crypt_x = loginInfo.getLocate_crypt_x();

        loginInfoHttp.locate_crypt_y = loginInfo.getLocate_crypt_y();

        loginInfoHttp.driverSendLocateEventDelaySec = loginInfo.getDriverSendLocateEventDelaySec();

        // The order of these assignments does not matter, because each one writes a separate field
        // and reads nothing written earlier.
        loginInfoHttp.autoMaxDelay = loginInfo.getAutoMaxDelay();

        loginInfoHttp.autoDelayRun = loginInfo.getAutoDelayRun();

        loginInfoHttp.autoDelayDone = loginInfo.getAutoDelayDone();

        loginInfoHttp.autoDelayDistance = loginInfo.getAutoDelayDistance();

        loginInfoHttp.isOldAssignView = loginInfo.isOldAssignView();

        /*
        로케이션 걸릴시 거리 고려 값 (m 단위)
        */
        loginInfoHttp.check_diff_distance = loginInfo.getCheck_diff_distance();

        loginInfoHttp.companyTel = loginInfo.getCompanyTel();

        loginInfoHttp.isRecommendationVideo = loginInfo.isRecommendationVideo();

        loginInfoHttp.autoBaechaDistance = loginInfo.getAutoBaechaDistance();

        loginInfoHttp.autoBaechaUnlockSec = loginInfo.getAutoBaechaUnlockSec();

        loginInfoHttp.isDriverOrderListUpDelaySec = loginInfo.isDriverOrderListUpDelaySec();

        loginInfoHttp.bohumTypeCd = loginInfo.getBohumTypeCd();

        loginInfoHttp.linkNoteUrl = loginInfo.getLinkNoteUrl();

        // Copies the boxed Double reference directly, so a null from the getter carries through.
        loginInfoHttp.locateOrderOriginX = loginInfo.getLocateOrderOriginX();

        loginInfoHttp.locateOrderOriginY = loginInfo.getLocateOrderOriginY();

        /*
       기사앱 접수 배차 조건 추가
       */
        loginInfoHttp.companyLevel1OrderConfigFlag = loginInfo.getCompanyLevel1OrderConfigFlag();
        loginInfoHttp.companyOrderConfigFlag = loginInfo.getCompanyOrderConfigFlag();
        loginInfoHttp.driverOrderConfigFlag = loginInfo.getDriverOrderConfigFlag();

        // The receiver is never modified; only this returned copy holds the LoginInfo values.
        return loginInfoHttp;
    }
}
