/*
 * Holds the values returned by a login as a mutable, serializable record with no behaviour of its
 * own. Because of @Serializable, kotlinx.serialization generates a serializer that uses the
 * property names exactly as written, so snake_case and camelCase keys both appear. Every property
 * has a default, so each one is optional when decoding and keeps its zero, empty or null value if
 * it is absent.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
class LoginInfo {
    var login_key:String = ""
    /**
     * The type is inferred as Int from the literal, as for every other untyped property
     * initialised with 0.
     */
    var encrypt_key = 0
    var driver_key:Int = 0
    var driver_name:String = ""
    var mobile_num:String = ""
    /**
     * Each server has a plain and a _debug host and port; both pairs are kept, and nothing here
     * chooses between them.
     */
    var sync_server_ip:String = ""
    var sync_server_ip_debug:String = ""
    var sync_server_port:Int = 0
    var sync_server_port_debug:Int = 0
    var real_server_ip:String = ""
    var real_server_ip_debug:String = ""
    var real_server_port:Int = 0
    var real_server_port_debug:Int = 0
    var company_id:Int = 0
    var company_lev1_id:Int = 0
    /**
     * This is the only nullable property, so it alone can hold null, and it defaults to null
     * rather than an empty string.
     */
    var company_name:String? = null
    var use_payment_transfer:Int = 0
    var limit_new_order = 0
    var reconnect_task_time = 0
    var order_click_lock_sec = 0
    var order_delay_sec = 0
    var company_driver_config_flag = 0
    var company_shop_config_flag = 0
    var company_driver_app_config_flag  = 0
    var driver_config_flag  = 0
    var company_config_flag  = 0
    var message_text_size_limit = 0
    var map_src_type = 0
    var result_msg:String = ""

    var order_max_running_count = 0
    var calculate_deposit_point_type_cd = 0
    var driver_attend = 0 // 기사님 출근상태...
    var car_type_cd = 0

    var check_bill_id = ""
    var check_bill_pw = ""
    var retro_error_check_msg = 0
    var use_attendance = 0

    var notify_repeat_alarm = 0
    var new_order_random_display_max_sec = 0
    var driver_order_click_sec_limit = 0
    var driver_order_click_count_limit = 0
    var driver_order_click_lock_limit = 0
    var driver_notify_text: String = ""

    var pickup_delay_time = 0 // 정기 픽업시간 지연...

    ////////////////////////////////////////////////////////////
    var company_van_setup_flag = 0 // 전체밴으로 할당모드...
    var error_login_key:String = ""
    var is_web_req_map = 0
    var o_min_distance = 0 // 일반 배차 최소거리
    var o_max_distance = 0 // 일반 배차 최대거리
    var o_diff_distance = 0 // 지역올림 미터단위
    /**
     * The 0L literal makes this a Long, matching the explicitly typed Long on the next line, so
     * these two flags are 64 bits wide, unlike the Int flags above.
     */
    var company_level_1_config_extend_flag = 0L
    var company_config_extend_flag: Long = 0
    var driver_certify_url: String = ""
    var company_level_1_app_config_flag = 0 // 0 앱수정없음 1 수정필요 2 필수
    var company_level_2_app_config_flag = 0 // 0 앱수정없음 1 수정필요 2 필수
    var company_level_3_app_config_flag = 0 // 0 앱수정없음 1 수정필요 2 필수
    var company_level_4_app_config_flag = 0 // 0 앱수정없음 1 수정필요 2 필수
    var is_send_locate = 0
    var driverMultiBaechaCount: Int = 0
    var locate_crypt_x: Double = 0.0
    var locate_crypt_y: Double = 0.0
    var driverSendLocateEventDelaySec = 0
    var autoDelayRun = 0
    var autoDelayDone = 0
    var autoDelayDistance = 0
    var autoMaxDelay = 0
    var isOldAssignView = 0
    var check_diff_distance: Int = 0
    var companyTel = ""
    var isRecommendationVideo = 0
    var autoBaechaDistance = 0
    var autoBaechaUnlockSec = 0
    var isDriverOrderListUpDelaySec = 0
    var bohumTypeCd = 0
    var linkNoteUrl: String = ""
    var locateOrderOriginX = 0.0
    var locateOrderOriginY = 0.0
    var companyLevel1OrderConfigFlag = 0
    var companyOrderConfigFlag = 0
    var driverOrderConfigFlag = 0
    var driverQuestionUrl: String = ""
}
