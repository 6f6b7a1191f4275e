/*
 * A mutable settings record that kotlinx.serialization can encode and decode: it carries a driver
 * session's key, the paired normal and debug addresses for two servers, and many integer settings
 * and flag values. Fields that have an initializer are optional when decoding, while the six
 * lateinit strings have none and so must be present. The only method, setInfo, overwrites this
 * instance in place from another instance, so an object that other code already holds can pick up
 * new values without being replaced.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

// Holds the login and server settings and the driver and company configuration flags.
// setInfo copies every field from another LoginInfo.
@Serializable
class LoginInfo {
    /**
     * lateinit with no initializer: reading it before it is assigned or decoded throws
     * UninitializedPropertyAccessException, and the same holds for the other lateinit strings
     * below.
     */
    lateinit var login_key: String
    var encrypt_key = 0
    var driver_key = 0
    var driver_name = ""
    var mobile_num : String = ""
    /**
     * Each server has an address and port for normal use plus a debug pair; this class only stores
     * all four and never picks between them.
     */
    lateinit var sync_server_ip: String
    lateinit var sync_server_ip_debug: String
    var sync_server_port = 0
    var sync_server_port_debug = 0
    lateinit var real_server_ip: String
    lateinit var real_server_ip_debug: String
    var real_server_port = 0
    var real_server_port_debug = 0
    var company_id = 0
    var company_lev1_id = 0
    /**
     * The only nullable field, so it may stay null after decoding or copying, unlike the other
     * strings, which default to empty.
     */
    var company_name: String? = null
    var driverQuestionUrl = ""
    var use_payment_transfer = 0
    var limit_new_order = 0
    var reconnect_task_time = 0
    var order_click_lock_sec = 0
    var order_delay_sec = 0
    var company_driver_config_flag = 0
    var company_shop_config_flag = 0
    var company_driver_app_config_flag = 0
    var driver_config_flag = 0
    var company_config_flag = 0
    var message_text_size_limit = 0
    var map_src_type = 0
    /**
     * Also lateinit, but setInfo copies it well after the first fields. If the source never set
     * it, the copy throws here after the earlier fields are already overwritten.
     */
    lateinit var result_msg: String
    var order_max_running_count = 0
    var calculate_deposit_point_type_cd = 0
    var driver_attend = 0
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
    var driver_notify_text = ""
    var pickup_delay_time = 0
    var company_van_setup_flag = 0
    var error_login_key = ""
    var is_web_req_map = 0
    var o_min_distance = 0
    var o_max_distance = 0
    var o_diff_distance = 0
    /**
     * Declared as Long (0L), unlike the Int flag fields, so it holds 64 bits where the others hold
     * 32. Keep the type when decoding or copying so the high bits are not cut off.
     */
    var company_level_1_config_extend_flag = 0L
    var company_config_extend_flag = 0L
    var driver_certify_url = ""
    var company_level_1_app_config_flag = 0
    var company_level_2_app_config_flag = 0
    var company_level_3_app_config_flag = 0
    var company_level_4_app_config_flag = 0
    var is_send_locate = 0
    var driverMultiBaechaCount = 0
    var locate_crypt_x = 0.0
    var locate_crypt_y = 0.0
    var driverSendLocateEventDelaySec = 0
    var autoDelayRun = 0
    var autoDelayDone = 0
    var autoDelayDistance = 0
    var autoMaxDelay = 0
    var isOldAssignView = 0
    var check_diff_distance = 0
    var companyTel = ""
    var isRecommendationVideo = 0
    var autoBaechaDistance = 0
    var autoBaechaUnlockSec = 0
    var isDriverOrderListUpDelaySec = 0
    var bohumTypeCd = 0
    var linkNoteUrl = ""
    var locateOrderOriginX = 0.0
    var locateOrderOriginY = 0.0
    var companyLevel1OrderConfigFlag = 0
    var companyOrderConfigFlag = 0
    var driverOrderConfigFlag = 0

    /**
     * Copies each field one by one from info. Strings are immutable and the rest are primitives,
     * so the two objects share no mutable state afterwards. Every lateinit field of info must be
     * set: an unset info.login_key throws before anything changes, but an unset info.result_msg
     * throws only after the fields above it have been replaced. A field added to the class but
     * left out here keeps its old value. Passing this instance itself changes nothing, but it
     * still throws if any lateinit field is unset.
     */
    fun setInfo(info: LoginInfo) {
        // First assignment, so a missing login_key in the source fails with this object still
        // untouched.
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
        company_id = info.company_id
        company_lev1_id = info.company_lev1_id
        company_name = info.company_name
        use_payment_transfer = info.use_payment_transfer
        limit_new_order = info.limit_new_order
        reconnect_task_time = info.reconnect_task_time
        order_click_lock_sec = info.order_click_lock_sec
        order_delay_sec = info.order_delay_sec
        company_driver_config_flag = info.company_driver_config_flag
        company_shop_config_flag = info.company_shop_config_flag
        company_driver_app_config_flag = info.company_driver_app_config_flag
        driver_config_flag = info.driver_config_flag
        company_config_flag = info.company_config_flag
        message_text_size_limit = info.message_text_size_limit
        map_src_type = info.map_src_type
        // The first lateinit read after the non-lateinit fields: a throw here leaves a mix of new
        // and old values.
        result_msg = info.result_msg
        order_max_running_count = info.order_max_running_count
        calculate_deposit_point_type_cd = info.calculate_deposit_point_type_cd
        driver_attend = info.driver_attend
        car_type_cd = info.car_type_cd
        check_bill_id = info.check_bill_id
        check_bill_pw = info.check_bill_pw
        retro_error_check_msg = info.retro_error_check_msg
        use_attendance = info.use_attendance
        notify_repeat_alarm = info.notify_repeat_alarm
        new_order_random_display_max_sec = info.new_order_random_display_max_sec
        driver_order_click_sec_limit = info.driver_order_click_sec_limit
        driver_order_click_count_limit = info.driver_order_click_count_limit
        driver_order_click_lock_limit = info.driver_order_click_lock_limit
        driver_notify_text = info.driver_notify_text
        pickup_delay_time = info.pickup_delay_time
        company_van_setup_flag = info.company_van_setup_flag
        error_login_key = info.error_login_key
        is_web_req_map = info.is_web_req_map
        o_min_distance = info.o_min_distance
        o_max_distance = info.o_max_distance
        o_diff_distance = info.o_diff_distance
        company_level_1_config_extend_flag = info.company_level_1_config_extend_flag
        company_config_extend_flag = info.company_config_extend_flag
        driver_certify_url = info.driver_certify_url
        company_level_1_app_config_flag = info.company_level_1_app_config_flag
        company_level_2_app_config_flag = info.company_level_2_app_config_flag
        company_level_3_app_config_flag = info.company_level_3_app_config_flag
        company_level_4_app_config_flag = info.company_level_4_app_config_flag
        is_send_locate = info.is_send_locate
        driverMultiBaechaCount = info.driverMultiBaechaCount
        locate_crypt_x = info.locate_crypt_x
        locate_crypt_y = info.locate_crypt_y
        driverSendLocateEventDelaySec = info.driverSendLocateEventDelaySec
        autoDelayRun = info.autoDelayRun
        autoDelayDone = info.autoDelayDone
        autoDelayDistance = info.autoDelayDistance
        autoMaxDelay = info.autoMaxDelay
        isOldAssignView = info.isOldAssignView
        check_diff_distance = info.check_diff_distance
        companyTel = info.companyTel
        isRecommendationVideo = info.isRecommendationVideo
        autoBaechaDistance = info.autoBaechaDistance
        autoBaechaUnlockSec = info.autoBaechaUnlockSec
        isDriverOrderListUpDelaySec = info.isDriverOrderListUpDelaySec
        bohumTypeCd = info.bohumTypeCd
        linkNoteUrl = info.linkNoteUrl
        locateOrderOriginX = info.locateOrderOriginX
        locateOrderOriginY = info.locateOrderOriginY
        companyLevel1OrderConfigFlag = info.companyLevel1OrderConfigFlag
        companyOrderConfigFlag = info.companyOrderConfigFlag
        driverOrderConfigFlag = info.driverOrderConfigFlag
        // Copied last, out of declaration order. A copy that fails partway never reaches it, so it
        // still holds its previous value.
        driverQuestionUrl = info.driverQuestionUrl
    }
}
