/*
 * Holds the values from a driver login response as one flat, mutable object that
 * kotlinx.serialization builds from named keys. Every property is a public var with a default, so
 * a key missing from the input leaves "", 0, 0L, 0.0 or, for company_name, null in its place rather
 * than failing the decode, and LoginInfo() builds an empty instance. The @SerialName entries map
 * differently named server keys onto properties, for example notify_repeat_alarm is read from the
 * key notify_alarm_cycle. setInfo(LoginInfo), setInfo(ObjLoginInfoHttp) and getInfo(ObjLoginInfoHttp?)
 * overwrite this instance in place, so an object that other code already holds (the shared
 * singleton) picks up new values without being replaced. hashCode and toString both walk the full
 * constructor list in declaration order, so a new property has to be added to both.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp

// login result
@Serializable
class LoginInfo(
  var login_key: String = "",
  var modify_company_id: Int = 0, // company put first in the company lists
  var isCallLogin: Boolean = false, // a call-login session (sends no card pay results)

  var encrypt_key: Int = 0, //0 미암호화, 1 암호화
  var driver_key: Int = 0, //기사 아이디
  var driver_name: String = "", //기사 명
  var mobile_num: String = "", //휴대폰번호
  var sync_server_ip: String = "",
  var sync_server_ip_debug: String = "",
  var sync_server_port: Int = 0,
  var sync_server_port_debug: Int = 0,
  var real_server_ip: String = "",
  var real_server_ip_debug: String = "",
  var real_server_port: Int = 0,
  var real_server_port_debug: Int = 0,
  var company_id: Int = 0,
  var company_lev1_id: Int = 0,
  var company_name: String? = null,
  var use_payment_transfer: Int = 0,
  var limit_new_order: Int = 0,
  var reconnect_task_time: Int = 0,
  var order_click_lock_sec: Int = 0,
  var order_delay_sec: Int = 0,
  var company_driver_config_flag: Int = 0,
  var company_shop_config_flag: Int = 0,
  var company_driver_app_config_flag: Int = 0,
  var driver_config_flag: Int = 0,
  var company_config_flag: Int = 0,
  var message_text_size_limit: Int = 0,
  var map_src_type: Int = 0,
  var result_msg: String = "",
  var order_max_running_count: Int = 0,
  var calculate_deposit_point_type_cd: Int = 0,
  var driver_attend: Int = 0, //출근여부
  var car_type_cd: Int = 0,
  var check_bill_id: String = "",
  var check_bill_pw: String = "",
  var retro_error_check_msg: Int = 0,
  var use_attendance: Int = 0,
  @SerialName("notify_alarm_cycle")
  var notify_repeat_alarm: Int = 0,
  var new_order_random_display_max_sec: Int = 0, // 신규오더 랜덤표시 사용. 3자리 입력 (0=noting, 1/2/3=menu)
  var driver_order_click_sec_limit: Int = 0, //오더 클릭 현시간체크
  var driver_order_click_count_limit: Int = 0, //오더 클릭 회수체크
  var driver_order_click_lock_limit: Int = 0, //오더 클릭 잠금시간
  var driver_notify_text: String = "", // 기사앱 메세지(공지사항 영역)
  var pickup_delay_time: Int = 0, // 오더등록시 기본선불 특정시간/특정분 추가
  var company_van_setup_flag: Int = 0, // 회사설정 밴 실시간 사용
  var error_login_key: String = "", // 소켓 에러 발생시 로그인키 전송(log배치시 확인용)
  var is_web_req_map: Int = 0, //웹 뷰로 지도 처리 여부. 1= 웹 뷰
  var o_min_distance: Int = 0, //최소 오더 금액
  var o_max_distance: Int = 0, //최대 오더 금액
  var o_diff_distance: Int = 0, //금액 차이
  var company_level_1_config_extend_flag: Long = 0L, //회사 설정 플래그 확장
  var company_config_extend_flag: Long = 0L, //회사 설정 플래그 확장
  var driver_certify_url: String = "", //기사 등록가능 여부(보험가입여부)
  var company_level_1_app_config_flag: Int = 0,
  var company_level_2_app_config_flag: Int = 0,
  var company_level_3_app_config_flag: Int = 0,
  var company_level_4_app_config_flag: Int = 0,
  var is_send_locate: Int = 0, //0 : 위치 전송 안함, 1 : 서버 전송 사용, 2: 로컬 전송
  @SerialName("driver_multi_baecha_count")
  var driverMultiBaechaCount: Int = 0, //1 : 멀티 배차 사용, 1~2개까지 멀티 배차 사용 가능
  var locate_crypt_x: Double = 0.0, //로컬 암호화 위치값 x. 나누기 했을때 결과를 반환하는 숫자
  var locate_crypt_y: Double = 0.0, //로컬 암호화 위치값 y. 나누기 했을때 결과를 반환하는 숫자
  @SerialName("driver_send_locate_event_delay_sec")
  var driverSendLocateEventDelaySec: Int = 0, //푸시 서비스 데이터 지연 체크 초
  @SerialName("auto_delay_run_sec")
  var autoDelayRun: Int = 0, //자동미루기 사용
  @SerialName("auto_delay_done_sec")
  var autoDelayDone: Int = 0, //자동미루기 실행 버튼
  @SerialName("auto_delay_distance")
  var autoDelayDistance: Int = 0, //자동미루기 기준 거리
  @SerialName("auto_max_delay")
  var autoMaxDelay: Int = 0, //자동미루기 카운팅 수량
  @SerialName("old_assign_view")
  var isOldAssignView: Int = 0, //직전오더 상하 버튼 사용 유무. 0 : 미사용, 1 : 사용
  var check_diff_distance: Int = 0, //출발지가 기준거리 보다 이상인 경우 예외처리
  @SerialName("company_tel")
  var companyTel: String = "", //회사 대표번호
  @SerialName("is_recommendation_video")
  var isRecommendationVideo: Int = 0, //추천해조 보상 영상 안보고 할 것인지 체크
  @SerialName("auto_baech_distance")
  var autoBaechaDistance: Int = 0, //자동 배차
  @SerialName("auto_baech_unlock_sec")
  var autoBaechaUnlockSec: Int = 0, //수락 잠금 초
  @SerialName("is_driver_order_listup_delay_sec")
  var isDriverOrderListUpDelaySec: Int = 0, //일정시간 이후에도 신규오더 업데이트 없을 경우 신규오더 불러오기 작업
  @SerialName("bohum_type_cd")
  var bohumTypeCd: Int = 0, //보험 가입 유형. 0: 기본보험, 1 : 사고부담금(500만원),2 : 사고부담금(0원)
  @SerialName("link_note_url")
  var linkNoteUrl: String = "", //쪽지 url
  @SerialName("locate_order_origin_x")
  var locateOrderOriginX: Double = 0.0, //GPS Fix 기준 위치 X
  @SerialName("locate_order_origin_y")
  var locateOrderOriginY: Double = 0.0, //GPS Fix 기준 위치 Y
  @SerialName("company_level_1_order_config_flag")
  var companyLevel1OrderConfigFlag: Int = 0, //회사 설정 오더설정 플래그
  @SerialName("company_order_config_flag")
  var companyOrderConfigFlag: Int = 0, //회사 설정 오더설정 플래그
  @SerialName("driver_order_config_flag")
  var driverOrderConfigFlag: Int = 0,
  @SerialName("driver_question_url")
  var driverQuestionUrl: String = ""
) {

  /**
   * Copies each field one by one from info. Strings are immutable and the rest are primitives,
   * so the two objects share no mutable state afterwards. A field added to the class but left
   * out here keeps its old value. Passing this instance itself changes nothing.
   */
  fun setInfo(info: LoginInfo) {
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
    // Copied last, out of declaration order.
    driverQuestionUrl = info.driverQuestionUrl
  }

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
