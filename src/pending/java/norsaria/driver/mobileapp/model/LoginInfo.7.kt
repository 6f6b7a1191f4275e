/*
 * Holds the values a login response gives the driver app: session and encryption keys, driver and
 * company identity, sync and real server endpoints with separate debug variants, many integer
 * config flags and limits, and a few URLs and coordinates. The whole object is built in one step
 * by kotlinx.serialization. The class itself computes and checks nothing, so what each flag or
 * limit means is decided by the code that reads it.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Serial names match the property names exactly, so incoming keys must keep this mix of snake_case
 * and camelCase. No property has a default, so with default Json settings a payload that lacks any
 * key fails to decode. Only company_name accepts null. Only company_driver_config_flag and
 * driver_config_flag are var, so just those two can change in place after decoding. Any other
 * change needs copy(), which builds a new instance.
 */
@Serializable
data class LoginInfo(
    val login_key: String,
    val encrypt_key: Int,
    val driver_key: Int,
    val driver_name: String,
    val mobile_num: String,
    val sync_server_ip: String,
    val sync_server_ip_debug: String,
    val sync_server_port: Int,
    val sync_server_port_debug: Int,
    val real_server_ip: String,
    val real_server_ip_debug: String,
    val real_server_port: Int,
    val real_server_port_debug: Int,
    val company_id: Int,
    val company_lev1_id: Int,
    val company_name: String?,
    val use_payment_transfer: Int,
    val limit_new_order: Int,
    val reconnect_task_time: Int,
    val order_click_lock_sec: Int,
    val order_delay_sec: Int,
    var company_driver_config_flag: Int, // 기사
    val company_shop_config_flag: Int,
    val company_driver_app_config_flag: Int, // 기사
    var driver_config_flag: Int, // 기사
    val company_config_flag: Int,
    val message_text_size_limit: Int,
    val map_src_type: Int,
    val result_msg: String,
    val order_max_running_count: Int,
    val calculate_deposit_point_type_cd: Int,
    val driver_attend: Int,
    val car_type_cd: Int,
    val check_bill_id: String,
    val check_bill_pw: String,
    val retro_error_check_msg: Int,
    val use_attendance: Int,
    val notify_repeat_alarm: Int,
    val new_order_random_display_max_sec: Int,
    // 기사한테 클릭 된 오더 기준값
    val driver_order_click_sec_limit: Int,
    // 기사한테 클릭 횟수
    val driver_order_click_count_limit: Int,
    // 기사한테 클릭 배차 차단 시간
    val driver_order_click_lock_limit: Int,

    val driver_notify_text: String,
    val pickup_delay_time: Int,
    val company_van_setup_flag: Int,
    val error_login_key: String,
    val is_web_req_map: Int,
    val o_min_distance: Int,
    val o_max_distance: Int,
    val o_diff_distance: Int,
    val company_level_1_config_extend_flag: Long,
    val company_config_extend_flag: Long,
    val driver_certify_url: String,
    val company_level_1_app_config_flag: Int,
    val company_level_2_app_config_flag: Int,
    val company_level_3_app_config_flag: Int,
    val company_level_4_app_config_flag: Int,
    val is_send_locate: Int,
    val driverMultiBaechaCount: Int,
    val locate_crypt_x: Double,
    val locate_crypt_y: Double,
    val driverSendLocateEventDelaySec: Int,
    val autoDelayRun: Int,
    val autoDelayDone: Int,
    val autoDelayDistance: Int,
    val autoMaxDelay: Int,
    val isOldAssignView: Int,
    val check_diff_distance: Int,
    val companyTel: String,
    val isRecommendationVideo: Int,
    val autoBaechaDistance: Int,
    val autoBaechaUnlockSec: Int,
    val isDriverOrderListUpDelaySec: Int,
    val bohumTypeCd: Int,
    val linkNoteUrl: String,
    val locateOrderOriginX: Double,
    val locateOrderOriginY: Double,
    val companyLevel1OrderConfigFlag: Int,
    val companyOrderConfigFlag: Int,
    val driverOrderConfigFlag: Int,
    val driverQuestionUrl: String,
)
