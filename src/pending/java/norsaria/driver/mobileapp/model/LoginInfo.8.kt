/*
 * Holds the values from a driver login response as one flat object that kotlinx.serialization
 * builds from named keys. Every property is a private var with a default, so a key missing from
 * the input leaves "", 0, 0L, 0.0 or, for company_name, null in its place rather than failing the
 * decode. Most keys match the property names directly. The @SerialName entries map differently
 * named keys onto properties, for example notify_repeat_alarm is read from the key
 * notify_alarm_cycle. hashCode and toString both walk the full constructor list in declaration
 * order, so a new property has to be added to both before either reflects it.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// login result
@Serializable
class LoginInfo(
  private var login_key: String = "",
  private var encrypt_key: Int = 0,
  private var driver_key: Int = 0,
  private var driver_name: String = "",
  private var mobile_num: String = "",
  private var sync_server_ip: String = "",
  private var sync_server_ip_debug: String = "",
  private var sync_server_port: Int = 0,
  private var sync_server_port_debug: Int = 0,
  private var real_server_ip: String = "",
  private var real_server_ip_debug: String = "",
  private var real_server_port: Int = 0,
  private var real_server_port_debug: Int = 0,
  private var company_id: Int = 0,
  private var company_lev1_id: Int = 0,
  private var company_name: String? = null,
  private var use_payment_transfer: Int = 0,
  private var limit_new_order: Int = 0,
  private var reconnect_task_time: Int = 0,
  private var order_click_lock_sec: Int = 0,
  private var order_delay_sec: Int = 0,
  private var company_driver_config_flag: Int = 0,
  private var company_shop_config_flag: Int = 0,
  private var company_driver_app_config_flag: Int = 0,
  private var driver_config_flag: Int = 0,
  private var company_config_flag: Int = 0,
  private var message_text_size_limit: Int = 0,
  private var map_src_type: Int = 0,
  private var result_msg: String = "",
  private var order_max_running_count: Int = 0,
  private var calculate_deposit_point_type_cd: Int = 0,
  private var driver_attend: Int = 0,
  private var car_type_cd: Int = 0,
  private var check_bill_id: String = "",
  private var check_bill_pw: String = "",
  private var retro_error_check_msg: Int = 0,
  private var use_attendance: Int = 0,
  @SerialName("notify_alarm_cycle")
  private var notify_repeat_alarm: Int = 0,
  private var new_order_random_display_max_sec: Int = 0,
  private var driver_order_click_sec_limit: Int = 0,
  private var driver_order_click_count_limit: Int = 0,
  private var driver_order_click_lock_limit: Int = 0,
  private var driver_notify_text: String = "",
  private var pickup_delay_time: Int = 0,
  private var company_van_setup_flag: Int = 0,
  private var error_login_key: String = "",
  private var is_web_req_map: Int = 0,
  private var o_min_distance: Int = 0,
  private var o_max_distance: Int = 0,
  private var o_diff_distance: Int = 0,
  private var company_level_1_config_extend_flag: Long = 0L,
  private var company_config_extend_flag: Long = 0L,
  private var driver_certify_url: String = "",
  private var company_level_1_app_config_flag: Int = 0,
  private var company_level_2_app_config_flag: Int = 0,
  private var company_level_3_app_config_flag: Int = 0,
  private var company_level_4_app_config_flag: Int = 0,
  private var is_send_locate: Int = 0,
  @SerialName("driver_multi_baecha_count")
  private var driverMultiBaechaCount: Int = 0,
  private var locate_crypt_x: Double = 0.0,
  private var locate_crypt_y: Double = 0.0,
  @SerialName("driver_send_locate_event_delay_sec")
  private var driverSendLocateEventDelaySec: Int = 0,
  @SerialName("auto_delay_run_sec")
  private var autoDelayRun: Int = 0,
  @SerialName("auto_delay_done_sec")
  private var autoDelayDone: Int = 0,
  @SerialName("auto_delay_distance")
  private var autoDelayDistance: Int = 0,
  @SerialName("auto_max_delay")
  private var autoMaxDelay: Int = 0,
  @SerialName("old_assign_view")
  private var isOldAssignView: Int = 0,
  private var check_diff_distance: Int = 0,
  @SerialName("company_tel")
  private var companyTel: String = "",
  @SerialName("is_recommendation_video")
  private var isRecommendationVideo: Int = 0,
  @SerialName("auto_baech_distance")
  private var autoBaechaDistance: Int = 0,
  @SerialName("auto_baech_unlock_sec")
  private var autoBaechaUnlockSec: Int = 0,
  @SerialName("is_driver_order_listup_delay_sec")
  private var isDriverOrderListUpDelaySec: Int = 0,
  @SerialName("bohum_type_cd")
  private var bohumTypeCd: Int = 0,
  @SerialName("link_note_url")
  private var linkNoteUrl: String = "",
  @SerialName("locate_order_origin_x")
  private var locateOrderOriginX: Double = 0.0,
  @SerialName("locate_order_origin_y")
  private var locateOrderOriginY: Double = 0.0,
  @SerialName("company_level_1_order_config_flag")
  private var companyLevel1OrderConfigFlag: Int = 0,
  @SerialName("company_order_config_flag")
  private var companyOrderConfigFlag: Int = 0,
  @SerialName("driver_order_config_flag")
  private var driverOrderConfigFlag: Int = 0,
  @SerialName("driver_question_url")
  private var driverQuestionUrl: String = ""
) {
  // Combines every property into one Int with the running-multiplier pattern. The result starts at
  // login_key's hash, and each later line multiplies the running total by 31 and adds the next
  // property's hash. Int arithmetic wraps silently on overflow, so large totals become negative or
  // small numbers without any exception, and the result is still deterministic for the same
  // values.
  override fun hashCode(): Int {
    // The first property seeds the total directly rather than being multiplied, so it carries the
    // highest power of 31 once all later lines have run.
    var result = login_key.hashCode()
    // Int properties are added as their raw value, since an Int hashes to itself. For example,
    // with login_key hashing to h and encrypt_key 3, the result becomes 31h + 3. With driver_key 5
    // next it becomes 31(31h + 3) + 5 = 961h + 98.
    result = 31 * result + encrypt_key
    result = 31 * result + driver_key
    result = 31 * result + driver_name.hashCode()
    result = 31 * result + mobile_num.hashCode()
    result = 31 * result + sync_server_ip.hashCode()
    result = 31 * result + sync_server_ip_debug.hashCode()
    // Ports and their debug counterparts are separate terms, so two objects that differ only in
    // the debug port still tend to hash differently.
    result = 31 * result + sync_server_port
    result = 31 * result + sync_server_port_debug
    result = 31 * result + real_server_ip.hashCode()
    result = 31 * result + real_server_ip_debug.hashCode()
    result = 31 * result + real_server_port
    result = 31 * result + real_server_port_debug
    result = 31 * result + company_id
    result = 31 * result + company_lev1_id
    // company_name is the only nullable property. The elvis operator makes null contribute 0, so
    // this line never calls hashCode on null.
    result = 31 * result + (company_name?.hashCode() ?: 0)
    result = 31 * result + use_payment_transfer
    result = 31 * result + limit_new_order
    result = 31 * result + reconnect_task_time
    result = 31 * result + order_click_lock_sec
    result = 31 * result + order_delay_sec
    result = 31 * result + company_driver_config_flag
    result = 31 * result + company_shop_config_flag
    result = 31 * result + company_driver_app_config_flag
    result = 31 * result + driver_config_flag
    result = 31 * result + company_config_flag
    result = 31 * result + message_text_size_limit
    result = 31 * result + map_src_type
    result = 31 * result + result_msg.hashCode()
    result = 31 * result + order_max_running_count
    result = 31 * result + calculate_deposit_point_type_cd
    result = 31 * result + driver_attend
    result = 31 * result + car_type_cd
    result = 31 * result + check_bill_id.hashCode()
    result = 31 * result + check_bill_pw.hashCode()
    result = 31 * result + retro_error_check_msg
    result = 31 * result + use_attendance
    // The term uses the property, not the serialized key, so it holds whatever was decoded from
    // notify_alarm_cycle.
    result = 31 * result + notify_repeat_alarm
    result = 31 * result + new_order_random_display_max_sec
    result = 31 * result + driver_order_click_sec_limit
    result = 31 * result + driver_order_click_count_limit
    result = 31 * result + driver_order_click_lock_limit
    result = 31 * result + driver_notify_text.hashCode()
    result = 31 * result + pickup_delay_time
    result = 31 * result + company_van_setup_flag
    result = 31 * result + error_login_key.hashCode()
    result = 31 * result + is_web_req_map
    result = 31 * result + o_min_distance
    result = 31 * result + o_max_distance
    result = 31 * result + o_diff_distance
    // Long properties go through Long.hashCode, which folds the upper and lower 32 bits together
    // with xor. Values that differ only above bit 31 therefore still change the result.
    result = 31 * result + company_level_1_config_extend_flag.hashCode()
    result = 31 * result + company_config_extend_flag.hashCode()
    result = 31 * result + driver_certify_url.hashCode()
    result = 31 * result + company_level_1_app_config_flag
    result = 31 * result + company_level_2_app_config_flag
    result = 31 * result + company_level_3_app_config_flag
    result = 31 * result + company_level_4_app_config_flag
    result = 31 * result + is_send_locate
    result = 31 * result + driverMultiBaechaCount
    // Double.hashCode is derived from the value's bit pattern. As a result, 0.0 and -0.0 hash
    // differently even though == treats them as equal for Double operands.
    result = 31 * result + locate_crypt_x.hashCode()
    result = 31 * result + locate_crypt_y.hashCode()
    result = 31 * result + driverSendLocateEventDelaySec
    result = 31 * result + autoDelayRun
    result = 31 * result + autoDelayDone
    result = 31 * result + autoDelayDistance
    result = 31 * result + autoMaxDelay
    // Position matters: each line's term is scaled by a different power of 31, so swapping two
    // lines changes the result for identical data.
    result = 31 * result + isOldAssignView
    result = 31 * result + check_diff_distance
    result = 31 * result + companyTel.hashCode()
    result = 31 * result + isRecommendationVideo
    result = 31 * result + autoBaechaDistance
    result = 31 * result + autoBaechaUnlockSec
    result = 31 * result + isDriverOrderListUpDelaySec
    result = 31 * result + bohumTypeCd
    result = 31 * result + linkNoteUrl.hashCode()
    // The origin coordinates are Doubles like the locate_crypt pair, so the same bit-pattern rule
    // applies to them.
    result = 31 * result + locateOrderOriginX.hashCode()
    result = 31 * result + locateOrderOriginY.hashCode()
    result = 31 * result + companyLevel1OrderConfigFlag
    result = 31 * result + companyOrderConfigFlag
    result = 31 * result + driverOrderConfigFlag
    // The last constructor property closes the chain; any property added after driverQuestionUrl
    // belongs below this line.
    result = 31 * result + driverQuestionUrl.hashCode()
    // Returns the folded total as is, with no final mixing step.
    return result
  }

  // Builds a one-line text form listing every constructor property in declaration order as
  // label=value pairs joined by commas, inside LoginInfo( and ).
  override fun toString(): String {
    // String templates render each value with its own toString. A null company_name appears as the
    // text null, and Double fields print with a decimal point, for example 0.0. The labels are
    // written by hand and follow the property names rather than the serialized keys, so
    // notify_repeat_alarm and driverMultiBaechaCount appear under those names, not the input keys.
    return "LoginInfo(login_key=$login_key, encrypt_key=$encrypt_key, driver_key=$driver_key, driver_name=$driver_name" +
      ", mobile_num=$mobile_num, sync_server_ip=$sync_server_ip, sync_server_ip_debug=$sync_server_ip_debug" +
      ", sync_server_port=$sync_server_port, sync_server_port_debug=$sync_server_port_debug" +
      ", real_server_ip=$real_server_ip, real_server_ip_debug=$real_server_ip_debug" +
      ", real_server_port=$real_server_port, real_server_port_debug=$real_server_port_debug" +
      ", company_id=$company_id, company_lev1_id=$company_lev1_id" +
      ", company_name=$company_name, use_payment_transfer=$use_payment_transfer" +
      ", limit_new_order=$limit_new_order, reconnect_task_time=$reconnect_task_time" +
      ", order_click_lock_sec=$order_click_lock_sec, order_delay_sec=$order_delay_sec" +
      ", company_driver_config_flag=$company_driver_config_flag, company_shop_config_flag=$company_shop_config_flag" +
      ", company_driver_app_config_flag=$company_driver_app_config_flag, driver_config_flag=$driver_config_flag" +
      ", company_config_flag=$company_config_flag, message_text_size_limit=$message_text_size_limit" +
      ", map_src_type=$map_src_type, result_msg=$result_msg" +
      ", order_max_running_count=$order_max_running_count" +
      ", calculate_deposit_point_type_cd=$calculate_deposit_point_type_cd" +
      ", driver_attend=$driver_attend, car_type_cd=$car_type_cd" +
      ", check_bill_id=$check_bill_id, check_bill_pw=$check_bill_pw" +
      ", retro_error_check_msg=$retro_error_check_msg, use_attendance=$use_attendance" +
      ", notify_repeat_alarm=$notify_repeat_alarm, new_order_random_display_max_sec=$new_order_random_display_max_sec" +
      ", driver_order_click_sec_limit=$driver_order_click_sec_limit, driver_order_click_count_limit=$driver_order_click_count_limit" +
      ", driver_order_click_lock_limit=$driver_order_click_lock_limit, driver_notify_text=$driver_notify_text" +
      ", pickup_delay_time=$pickup_delay_time, company_van_setup_flag=$company_van_setup_flag" +
      ", error_login_key=$error_login_key, is_web_req_map=$is_web_req_map" +
      ", o_min_distance=$o_min_distance, o_max_distance=$o_max_distance" +
      ", o_diff_distance=$o_diff_distance, company_level_1_config_extend_flag=$company_level_1_config_extend_flag" +
      ", company_config_extend_flag=$company_config_extend_flag, driver_certify_url=$driver_certify_url" +
      ", company_level_1_app_config_flag=$company_level_1_app_config_flag, company_level_2_app_config_flag=$company_level_2_app_config_flag" +
      ", company_level_3_app_config_flag=$company_level_3_app_config_flag, company_level_4_app_config_flag=$company_level_4_app_config_flag" +
      ", is_send_locate=$is_send_locate, driverMultiBaechaCount=$driverMultiBaechaCount" +
      ", locate_crypt_x=$locate_crypt_x, locate_crypt_y=$locate_crypt_y" +
      ", driverSendLocateEventDelaySec=$driverSendLocateEventDelaySec, autoDelayRun=$autoDelayRun" +
      ", autoDelayDone=$autoDelayDone, autoDelayDistance=$autoDelayDistance" +
      ", autoMaxDelay=$autoMaxDelay, isOldAssignView=$isOldAssignView" +
      ", check_diff_distance=$check_diff_distance, companyTel=$companyTel" +
      ", isRecommendationVideo=$isRecommendationVideo, autoBaechaDistance=$autoBaechaDistance" +
      ", autoBaechaUnlockSec=$autoBaechaUnlockSec, isDriverOrderListUpDelaySec=$isDriverOrderListUpDelaySec" +
      ", bohumTypeCd=$bohumTypeCd, linkNoteUrl=$linkNoteUrl, locateOrderOriginX=$locateOrderOriginX" +
      ", locateOrderOriginY=$locateOrderOriginY, companyLevel1OrderConfigFlag=$companyLevel1OrderConfigFlag" +
      ", companyOrderConfigFlag=$companyOrderConfigFlag, driverOrderConfigFlag=$driverOrderConfigFlag" +
      ", driverQuestionUrl=$driverQuestionUrl)"
  }
}
