package norsaria.driver.mobileapp.protocol_rest;

/**
 * Holds one request: which procedure to call and the message body text. The static getHttpProtocol
 * turns a procedure kind into its page and procedure strings.
 */
public class ProtocolHttpRest {
	
	/**
	 * Request kinds. Each one needs a matching case in getHttpProtocol. The switch there matches
	 * by value, so its case order does not need to follow this declaration order.
	 */
	public enum HTTP {
		BRAND_INFO_GET,								//브렌드 정보 가져오기
		WEB_ADDRESS_GET,							//웹주소 가져오기
		APPLICATION_INFO_GET,						//어플리케이션 정보 가져오기
		COMPANY_LIST,								//회사 목록
		CALL_COMPANY_LIST,							//콜센터 회사 목록
		DRIVER_LOGIN,								//기사 로그인
		DRIVER_LOGIN_INFO,							//기사 로그인보조정보 가져오기
		DRIVER_CERTIFY_REQUEST, 					//기사 계좌인증 요청
		DRIVER_INFO_GET,							//기사정보 가져오기
		DRIVER_STATISTICS_DONE_ORDER_INFO,			//기사 통계 콜 정보 가져오기
		HELP_INFO_GET,								//도움말 가져오기
		DRIVER_CALL_MONEY_GET,						//기사 콜비 정보 가져오기
		ORDER_LIST,									//오더 리스트
		ORDER_LIST2,								//오더 리스트2
		ORDER_OBJ_GET,								//오더 정보 가져오기
		ORDER_DETAIL_GET,							// 오더 상세보기
		ORDER_CARD_PAY_INFO_GET,					// 신용카드 결제 오더 정보 요청
		ORDER_CARD_PAY_APPROVAL_LIST,				// 신용카드 결제 요청,
		ORDER_CARD_PAY_START_LOG_SET,				// 신용카드 결제 시작 로그
		ORDER_CARD_PAY_RESULT_SET, 					// 신용카드 결제 결과 전송
		ORDER_CHANGE_SHOP_COST,						//오더 상점 콜비 변경
		ORDER_CHANGE_CUSTOMER_COST,					//오더 고객 콜비 변경
		ORDER_CHANGE_CUSTOMER_PAY_TYPE,				// 오더 고객 콜비 결제타입 변경
		ORDER_CHANGE_ADDRESS,						//오더 주소 변경
		ORDER_CHANGE_ARV_LOCATE_MEMO,				//오더 도착 메모 변경
		ORDER_DUPLICATE,							//오더 중복 조회
		ORDER_DELIVERY_COST_GET,					//상점 배달비(고객콜비)계산
		ORDER_DELIVERY_COST_GET_CONFIRM,			//상점 배달비(고객콜비)계산 확인
		ORDER_OBJ_SAVE,								//오더 정보 저장
		SEND_MSG_TO_COMPANY,						//회사에 메시지 보내기
		SEND_MSG_TO_SHOP,							//상점에 메시지 보내기
		SEND_CASH_TO_SHOP,							//상점에 회사캐시 보내기
		SEND_MILEAGE_TO_SHOP,						//상점에 마일리지 보내기
		SEND_CASH_TO_DRIVER,						//기사에 회사캐시 보내기
		SEND_MILEAGE_TO_DRIVER,						//기사에 마일리지 보내기
		RECV_FROM_COMPANY_MSG_GET,					//받은 회사 메시지 가져오기
		RECV_FROM_SHOP_MSG_GET,						//받은 상점 메시지 가져오기
		SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD,			//시스템메시지 가져오기
		DRIVER_CALLMONEY_LIST,						//기사 콜비 리스트
		DRIVER_DAILY_REPORT,						//기사 일일 정산 리포트 가져오기
		DRIVER_AROUND_LOCATE_LIST,					//기사 주변 대기 지점 리스트
		CASH_POINT_REQUEST_OBJ_SAVE,				//회사마일리지 환전 정보/신청
		CASH_POINT_REQUEST_OBJ_LOAD,				//마일리지 요청 정보 가져오기
		CASH_POINT_REQUEST_INFO,					//회사 마일리지 조회
		BANK_USER_NAME_CHECK,						//은행 계좌 예금자명 검사
		NOTICEBOARD_LIST,							//공지사항 리스트
		NOTICE_DETAIL_GET,							//공지사항 상세 정보 가져오기
		NOTICE_BOARD_OBJ_LOAD,						//공지사항 읽지 않은것
		NOTICE_BOARD_OBJ_READ,						//공지사항 읽음으로 초기화하기(팝업으로 처리)
		NOTICE_BOARD_OBJ_SKIP,						//공지사항 다음에 읽기(팝업으로 처리)
		NOTICEBOARD_READ_LIST,						//공지사항 읽은것 리스트
		RECVMESSAGE_LIST,       					// 받은 메시지 리스트
		DRIVER_LIST,								// 드라이버 리스트
		PAST_ORDER_LIST,							// 과거 오더 리스트
		DRIVER_ATTEND,								// 기사 출,퇴근
		CASH_MISU_LIST,								// 미수금 리스트
		ORDER_RECEIPT_LIST,							// 영수증 관련 정보
		ORDER_RECEIPT_LIST_DEV,						// 영수증 관련 정보(개발 서버)
		DRIVER_CONTROL_LIST,						// 인수 인계 정보 리스트
		DRIVER_CONTROL_ORDER_LIST,					// 인수 인계 정보 실제 인수 인계 할 오더 리스트
		NAVER_MAP_USE_COUNT,						// 네이버 지도 사용 유저 카운트
		ORDER_DIVISION_PAY_APPROVAL_LIST,			// 분할 결제 카드 결제
		ORDER_DIVISION_PAY_RESULT_SET,				// 분할 결제 결과 전송
		ORDER_LOCATE_ROUTE_LIST,					// 기사 현위치의 경로 정보 리스트
		ORDER_LOCATE_ROUTE_DONE,					// 기사 현위치 경로 지점 도착 통보
		DRIVER_APP_OPTION_SET,						// 기사 옵션 설정 처리.
		DRIVER_BAECHA_CONFIM,						// 기사가 배차된 오더를 확인함
		STANDARD_TEXT_LIST,							// 오더 처리 시 표준 단어 리스트
		ORDER_PROCESS_REPORT_OBJ_SAVE,				// 오더 처리 리포트 저장
		ORDER_PROCESS_REPORT_OBJ_LOAD,				// 오더 처리 리포트 가져오기
		ORDER_PROCESS_REPORT_LIST,					// 오더 처리 리포트 리스트
		APP_ERROR_LOG,								//오류 처리 로그 전송.
		ORDER_RUNNING_CANCEL,						//운행 중 취소
		ORDER_RECV_LOG,								//최초 등록된 오더를 기사가 받았다.
		CHAT_USER_LIST,								//채팅 사용자(고객사) 리스트
		CHAT_DATA_LIST,								//채팅 사용자(고객사)에 대한 채팅 데이터 리스트
		ORDER_PLAN_DATE_OBJ_SAVE,					//예약 오더의 예약 일자 변경
		ORDER_STATE_CHANGE,							//오더 상태 변경
		DRIVER_LOCATE_SET,							// 기사 위치 보고
		DRIVER_BOHUM_TERMS_APPROVAL,				// 운송(전속) 계약 약관 동의 처리
		DRIVER_SAFETY_OBJ_LOAD,						// 운행전 안전점검 정보 가져오기
		DRIVER_SAFETY_OBJ_SAVE,						// 운행전 안전점검을 실행
		DRIVER_SAFETY_IMAGE_SAVE,					// 운행전 안전점검 이미지 전송
		ORDER_DONE_IMAGE_SAVE,						// 배달 완료 이미지 전송
		DRIVER_LOCATE_AREA_LIST,					// 현재 위치에서 기사가 선택한 + 기사가 배달지역으로 선택한 배달지역 리스트
		COMPANY_USER_CONTACT_LIST,					// 배차 및 업무상 필요한 연락처 정보
		PICTURE_SAVE,								//사진 전송서버 저장방식.

		TMAP_POLY_LINE_LIST,						// Tmap 경로 정보 가져오기.
		KAKAO_COORD2ADDRESS,						// Kakao 지도 좌표-주소간 변환
		KAKAO_ADDRESS_LIST,							// Kakao 지도 주소 리스트
		KAKAO_KEYWORD_LIST,							// Kakao 지도 장소 리스트

		MAP_SEARCH_API,								// 주소값 - 한글

		TCM_AUTHORITY_NUMBER_REQUEST, 				//출발지 도착지 도장전 개인 고유번호 요청
		TCM_AUTHORITY_NUMBER_CONFIRM, 				// 출발지 도착지 도장전 개인 고유번호 확인

		APPROACH_ARRIVE_PLACE,						//오더 접근 도착
		ORDER_ARRIVE_PICKUP_PLACE,					// 오더 실제 도착했다 (출발지, 도착지 모두 해당)
		DRIVER_LOCATE_EVENT_SET,					// 기사 위치 이벤트 기록
		ORDER_DONE_FAIL_LOG							//오더 전송시 에러 데이터 처리.
	};

	/**
	 * Null until setProcName is called, and getProcName returns null before then.
	 */
	private HTTP m_proc_name = null;
	/**
	 * Starts as an empty string. setBodyMsg stores whatever it is given, null included, and
	 * getBodyMsg then returns that value unchanged.
	 */
	private String m_body_msg = "";

	public ProtocolHttpRest() {
		
	}
	
	public void setProcName(HTTP _proc) {
		this.m_proc_name = _proc;
	}

	public void setBodyMsg(String _msg) {
		this.m_body_msg = _msg;
	}
	
	public HTTP getProcName() {
		return this.m_proc_name;
	}
	
	public String getBodyMsg() {
		return this.m_body_msg;
	}
	
	/**
	 * Page and procedure pair returned by getHttpProtocol. Both fields start as "", and the
	 * default branch returns them that way.
	 */
	/**
	 * Base address the legacy pages (getObject.aspx, getList.aspx, postObject.aspx) and relative
	 * notice links hang under: the brand's REST host plus "w_da/". Empty until setServerUrl.
	 */
	static private String s_server_url = "";

	static public void setServerUrl(String _url) {
		s_server_url = (_url == null) ? "" : _url;
	}

	static public String getServerUrl() {
		return s_server_url;
	}

	static public class HttpProtocolData {
		public String	page_name = "";
		public String	proc_name = "";
	}
	
	/**
	 * Maps a request kind to the page file and procedure name used for it. Only the returned
	 * strings leave this method. Renaming a constant changes nothing here, but editing a string
	 * changes which page or procedure the request names.
	 */
	static public HttpProtocolData getHttpProtocol(HTTP _what) {
		// A new object is built on every call, so a caller may change its fields without affecting
		// later lookups.
		HttpProtocolData httpdat = new HttpProtocolData();
		// A switch on a null enum throws NullPointerException, so _what must not be null. A
		// ProtocolHttpRest whose setProcName was never called returns null from getProcName and
		// cannot be passed here.
		switch (_what) {
			// The procedure is left empty here, so only the page name identifies this entry.
			// Callers must handle an empty proc_name.
			case BRAND_INFO_GET:
				httpdat.page_name = "brand";
				httpdat.proc_name = "";
				break;
			case WEB_ADDRESS_GET:
				httpdat.page_name = "where";
				httpdat.proc_name = "";
				break;
			case APPLICATION_INFO_GET:
				// Most entries share one of three pages: getObject.aspx, getList.aspx or
				// postObject.aspx. On a shared page, only the procedure name tells entries apart,
				// so change the page and procedure of an entry together.
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Application_InfoGet2";
				break;
			case COMPANY_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Company_List";
				break;
			case CALL_COMPANY_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Call_Company_List";
				break;
			case DRIVER_LOGIN:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_Login4";
				break;
			case DRIVER_LOGIN_INFO:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_LoginInfo3";
				break;
			case DRIVER_CERTIFY_REQUEST:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_Certify_Request";
				break;
			case DRIVER_INFO_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_InfoGet2";
				break;
			case DRIVER_STATISTICS_DONE_ORDER_INFO:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_GetDrivingStatisticsDoneOrderInfo";
				break;
			case HELP_INFO_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Help_InfoGet2";
				break;
			case DRIVER_CALL_MONEY_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_CallMoneyGet";
				break;
			case ORDER_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_List";
				break;
			case ORDER_LIST2:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_List2";
				break;
			case ORDER_OBJ_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ObjGet";
				break;
			case ORDER_DETAIL_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_DetailGet";
				break;
			case ORDER_CARD_PAY_INFO_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_CardPayInfoGet";
				break;
			case ORDER_CARD_PAY_APPROVAL_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_CardPayApprovalList";
				break;
			case ORDER_CARD_PAY_START_LOG_SET:
				httpdat.page_name = "postObject.aspx";
				httpdat.proc_name = "Order_CardPayStartLogSet4";
				break;
			case ORDER_CARD_PAY_RESULT_SET:
				httpdat.page_name = "postObject.aspx";
				httpdat.proc_name = "Order_CardPayResultSet4";
				break;
			case ORDER_CHANGE_SHOP_COST:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ChangeShopCost";
				break;
			case ORDER_CHANGE_CUSTOMER_COST:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ChangeCustomerCost";
				break;
			case ORDER_CHANGE_CUSTOMER_PAY_TYPE:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ChangeCustomerPayType";
				break;
			case ORDER_CHANGE_ADDRESS:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ChangeAddress";
				break;
			case ORDER_CHANGE_ARV_LOCATE_MEMO:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ChangeArvLocateMemo";
				break;
			case ORDER_DUPLICATE:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_Duplicate";
				break;
			// Both constants return the same page and procedure, so the result cannot tell them
			// apart. Only the enum value the caller holds keeps the difference.
			case ORDER_DELIVERY_COST_GET:
			case ORDER_DELIVERY_COST_GET_CONFIRM:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Shop_OrderDeliveryCostGet4";
				break;
			case ORDER_OBJ_SAVE:
				httpdat.page_name = "postObject.aspx";
				httpdat.proc_name = "Order_ObjSave4";
				break;
			case SEND_MSG_TO_COMPANY:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendMessageToCompany";
				break;
			case SEND_MSG_TO_SHOP:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendMessageToShop";
				break;
			case SEND_CASH_TO_DRIVER:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendCashToDriver2";
				break;
			case SEND_MILEAGE_TO_DRIVER:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendMileageToDriver";
				break;
			case SEND_CASH_TO_SHOP:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendCashToShop2";
				break;
			case SEND_MILEAGE_TO_SHOP:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SendMileageToShop";
				break;
			case RECV_FROM_COMPANY_MSG_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "RecvFromCompanyMessageGet";
				break;
			case RECV_FROM_SHOP_MSG_GET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "RecvFromShopMessageGet";
				break;
			case SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "SystemMessageToClient_ObjLoad";
				break;
			case DRIVER_CALLMONEY_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_CashPointList";
				break;
			case DRIVER_DAILY_REPORT:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_DailyReport4";
				break;
			case DRIVER_AROUND_LOCATE_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_AroundLocateList";
				break;
			case DRIVER_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_List";
				break;
			case NOTICEBOARD_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "NoticeBoard_List2";
				break;
			case NOTICEBOARD_READ_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "NoticeBoard_ReadList";
				break;
			case NOTICE_DETAIL_GET:
				httpdat.page_name = "postObject.aspx";
				httpdat.proc_name = "Notice_DetailGet";
				break;
			case NOTICE_BOARD_OBJ_LOAD:
				httpdat.page_name = "postObject.aspx";
				httpdat.proc_name = "NoticeBoard_ObjLoad";
				break;
			case NOTICE_BOARD_OBJ_READ:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "NoticeBoard_ObjRead";
				break;
			case NOTICE_BOARD_OBJ_SKIP:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "NoticeBoard_ObjSkip2";
				break;
			case RECVMESSAGE_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "RecvMessageList";
				break;
			case CASH_POINT_REQUEST_INFO:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "CashPointRequest_Info";
				break;
			case CASH_POINT_REQUEST_OBJ_SAVE:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "CashPointRequest_ObjSave2";
				break;
			case CASH_POINT_REQUEST_OBJ_LOAD:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "CashPointRequest_ObjLoad";
				break;
			// Page and procedure hold the same string here. The same is true of the Tmap, Kakao
			// and map search entries below, so either field gives the same value.
			case BANK_USER_NAME_CHECK:
				httpdat.page_name = "KpnKcfAPI.aspx";
				httpdat.proc_name = "KpnKcfAPI.aspx";
				break;
			case PAST_ORDER_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_PastList2";
				break;
			case DRIVER_ATTEND:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_Attend";
				break;
			case CASH_MISU_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "CashMisu_List";
				break;
			case ORDER_RECEIPT_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_ReceiptList";
				break;
			case ORDER_RECEIPT_LIST_DEV:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_ReceiptListDev";
				break;
			case DRIVER_CONTROL_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_ControlList4";
				break;
			case DRIVER_CONTROL_ORDER_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Driver_ControlOrderList";
				break;
			case NAVER_MAP_USE_COUNT:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "NaverMapCountSet";
				break;
			case ORDER_DIVISION_PAY_APPROVAL_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_DivisionPayApprovalList";
				break;
			case ORDER_DIVISION_PAY_RESULT_SET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_CashPayResultSet";
				break;
			case ORDER_LOCATE_ROUTE_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Order_LocateRouteList";
				break;
			case ORDER_LOCATE_ROUTE_DONE:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_LocateRouteDone";
				break;
			case DRIVER_APP_OPTION_SET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_AppOptionSet3";
				break;
			case DRIVER_BAECHA_CONFIM:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_BaechaConfim";
				break;
			case STANDARD_TEXT_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "StandardTextList";
				break;
			case ORDER_PROCESS_REPORT_OBJ_SAVE:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "OrderProcessReport_ObjSave";
				break;
			case ORDER_PROCESS_REPORT_OBJ_LOAD:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "OrderProcessReport_ObjLoad";
				break;
			case ORDER_PROCESS_REPORT_LIST:
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "OrderProcessReport_List";
				break;
			case APP_ERROR_LOG:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "DriverApp_ErrorLog";
				break;
			case ORDER_RUNNING_CANCEL:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_RunningCancel2";
				break;
			case ORDER_RECV_LOG:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "DriverApp_RecvOrderLog";
				break;
			case CHAT_USER_LIST :
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Chat_UserList";
				break;
			case CHAT_DATA_LIST :
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Chat_DataList";
				break;
			case ORDER_PLAN_DATE_OBJ_SAVE :
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_PlanDateObjSave";
				break;
			case ORDER_STATE_CHANGE :
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_StateChange3";
				break;
			case DRIVER_LOCATE_SET :
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_LocateSet";
				break;
			case DRIVER_BOHUM_TERMS_APPROVAL:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_BohumTerms_Approval2";
				break;
			case DRIVER_SAFETY_OBJ_LOAD :
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "DriverSafety_ObjLoad2";
				break;
			case DRIVER_SAFETY_OBJ_SAVE :
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "DriverSafety_ObjSave";
				break;
			// Like the order_done.aspx entry below, this names only a page and leaves the
			// procedure empty.
			case DRIVER_SAFETY_IMAGE_SAVE :
				httpdat.page_name = "driver_safety_health.aspx";
				httpdat.proc_name = "";
				break;
			case ORDER_DONE_IMAGE_SAVE :
				httpdat.page_name = "order_done.aspx";
				httpdat.proc_name = "";
				break;
			case DRIVER_LOCATE_AREA_LIST :
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "DriverDeliveryLocateArea_List";
				break;
			case COMPANY_USER_CONTACT_LIST :
				httpdat.page_name = "getList.aspx";
				httpdat.proc_name = "Login_CompanyUser_Contact";
				break;
			case ORDER_DONE_FAIL_LOG:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "OrderDoneFailLog";
				break;
			case PICTURE_SAVE:
				httpdat.page_name = "driver_license.aspx";
				httpdat.proc_name = "wda_Driver_LicenseSave";
				break;
			case TMAP_POLY_LINE_LIST:
				httpdat.page_name = "routes";
				httpdat.proc_name = "routes";
				break;
			case KAKAO_COORD2ADDRESS:
				httpdat.page_name = "coord2address.json";
				httpdat.proc_name = "coord2address.json";
				break;
			case KAKAO_ADDRESS_LIST:
				httpdat.page_name = "address.json";
				httpdat.proc_name = "address.json";
				break;
			case KAKAO_KEYWORD_LIST:
				httpdat.page_name = "keyword.json";
				httpdat.proc_name = "keyword.json";
				break;
			case MAP_SEARCH_API:
				httpdat.page_name = "WebMapSearchAPI.aspx";
				httpdat.proc_name = "WebMapSearchAPI.aspx";
				break;

			case TCM_AUTHORITY_NUMBER_REQUEST:			// 출발지 도착지 도장전 개인 고유번호 요청
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "TcmAuthorityNumber_Request";
				break;
			case TCM_AUTHORITY_NUMBER_CONFIRM:			// 출발지 도착지 도장전 개인 고유번호 확인
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "TcmAuthorityNumber_Confirm";
				break;
			case APPROACH_ARRIVE_PLACE:						//오더 접근 도착
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ApproachArrivePlace";
				break;
			case ORDER_ARRIVE_PICKUP_PLACE:					// 오더 실제 도착했다 (출발지, 도착지 모두 해당)
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Order_ArrivePickupPlace";
				break;
			case DRIVER_LOCATE_EVENT_SET:
				httpdat.page_name = "getObject.aspx";
				httpdat.proc_name = "Driver_LocateEventSet";
				break;
			// A constant with no case lands here and gets empty page and procedure names, with no
			// exception or warning. Every constant added to HTTP needs its own case above.
			default:
				break;
		}
		return httpdat;
	}
	
}
