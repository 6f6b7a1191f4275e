/*
 * Holds the signed-in driver's login, server, company and order settings in one
 * kotlinx.serialization object built from its primary constructor. setInfo overwrites every stored
 * value in place from an ObjLoginInfoHttp response, so one instance can be refreshed after each
 * login instead of being rebuilt. All state is private and mutable. An instance must first be
 * constructed with a full set of values before setInfo can refresh it.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

/**
 * Login, server, company and driver settings of the signed-in driver.
 * setInfo copies them in from an ObjLoginInfoHttp response.
 */
@Serializable
class LoginInfo (private var login_key:String, private var encrypt_key: Int, private var driver_key:Int, private var driver_name:String, private var mobile_num:String, private var sync_server_ip:String, private var sync_server_ip_debug:String, private var sync_server_port:Int, private var sync_server_port_debug: Int,
                 private var real_server_ip:String, private var real_server_ip_debug:String, private var real_server_port:Int, private var real_server_port_debug: Int, private var company_id:Int, private var company_lev1_id:Int, private var company_name:String?,
                 private var use_payment_transfer:Int, private var limit_new_order:Int, private var reconnect_task_time:Int, private var order_click_lock_sec:Int, private var order_delay_sec:Int, private var company_driver_config_flag:Int,
                 private var company_shop_config_flag:Int, private var company_driver_app_config_flag:Int, private var driver_config_flag:Int, private var company_config_flag:Int,
                 private var message_text_size_limit:Int, private var map_src_type:Int, private var result_msg:String,
                 private var order_max_running_count:Int, private var calculate_deposit_point_type_cd: Int, private var driver_attend:Int, private var car_type_cd: Int,
                 private var check_bill_id:String, private var check_bill_pw:String, private var retro_error_check_msg: Int, private var use_attendance: Int, private var notify_repeat_alarm: Int,
                 private var new_order_random_display_max_sec: Int, private var driver_order_click_sec_limit: Int, private var driver_order_click_count_limit:Int, private var driver_order_click_lock_limit:Int, private var driver_notify_text: String,
                 private var pickup_delay_time: Int, private var company_van_setup_flag: Int, private var error_login_key: String, private var is_web_req_map: Int, private var o_min_distance: Int, private var o_max_distance: Int, private var o_diff_distance: Int,
                 private var company_level_1_config_extend_flag: Long, private var company_config_extend_flag: Long, private var driver_certify_url: String, private var company_level_1_app_config_flag:Int, private var company_level_2_app_config_flag:Int,
                 private var company_level_3_app_config_flag:Int, private var company_level_4_app_config_flag:Int, private var is_send_locate: Int, private var driverMultiBaechaCount: Int, private var locate_crypt_x: Double, private var locate_crypt_y: Double,
                 private var driverSendLocateEventDelaySec: Int, private var autoDelayRun: Int, private var autoDelayDone: Int, private var autoDelayDistance: Int, private var autoMaxDelay: Int, private var isOldAssignView: Int,
                 private var check_diff_distance: Int, private var companyTel: String, private var isRecommendationVideo: Int, private var autoBaechaDistance: Int, private var autoBaechaUnlockSec: Int, private var isDriverOrderListUpDelaySec: Int, private var bohumTypeCd: Int,
                 private var linkNoteUrl: String, private var locateOrderOriginX: Double, private var locateOrderOriginY: Double, private var companyLevel1OrderConfigFlag: Int, private var companyOrderConfigFlag: Int, private var driverOrderConfigFlag: Int, private var driverQuestionUrl: String) {

    // Copies field by field with plain assignments, with no validation, no return value and no
    // lock, so another thread reading this object during the copy may see some values already
    // replaced and others still old. info is non-null by its type. Empty strings and zero values
    // from the response are stored as they arrive and replace whatever was held before.
    fun setInfo (info: ObjLoginInfoHttp) {
        // The login and encrypt keys are taken over verbatim; nothing here checks that the key is
        // non-empty or that the encrypt value is in any range.
        this.login_key = info.login_key
        this.encrypt_key = info.encrypt_key
        this.driver_key = info.driver_key
        this.driver_name = info.driver_name
        this.mobile_num = info.mobile_num
        // Both the normal and the debug address and port of each server are stored side by side.
        // This method does not choose between them, so a caller can pick either later without
        // another login.
        this.sync_server_ip = info.sync_server_ip
        this.sync_server_ip_debug = info.sync_server_ip_debug
        this.sync_server_port = info.sync_server_port
        this.sync_server_port_debug = info.sync_server_port_debug
        this.real_server_ip = info.real_server_ip
        this.real_server_ip_debug = info.real_server_ip_debug
        this.real_server_port = info.real_server_port
        this.real_server_port_debug = info.real_server_port_debug
        this.company_id = info.company_id
        this.company_lev1_id = info.company_lev1_id
        // company_name is the only nullable property, so a null from the response is stored as
        // null rather than replaced by a default.
        this.company_name = info.company_name
        this.use_payment_transfer = info.use_payment_transfer
        this.limit_new_order = info.limit_new_order
        this.reconnect_task_time = info.reconnect_task_time
        this.order_click_lock_sec = info.order_click_lock_sec
        this.order_delay_sec = info.order_delay_sec
        // The config flag values are stored as raw Int numbers. No bits are tested or combined
        // here, so the meaning of each bit is left to whatever code reads them.
        this.company_driver_config_flag = info.company_driver_config_flag
        this.company_shop_config_flag = info.company_shop_config_flag
        this.company_driver_app_config_flag = info.company_driver_app_config_flag
        this.driver_config_flag = info.driver_config_flag
        this.company_config_flag = info.company_config_flag
        this.message_text_size_limit = info.message_text_size_limit
        this.map_src_type = info.map_src_type
        // result_msg is overwritten with the response's message on every call, so it only ever
        // reflects the most recent login response.
        this.result_msg = info.result_msg
        this.order_max_running_count = info.order_max_running_count
        this.calculate_deposit_point_type_cd = info.calculate_deposit_point_type_cd
        this.driver_attend = info.driver_attend
        this.car_type_cd = info.car_type_cd
        // The bill check id and password are copied like any other string field and become part of
        // this serializable object's state.
        this.check_bill_id = info.check_bill_id
        this.check_bill_pw = info.check_bill_pw
        this.retro_error_check_msg = info.retro_error_check_msg
        this.use_attendance = info.use_attendance
        this.notify_repeat_alarm = info.notify_repeat_alarm
        this.new_order_random_display_max_sec = info.new_order_random_display_max_sec
        this.driver_order_click_sec_limit = info.driver_order_click_sec_limit
        this.driver_order_click_count_limit = info.driver_order_click_count_limit
        this.driver_order_click_lock_limit = info.driver_order_click_lock_limit
        this.driver_notify_text = info.driver_notify_text
        this.pickup_delay_time = info.pickup_delay_time
        this.company_van_setup_flag = info.company_van_setup_flag
        this.error_login_key = info.error_login_key
        this.is_web_req_map = info.is_web_req_map
        this.o_min_distance = info.o_min_distance
        this.o_max_distance = info.o_max_distance
        this.o_diff_distance = info.o_diff_distance
        // These two extend flags are the only Long properties, so they can carry values wider than
        // the Int flags above without truncation.
        this.company_level_1_config_extend_flag = info.company_level_1_config_extend_flag
        this.company_config_extend_flag = info.company_config_extend_flag
        this.driver_certify_url = info.driver_certify_url
        this.company_level_1_app_config_flag = info.company_level_1_app_config_flag
        this.company_level_2_app_config_flag = info.company_level_2_app_config_flag
        this.company_level_3_app_config_flag = info.company_level_3_app_config_flag
        this.company_level_4_app_config_flag = info.company_level_4_app_config_flag
        this.is_send_locate = info.is_send_locate
        this.driverMultiBaechaCount = info.driverMultiBaechaCount
        // Coordinates are copied as Double values, so no rounding or conversion takes place on
        // this step.
        this.locate_crypt_x = info.locate_crypt_x
        this.locate_crypt_y = info.locate_crypt_y
        this.driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec
        this.autoDelayRun = info.autoDelayRun
        this.autoDelayDone = info.autoDelayDone
        this.autoDelayDistance = info.autoDelayDistance
        this.autoMaxDelay = info.autoMaxDelay
        this.isOldAssignView = info.isOldAssignView
        this.check_diff_distance = info.check_diff_distance
        // Company phone and URLs are stored as plain strings with no format check, so a malformed
        // or empty value from the response is kept as is.
        this.companyTel = info.companyTel
        this.isRecommendationVideo = info.isRecommendationVideo
        this.autoBaechaDistance = info.autoBaechaDistance
        this.autoBaechaUnlockSec = info.autoBaechaUnlockSec
        this.isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec
        this.bohumTypeCd = info.bohumTypeCd
        this.linkNoteUrl = info.linkNoteUrl
        this.locateOrderOriginX = info.locateOrderOriginX.toDouble()
        this.locateOrderOriginY = info.locateOrderOriginY.toDouble()
        this.companyLevel1OrderConfigFlag = info.companyLevel1OrderConfigFlag
        this.companyOrderConfigFlag = info.companyOrderConfigFlag
        // This is the last assignment. Properties not listed in this method keep the values they
        // had before the call.
        this.driverOrderConfigFlag = info.driverOrderConfigFlag
    }

}
