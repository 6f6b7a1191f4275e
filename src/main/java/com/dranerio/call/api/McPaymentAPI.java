/*
 * Builds fixed-width payment request messages from a PaymentInfoBean, starts a separate payment
 * app with them through an explicit Intent, and parses the byte reply into a ReturnDataBean. A
 * caller gets the shared instance from getInstance and calls startRequestPayment. That method
 * validates the bean, which also fills in a derived VAT and the VAN id, then picks the target
 * package and activity from vanType, classType and appType, serialises the request and finishes
 * the calling Activity. Each message starts with "-N" and a four-digit byte length, followed by
 * fixed-width fields padded by padToLength and variable fields prefixed with their byte length.
 * The instance is shared, so the VAN selection, class type and request id that startRequestPayment
 * may change stay in effect for later calls.
 */
package com.dranerio.call.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dranerio.call.bean.PaymentInfoBean;
import com.dranerio.call.bean.ReturnDataBean;

/**
 * Callers that go through getInstance share one vanType, classType, selectVanId, REQUEST_ID and
 * last validated bean. The integer codes are also the return values of startRequestPayment: 0
 * means the Intent was sent, negative values are request-level errors, and positive values name
 * the first field that failed validation.
 */
public class McPaymentAPI {

	// Intent 요청 데이터 키
	public static final String REQUEST_PARAM_NAME = "param";
	// Intent 결과 데이터 키
	public static final String RETURN_PARAM_NAME = "param";

	// 결제성공(결제번호, 추가인증번호검증 성공)
	private final int CHECK_PAYMENT_OK = 100;
	// 결제번호 에러
	private final int CHECK_PAYMENTCODE_FAIL = 1;
	// 사업자번호 에러
	private final int CHECK_BUSSNO_FAIL = 2;
	// 패키지명 에러
	private final int CHECK_PACKAGE_FAIL = 3;
	// 클래스명 에러
	private final int CHECK_CLASS_FAIL = 4;
	// 영수증출력 여부 에러
	private final int CHECK_PRINTYN_FAIL = 5;
	// 결제금액 에러
	private final int CHECK_AMOUNT_FAIL = 6;
	// 부가세 에러
	private final int CHECK_TAX_FAIL = 7;
	// 봉사료 에러
	private final int CHECK_SVC_FAIL = 8;
	// 할부 개월수 에러
	private final int CHECK_INST_FAIL = 9;
	// 필수적으로 출력해야 할 문구의 길이가 에러
	private final int CHECK_ADDPRINTLEN_FAIL = 12;
	// 결제승인일자.접수일자 에러
	private final int CHECK_APPROVALDATE_FAIL = 13;
	// 결제승인번호/접수번호 에러
	private final int CHECK_APPROVALNO_FAIL = 14;
	// 현금영수증거래구분 에러
	private final int CHECK_CASHTYPE_FAIL = 15;
	// 소득공제번호/사업자번호 에러
	private final int CHECK_CASHINFO_FAIL = 16;
	// 취소사유 에러
	private final int CHECK_CANCELREASON_FAIL = 17;
	// 인증번호 에러
	private final int CHECK_VERIFICATIONCODE_FAIL = 18;
	// 거래구분 에러
	private final int CHECK_TRADETYPE_FAIL = 19;
	// 출력데이터 에러
	private final int CHECK_PRINTDATA_FAIL = 20;
	// VAN정보 에러
	private final int CHECK_VAN_INFO_FAIL = 21;
	// Request Code 성공
	private final int REQUEST_OK = 0;
	// Request Code 실패
	private final int REQUEST_CODE_FAIL = -1;
	// Request Context Null
	private final int REQUEST_CONTEXT_NULL = -2;
	// Request Object Null
	private final int REQUEST_BEAN_NULL = -3;
	// APP 설치 안됨
	private final int REQUEST_NOT_INSTALL = -4;
	// 필드 정렬(좌)
	private final int ALIGN_LEFT = 0;
	// 필드 정렬(우)
	private final int ALIGN_RIGHT = 1;
	// Object Singleton
	private static McPaymentAPI paymentAPI;
	// 호출 Activity Context
	private Context mContext;
	// Payment 오브젝트 변수
	private PaymentInfoBean mPaymentInfoBean = null;
	// KCP VAN
	private final String VAN_KCP = "KCP";
	// KICC VAN
	private final String VAN_KICC = "KICC";
	// KSNET VAN
	private final String VAN_KSNET = "KSNET";
	// 일반결제
	private final int CLASS_NORMAL = 0;
	// 배달결제
	private final int CLASS_DELIVERY = 1;
	// 배달결제 (KICC)
	private final int CLASS_DELIVERY_KIC = 2;
	// VAN ID
	public final String VANID_SELECT = "";
	/**
	 * Each VAN id value here is three characters long, which is the length validatePaymentInfo and
	 * buildRequestBytes test for before copying the id into the bean or appending it to a delivery
	 * request. VANID_SELECT is empty and so would never pass that test.
	 */
	public final String VANID_KCP = "V12";
	public final String VANID_KSNET = "V01";
	public final String VANID_KICC = "V02";
	// 폰 버전
	private final int APP_PHONE = 0;
	// 태블릿 버전
	private final int APP_TABLET = 1;

	// 어플리케이션 버전
	private int appType = APP_PHONE;
	// "KCP", "KICC", "KSNET" 만
	private String vanType = VAN_KCP;
	// "V01", "V02", "V12" 만
	private String selectVanId = VANID_KCP;
	// 결제 분류(0:일반결제, 1:배달결제, 2:배달결제(KICC))
	private int classType = CLASS_DELIVERY;
	// 외부앱 구분자(고유 식별자 영문4자리)
	private String REQUEST_ID = "V9LT";
	// 라이브러리 버전
	private String strVer = "3.0.1_202310271(" + vanType + ")";

	/**
	 * getTargetPackageName returns this package for VAN_KCP when appType is APP_PHONE, and
	 * startRequestPayment checks that it is installed before building the Intent.
	 */
	private final String PACKAGE_KCP = "com.dranerio.icpayon";
	private final String PACKAGE_KCP_TABLET = "com.dranerio.kcp.tablet.icpayon";
	/**
	 * getTargetClassName picks one of these by classType and appType. It must stay consistent with
	 * the package getTargetPackageName returns for the same fields, because the two are combined
	 * into one ComponentName.
	 */
	private final String CLASS_NORMAL_KCP = "com.dranerio.icpayon.call.CallDraneRioOn";
	private final String CLASS_NORMAL_KCP_TABLET = "com.dranerio.kcp.tablet.icpayon.call.CallDraneRioOn";
	private final String CLASS_DELIVERY_KCP = "com.dranerio.icpayon.call.CallDeliveryPay";
	private final String CLASS_DELIVERY_KCP_TABLET = "com.dranerio.kcp.tablet.icpayon.call.CallDeliveryPay";

	/**
	 * This VAN has a single package, and both lookup methods ignore appType for it.
	 */
	private final String PACKAGE_KICC = "com.dranerio.kicc.icpayon";
	private final String CLASS_NORMAL_KICC = "com.dranerio.kicc.icpayon.call.CallDraneRioOn";
	/**
	 * Paired with CLASS_DELIVERY_KIC (value 2), not CLASS_DELIVERY, so this delivery screen is
	 * reached only when classType is 2.
	 */
	private final String CLASS_DELIVERY_KICC = "com.dranerio.kicc.icpayon.call.CallDeliveryPay";

	/**
	 * Follows the same phone/tablet split as the VAN_KCP entries: the tablet package is returned
	 * only when appType is APP_TABLET.
	 */
	private final String PACKAGE_KSNET = "com.dranerio.ksnet.icpayon";
	private final String PACKAGE_KSNET_TABLET = "com.dranerio.ksnet.tablet.icpayon";
	private final String CLASS_NORMAL_KSNET = "com.dranerio.ksnet.icpayon.call.CallDraneRioOn";
	private final String CLASS_NORMAL_KSNET_TABLET = "com.dranerio.ksnet.tablet.icpayon.call.CallDraneRioOn";
	private final String CLASS_DELIVERY_KSNET = "com.dranerio.ksnet.icpayon.call.CallDeliveryPay";
	private final String CLASS_DELIVERY_KSNET_TABLET = "com.dranerio.ksnet.tablet.icpayon.call.CallDeliveryPay";

	// Hex String 형태로 변환
	private String toHexString(byte[] b) {
		// Each byte becomes exactly two uppercase hex digits. %02X treats a negative byte as
		// unsigned, so (byte) -1 gives "FF", and the output is always twice as long as the array.
		StringBuilder sb = new StringBuilder();
		for (byte aB : b) {
			sb.append(String.format("%02X", aB));
		}
		return sb.toString();
	}

	// 문자열에서 '-' 문자 제거
	private String removeDashes(String value) {
		// Copies every character except '-', so "12-34" becomes "1234". Card masking calls it
		// first, so dashes neither count toward the masked length nor take up the six leading
		// characters that are kept.
		int len = value.length();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < len; i++) {
			char ch = value.charAt(i);
			if (ch == '-') {
				continue;
			}
			sb.append(ch);
		}
		return sb.toString();
	}

	// 결제 요청 정보 검증
	private int validatePaymentInfo() {

		// Checks run in a fixed order and only the first failure is returned, so a bean with
		// several bad fields reports only the earliest. mPaymentInfoBean must already be set.
		// Requiring a three-character code here keeps the later substring(0, 1) call and code
		// comparisons from failing.
		if (mPaymentInfoBean.getPaymentCode() == null || mPaymentInfoBean.getPaymentCode().length() != 3) {
			return CHECK_PAYMENTCODE_FAIL;
		}

		// isValidBussNo strips non-digits and needs exactly ten digits; its checksum applies only
		// when classType is CLASS_NORMAL.
		if (mPaymentInfoBean.getPaymentBussNo() == null || isValidBussNo(mPaymentInfoBean.getPaymentBussNo()) == false) {
			return CHECK_BUSSNO_FAIL;
		}

		// The 50-character limit matches the 50-byte fields these names take in the request built
		// by buildRequestBytes.
		if (mPaymentInfoBean.getPackageName() == null || mPaymentInfoBean.getPackageName().length() == 0 || mPaymentInfoBean.getPackageName().length() > 50) {
			return CHECK_PACKAGE_FAIL;
		}

		if (mPaymentInfoBean.getClassName() == null || mPaymentInfoBean.getClassName().length() == 0 || mPaymentInfoBean.getClassName().length() > 50) {
			return CHECK_CLASS_FAIL;
		}

		// Codes starting with 'N' take this branch. Every other code, including unrecognised ones,
		// goes to the switch below, whose default accepts it with no further checks.
		if (mPaymentInfoBean.getPaymentCode().substring(0, 1).equals("N")) { /* 신용, 현금 호응 결제 */

			// 영수증출력여부 : 0 또는 1 만 허용
			if ((mPaymentInfoBean.getPaymentReceiptYn() > 1) || (mPaymentInfoBean.getPaymentReceiptYn() < 0)) {
				return CHECK_PRINTYN_FAIL;
			}

			// 필수프린트용데이터 최대 800 byte
			if (mPaymentInfoBean.getPaymentPrintData() == null || (mPaymentInfoBean.getPaymentPrintData().getBytes().length) > 800) {
				// The limit counts bytes in the platform default charset, not characters, so
				// multi-byte text reaches 800 sooner. Rejecting null here also keeps
				// prefixLengthThreeDigits from receiving a null print text for N codes.
				return CHECK_ADDPRINTLEN_FAIL;
			}

			// N05(DCC) 외에는 인증번호 필수(빈값 에러)
			if (!mPaymentInfoBean.getPaymentCode().equals("N05")) {
				// N01 to N04 need a non-empty verification code. N05 may omit it, and padToLength
				// then writes fifteen spaces in its place.
				if (mPaymentInfoBean.getVerificationCode() == null || mPaymentInfoBean.getVerificationCode().length() == 0) {
					return CHECK_VERIFICATIONCODE_FAIL;
				}
			}

			// When inputSelfMode is non-zero, every amount, instalment and cancellation check
			// below is skipped and no tax is derived, so the request carries whatever amounts the
			// caller set.
			if (mPaymentInfoBean.getInputSelfMode() == 0) { /* 본기 키 입력 모드가 아닌경우만 */

				// 결제금액은 반드시 0보다 커야함
				if (mPaymentInfoBean.getPaymentTotalPrice() == 0 || mPaymentInfoBean.getPaymentTotalPrice() < 0) {
					// Together the two comparisons require a strictly positive total.
					return CHECK_AMOUNT_FAIL;
				}

				// 부가세 0보다 작은경우 에러
				if (mPaymentInfoBean.getPaymentTax() < 0) {
					return CHECK_TAX_FAIL;
				}

				// 봉사료 0보다 작은경우 에러
				if (mPaymentInfoBean.getPaymentSvc() < 0) {
					return CHECK_SVC_FAIL;
				}

				// 부가세가 0인경우에는 결제금액(봉사료 제외)에 포함된 부가세를 산출한다.
				if (mPaymentInfoBean.getPaymentTax() == 0) {
					// The service charge is removed first and the remainder is treated as
					// including VAT at 10 percent. For example, total 12000 with service 1000
					// gives 11000, and round(11000 / 1.1) = 10000, so the tax becomes 1000 and the
					// total is written back as 11000 + 1000 = 12000. Rounding: a remainder of 1000
					// gives 909 and a tax of 91. This changes the caller's bean, so a later call
					// with the same bean sees a non-zero tax and skips this step.
					long totalPrice = mPaymentInfoBean.getPaymentTotalPrice() - mPaymentInfoBean.getPaymentSvc();
					long tax = totalPrice - Math.round((double) totalPrice / 1.1);
					mPaymentInfoBean.setPaymentTax(tax);
					mPaymentInfoBean.setPaymentTotalPrice(totalPrice + mPaymentInfoBean.getPaymentSvc());
				}

				// 할부 0보다 작거나 2자리를 넘는 경우 에러
				if (mPaymentInfoBean.getPaymentCode().equals("N01") || mPaymentInfoBean.getPaymentCode().equals("N02")) {
					// Instalment months must fit in two digits (0 to 99), the width of the
					// zero-padded field written for N01 and N02.
					if ((mPaymentInfoBean.getPaymentInst() < 0) || (Integer.toString(mPaymentInfoBean.getPaymentInst()).length() > 2)) {
						return CHECK_INST_FAIL;
					}
				}

				// 취소시 승인정보 필수
				if (mPaymentInfoBean.getPaymentCode().equals("N02") || mPaymentInfoBean.getPaymentCode().equals("N04")) {
					// A cancellation needs the earlier approval. The date needs at least six
					// characters, and only its first six bytes are sent. The number must be 1 to
					// 12 characters to fit its 12-byte field.
					if (mPaymentInfoBean.getVoidApprovalDate() == null || mPaymentInfoBean.getVoidApprovalDate().length() < 6) {
						return CHECK_APPROVALDATE_FAIL;
					}
					if (mPaymentInfoBean.getVoidApprovalNo() == null || mPaymentInfoBean.getVoidApprovalNo().length() == 0 || mPaymentInfoBean.getVoidApprovalNo().length() > 12) {
						return CHECK_APPROVALNO_FAIL;
					}
				}

				// 현금영수증 구분 N03(승인), N04(취소)
				if (mPaymentInfoBean.getPaymentCode().equals("N03") || mPaymentInfoBean.getPaymentCode().equals("N04")) {
					// The cash trade type must be 0, 1 or 2 and is sent as two zero-padded digits,
					// so 1 becomes "01". The trade info may be empty but must not be null or
					// longer than 20 characters.
					if (mPaymentInfoBean.getCashTradeType() < 0 || mPaymentInfoBean.getCashTradeType() > 2) {
						return CHECK_CASHTYPE_FAIL;
					}
					if (mPaymentInfoBean.getCashTradeInfo() == null || mPaymentInfoBean.getCashTradeInfo().length() > 20) {
						return CHECK_CASHINFO_FAIL;
					}
				}

				// 현금영수증 취소사유 N04
				if (mPaymentInfoBean.getPaymentCode().equals("N04")) {
					// Only a cash cancellation carries a reason. It is accepted as 1, 2 or 3 and
					// written as a single digit.
					if (mPaymentInfoBean.getVoidCashReason() < 1 || mPaymentInfoBean.getVoidCashReason() > 3) {
						return CHECK_CANCELREASON_FAIL;
					}
				}
			}

		} else { /* 제로페이 */
            // Non-N codes are validated per code; T01 and any unrecognised code reach default and
            // get no field checks.
            switch (mPaymentInfoBean.getPaymentCode()) {
				case "P01": /* 제로페이 사후정산 취소 */
					// Unlike the N cancellations, this date must be exactly 14 characters,
					// matching the 14-byte field buildRequestBytes gives it.
					if (mPaymentInfoBean.getVoidApprovalDate() == null || mPaymentInfoBean.getVoidApprovalDate().length() != 14) {
						return CHECK_APPROVALDATE_FAIL;
					}
					if (mPaymentInfoBean.getVoidApprovalNo() == null || mPaymentInfoBean.getVoidApprovalNo().length() == 0 || mPaymentInfoBean.getVoidApprovalNo().length() > 12) {
						return CHECK_APPROVALNO_FAIL;
					}
					if (mPaymentInfoBean.getPaymentType() == null || mPaymentInfoBean.getPaymentType().length() != 2) {
						return CHECK_TRADETYPE_FAIL;
					}
					// 거래 구분 값 체크
					String[] typeList = {"D1", "D2", "K1", "K2"};
                    // The trade type must equal one of the four two-character values exactly. The
                    // comparison is case-sensitive, so "d1" fails.
                    boolean check = false;

                    for(String str : typeList){
                        if(str.equals(mPaymentInfoBean.getPaymentType())){
                            check = true;
                            break;
                        }
                    }

					if(!check){
                        return CHECK_TRADETYPE_FAIL;
					}
					break;

				case "P02": /* 제로페이 인쇄 */
					// Print data here is raw bytes, not text. It must hold 1 to 9850 bytes, and it
					// is later sent after a four-digit byte-length prefix.
					if (mPaymentInfoBean.getPrintData() == null || mPaymentInfoBean.getPrintData().length == 0 || mPaymentInfoBean.getPrintData().length > 9850) {
						return CHECK_PRINTDATA_FAIL;
					}
					break;

				case "T02": /* 제로페이 본기 인증 */
					// T02 needs a non-empty verification code, the same rule as the N codes other
					// than N05.
					if (mPaymentInfoBean.getVerificationCode() == null || mPaymentInfoBean.getVerificationCode().length() == 0) {
						return CHECK_VERIFICATIONCODE_FAIL;
					}
					break;

				default:
					break;
			}
		}

		// 배달결제용인경우 VAN정보 셋팅
		if (selectVanId.length() == 3) {
			// Reached only when every check passed. Every value assigned to selectVanId has three
			// characters, so each successful validation overwrites the bean's VAN id, whatever the
			// classType. buildRequestBytes appends it only for the two delivery class types.
			mPaymentInfoBean.setPaymentVanId(selectVanId);
		}

		return CHECK_PAYMENT_OK;
	}

	/**
	 * 기준길이로 자른후 남는부분은 지정된문자로 채운다.
	 *
	 * @param value     입력문자열
	 * @param nAlign    필드에 채울 값을 정렬한다. 0 이면 좌측정렬(left align), 1이면 우측정렬(right
	 *                  align) 이다.
	 * @param nLen      필드의 길이
	 * @param FillChar  기준길이에 따라 채워넣을 FillChar
	 *
	 * @return java.lang.String
	 */
	private String padToLength(String value, int nAlign, int nLen, char FillChar) {

		// Null becomes empty and empty becomes one space, so a missing field still comes out full
		// width: null with width 6 and ' ' gives six spaces. Lengths are measured in
		// default-charset bytes while padding adds characters, so widths come out exact only for
		// single-byte text.
		if (value == null)
			value = "";

		if (value.length() == 0)
			value = " ";

		byte[] valBytes = value.getBytes();
		int valLen = valBytes.length;


		// Short values are padded: ("7", ALIGN_RIGHT, 4, '0') gives "0007", and ("ab", 0, 5, ' ')
		// gives "ab   ".
		if (valLen <= nLen) {

			if (nAlign == 0) {
				StringBuffer buff = new StringBuffer(value);
				for (int i = valLen; i < nLen; i++)
					buff.append(FillChar);
				return buff.toString();
			} else {
				int i;
				StringBuffer buff = new StringBuffer();
				for (i = valLen; i < nLen; i++)
					buff.append(FillChar);

				return buff.append(value).toString();

			}

		} else {
			// Long values are cut by bytes. Left alignment keeps the first nLen bytes and right
			// alignment keeps the last nLen, so "123456" at width 4 becomes "1234" or "3456".
			if (nAlign == 0) {

				String rtnStr = new String(valBytes, 0, nLen);
				if(rtnStr.equals("")){
					rtnStr = new String(valBytes, 0, nLen - 1);
					rtnStr = rtnStr + " ";
				}

				return rtnStr;
			} else {
				int nIndex = valLen - nLen;

				String rtnStr = new String(valBytes, nIndex, nLen);

				if(rtnStr.equals("")){
					rtnStr = new String(valBytes, nIndex + 1, nLen);
					rtnStr = rtnStr + " ";
				}

				return rtnStr;
			}
		}
	}

	// Target Class Name 얻기
	private String getTargetClassName() {
		// Resolution nests vanType, then classType, then appType. Any combination without an entry
		// yields an empty string, for example VAN_KCP with CLASS_DELIVERY_KIC, or VAN_KICC with
		// CLASS_DELIVERY.
		String className;
		// The string switch works with these case labels because the VAN_ constants are final
		// fields set from string literals, which Java treats as constant expressions.
		switch (vanType) {
			case VAN_KCP:
				switch (classType) {
					case CLASS_NORMAL:
						switch (appType) {
							case APP_PHONE:
								className = CLASS_NORMAL_KCP;
								break;
							case APP_TABLET:
								className = CLASS_NORMAL_KCP_TABLET;
								break;
							default:
								className = "";
								break;
						}
						break;
					case CLASS_DELIVERY:
						switch (appType) {
							case APP_PHONE:
								className = CLASS_DELIVERY_KCP;
								break;
							case APP_TABLET:
								className = CLASS_DELIVERY_KCP_TABLET;
								break;
							default:
								className = "";
								break;
						}
						break;
					default:
						className = "";
						break;
				}
				break;

			// This VAN ignores appType and uses CLASS_DELIVERY_KIC, not CLASS_DELIVERY, as its
			// delivery class.
			case VAN_KICC:
				switch (classType) {
					case CLASS_NORMAL:
						className = CLASS_NORMAL_KICC;
						break;
					case CLASS_DELIVERY_KIC:
						className = CLASS_DELIVERY_KICC;
						break;
					default:
						className = "";
						break;
				}
				break;

			case VAN_KSNET:
				switch (classType) {
					case CLASS_NORMAL:
						switch (appType) {
							case APP_PHONE:
								className = CLASS_NORMAL_KSNET;
								break;
							case APP_TABLET:
								className = CLASS_NORMAL_KSNET_TABLET;
								break;
							default:
								className = "";
								break;
						}
						break;
					case CLASS_DELIVERY:
						switch (appType) {
							case APP_PHONE:
								className = CLASS_DELIVERY_KSNET;
								break;
							case APP_TABLET:
								className = CLASS_DELIVERY_KSNET_TABLET;
								break;
							default:
								className = "";
								break;
						}
						break;
					default:
						className = "";
						break;
				}
				break;

			default:
				className = "";
				break;
		}

		return className;
	}

	// Target Package Name 얻기
	private String getTargetPackageName() {
		// Unlike getTargetClassName, the package depends only on vanType and appType, never on
		// classType. Values it does not recognise give an empty string.
		String packageName;
		if (vanType.equals(VAN_KCP)) {
			switch (appType) {
				case APP_PHONE:
					packageName = PACKAGE_KCP;
					break;
				case APP_TABLET:
					packageName = PACKAGE_KCP_TABLET;
					break;
				default:
					packageName = "";
					break;
			}
		} else if (vanType.equals(VAN_KICC)) {
			packageName = PACKAGE_KICC;
		} else {
			if (vanType.equals(VAN_KSNET)) {
				switch (appType) {
					case APP_PHONE:
						packageName = PACKAGE_KSNET;
						break;
					case APP_TABLET:
						packageName = PACKAGE_KSNET_TABLET;
						break;
					default:
						packageName = "";
						break;
				}
			} else {
				packageName = "";
			}
		}

		return packageName;
	}

	// 사업자번호 check
	private boolean isValidBussNo(String bussno) {
		// Non-digits such as dashes are removed first, so "123-45-67890" counts as ten digits. The
		// weighted checksum runs only for CLASS_NORMAL; for the delivery class types any ten
		// digits pass.
		boolean chkDone;
		int sum;
		String val;
		val = bussno.replaceAll("[^0-9]", "");
		if ((val.length() != 10)) {
			return false;
		} else {
			if (classType == CLASS_NORMAL) {
				// The ninth digit is multiplied by 5 and both digits of the product are added:
				// small 9 gives 45, the int cast truncates 4.5 to 4 for big, and tail is 5. Worked
				// example for "1234567890": the first eight weighted digits give 1+6+1+4+5+2+7+4 =
				// 30, the ninth adds 4+5, and the last adds 0. The sum is 39, so the check fails;
				// a last digit of 1 would make 40 and pass.
				int small = Integer.parseInt(val.substring(8, 9));
				int big = (int) (Math.floor(small * 5) / 10.0); // 십의 자리
				int tail = (small * 5 % 10); // 나머지
				sum = (Integer.parseInt(val.substring(0, 1)) +
						Integer.parseInt(val.substring(1, 2)) * 3 % 10 +
						Integer.parseInt(val.substring(2, 3)) * 7 % 10 +
						Integer.parseInt(val.substring(3, 4)) % 10 +
						Integer.parseInt(val.substring(4, 5)) * 3 % 10 +
						Integer.parseInt(val.substring(5, 6)) * 7 % 10 +
						Integer.parseInt(val.substring(6, 7)) % 10 +
						Integer.parseInt(val.substring(7, 8)) * 3 % 10) +
						big + tail +
						Integer.parseInt(val.substring(9, 10));
				chkDone = sum % 10 == 0;
			} else {
				chkDone = true;
			}

			if (!chkDone) {
				return false;
			}
		}
		return true;
	}

	// Object Singleton 가져오기
	public static McPaymentAPI getInstance() {
		// Creates the shared instance on first use. The outer test skips the lock once an instance
		// exists, and the inner test stops two threads that both saw null from each creating one.
		if (paymentAPI == null) {
			synchronized (McPaymentAPI.class) {
				if (paymentAPI == null) {
					paymentAPI = new McPaymentAPI();
				}
			}
		}
		return paymentAPI;
	}

	// Package 설치 여부 체크
	private boolean isPackageInstalled(Context ctx, String pkgName) {
		// Being installed is judged by the presence of a launch intent, so an installed package
		// with no launcher activity counts as not installed.
		return ctx.getPackageManager().getLaunchIntentForPackage(pkgName) != null;
	}

	// Byte length 3자리 Prefix 추가
	private String prefixLengthThreeDigits(String string) {
		// Prefixes the byte length as three zero-padded digits: "abc" becomes "003abc", and a
		// 150-byte string gets "150". A string of 1000 bytes or more gets a four-digit prefix.
		// Bytes are counted in the default charset, not characters.
		String rtn = "";

		if (string.getBytes().length > 99) {
			rtn = Integer.toString(string.getBytes().length) + string;
		} else if (string.getBytes().length > 9) {
			rtn = "0" + Integer.toString(string.getBytes().length) + string;
		} else {
			rtn = "00" + Integer.toString(string.getBytes().length) + string;
		}

		return rtn;
	}

	// Byte length 4자리 Prefix 추가 후 byte array 형태로 변환
	private byte[] prefixLengthFourDigits(byte[] data) {
		// A 30-byte array becomes the ASCII digits "0030" followed by the bytes. A length above
		// 9999 would keep only its last four digits, because padToLength cuts right-aligned values
		// from the left.
		String length = padToLength(Integer.toString(data.length), ALIGN_RIGHT, 4, '0');
		byte[] totalData = new byte[4 + data.length];
		System.arraycopy(length.getBytes(), 0, totalData, 0, 4);
		System.arraycopy(data, 0, totalData, 4, data.length);

		return totalData;
	}

	// 결제시 Byte array 형태로 결제 데이터 생성
	private byte[] buildRequestBytes(PaymentInfoBean payData) {
		// Every request starts with the same 133-character common part: the classType digit, the
		// three-character code, REQUEST_ID in 4, the verification code in 15, the business-number
		// digits in 10, the package in 50 and the class in 50. A code with no case below leaves
		// requestData null, which startRequestPayment reports as REQUEST_CODE_FAIL.
		String requestStr = "";
		byte[] requestData = null;

		// 결제 분류
		requestStr = Integer.toString(classType);
		// 결제 구분 코드
		requestStr += payData.getPaymentCode();
		// 어플리케이션 구분코드
		requestStr += padToLength(REQUEST_ID, ALIGN_RIGHT, 4, ' ');
		// 인증번호
		requestStr += padToLength(payData.getVerificationCode(), 0, 15, ' ');
		// 사업자번호
		requestStr += padToLength(payData.getPaymentBussNo().replaceAll("[^0-9]", ""), 0, 10, ' ');
		// 인텐트 호출 패키지명
		requestStr += padToLength(payData.getPackageName(), 0, 50, ' ');
		// 인택트 호출 클래스명
		requestStr += padToLength(payData.getClassName(), 0, 50, ' ');

		// Fields have no separators, so the append order is the message layout; inserting or
		// reordering an append shifts every later field.
		switch (payData.getPaymentCode()) {
			// Amounts are zero-padded on the left to fixed widths: a total of 12000 becomes
			// "0000012000" in 10 bytes, and a tax of 1000 becomes "000001000" in 9.
			case "N01": /* 신용승인 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 할부개월수
				requestStr += padToLength(Integer.toString(payData.getPaymentInst()), ALIGN_RIGHT, 2, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				// 예약필드
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					// The VAN id and getPaymentVsno blocks appear only for the two delivery class
					// types. The id is written only when it has exactly three characters, and the
					// VSNO is padded or cut to 20 bytes, so either block can be missing and
					// shorten the message.
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}

				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				// KCP 폰 버전은 결제구분 추가
				if (appType == APP_PHONE && vanType.equals(VAN_KCP)) {
					// The trade-division digits come last only for the phone build of VAN_KCP;
					// other combinations end after the auto-exit flag. Integer.toString does not
					// pad, so a value of 101 adds three characters.
					requestStr += Integer.toString(payData.getTradeDivision());
				}

				// wrapWithLengthHeader counts the body bytes it receives, so it must be called
				// after the last append.
				requestData = wrapWithLengthHeader(requestStr);
				break;

			// Same layout as N01, except that the six-byte approval date and the twelve-byte
			// approval number follow the receipt flag.
			case "N02": /* 신용취소 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 결제승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 6, ' ');
				// 결제승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 할부개월수
				requestStr += padToLength(Integer.toString(payData.getPaymentInst()), ALIGN_RIGHT, 2, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				// KCP 결제구분 추가
				if (appType == APP_PHONE && vanType.equals(VAN_KCP)) {
					requestStr += Integer.toString(payData.getTradeDivision());
				}

				requestData = wrapWithLengthHeader(requestStr);
				break;

			// Cash approval has no instalment field. Instead, the two-digit cash trade type and
			// the 20-byte trade info follow the receipt flag, and no trade-division digit is added
			// for any VAN.
			case "N03": /* 현금 승인 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 현금영수증 거래 구분
				requestStr += padToLength(Integer.toString(payData.getCashTradeType()), ALIGN_RIGHT, 2, '0');
				// 현금영수증 거래 정보
				requestStr += padToLength(payData.getCashTradeInfo(), 0, 20, ' ');
				// 전표금액 판매금액 + 비과세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			// Puts the cash fields, the earlier approval date and number, and the one-digit reason
			// before the amounts.
			case "N04": /* 현금 취소 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 현금영수증 거래 구분
				requestStr += padToLength(Integer.toString(payData.getCashTradeType()), ALIGN_RIGHT, 2, '0');
				// 현금영수증 거래 정보
				requestStr += padToLength(payData.getCashTradeInfo(), 0, 20, ' ');
				// 취소승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 6, ' ');
				// 취소승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 취소사유
				requestStr += padToLength(Integer.toString(payData.getVoidCashReason()), ALIGN_RIGHT, 1, '0');
				// 전표금액 판매금액 + 비과세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			// N05 carries no VAN-format or reserve fields, so the print text is followed directly
			// by the optional delivery VAN block.
			case "N05": /* DCC */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			// These codes send only the common part, the optional delivery VAN block and, for the
			// phone build of VAN_KCP, the trade division.
			case "T01": /* 제로페이 인증 */
			case "T02": /* 제로페이 본기 인증 */
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// KCP 폰 버전은 결제구분 추가
				if (appType == APP_PHONE && vanType.equals(VAN_KCP)) {
					requestStr += Integer.toString(payData.getTradeDivision());
				}

				requestData = wrapWithLengthHeader(requestStr);
				break;

			// The trade type, the 14-byte date and the 12-byte approval number follow the common
			// part.
			case "P01": /* 제로페이 사후정산 취소 */
				// 거래구분
				requestStr += padToLength(payData.getPaymentType(), 0, 2, ' ');
				// 취소승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 14, ' ');
				// 취소승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// KCP 폰 버전은 결제구분 추가
				if (appType == APP_PHONE && vanType.equals(VAN_KCP)) {
					requestStr += Integer.toString(payData.getTradeDivision());
				}

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "P02": /* 제로페이 인쇄 */
				// Print data is binary, so it is length-prefixed as bytes and copied after the
				// encoded text instead of being joined into requestStr. The outer header counts
				// both parts.
				requestData = combineWithHeader(requestStr, prefixLengthFourDigits(payData.getPrintData()));
				break;
		}

		return requestData;
	}

	// Lenght헤더 삽입
	private byte[] wrapWithLengthHeader(String data) {
		// Prepends "-N" and the body byte length as four zero-padded digits. The header is not
		// counted, so a 250-byte body gives "-N0250" and a 256-byte array. Any exception yields
		// null instead of a partial array.
		byte[] headerBytes = null;

		try {
			String lengthHeader = "";
			int curLength = data.getBytes().length;


			if (curLength > 999) {
				lengthHeader = Integer.toString(curLength);
			} else if (curLength > 99) {
				lengthHeader = "0" + Integer.toString(curLength);
			} else if (curLength > 9) {
				lengthHeader = "00" + Integer.toString(curLength);

			} else {
				lengthHeader = "000" + Integer.toString(curLength);
			}

			lengthHeader = "-N" + lengthHeader;

			headerBytes = (lengthHeader + data).getBytes();


		} catch (Exception e) {
			return null;
		}

		return headerBytes;
	}

	// Byte array에 헤더, 데이터 병합
	private byte[] combineWithHeader(String stringHeader, byte[] bytesHeader) {
		byte[] combineBytes = null;

		try {
			// The length counts the text bytes plus the already-prefixed binary part. For example,
			// a 133-byte text with 30 print bytes (34 after prefixing) gives 167 and "-N0167".
			String lengthHeader = padToLength(Integer.toString(stringHeader.getBytes().length + bytesHeader.length), ALIGN_RIGHT, 4, '0');
			lengthHeader = "-N" + lengthHeader;

			byte[] stringBytesHeader = (lengthHeader + stringHeader).getBytes();

			combineBytes = new byte[stringBytesHeader.length + bytesHeader.length];

			// The text is encoded to bytes once, and the binary part is copied after it byte for
			// byte, with no charset conversion.
			System.arraycopy(stringBytesHeader, 0, combineBytes, 0, stringBytesHeader.length);
			System.arraycopy(bytesHeader, 0, combineBytes, stringBytesHeader.length, bytesHeader.length);

		} catch (Exception e) {
			return null;
		}

		return combineBytes;
	}

	/**
	 * 해당 라이브러리 버전을 밴더 정보와 함께 가져오기
	 *
	 * @return String
	 */
	public String getLibVersion() {
		// strVer is built once, when the instance is created, from the initial vanType, so it does
		// not follow later VAN changes made in startRequestPayment.
		return strVer;
	}

	/**
	 * 외부에서 전달받은 물품구매정보로 요청 전문을 생성하여 Hex 문자열로 반환.
	 *
	 * @param payData 호응 결제시 필수 전달 오브젝트
	 *
	 * @return String
	 */
	public String makeRequestData(PaymentInfoBean payData) {
		// Builds the same common part and per-code fields as buildRequestBytes, but without
		// calling validatePaymentInfo, so no tax is derived and no VAN id is copied into the bean.
		// It never appends the trade-division digit, and it returns the framed bytes as hex
		// instead of launching anything.
		String requestStr = "";
		byte[] requestData = null;

		// 결제 분류
		requestStr = Integer.toString(classType);
		// 결제 구분 코드
		requestStr += payData.getPaymentCode();
		// 어플리케이션 구분 코드
		requestStr += padToLength(REQUEST_ID, ALIGN_RIGHT, 4, ' ');
		// 인증번호
		requestStr += padToLength(payData.getVerificationCode(), 0, 15, ' ');
		// 사업자번호
		requestStr += padToLength(payData.getPaymentBussNo().replaceAll("[^0-9]", ""), 0, 10, ' ');
		// 호출패키지명
		requestStr += padToLength(payData.getPackageName(), 0, 50, ' ');
		// 호출Activity명
		requestStr += padToLength(payData.getClassName(), 0, 50, ' ');

		switch (payData.getPaymentCode()) {
			case "N01": /* 신용승인 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 할부개월수
				requestStr += padToLength(Integer.toString(payData.getPaymentInst()), ALIGN_RIGHT, 2, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				// 예약필드
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "N02": /* 신용취소 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 결제승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 6, ' ');
				// 결제승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 할부개월수
				requestStr += padToLength(Integer.toString(payData.getPaymentInst()), ALIGN_RIGHT, 2, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}

				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "N03": /* 현금 승인 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 현금영수증 거래구분
				requestStr += padToLength(Integer.toString(payData.getCashTradeType()), ALIGN_RIGHT, 2, '0');
				// 현금영수증 거래 정보
				requestStr += padToLength(payData.getCashTradeInfo(), 0, 20, ' ');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "N04": /* 현금 취소 */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 현금영수증 거래구분
				requestStr += padToLength(Integer.toString(payData.getCashTradeType()), ALIGN_RIGHT, 2, '0');
				// 현금영수증 거래 정보
				requestStr += padToLength(payData.getCashTradeInfo(), 0, 20, ' ');
				// 취소승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 6, ' ');
				// 취소승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 취소사유
				requestStr += padToLength(Integer.toString(payData.getVoidCashReason()), ALIGN_RIGHT, 1, '0');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 요청VAN전용필드
				requestStr += prefixLengthThreeDigits(payData.getRequestVanFormat());
				requestStr += prefixLengthThreeDigits(payData.getReserveField());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;
			case "N05": /* DCC Payment */
				// 영수증 출력 여부
				requestStr += padToLength(Integer.toString(payData.getPaymentReceiptYn()), ALIGN_RIGHT, 1, '0');
				// 전표금액
				requestStr += padToLength(Long.toString(payData.getPaymentTotalPrice()), ALIGN_RIGHT, 10, '0');
				// 부가세금액
				requestStr += padToLength(Long.toString(payData.getPaymentTax()), ALIGN_RIGHT, 9, '0');
				// 봉사료금액
				requestStr += padToLength(Long.toString(payData.getPaymentSvc()), ALIGN_RIGHT, 9, '0');
				// 출력할 문구
				requestStr += prefixLengthThreeDigits(payData.getPaymentPrintData());
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}
				// 본기 카드리딩 구분
				requestStr += Integer.toString(payData.getInputSelfMode());
				// 본기 전표완료후 자동종료 구분
				requestStr += Integer.toString(payData.getAutoExit());

				requestData = wrapWithLengthHeader(requestStr);
				break;
			case "T01": /* 제로페이 인증 */
			case "T02": /* 제로페이 본기 인증 */
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					// Here the VSNO must also be non-empty to be appended; in the N cases above,
					// an empty VSNO still becomes 20 spaces.
					if (payData.getPaymentVsno() != null && payData.getPaymentVsno().length() > 0) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "P01": /* 제로페이 사후정산 취소 */
				// 거래 구분(D1, D2, K1, K2)
				requestStr += padToLength(payData.getPaymentType(), 0, 2, ' ');
				// 취소승인일자
				requestStr += padToLength(payData.getVoidApprovalDate(), 0, 14, ' ');
				// 취소승인번호
				requestStr += padToLength(payData.getVoidApprovalNo(), 0, 12, ' ');
				// 배달결제용 VAN정보 추가
				if (classType == CLASS_DELIVERY || classType == CLASS_DELIVERY_KIC) {
					if (payData.getPaymentVanId() != null && payData.getPaymentVanId().length() == 3) {
						requestStr += padToLength(payData.getPaymentVanId(), 0, 3, ' ');
					}

					if (payData.getPaymentVsno() != null && payData.getPaymentVsno().length() > 0) {
						requestStr += padToLength(payData.getPaymentVsno(), 0, 20, ' ');
					}
				}

				requestData = wrapWithLengthHeader(requestStr);
				break;

			case "P02": /* 제로페이 인쇄 */
				requestData = combineWithHeader(requestStr, prefixLengthFourDigits(payData.getPrintData()));
				break;
		}

		// The whole framed message, header included, becomes uppercase hex, so a 256-byte request
		// gives a 512-character string.
		return toHexString(requestData);
	}

	/**
	 * 호응단말기로부터 전달받은 Byte array형태의 데이터를 ReturnData형태로 파싱
	 * 에러시 리턴 객체의 getTradeResultCode() 가 "MC40"으로 넘어옴.
	 *
	 * @param param byte array 형태의 데이터
	 *
	 * @return ReturnDataBean
	 */
	public ReturnDataBean parseReturnPayment(byte[] param) {

		ReturnDataBean beanReturnData;

		try {
			// The first six bytes are skipped; they match the "-N" plus four-digit header that
			// wrapWithLengthHeader writes. The payment code sits at bytes 6 to 8 and the result
			// code at 9 to 12. Every later read is positional, and any exception, such as a read
			// past the end or a non-numeric length, leads to the MC40 bean below.
			beanReturnData = new ReturnDataBean();

			beanReturnData.setTradePaymentCode(new String(param, 6, 3).trim());
			beanReturnData.setTradeResultCode(new String(param, 9, 4).trim());

			if (beanReturnData.getTradeResultCode().equals("0000")) { /* 결제 성공 */

				// For N codes the layout shifts with the code. N05 has no verification code,
				// approval number or read mode, so its TID starts at 13 instead of 28.
				if (beanReturnData.getTradePaymentCode().substring(0, 1).equals("N")) { /* 신용카드, 현금영수증, DCC 발급 */
					int nOffSet;

					if (!beanReturnData.getTradePaymentCode().equals("N05")) { /* DCC 화면 결제일경우 인증번호 없음 */
						beanReturnData.setVerificationCode(new String(param, 13, 15).trim());
						nOffSet = 28;
					} else {
						nOffSet = 13;
					}

					// The fields from the TID to the approval date take 12 + 10 + 9 + 9 + 14 = 54
					// bytes.
					beanReturnData.setTradePaymentTid(new String(param, nOffSet, 12).trim()); /* TID(전송전문호출번호, 필수) */
					beanReturnData.setTradeTotalAmount(new String(param, nOffSet + 12, 10).trim()); /* 전표금액 */
					beanReturnData.setTradeTax(new String(param, nOffSet + 22, 9).trim()); /* 부가세금액 */
					beanReturnData.setTradeSvc(new String(param, nOffSet + 31, 9).trim()); /* 봉사료금액 */
					beanReturnData.setTradeApprovalDate(new String(param, nOffSet + 40, 14).trim()); /* 결제승인일자 */

					nOffSet += 54;

					// For N05 the offset here is 13 + 54 = 67, and with no card, cash or read-mode
					// fields, the shop block starts there.
					if (!beanReturnData.getTradePaymentCode().equals("N05")) { /* DCC 화면 결제일경우 승인번호 없음 */
						beanReturnData.setTradeApprovalNo(new String(param, nOffSet, 12).trim()); /* 결제승인번호 */
						nOffSet += 12;
					}

					// Trace for N01: the TID at 28 puts the approval number at 82, the card name
					// at 94, the read mode at 134, the purchase-name block at 135, the shop block
					// at 190 and the signature length at 312.
					if (beanReturnData.getTradePaymentCode().equals("N01") || beanReturnData.getTradePaymentCode().equals("N02")) {

						// Names and messages are decoded as EUC-KR; codes, numbers and amounts use
						// the platform default charset.
						beanReturnData.setTradeCardName(new String(param, nOffSet, 20, "EUC-KR").trim()); /* 카드사명 */

						String tmpCardNo = new String(param, nOffSet + 20, 20).trim(); /* 카드번호 */

						// After dashes are removed, a number of 15 or more characters keeps its
						// first six characters and the rest become '*': "1234-5678-9012-3456"
						// becomes "123456" followed by ten asterisks. Shorter values are stored
						// unchanged.
						if (tmpCardNo.length() >= 15) { /* 15byte 이상일경우 카드번호 * 처리 */
							String strCardNo = removeDashes(tmpCardNo);
							int charLen = strCardNo.length() - 6;
							String strReplaceTo = strCardNo.substring(0, 6);

							for (int index = 0; index < charLen; index++)
								strReplaceTo += "*";

							tmpCardNo = strReplaceTo;
						}

						beanReturnData.setTradeCardNo(tmpCardNo);
						nOffSet += 40;
					} else if (beanReturnData.getTradePaymentCode().equals("N03") || beanReturnData.getTradePaymentCode().equals("N04")) { /* 현금영수증 승인발행 */
						beanReturnData.setTradeCashInfo(new String(param, nOffSet, 20).trim()); /* 현금영수증 거래정보 */
						nOffSet += 20;
					}

					if (!beanReturnData.getTradePaymentCode().equals("N05")) { /* DCC 화면 결제일경우 읽기형태 없음 */
						beanReturnData.setTradeReadMode(new String(param, nOffSet, 1).trim());/* 카드읽힌형태 */
						nOffSet += 1;
					}

					if (beanReturnData.getTradePaymentCode().equals("N01") || beanReturnData.getTradePaymentCode().equals("N02")) { /* 신용승인, 취소시에만 */

						beanReturnData.setTradePurchaseName(new String(param, nOffSet, 20, "EUC-KR").trim()); /* 매입사명 */
						beanReturnData.setTradeShopNo(new String(param, nOffSet + 20, 15).trim()); /* 가맹점번호 */
						beanReturnData.setTradeNoti(new String(param, nOffSet + 35, 20, "EUC-KR").trim()); /* 알림메시지 */

						nOffSet += 55;
					}

					// The shop block is 30 + 20 + 12 + 50 + 10 = 122 bytes and is read for every N
					// code.
					beanReturnData.setTradeShopName(new String(param, nOffSet, 30, "EUC-KR").trim()); /* 가맹점 상호명 */
					beanReturnData.setTradeCeoName(new String(param, nOffSet + 30, 20, "EUC-KR").trim()); /* 가맹점 ceo명 */
					beanReturnData.setTradeShopTelNo(new String(param, nOffSet + 50, 12).trim()); /* 가맹점 전화번호 */
					beanReturnData.setTradeShopAddress(new String(param, nOffSet + 62, 50, "EUC-KR").trim()); /* 가맹점 주소 */
					beanReturnData.setTradeVanName(new String(param, nOffSet + 112, 10).trim()); /* VAN명 */

					nOffSet += 122;

					if (beanReturnData.getTradePaymentCode().equals("N01") || beanReturnData.getTradePaymentCode().equals("N02")) { /* 신용승인, 취소시에만 */
						// The signature length is four digits, and the signature bytes are copied
						// raw. A zero length leaves no signature data and moves straight on to the
						// three-digit reserve length.
						beanReturnData.setTradeSignLen(Integer.parseInt(new String(param, nOffSet, 4).trim()));

						nOffSet += 4;

						if (beanReturnData.getTradeSignLen() > 0) {
							byte[] sign_data = new byte[beanReturnData.getTradeSignLen()];
							System.arraycopy(param, nOffSet, sign_data, 0, beanReturnData.getTradeSignLen());
							beanReturnData.setTradeSignData(sign_data);

							nOffSet += beanReturnData.getTradeSignLen();
						}
					}

					// A three-digit length gives the size of the reserve field; zero leaves it
					// unset.
					int nMessageLen = Integer.parseInt(new String(param, nOffSet, 3).trim());
					nOffSet += 3;

					if (nMessageLen > 0) { /* reserve field */
						beanReturnData.setReserveField(new String(param, nOffSet, nMessageLen).trim());
					}

				} else if (beanReturnData.getTradePaymentCode().equals("T02")) { /* 제로페이 본기에서 결제 */
					int nOffSet;

					// A successful T02 reply has one fixed layout, with the TID at 28, the trade
					// type at 40 and the signature length at 313, so the variable part begins at
					// 317.
					beanReturnData.setVerificationCode(new String(param, 13, 15).trim());
					beanReturnData.setTradePaymentTid(new String(param, 28, 12).trim()); /* TID(전송전문호출번호, 필수) */
					beanReturnData.setTradeType(new String(param, 40, 2).trim()); /* 거래구분 */
					beanReturnData.setTradeTotalAmount(new String(param, 42, 10).trim()); /* 전표금액 */
					beanReturnData.setTradeTax(new String(param, 52, 9).trim()); /* 부가세금액 */
					beanReturnData.setTradeSvc(new String(param, 61, 9).trim()); /* 봉사료금액 */
					beanReturnData.setTradeApprovalDate(new String(param, 70, 14).trim()); /* 결제승인일자 */
					beanReturnData.setTradeApprovalNo(new String(param, 84, 12).trim()); /* 결제승인번호 */
					beanReturnData.setTradeCardName(new String(param, 96, 20, "EUC-KR").trim()); /* 카드사명 */

					// Types D1 and D2 put a card number in bytes 116 to 135, masked in the same
					// way as above. Any other type stores those bytes as cash trade info.
					if (beanReturnData.getTradeType().equals("D1") || beanReturnData.getTradeType().equals("D2")) {
						String tmpCardNo = new String(param, 116, 20).trim(); /* 카드번호 */

						if (tmpCardNo.length() >= 15) { /* 15byte 이상일경우 카드번호 * 처리 */
							String strCardNo = removeDashes(tmpCardNo);
							int charLen = strCardNo.length() - 6;
							String strReplaceTo = strCardNo.substring(0, 6);

							for (int index = 0; index < charLen; index++)
								strReplaceTo += "*";

							tmpCardNo = strReplaceTo;
						}

						beanReturnData.setTradeCardNo(tmpCardNo);
					} else {
						beanReturnData.setTradeCashInfo(new String(param, 116, 20).trim()); /* 현금영수증 거래정보 */
					}

					beanReturnData.setTradePurchaseName(new String(param, 136, 20, "EUC-KR").trim()); /* 매입사명 */
					beanReturnData.setTradeShopNo(new String(param, 156, 15).trim()); /* 가맹점번호 */
					beanReturnData.setTradeNoti(new String(param, 171, 20, "EUC-KR").trim()); /* 알림메시지 */
					beanReturnData.setTradeShopName(new String(param, 191, 30, "EUC-KR").trim()); /* 가맹점 상호명 */
					beanReturnData.setTradeCeoName(new String(param, 221, 20, "EUC-KR").trim()); /* 가맹점 ceo명 */
					beanReturnData.setTradeShopTelNo(new String(param, 241, 12).trim()); /* 가맹점 전화번호 */
					beanReturnData.setTradeShopAddress(new String(param, 253, 50, "EUC-KR").trim()); /* 가맹점 주소 */
					beanReturnData.setTradeVanName(new String(param, 303, 10).trim()); /* VAN명 */

					beanReturnData.setTradeSignLen(Integer.parseInt(new String(param, 313, 4).trim()));

					nOffSet = 317;

					if (beanReturnData.getTradeSignLen() > 0) {
						byte[] sign_data = new byte[beanReturnData.getTradeSignLen()];
						System.arraycopy(param, nOffSet, sign_data, 0, beanReturnData.getTradeSignLen());
						beanReturnData.setTradeSignData(sign_data);

						nOffSet += beanReturnData.getTradeSignLen();
					}

					int nMessageLen = Integer.parseInt(new String(param, nOffSet, 3).trim());

					nOffSet += 3;

					if (nMessageLen > 0) { /* reserve field */
						beanReturnData.setReserveField(new String(param, nOffSet, nMessageLen).trim());
					}
				}

			} else if (beanReturnData.getTradeResultCode().equals("OL00")) { /* 제로페이 인증(T01) -> 검증 성공 */
				// Result code OL00 is read with the same fixed layout as a successful T02,
				// whatever the payment code.
				beanReturnData.setVerificationCode(new String(param, 13, 15).trim());
				beanReturnData.setTradePaymentTid(new String(param, 28, 12).trim()); /* TID(전송전문호출번호, 필수) */
				beanReturnData.setTradeType(new String(param, 40, 2).trim()); /* 거래구분 */
				beanReturnData.setTradeTotalAmount(new String(param, 42, 10).trim()); /* 전표금액 */
				beanReturnData.setTradeTax(new String(param, 52, 9).trim()); /* 부가세금액 */
				beanReturnData.setTradeSvc(new String(param, 61, 9).trim()); /* 봉사료금액 */
				beanReturnData.setTradeApprovalDate(new String(param, 70, 14).trim()); /* 결제승인일자 */
				beanReturnData.setTradeApprovalNo(new String(param, 84, 12).trim()); /* 결제승인번호 */
				beanReturnData.setTradeCardName(new String(param, 96, 20, "EUC-KR").trim()); /* 카드사명 */

				if (beanReturnData.getTradeType().equals("D1") || beanReturnData.getTradeType().equals("D2")) {
					String tmpCardNo = new String(param, 116, 20).trim(); /* 카드번호 */

					if (tmpCardNo.length() >= 15) { /* 15byte 이상일경우 카드번호 * 처리 */
						String strCardNo = removeDashes(tmpCardNo);
						int charLen = strCardNo.length() - 6;
						String strReplaceTo = strCardNo.substring(0, 6);

						for (int index = 0; index < charLen; index++)
							strReplaceTo += "*";

						tmpCardNo = strReplaceTo;
					}

					beanReturnData.setTradeCardNo(tmpCardNo);
				} else {
					beanReturnData.setTradeCashInfo(new String(param, 116, 20).trim()); /* 현금영수증 거래정보 */
				}

				beanReturnData.setTradePurchaseName(new String(param, 136, 20, "EUC-KR").trim()); /* 매입사명 */
				beanReturnData.setTradeShopNo(new String(param, 156, 15).trim()); /* 가맹점번호 */
				beanReturnData.setTradeNoti(new String(param, 171, 20, "EUC-KR").trim()); /* 알림메시지 */
				beanReturnData.setTradeShopName(new String(param, 191, 30, "EUC-KR").trim()); /* 가맹점 상호명 */
				beanReturnData.setTradeCeoName(new String(param, 221, 20, "EUC-KR").trim()); /* 가맹점 ceo명 */
				beanReturnData.setTradeShopTelNo(new String(param, 241, 12).trim()); /* 가맹점 전화번호 */
				beanReturnData.setTradeShopAddress(new String(param, 253, 50, "EUC-KR").trim()); /* 가맹점 주소 */
				beanReturnData.setTradeVanName(new String(param, 303, 10).trim()); /* VAN명 */

				beanReturnData.setTradeSignLen(Integer.parseInt(new String(param, 313, 4).trim()));

				int nOffSet = 317;

				if (beanReturnData.getTradeSignLen() > 0) {
					byte[] sign_data = new byte[beanReturnData.getTradeSignLen()];
					System.arraycopy(param, nOffSet, sign_data, 0, beanReturnData.getTradeSignLen());
					beanReturnData.setTradeSignData(sign_data);

					nOffSet += beanReturnData.getTradeSignLen();
				}

				int nMessageLen = Integer.parseInt(new String(param, nOffSet, 3).trim());

				nOffSet += 3;

				if (nMessageLen > 0) { /* reserve field */
					beanReturnData.setReserveField(new String(param, nOffSet, nMessageLen).trim());
				}

			} else { /* 결제 실패 */
				// Any other result code is a failure: a three-digit message length sits at 13 and
				// an EUC-KR message starts at 16, and nothing else is read.
				int nMessageLen = Integer.parseInt(new String(param, 13, 3).trim());

				if (nMessageLen > 0) { /* 실패 메시지 */
					beanReturnData.setTradeResultMsg(new String(param, 16, nMessageLen, "EUC-KR").trim());
				}
			}

		} catch (Exception e) {

			// Fields that were already filled are dropped by starting a new bean, so the result
			// code MC40 alone signals a parsing problem.
			beanReturnData = new ReturnDataBean();
			beanReturnData.setTradeResultCode("MC40");
			beanReturnData.setTradeResultMsg("데이터 파싱 중 문제가 발생 되었습니다.");

		}

		return beanReturnData;
	}

	/**
	 * 물품구매정보가 담긴 Payment 객체를 이용하여 호응 요청.
	 *
	 * @param ctx, 현재 Activity Context
	 *
	 * @param payData, 물품구매정보가 담긴 Payment 객체
	 *
	 * @return int(0: Request 성공, -1: Request Code 에러, -2: Context Null, -3: Payment 객체 Null,
	 * -4: APP 설치 안됨, 그 외: 필드에러)
	 */
	public int startRequestPayment(Context ctx, PaymentInfoBean payData) {

		// Checks run in this order: null context, null bean, VAN selection by request id, field
		// validation, installed app, message build. The application context is stored before the
		// bean check, so it is replaced even when the call then fails.
		if (ctx == null) {
			return REQUEST_CONTEXT_NULL;
		}

		mContext = ctx.getApplicationContext();

		if (payData == null) {
			return REQUEST_BEAN_NULL;
		}

		// 요청 ID가 K2CC, KMCC 인 경우 결제구분에 따라 VAN 선택
		if (REQUEST_ID.equals("K2CC") || REQUEST_ID.equals("KMCC")) {
			if (payData.getTradeDivision() == 101) {
				vanType = VAN_KICC;
				classType = CLASS_DELIVERY_KIC;
				selectVanId = VANID_KICC;
				REQUEST_ID = "K2CC";
			} else {
				if (payData.getTradeDivision() == 102) {
					vanType = VAN_KSNET;
					classType = CLASS_DELIVERY;
					selectVanId = VANID_KSNET;
					REQUEST_ID = "KMCC";
				} else {
					return 21;
				}
			}
		}
		// The bean must be stored first, because validatePaymentInfo reads and updates
		// mPaymentInfoBean instead of taking a parameter, and buildRequestBytes then uses the
		// updated tax and VAN id.
		mPaymentInfoBean = payData;

		int checkResult = validatePaymentInfo();

		// Any other value is returned unchanged, so the caller gets the CHECK_ code of the first
		// failing field.
		if (checkResult == CHECK_PAYMENT_OK) {
			// The package and class come from the fields as they stand after the VAN selection
			// above.
			if (isPackageInstalled(ctx, getTargetPackageName())) {
				ComponentName cname = new ComponentName(getTargetPackageName(), getTargetClassName());
				Intent intent = new Intent();
				intent.setComponent(cname);
				byte[] requestData = buildRequestBytes(mPaymentInfoBean);

				// A null here comes from a code with no case in buildRequestBytes or from an
				// exception while framing.
				if (requestData == null) {
					return REQUEST_CODE_FAIL;
				}

				// The request bytes travel under "param", the same value as REQUEST_PARAM_NAME.
				intent.putExtra("param", requestData);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				// NEW_TASK is needed because the Intent is started from the application context,
				// not an Activity. CLEAR_TOP with SINGLE_TOP delivers the Intent to an existing
				// instance of the target activity, clearing those above it, instead of creating
				// another.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

				// ctx must be an Activity: it is cast and finished right after the launch, so the
				// caller's screen closes once the request is sent.
				mContext.startActivity(intent);
				((Activity) ctx).finish();
				return REQUEST_OK;
			} else {
				return REQUEST_NOT_INSTALL;
			}
		} else {
			return checkResult;
		}
	}

	/**
	 * 일반결제결과를 Sender Application 으로 전달해주기 위함.
	 *
	 * @param ctx, 전달받은 응용프로그램의 context
	 *
	 * @param strPackageName, 설정된 패키지 명
	 *
	 * @param strClassName, 설정된 클래스 명
	 *
	 * @param param, 전달할 결과 data
	 *
	 * @return int(0: 성공, -2: Context Null, -4: APP 설치 안됨)
	 */
	public int startReturnPayment(Context ctx, String strPackageName, String strClassName, byte[] param) {
		// Sends the given bytes to the named package and class under "param", with the same flags
		// and the same finish of ctx as startRequestPayment, but with no validation or framing of
		// param.
		if (ctx == null) {
			return REQUEST_CONTEXT_NULL;
		}
		mContext = ctx.getApplicationContext();
		// Only the package is checked; a class name that does not exist in that package is not
		// caught here.
		if (isPackageInstalled(ctx, strPackageName)) {
			ComponentName cname = new ComponentName(strPackageName, strClassName);
			Intent intent = new Intent();
			intent.setComponent(cname);
			intent.putExtra("param", param);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
			((Activity) ctx).finish();
			return REQUEST_OK;
		} else {
			return REQUEST_NOT_INSTALL;
		}
	}

	/**
	 * 전달받은 Intent 의 "param" 데이터를 가져온다.
	 *
	 * @param ctx, 전달받은 Activity 의 context
	 *
	 * @return byte[]
	 */
	public byte[] getPaymentReturnData(Context ctx) {
		// Reads the "param" byte array from the Intent that started the Activity. ctx must be an
		// Activity, and the result is the input parseReturnPayment expects.
		Activity act = (Activity) ctx;
		byte[] receiveData = act.getIntent().getExtras().getByteArray("param");
		return receiveData;
	}
}
