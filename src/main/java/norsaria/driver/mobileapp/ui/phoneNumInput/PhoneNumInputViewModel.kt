/*
 * Drives phone-number sign-in: asking the server to send a verification code and checking the code
 * the user typed. Each public call launches a coroutine on the IO context in viewModelScope and
 * collects the repository's result flow. Each result goes through the base class's apiResult with
 * a block that publishes it to the exposed flows. A successful code request also raises a flag
 * that stays true until setIsCertConfirm changes it.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class PhoneNumInputViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: PhoneNumInputRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel (
    preferenceService, mainContext, ioContext, defaultContext
) {
    /**
     * 인증번호 발송 요청 완료 여부.
     */
    private val _isRequestAuthConfirm = MutableStateFlow(false)
    val isRequestAuthConfirm: StateFlow<Boolean> = _isRequestAuthConfirm.asStateFlow()

    /**
     * 인증번호 발송 결과 업로드.
     */
    private val _requestAuthorityNumResult = MutableSharedFlow<ProcedureResult>()
    /**
     * Has no replay, so a result emitted while nothing is collecting is dropped and never
     * delivered later.
     */
    val requestAuthorityNumResult: SharedFlow<ProcedureResult> = _requestAuthorityNumResult.asSharedFlow()

    /**
     * 전송된 메시지의 인증번호와 사용자가 입력한 인증번호 서버 전송 결과 업로드
     */
    private val _confirmAuthorityNumResult = MutableStateFlow(ProcedureResult())
    /**
     * Holds the latest confirmation result, starting from a default ProcedureResult, and replays
     * it to each new collector.
     */
    val confirmAuthorityNumResult: StateFlow<ProcedureResult> = _confirmAuthorityNumResult.asStateFlow()

    /**
     * 로그인 및 암호화 토큰. 입력된 휴대폰번호에 대하여 고유한 로그인 키를 각 기기에서 생성함.
     */
    private fun encodeLoginKey(phoneNum: String): String {
        // Digits are swapped for letters before Base64 encoding, e.g. "010" becomes "lkl"; spaces
        // and line breaks in the encoded text are then removed.
        var encodeKey = TsUtil.getBase64encode( mapDigitsToLetters(phoneNum) )
        encodeKey = encodeKey.replace(" ","")
        encodeKey = encodeKey.replace("\n","")

        // The key is stored only when appCore and its doc are non-null; requestAuthorityNum
        // ignores the returned value.
        appCore?.getAppDoc()?.apply {
            setLoginEncodeKey(encodeKey)
        }

        return encodeKey
    }

    private fun mapDigitsToLetters(phoneNum: String): String {
        val digitMap = mapOf(
            '0' to 'k',
            '1' to 'l',
            '2' to 'm',
            '3' to 'n',
            '4' to 'o',
            '5' to 'p',
            '6' to 'q',
            '7' to 'r',
            '8' to 's'
        )
        // '9' and any non-digit character pass through unchanged, so "019-8" becomes "l9-s".
        return phoneNum.map { digitMap[it] ?: it }.joinToString("")
    }

    /**
     * 서버에 전송된 인증번호와 사용자가 입력한 인증번호가 일치하는지 여부 확인
     * @param phoneNum 사용자가 입력한 전화번호
     * @param authorityNum 사용자가 입력한 인증번호
     */
    fun confirmAuthorityNum(phoneNum: String, authorityNum: String) {
        viewModelScope.launch( ioContext ) {
            repository.confirmAuthorityNum( phoneNum, authorityNum )
                .collectLatest { result ->
                    apiResult( result ) {
                        _confirmAuthorityNumResult.emit( it )
                    }
                }
        }
    }

    /**
     * 사용자가 입력한 전화번호로 인증번호를 전송하기 위해 서버에 전달하는 함수
     * @param phoneNum 사용자가 입력한 전화번호
     */
    fun requestAuthorityNum(phoneNum: String) {
        // The key is derived and stored before the request is sent, so it is saved even if the
        // request then fails.
        encodeLoginKey(phoneNum)

        viewModelScope.launch( ioContext ) {
            repository.requestAuthorityNum(phoneNum)
                .collectLatest { result ->
                    apiResult( result ) {
                        _requestAuthorityNumResult.emit(it)
                        // The flag is raised only after the emit has returned.
                        _isRequestAuthConfirm.update { true }
                    }
                }
        }
    }

    /**
     * 인증번호 발송 요청 완료 여부를 설정함.
     */
    fun setIsCertConfirm(certConfirm: Boolean) {
        _isRequestAuthConfirm.update { certConfirm }
    }
}
