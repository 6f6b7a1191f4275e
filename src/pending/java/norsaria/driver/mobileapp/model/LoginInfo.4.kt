/*
 * Holds the values a driver session receives at login: identity and keys, the sync and real server
 * addresses with separate debug variants, company and driver settings, bit flags, timers, click
 * limits, map distance ranges and link addresses. Every member is a mutable property with a
 * default and there are no methods, so readers take values straight from the fields after
 * kotlinx.serialization fills them. Because every field has a default, an empty input still
 * decodes to a fully populated object of zeros, empty strings and one null.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

// Login data; each field has a default value used when its key is missing from the serialized form.
@Serializable
class LoginInfo() {
    var login_key : String = ""
    var encrypt_key : Int = 0
    var driver_key : Int = 0
    var driver_name : String = ""
    var mobile_num : String = ""
    /**
     * Each address is paired with a port below, and the debug variants are kept as separate fields
     * rather than sharing one, so code that chooses a server must read the address and port from
     * the same set.
     */
    var sync_server_ip : String = ""
    var sync_server_ip_debug : String = ""
    var sync_server_port : Int = 0
    var sync_server_port_debug : Int = 0
    var real_server_ip : String = ""
    var real_server_ip_debug : String = ""
    var real_server_port : Int = 0
    var real_server_port_debug : Int = 0
    var company_id : Int = 0
    var company_lev1_id : Int = 0
    /**
     * The only nullable field, so callers must handle null here while the other strings fall back
     * to empty text.
     */
    var company_name : String? = null
    var use_payment_transfer : Int = 0
    var limit_new_order : Int = 0
    /**
     * Units differ across fields: this one is minutes while most timers below are seconds, so
     * convert before comparing or scheduling them together.
     */
    var reconnect_task_time : Int = 0 // minute
    var order_click_lock_sec : Int = 0  //잠금 -단위는 초 단위
    var order_delay_sec : Int = 0 // 주문 받는 지연 시간 sec 단위임
    var company_driver_config_flag : Int = 0 // [company_data_flag]-[driver_data_flag]-[basic_driver_max]
    var company_shop_config_flag : Int = 0 // [company_data_flag]-[driver_data_flag]-[shop_directly_stip_limit_time]
    var company_driver_app_config_flag : Int = 0 // [driver_app_basic_flag]-[do_time_reduce_flag]-[autonum]
    var driver_config_flag : Int = 0 //자가용 기사 플래그
    var company_config_flag: Int = 0  // 회사 설정 기능 플래그 값
    var message_text_size_limit : Int = 0 // 메세지 입력 길이 제한
    var map_src_type : Int = 0 // 맵소스 형태 :구글(0)-1.네이버(카카오) 2.kakao
    var result_msg : String = ""
    var order_max_running_count : Int = 0 // 진행 가능한 최대 오더수
    var calculate_deposit_point_type_cd : Int = 0 // 0:정산으로 변경됨   1 이면 단말에서 적립금을 적용하여 1로 설정된 값은 변경되지 않음. 서버에서는 적립금을 제외하고 넘어옴.
    var driver_attend : Int = 0 // 턴기 허용 여부 : 0 허용안됨 1: 허용됨. 2: 반차. 3:휴무
    var car_type_cd : Int = 0 //차량종류:0(기본),1(마티스),2(다마스),3(라보)
    var check_bill_id : String = ""  // 정산 조회 아이디
    var check_bill_pw : String = ""  // 정산 조회 비밀번호
    var retro_error_check_msg : Int = 0 // 오더 접수 팝업 show시 체크사항
    var use_attendance : Int = 0 // 사용 여부 1:사용함, 0:사용안함
    var new_order_random_display_max_sec : Int = 0 //백앱 기사신규오더 화면에 타인리스트 노출 시 지연되는 시간(sec)
    var notify_repeat_alarm : Int = 0 // 각 종 상태 및 카드 노티 알람을 울려야 하는 주기 (sec 단위)
    var driver_order_click_sec_limit : Int = 0 // 버튼 연속 클릭 시스템 제한 값(기사 대기오더 화면 및 배차 버튼)
    var driver_order_click_count_limit : Int = 0 // 클릭 횟수 제한 값
    var driver_order_click_lock_limit : Int = 0 // 클릭 초과 후 클릭 차단 시간 제한 값(sec)
    var driver_notify_text : String = "" // 상단 운영공지 텍스트
    var pickup_delay_time : Int = 0 // 도착후 출발 지연 시간
    var company_van_setup_flag : Int = 0  // 회사 벤 시스템 설정 (차량 종류1::ON , 추가 운임1:ON)
    var error_login_key : String = ""
    var is_web_req_map : Int = 0
    /**
     * All three distances share a 0.1 km unit, so a stored 15 means 1.5 km and a 0 default means
     * no distance.
     */
    var o_min_distance : Int = 0 // 지도 주변 기사 보여질 수 있는 최소 거리(0.1km 단위)
    var o_max_distance : Int = 0 // 지도 주변 기사 노출 될 수 있는 영역의 최대 거리(0.1km 단위)
    var o_diff_distance : Int = 0 // 지도 최대,최소 거리 이하의 기사들을 범위 거리 만큼 보여줌(0.1km 단위)
    /**
     * Declared as Long rather than Int, so these extended flag sets can use up to 64 bits instead
     * of 32.
     */
    var company_level_1_config_extend_flag : Long = 0L
    var company_config_extend_flag : Long = 0L
    var driver_certify_url : String = ""// 봉인 코드 팝업 링크
    /**
     * The four level app flags share one layout, each an Int read bit by bit, so a setting is
     * tested with a mask against the level that owns it.
     */
    var company_level_1_app_config_flag : Int = 0 // 2진법 자리 수별로 각 기능 명칭 따로 적어둠 (어플 사용자 설정)
    var company_level_2_app_config_flag : Int = 0 // 2진법 자리 수별로 각 기능 명칭 따로 적어둠 (어플 사용자 설정)
    var company_level_3_app_config_flag : Int = 0 // 2진법 자리 수별로 각 기능 명칭 따로 적어둠 (어플 사용자 설정)
    var company_level_4_app_config_flag : Int = 0 // 2진법 자리 수별로 각 기능 명칭 따로 적어둠 (어플 사용자 설정)
    var is_send_locate : Int = 0// 위치 보내질 있는지 여부
    var driverMultiBaechaCount : Int = 0 //기사 예약자동배차 개수 , 0일경우는 그대로 자동배차 사용
    /**
     * Coordinates are Double and default to 0.0, so an absent value cannot be told apart from a
     * real zero coordinate.
     */
    var locate_crypt_x : Double = 0.0
    var locate_crypt_y : Double = 0.0
    var driverSendLocateEventDelaySec : Int = 0
    var autoDelayRun : Int = 0
    var autoDelayDone : Int = 0
    var autoDelayDistance: Int = 0
    var autoMaxDelay: Int = 0
    var isOldAssignView: Int = 0
    var check_diff_distance: Int = 0
    var companyTel: String = "" //콜센터 회사 전화번호 (전화걸기 -출발, 완료 갈때 필요)
    var isRecommendationVideo :Int = 0// 0:none 1:use 홍보 동영상 보기 default:none
    var autoBaechaDistance: Int = 0 //멀티 자동배차 해당 거리 안에 기사들만 배차요청 보드음성이 울림
    var autoBaechaUnlockSec : Int = 0 //멀티 자동배차 잠금 해제 가능시간 (설정한 시간 안에는 닫기 버튼이 비활성화
    var isDriverOrderListUpDelaySec: Int = 0 // 기사가 새로운 오더 카드 받았을때 위로 올라오게 되는 시간(sec) - 백앱에서 설정가능
    var bohumTypeCd: Int = 0 // 기사 보험 관련 -1/0:없음 2:비용 운임 , 3:보험료 운임만 청취
    var linkNoteUrl: String = "" // 기사 링크노트 url
    var locateOrderOriginX: Double = 0.0
    var locateOrderOriginY: Double = 0.0
    /**
     * The three order flags are scoped from the upper company level down to the single driver,
     * matching the existing per-line notes.
     */
    var companyLevel1OrderConfigFlag: Int = 0 // 상위
    var companyOrderConfigFlag: Int = 0 // 회사단위
    var driverOrderConfigFlag: Int = 0 // 개인단위
    var driverQuestionUrl: String  = "" // 개인별 질문 url
}
