/*
 * Holds the session values and server settings that come back from a login call. A caller creates
 * or reuses an instance and passes the response object to getInfo, which copies every field across
 * and hands back the same instance. Most properties have private setters, so outside code can only
 * read them and they change only when getInfo runs again. The properties declared without private
 * set can also be assigned directly by any caller. The class is marked @Serializable, so
 * kotlinx.serialization can encode and decode the whole set of values.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

// Login and server settings received at login, copied in by getInfo.
@Serializable
class LoginInfo {

    /**
     * Every property starts at an empty string, zero or 0.0. Until getInfo receives a non-null
     * response, readers see these defaults and not real session data.
     */
    var login_key: String = ""; private set
    var encrypt_key: Int = 0; private set
    var driver_key: Int = 0; private set
    var driver_name: String = ""; private set
    var mobile_num: String = ""; private set


    /**
     * The debug and non-debug address and port for each server are stored side by side, so either
     * pair can be read later without logging in again. Each address and its port are copied
     * separately, so a caller must pair sync_server_ip with sync_server_port and the _debug ip
     * with the _debug port.
     */
    var sync_server_ip: String = ""; private set
    var sync_server_ip_debug: String = ""; private set
    var sync_server_port: Int = 0; private set

    var sync_server_port_debug: Int = 0; private set

    var real_server_ip: String = ""; private set
    var real_server_ip_debug: String = ""; private set
    var real_server_port: Int = 0; private set
    var real_server_port_debug: Int = 0; private set
    /**
     * This property and the others without private set can be reassigned from outside after login.
     * Their current value may therefore differ from what the last getInfo copied in.
     */
    var company_id: Int = 0;
    var company_lev1_id: Int = 0
    /**
     * This is the only nullable property. It stays null on a fresh instance and can become null
     * again if the response carries null.
     */
    var company_name: String? = null
    var use_payment_transfer: Int = 0; private set
    var limit_new_order: Int = 0; private set
    var reconnect_task_time: Int = 0; private set
    var order_click_lock_sec: Int = 0; private set
    var order_delay_sec: Int = 0; private set
    var company_driver_config_flag: Int = 0;
    var company_shop_config_flag: Int = 0;
    var company_driver_app_config_flag: Int = 0;
    var driver_config_flag: Int = 0; private set
    /**
     * company_config_flag is an Int bit set, while the two extend flags further down are Long.
     * Code that tests bits must use the matching width.
     */
    var company_config_flag: Int = 0
    var message_text_size_limit: Int = 0; private set
    var map_src_type: Int = 0; private set
    var result_msg: String = ""; private set
    var order_max_running_count: Int = 0; private set
    var calculate_deposit_point_type_cd: Int = 0
    var driver_attend: Int = 0; private set
    var car_type_cd: Int = 0;
    /**
     * Like the other properties without private set, these two strings can be overwritten directly
     * by callers, not only through getInfo.
     */
    var check_bill_id: String = ""
    var check_bill_pw: String = ""

    var retro_error_check_msg: Int = 0; private set
    var use_attendance: Int = 0; private set
    var notify_repeat_alarm: Int = 0; private set
    var new_order_random_display_max_sec: Int = 0; private set
    var driver_order_click_sec_limit: Int = 0; private set
    var driver_order_click_count_limit: Int = 0; private set
    var driver_order_click_lock_limit: Int = 0; private set
    var driver_notify_text: String = ""; private set
    var pickup_delay_time: Int = 0; private set
    var company_van_setup_flag: Int = 0
    var error_login_key: String = ""; private set
    var is_web_req_map: Int = 0; private set
    var o_min_distance: Int = 0; private set
    var o_max_distance: Int = 0; private set
    var o_diff_distance: Int = 0; private set
    var company_level_1_config_extend_flag: Long = 0
    var company_config_extend_flag: Long = 0
    var driver_certify_url: String = ""; private set
    var company_level_1_app_config_flag: Int = 0 //회사레벨1 앱옵션
    var company_level_2_app_config_flag: Int = 0 //회사레벨2 앱옵션
    var company_level_3_app_config_flag: Int = 0 //회사레벨3 앱옵션
    var company_level_4_app_config_flag: Int = 0 //회사레벨4 앱옵션
    var is_send_locate: Int = 0; private set                  //위치 예약 주문  처리
    var driverMultiBaechaCount: Int = 0; private set
    /**
     * These coordinates are copied as they are, with no conversion, unlike locateOrderOriginX and
     * locateOrderOriginY below.
     */
    var locate_crypt_x: Double = 0.0; private set
    var locate_crypt_y: Double = 0.0; private set
    var driverSendLocateEventDelaySec: Int = 0; private set
    /**
     * Kotlin infers the type Int from the 0 literal here, so these behave the same as the
     * explicitly typed Int properties.
     */
    var autoDelayRun = 0
    var autoDelayDone = 0
    var autoDelayDistance = 0
    var autoMaxDelay = 0
    var isOldAssignView : Int = 0; private set
    var check_diff_distance = 0

    // 각 회사 전화번호
    var companyTel = ""
    var isRecommendationVideo : Int = 0; private set
    var autoBaechaDistance = 0
    var autoBaechaUnlockSec = 0

    var isDriverOrderListUpDelaySec : Int = 0; private set

    var bohumTypeCd = 0

    var linkNoteUrl : String = ""; private set
    var locateOrderOriginX: Double = 0.0; private set
    var locateOrderOriginY: Double = 0.0; private set

    var companyLevel1OrderConfigFlag = 0 //회사 1레벨 오더 옵션
    var companyOrderConfigFlag   = 0 //회사 레벨 오더 옵션
    /**
     * The private setter makes driverOrderConfigFlag read-only to callers. The two company order
     * flags above it stay writable from outside.
     */
    var driverOrderConfigFlag    = 0 ; private set   //기사 오더 옵션

    var driverQuestionUrl: String = ""; private set


    /**
     * Copies the response into this instance field by field, overwriting each value outright with
     * no merging. With a null argument nothing changes: a fresh instance keeps its defaults, and a
     * used one keeps the values from its previous successful call. If getInfo is called twice, the
     * second response fully replaces the first for every property listed.
     */
    fun getInfo(info: ObjLoginInfoHttp?): LoginInfo {

        // This single null check guards all the assignments below. Either every field is replaced
        // or none is, so the instance never holds a mix of two responses.
        if(info != null){
            login_key = info.login_key
            encrypt_key = info.encrypt_key
            driver_key = info.driver_key
            driver_name = info.driver_name
            mobile_num = info.mobile_num
            sync_server_ip = info.sync_server_ip
            sync_server_ip_debug = info.sync_server_ip_debug
            sync_server_port = info.sync_server_port
            sync_server_port_debug = info.sync_server_port_debug
            real_server_ip = info.real_server_ip
            real_server_ip_debug = info.real_server_ip_debug
            real_server_port = info.real_server_port
            real_server_port_debug = info.real_server_port_debug

            // The trailing semicolons here are legal Kotlin but do nothing. Lines with and without
            // them behave the same.
            company_id = info.company_id; //회사아이디
            company_lev1_id = info.company_lev1_id; //앱기사인증에 사용되는 회사아이디
            company_name = info.company_name
            use_payment_transfer = info.use_payment_transfer; //선불차감사용여부
            limit_new_order = info.limit_new_order; //신규 오더 제한
            reconnect_task_time = info.reconnect_task_time; //재접속시간
            order_click_lock_sec = info.order_click_lock_sec; //오더 접수 클릭 이후 프로그래스 시간
            order_delay_sec = info.order_delay_sec; //신규 오더 수신 어려부분
            company_driver_config_flag = info.company_driver_config_flag;
            company_shop_config_flag = info.company_shop_config_flag;
            company_driver_app_config_flag = info.company_driver_app_config_flag;
            driver_config_flag = info.driver_config_flag;
            company_config_flag = info.company_config_flag;
            message_text_size_limit = info.message_text_size_limit;
            map_src_type = info.map_src_type; // 0 : daum , 1 : google , 2 : naver , 3 : tmap
            result_msg = info.result_msg;
            order_max_running_count = info.order_max_running_count;
            calculate_deposit_point_type_cd = info.calculate_deposit_point_type_cd; // 기사에게 콜비지급시 예치금 사용.
            driver_attend = info.driver_attend; //근태관리
            car_type_cd = info.car_type_cd; //타입
            check_bill_id = info.check_bill_id
            check_bill_pw = info.check_bill_pw

            retro_error_check_msg = info.retro_error_check_msg; //오륜틱 에러체크
            use_attendance = info.use_attendance; // 기사 최초 근태관리 설정
            notify_repeat_alarm = info.notify_repeat_alarm; //기사 기본 알림음 반복
            new_order_random_display_max_sec = info.new_order_random_display_max_sec; //기사 신규 오더 랜덤 수신 최대 시간
            driver_order_click_sec_limit = info.driver_order_click_sec_limit; //기사 오더 클릭 제한 시간(초)
            driver_order_click_count_limit = info.driver_order_click_count_limit; //기사 오더 클릭 제한 횟수
            driver_order_click_lock_limit = info.driver_order_click_lock_limit; //기사 오더 클릭 제한 잠금 시간(분)
            driver_notify_text = info.driver_notify_text
            pickup_delay_time = info.pickup_delay_time; //기사의 픽업 지연 사용여부
            company_van_setup_flag = info.company_van_setup_flag; //회사 밴옵션 설정
            error_login_key = info.error_login_key
            is_web_req_map = info.is_web_req_map; //map경유 사용버전
            o_min_distance = info.o_min_distance;
            o_max_distance = info.o_max_distance;
            o_diff_distance = info.o_diff_distance;
            company_level_1_config_extend_flag = info.company_level_1_config_extend_flag; // 회사 레벨1 설정옵션 확장치
            company_config_extend_flag = info.company_config_extend_flag; // 회사 설정옵션 확장치
            driver_certify_url = info.driver_certify_url ;
            company_level_1_app_config_flag = info.company_level_1_app_config_flag
            company_level_2_app_config_flag = info.company_level_2_app_config_flag
            company_level_3_app_config_flag = info.company_level_3_app_config_flag
            company_level_4_app_config_flag = info.company_level_4_app_config_flag
            // driverMultiBaechaCount and the location fields below are copied verbatim. No range
            // or zero check is applied, so a zero from the server is stored as zero.
            is_send_locate    =  info.is_send_locate    //위치 예약 주문  처리
            driverMultiBaechaCount    =  info.driverMultiBaechaCount
            locate_crypt_x    =  info.locate_crypt_x
            locate_crypt_y    =  info.locate_crypt_y
            driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec
            autoDelayRun = info.autoDelayRun
            autoDelayDone= info.autoDelayDone
            autoDelayDistance = info.autoDelayDistance
            autoMaxDelay = info.autoMaxDelay
            isOldAssignView = info.isOldAssignView
            check_diff_distance = info.check_diff_distance

            // companyTel is overwritten with the response value even if a caller set it directly
            // earlier.
            companyTel = info.companyTel
            isRecommendationVideo = info.isRecommendationVideo
            autoBaechaDistance = info.autoBaechaDistance
            autoBaechaUnlockSec = info.autoBaechaUnlockSec
            isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec

            bohumTypeCd = info.bohumTypeCd
            linkNoteUrl = info.linkNoteUrl

            locateOrderOriginX = info.locateOrderOriginX.toDouble()
            locateOrderOriginY = info.locateOrderOriginY.toDouble()

            // The three order flags are copied together. Reading them after a null getInfo call
            // returns the previous or default values, not partial data.
            companyLevel1OrderConfigFlag = info.companyLevel1OrderConfigFlag
            companyOrderConfigFlag = info.companyOrderConfigFlag
            driverOrderConfigFlag = info.driverOrderConfigFlag

        }
        // Returning this lets a caller build and fill an instance in one expression, for example
        // LoginInfo().getInfo(response). The result is the same object that was passed in, not a
        // copy.
        return this
    }


}
