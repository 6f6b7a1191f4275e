package norsaria.driver.mobileapp.ui.card.smartro

import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.ui.card.result.PayResult

object Smartro {
    /**
     * These are the byte widths of the pgfiller1 segments, in output order, and they add up to 350
     * bytes.
     */
    enum class FieldSizes(val byteSize: Int) {
        SPACE(40),
        BUYER_NAME(30),
        PHONE_NUMBER(20),
        EMAIL(40),
        MOBILE_NUMBER(20),
        PRODUCT_NAME(50),
        ADDRESS(100),
        RECIPIENT_MESSAGE(50)
    }

    /**
     * @param buyerName 구매자 이름
     * @param phoneNumber 전화번호
     * @param email 이메일
     * @param mobileNumber 휴대폰 번호
     * @param productName 제품명
     * @param address 배송지 주소
     * @param recipientMessage 수령인 메시지
     * @return 포맷팅된 구매자 정보 문자열
     */
    private fun formatFields(
        buyerName: String = "",
        phoneNumber: String = "",
        email: String = "",
        mobileNumber: String = "",
        productName: String = "음식 배달료",
        address: String = "",
        recipientMessage: String = ""
    ): String {
        // Every segment is padded or cut to its exact UTF-8 byte width, so the joined block is
        // always 350 bytes. The first 40 bytes are blank.
        val space = padToBytes("", FieldSizes.SPACE.byteSize)
        val paddedBuyerName = padToBytes(buyerName, FieldSizes.BUYER_NAME.byteSize)
        val paddedPhoneNumber = padToBytes(phoneNumber, FieldSizes.PHONE_NUMBER.byteSize)
        val paddedEmail = padToBytes(email, FieldSizes.EMAIL.byteSize)
        val paddedMobileNumber = padToBytes(mobileNumber, FieldSizes.MOBILE_NUMBER.byteSize)
        val paddedProductName = padToBytes(productName, FieldSizes.PRODUCT_NAME.byteSize)
        val paddedAddress = padToBytes(address, FieldSizes.ADDRESS.byteSize)
        val paddedRecipientMessage = padToBytes(recipientMessage, FieldSizes.RECIPIENT_MESSAGE.byteSize)

        return "$space$paddedBuyerName$paddedPhoneNumber$paddedEmail$paddedMobileNumber$paddedProductName$paddedAddress$paddedRecipientMessage"
    }

    /**
     * Lines are broken by display width: ASCII counts 1 and anything else counts 2, unlike
     * padToBytes, which counts UTF-8 bytes. A newline goes before the character that would pass
     * maxLength, so 16 Hangul characters fill one 32-wide line and the 17th starts the next.
     */
    private fun wrapText(text: String, maxLength: Int = 32): String {
        val result = StringBuilder()
        var currentLength = 0

        for (char in text) {
            // 가로의 바이트 길이를 계산 (1바이트 또는 2바이트)
            val charWidth = if (char.code in 0..127) 1 else 2

            // 현재 바이트 길이가 maxLength를 초과하면 개행
            if (currentLength + charWidth > maxLength) {
                result.append("\n")
                currentLength = 0
            }

            // 문자 추가
            result.append(char)
            currentLength += charWidth
        }

        return result.toString()
    }

    /**
     * 문자열 byte length 를 반환한다.
     * @return byteLength 문자열 byte-length
     */
    private fun String.byteLength(): Int {
        // 현재 문자열의 바이트 배열을 구함
        val bytesOfStr: ByteArray = this.toByteArray(Charsets.UTF_8)
        // UTF-8 기반일때는 한글은 3 byte, 영문은 1byte로 구성됨
        return bytesOfStr.size
    }

    /**
     * 일정 byte-length 만큼 오른쪽에 공백(space)를 붙혀준다.
     * @param input byte-length를 적용할 문자열
     * @param byteSize 문자열에 적용할 byte-length
     * @return String byteLength 정보값 만큼의 String 값을 반환
     */
    private fun padToBytes(input: String, byteSize: Int): String {
        val containStr = StringBuilder()

        // 문자부터 공백을 채우는 것이기 때문에
        // 문자열의 갯수만큼 반복 실행함
        var byteLen = 0
        // The loop stops at the first character that would overflow, so a multi-byte character is
        // never split. Example: "가나" at 5 bytes keeps "가" (3 bytes), because adding "나" would make
        // 6.
        for (c in input) {
            // 영어와 같은 글자는 1byte, 한글은 3byte였기 때문에 이를 판별하여 현재 문자열 길이 지정
            byteLen += c.toString().byteLength()
            // 문자열의 길이(byteLen)가 정해진 만큼의 길이(byteSize)보다 크다면 반복 정지
            if (byteLen > byteSize) {
                break
            }
            containStr.append(c)
        }

        var spaceString = containStr.toString()
        // 잘라낸 문자열의 byte 길이
        byteLen = spaceString.byteLength()
        // 스트링의 길이가 정보 byte 길이보다 작다면
        if (byteLen < byteSize) {
            // 오른쪽에 정보 길이 - 스트링길이 만큼의 공백을 붙혀줌
            spaceString = StringBuilder(containStr.toString())
                .append(" ".repeat(byteSize - byteLen))
                .toString()
        }
        return spaceString
    }

    /**
     * 취소 요청용 인텐트
     * @param approvalItem 결제건 정보
     * @param payData 결제 정보
     * @return Intent 결제 취소요청
     */
    fun getCancelRequestIntent(approvalItem: ObjOrderCardPayApprovalList.Item, payData: ObjOrderCardPayInfo):Intent {
        val uri: Uri
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        val dupKey:Long = approvalItem.dupKey

        val uriBuilder = StringBuilder()
        uriBuilder.append("smartroapp://freepaylink?")
        uriBuilder.append("&mode=pg")
        uriBuilder.append("&trantype=card_cancel")
        uriBuilder.append("&dongletype=9")
        uriBuilder.append("&catid=${payData.van_tid}")   //하드웨어CAT 아이디
        uriBuilder.append("&businessno=${payData.van_sub_id}") //사업자번호
        val tranno = dupKey
        // tranno is sent only for a positive dupKey and carries its last four digits, e.g. 1234567
        // gives 4567.
        if(0 < tranno) uriBuilder.append("&tranno=${dupKey.toString().takeLast(4)}") //거래 고유번호
        uriBuilder.append("&totalamount=${approvalItem.pay_request_amount}")
        uriBuilder.append("&surtax=${approvalItem.pay_request_tax_amount}")
        uriBuilder.append("&servicetip=0")
        // The supply amount leaves out both VAT and the tax-free amount. A VAT string that does
        // not parse counts as 0.
        uriBuilder.append("&amount=${approvalItem.pay_request_amount - (approvalItem.pay_request_tax_amount.toIntOrNull() ?: 0) - approvalItem.pay_request_tax_free_amount}") //공급가액 (totalamount - 부가세 - 면세금액)
        uriBuilder.append(String.format("&pgfiller1=${formatFields(payData.shop_biz_num)}"))
        uriBuilder.append("&installment=${approvalItem.res_installment}")
        uriBuilder.append("&authedno=${approvalItem.res_approval_num}") //원거래 승인번호
        uriBuilder.append("&autheddate=${approvalItem.res_approval_date}") //원거래 승인일자
        uriBuilder.append("&nocvm=2")
        uriBuilder.append("&paper_receipt=2")
        var user_print_msg = StringBuilder()
        // Each of the three receipt lines is wrapped to width 32 on its own before they are
        // joined.
        user_print_msg.append(wrapText("${payData.org_biz_num}-${payData.shop_name}")).append("\n")
        user_print_msg.append(wrapText("${payData.shop_ceo_name}-${payData.shop_tel_num}")).append("\n")
        user_print_msg.append(wrapText(payData.shop_address))
        uriBuilder.append("&user_print_msg=${Uri.encode(user_print_msg.toString())}")
        uri = Uri.parse(uriBuilder.toString())
        intent.data = uri

        return intent
    }

    /**
     * 결제 요청용 인텐트
     * @param cardReqInfo 카드
     * @param installment 할부개월
     * @param payData 결제 정보
     * @return Intent 결제 요청
     */
    fun getPayRequestIntent(cardReqInfo:ObjOrderCardPayRequestInfo, installment:Int, payData: ObjOrderCardPayInfo):Intent {
        val uri: Uri
        val intent: Intent

        val payAmount:Int = cardReqInfo.pay_amount
        val dupKey:Long = cardReqInfo.dupKey

        // The tax-free object amount is taken out before VAT is computed, and totalamount is sent
        // without it. Example: 13000 with 3000 tax-free gives totalamount 10000, surtax 909 and
        // amount 9091.
        val payAmountReal:Int = payAmount - cardReqInfo.pay_request_tax_free_object_amount
        val surTax = (payAmountReal.toDouble() - payAmountReal.toDouble() / 1.1).toInt()

        intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        val uriBuilder = StringBuilder()
        uriBuilder.append("smartroapp://freepaylink?")
        uriBuilder.append("&mode=pg")
        uriBuilder.append("&trantype=card")
        uriBuilder.append("&dongletype=9")
        uriBuilder.append("&catid=${payData.van_tid}")   //하드웨어CAT 아이디
        uriBuilder.append("&businessno=${payData.van_sub_id}") //사업자번호
        val tranno = dupKey
        if(0 < tranno) uriBuilder.append("&tranno=${dupKey.toString().takeLast(4)}") //거래 고유번호
        uriBuilder.append("&totalamount=${payAmountReal}")
        uriBuilder.append("&surtax=${surTax}")
        uriBuilder.append("&servicetip=0")
        uriBuilder.append("&amount=${payAmountReal - surTax}")
        // deposit_amount is sent only when the tax-free amount is positive, a multiple of 300 and
        // below the full pay amount.
        if(0 < cardReqInfo.pay_request_tax_free_object_amount && 0 == cardReqInfo.pay_request_tax_free_object_amount % 300 && payAmount > cardReqInfo.pay_request_tax_free_object_amount)
            uriBuilder.append("&deposit_amount=${cardReqInfo.pay_request_tax_free_object_amount}")

        var user_print_msg = StringBuilder()
        user_print_msg.append(wrapText("${payData.org_biz_num}-${payData.shop_name}")).append("\n")
        user_print_msg.append(wrapText("${payData.shop_ceo_name}-${payData.shop_tel_num}")).append("\n")
        user_print_msg.append(wrapText(payData.shop_address))
        uriBuilder.append("&user_print_msg=${Uri.encode(user_print_msg.toString())}")
        uriBuilder.append(String.format("&pgfiller1=${formatFields(payData.shop_biz_num)}"))
        uriBuilder.append(String.format("&installment=%02d",installment))
        uriBuilder.append("&nocvm=2")
        uriBuilder.append("&paper_receipt=2")
        // This sends the full dupKey, unlike the four-digit tranno. getReOrd looks the transaction
        // up by this same key.
        uriBuilder.append("&uniquekey=${dupKey}") //pos 고유번호 유니크
        uri = Uri.parse(uriBuilder.toString())
        intent.data = uri

        return intent
    }

    /**
     * 결제 결과 데이터
     * @param data 결과 데이터
     * @param tranType tran_type 기본값
     * @return PayResult // 결제 결과 데이터
     */
    fun getPayResultData(data: Intent, tranType:String): PayResult {
        val result = PayResult()

        result.result_code   = data.getStringExtra("resultval")
        result.result_msg    = data.getStringExtra("outmessage")

        result.tran_num = data.getStringExtra("tranuniqe")
        result.tran_serial_num = data.getStringExtra("serverres")
        result.approval_num = data.getStringExtra("approvalno")
        result.approval_date = data.getStringExtra("approvaldate")
        // A missing or blank tranType extra falls back to the caller's value.
        result.tran_type = data.getStringExtra("tranType")?.ifBlank { null } ?: tranType
        result.card_num = data.getStringExtra("cardno")
        result.card_name = data.getStringExtra("issuername")
        result.acquirer_code = data.getStringExtra("acquiercode")
        result.acquirer_name = data.getStringExtra("acquiername")
        result.installment = data.getStringExtra("installment")
        result.org_approval_num = data.getStringExtra("merchantno")
        result.order_num = data.getStringExtra("pgmaininfo")

        result.shop_name = data.getStringExtra("")
        result.shop_owner = data.getStringExtra("")
        result.shop_address = data.getStringExtra("")
        result.shop_tel = data.getStringExtra("")
        return result
    }

    /**
     * This builds the record-query link from catid and the uniquekey sent with the pay request.
     * Uri.Builder encodes the values, unlike the hand-built links above.
     */
    fun getReOrd(catId:String, dupKey:Long):Intent {
        var uri: Uri?
        val intent: Intent
        uri = Uri.Builder()
            .scheme("smartroapp")
            .authority("freepaylink")
            .appendQueryParameter("trantype", "getrecord")
            .appendQueryParameter("catid", "$catId")
            .appendQueryParameter("uniquekey", "$dupKey")
            .build()
        intent = Intent(Intent.ACTION_VIEW, uri)

        return intent
    }
}
