/*
 * Holds one flat, mutable set of values that the app keeps about a driver: identity and login
 * keys, sync and real server addresses with separate debug host and port variants, company and
 * driver setting flags, order-click and delay limits, location-sending options, automatic delay
 * and assignment settings, and assorted URLs and texts. The class has no methods or logic of its
 * own; other code reads and writes its properties directly. Because kotlinx.serialization uses
 * each property name as its key, the names must stay exactly as written, mixed snake_case and
 * camelCase included. Renaming one silently changes the key it reads and writes.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginInfo(var login_key : String = ""
					 , var encrypt_key  : Int = 0 //0 미암호화, 1 암호화
                     , var driver_key  : Int = 0 //기사 아이디
                     , var driver_name  : String = "" //기사 명
                     , var mobile_num  : String = ""  //휴대폰번호
                     , var sync_server_ip  : String = ""
                     , var sync_server_ip_debug  : String = ""
                     , var sync_server_port  : Int = 0
                     , var sync_server_port_debug  : Int = 0
                     , var real_server_ip  : String = ""
                     , var real_server_ip_debug  : String = ""
                     , var real_server_port  : Int = 0
                     , var real_server_port_debug  : Int = 0
                     , var company_id  : Int = 0
                     , var company_lev1_id  : Int = 0
                     , var company_name : String? = null
                     , var use_payment_transfer : Int = 0
                     , var limit_new_order  : Int = 0
                     , var reconnect_task_time  : Int = 0
                     , var order_click_lock_sec  : Int = 0
                     , var order_delay_sec  : Int = 0
                     , var company_driver_config_flag  : Int = 0
                     , var company_shop_config_flag  : Int = 0
                     , var company_driver_app_config_flag  : Int = 0
                     , var driver_config_flag  : Int = 0
                     , var company_config_flag  : Int = 0
                     , var message_text_size_limit  : Int = 0
                     , var map_src_type  : Int = 0
                     , var result_msg  : String = ""
                     , var order_max_running_count  : Int = 0
                     , var calculate_deposit_point_type_cd  : Int = 0
                     , var driver_attend  : Int = 0 //출근여부
                     , var car_type_cd  : Int = 0
                     , var check_bill_id  : String = ""
                     , var check_bill_pw  : String = ""
                     , var retro_error_check_msg  : Int = 0
                     , var use_attendance  : Int = 0
                     , var notify_repeat_alarm  : Int = 0
                     , var new_order_random_display_max_sec  : Int = 0 // 신규오더 랜덤표시 사용. 3자리 입력 (0=noting, 1/2/3=menu)
                     , var driver_order_click_sec_limit  : Int = 0 //오더 클릭 현시간체크
                     , var driver_order_click_count_limit  : Int = 0 //오더 클릭 회수체크
                     , var driver_order_click_lock_limit  : Int = 0 //오더 클릭 잠금시간
                     , var driver_notify_text  : String = "" // 기사앱 메세지(공지사항 영역)
                     , var pickup_delay_time  : Int = 0 // 오더등록시 기본선불 특정시간/특정분 추가
                     , var company_van_setup_flag  : Int = 0 // 회사설정 밴 실시간 사용
                     , var error_login_key  : String = "" // 소켓 에러 발생시 로그인키 전송(log배치시 확인용)
                     , var is_web_req_map  : Int = 0 //웹 뷰로 지도 처리 여부. 1= 웹 뷰
                     , var o_min_distance  : Int = 0 //최소 오더 금액
                     , var o_max_distance  : Int = 0 //최대 오더 금액
                     , var o_diff_distance  : Int = 0 //금액 차이
                     , var company_level_1_config_extend_flag  : Long = 0 //회사 설정 플래그 확장
                     , var company_config_extend_flag  : Long = 0 //회사 설정 플래그 확장
                     , var driver_certify_url  : String = "" //기사 등록가능 여부(보험가입여부)
                     , var company_level_1_app_config_flag  : Int = 0
                     , var company_level_2_app_config_flag  : Int = 0
                     , var company_level_3_app_config_flag  : Int = 0
                     , var company_level_4_app_config_flag  : Int = 0
                     , var is_send_locate  : Int = 0 //0 : 위치 전송 안함, 1 : 서버 전송 사용, 2: 로컬 전송
                     , var driverMultiBaechaCount  : Int = 0 //1 : 멀티 배차 사용, 1~2개까지 멀티 배차 사용 가능
                     , var locate_crypt_x  : Double = 0.0 //로컬 암호화 위치값 x. 나누기 했을때 결과를 반환하는 숫자
                     , var locate_crypt_y  : Double = 0.0 //로컬 암호화 위치값 y. 나누기 했을때 결과를 반환하는 숫자
                     , var driverSendLocateEventDelaySec  : Int = 0 //푸시 서비스 데이터 지연 체크 초
                     , var autoDelayRun  : Int = 0 //자동미루기 사용
                     , var autoDelayDone  : Int = 0 //자동미루기 실행 버튼
                     , var autoDelayDistance  : Int = 0 //자동미루기 기준 거리
                     , var autoMaxDelay  : Int = 0 //자동미루기 카운팅 수량
                     , var isOldAssignView  : Int = 0//직전오더 상하 버튼 사용 유무. 0 : 미사용, 1 : 사용
                     , var check_diff_distance  : Int = 0 //출발지가 기준거리 보다 이상인 경우 예외처리
                     , var companyTel  : String = "" //회사 대표번호
                     , var isRecommendationVideo  : Int = 0 //추천해조 보상 영상 안보고 할 것인지 체크
                     , var autoBaechaDistance  : Int = 0 //자동 배차
                     , var autoBaechaUnlockSec  : Int = 0 //수락 잠금 초
                     , var isDriverOrderListUpDelaySec  : Int = 0//일정시간 이후에도 신규오더 업데이트 없을 경우 신규오더 불러오기 작업
                     , var bohumTypeCd  : Int = 0//보험 가입 유형. 0: 기본보험, 1 : 사고부담금(500만원),2 : 사고부담금(0원)
                     , var linkNoteUrl  : String = ""//쪽지 url
                     , var locateOrderOriginX  : Double = 0.0//GPS Fix 기준 위치 X
                     , var locateOrderOriginY  : Double = 0.0//GPS Fix 기준 위치 Y
                     , var companyLevel1OrderConfigFlag  : Int = 0 //회사 설정 오더설정 플래그
                     , var companyOrderConfigFlag  : Int = 0 //회사 설정 오더설정 플래그
                     , var driverOrderConfigFlag  : Int = 0
					 , var driverQuestionUrl  : String = "")
